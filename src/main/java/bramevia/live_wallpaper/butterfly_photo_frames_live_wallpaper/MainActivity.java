/*
 * Entry screen. Its start button opens BackgroundSelection, and the back key opens Close_App with
 * an EXIT extra. It also creates the interstitial ad and keeps it, along with the photo and ad
 * state, in static fields.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    static Bitmap photoBitmap;
    static boolean adEnabled;
    static int adCounter;
    static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Each onCreate replaces the static ad with a new one tied to this activity.
        interstitialAd = new InterstitialAd(this);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, BackgroundSelection.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, Close_App.class);
        intent.putExtra("EXIT", true);
        startActivity(intent);
        // Finishing after starting Close_App takes this activity off the back stack, so leaving
        // Close_App does not return here.
        finish();
    }
}
