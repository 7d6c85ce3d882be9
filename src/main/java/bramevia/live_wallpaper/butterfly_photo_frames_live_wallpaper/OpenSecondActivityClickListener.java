/*
 * Handles a click by choosing background 12 and decoding drawable f12 into BackgroundSelection's
 * static bitmap. It then opens SecondClass, may show an interstitial ad, and finishes the current
 * screen.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Listener that selects frame 12 and launches SecondClass.
 */
class OpenSecondActivityClickListener implements View.OnClickListener {

	final BackgroundSelection backgroundSelection;

	OpenSecondActivityClickListener(
			BackgroundSelection backgroundSelection) {
		this.backgroundSelection = backgroundSelection;
	}

	@Override
	public void onClick(View v) {
		// The choice is kept in static fields of BackgroundSelection, so it outlives this listener
		// and the screen that finish closes below.
		BackgroundSelection.selectedBackground = 12;
		BackgroundSelection.backgroundBitmap = BitmapFactory.decodeResource(
				backgroundSelection.getResources(), R.drawable.f12);
		Bitmap.createScaledBitmap(BackgroundSelection.backgroundBitmap,
				BackgroundSelection.backgroundBitmap.getWidth() / 2, BackgroundSelection.backgroundBitmap.getHeight() / 2, true);
		Intent intent = new Intent(backgroundSelection.getApplicationContext(),
				SecondClass.class);
		backgroundSelection.startActivity(intent);
    	// The ad is shown when ads are off with a counter of 0, or on with a counter above 0; e.g.
    	// adEnabled true with adCounter 3 shows it, adEnabled true with adCounter 0 does not.
    	if (
    		(!MainActivity.adEnabled && MainActivity.adCounter == 0 )       ||
    		(MainActivity.adEnabled && MainActivity.adCounter > 0 )          
    	   )
	    	{
	    		// If the ad has not loaded yet, nothing is shown and the click does not wait for
	    		// it.
	    		if (MainActivity.interstitialAd.isLoaded())
	    			 MainActivity.interstitialAd.show();
	    		}
    	// finish runs after startActivity, so this screen is removed and back does not return to
    	// it.
    	backgroundSelection.finish();

	}
}
