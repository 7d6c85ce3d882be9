/*
 * Handles a tap that picks the first background: it stores the choice and decoded image in static
 * fields of BackgroundSelection, opens SecondClass, may show an interstitial ad, then closes the
 * picker.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class BackgroundPickListener implements View.OnClickListener
{
    final BackgroundSelection selection;
    
    BackgroundPickListener(BackgroundSelection selection)
    {
        super();
        this.selection = selection;
    }

    @Override
    public void onClick(View v)
    {
		// SecondClass and other readers see this choice only through these statics, so they must
		// be set before the activity starts.
		BackgroundSelection.selectedBackground = 1;
		BackgroundSelection.backgroundBitmap = BitmapFactory.decodeResource(selection.getResources(),
				R.drawable.f1);
		// the scaled copy is not kept
		Bitmap.createScaledBitmap(BackgroundSelection.backgroundBitmap,
				BackgroundSelection.backgroundBitmap.getWidth() / 2,
				BackgroundSelection.backgroundBitmap.getHeight() / 2, true);

		Intent intent = new Intent(selection.getApplicationContext(),
				SecondClass.class);
		selection.startActivity(intent);
		
		// The ad is shown in two cases: ads disabled with a counter of 0, or ads enabled with a
		// counter above 0; it is also shown only if already loaded.
		if ((!MainActivity.adEnabled && MainActivity.adCounter == 0)
				|| (MainActivity.adEnabled && MainActivity.adCounter > 0)) {

			if (MainActivity.interstitialAd.isLoaded()) {
				MainActivity.interstitialAd.show();

			}

		}
		
		// Finishing removes the picker from the back stack.
		selection.finish();
	
	}
}
