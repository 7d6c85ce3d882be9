/*
 * Records background 15 as the choice in static fields, decodes its drawable into the shared
 * backgroundBitmap, opens SecondClass, may show an interstitial ad, then closes this screen.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class SelectBackground15Listener implements View.OnClickListener {

	final BackgroundSelection activity;
	
	SelectBackground15Listener(BackgroundSelection activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) 
	{
		// The choice and bitmap go into static fields of BackgroundSelection, so they outlive this
		// activity once it is finished.
		BackgroundSelection.selectedBackground = 15;
		BackgroundSelection.backgroundBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f15);
		Bitmap.createScaledBitmap(BackgroundSelection.backgroundBitmap,BackgroundSelection.backgroundBitmap.getWidth() / 2,BackgroundSelection.backgroundBitmap.getHeight() / 2, true);
		Intent intent = new Intent(activity.getApplicationContext(), SecondClass.class);
		activity.startActivity(intent);
		
		// The ad is shown when ads are off and the counter is zero, or when ads are on and the
		// counter is positive, and only if it has already loaded.
		if ((!MainActivity.adEnabled && MainActivity.adCounter == 0) || (MainActivity.adEnabled && MainActivity.adCounter > 0)) 
		{
		if (MainActivity.interstitialAd.isLoaded()) 
		{
			MainActivity.interstitialAd.show();
		}
		}
		// Finishing removes this screen from the back stack, so going back from SecondClass does
		// not return here.
		activity.finish();
	}
}
