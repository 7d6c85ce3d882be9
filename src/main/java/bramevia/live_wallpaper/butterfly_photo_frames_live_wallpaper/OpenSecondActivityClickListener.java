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
		BackgroundSelection.selectedFrame = 12;
		BackgroundSelection.backgroundBitmap = BitmapFactory.decodeResource(
				backgroundSelection.getResources(), R.drawable.f12);
		Bitmap.createScaledBitmap(BackgroundSelection.backgroundBitmap,
				BackgroundSelection.backgroundBitmap.getWidth() / 2, BackgroundSelection.backgroundBitmap.getHeight() / 2, true);
		Intent intent = new Intent(backgroundSelection.getApplicationContext(),
				SecondClass.class);
		backgroundSelection.startActivity(intent);
    	if (
    		(!MainActivity.adToggle && MainActivity.adCounter == 0 )       ||
    		(MainActivity.adToggle && MainActivity.adCounter > 0 )          
    	   )
	    	{
	    		if (MainActivity.adController.isLoaded())
	    			 MainActivity.adController.show();
	    		}
    	backgroundSelection.finish();

	}
}
