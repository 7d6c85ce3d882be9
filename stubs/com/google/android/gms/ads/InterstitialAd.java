/*
 * Stand-in for the ad network's interstitial ad (the AdMob InterstitialAd shape). The ad network
 * can't be reached from this build, so this stand-in never has an ad loaded and shows nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
