/*
 * Responds to a frame choice by decoding the f6 drawable into the shared static bitmap, showing it
 * in frameImage, and binding levelButton6 to FourthZoomResetListener. When the activity has no
 * selectedBitmap yet, it first hides levelButtons 1 to 5 and 7 to 15, makes levelButton6 visible
 * and starts scaleAnimation on it. The animations on all other buttons are cleared so that only
 * levelButton6 animates.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.BitmapFactory;
import android.view.View;

class ThirdFrameClickListener implements View.OnClickListener {

	final SecondClass activity;
	
	ThirdFrameClickListener(SecondClass activity) {
		this.activity = activity;
	}
	
	public void onClick(View view) {
		// This block runs only while no photo has been chosen; after that, a click just swaps the
		// frame image and rebinds the button.
		if(activity.selectedBitmap == null)
		{
			activity.levelButton2.setVisibility(View.INVISIBLE);
	 		activity.levelButton1.setVisibility(View.INVISIBLE);
	 		activity.levelButton3.setVisibility(View.INVISIBLE);
	 		activity.levelButton4.setVisibility(View.INVISIBLE);
	 		activity.levelButton5.setVisibility(View.INVISIBLE);
	 		activity.levelButton6.setVisibility(View.VISIBLE);
	 		
	 		// levelButton6 is left out of the cleared animations that follow, so its animation
	 		// continues.
	 		activity.levelButton6.startAnimation(activity.scaleAnimation);
	 		activity.levelButton1.clearAnimation();
	 		activity.levelButton3.clearAnimation();
	 		activity.levelButton4.clearAnimation();
	 		activity.levelButton5.clearAnimation();
	 		activity.levelButton2.clearAnimation();
	 		activity.levelButton7.clearAnimation();
	 		activity.levelButton8.clearAnimation();
	 		activity.levelButton9.clearAnimation();
	 		activity.levelButton10.clearAnimation();
	 		activity.levelButton11.clearAnimation();
	 		activity.levelButton12.clearAnimation();
	 		activity.levelButton13.clearAnimation();
	 		activity.levelButton14.clearAnimation();
	 		activity.levelButton15.clearAnimation();
	 		activity.levelButton15.setVisibility(View.INVISIBLE);
	 		activity.levelButton7.setVisibility(View.INVISIBLE);
	 		activity.levelButton8.setVisibility(View.INVISIBLE);
	 		activity.levelButton9.setVisibility(View.INVISIBLE);
	 		activity.levelButton10.setVisibility(View.INVISIBLE);
	 		activity.levelButton14.setVisibility(View.INVISIBLE);
	 		activity.levelButton13.setVisibility(View.INVISIBLE);
	 		activity.levelButton12.setVisibility(View.INVISIBLE);
	 		activity.levelButton11.setVisibility(View.INVISIBLE);
		}
		
		
    
		// Each click decodes the drawable again and replaces the static SecondClass.sharedBitmap
		// that other code reads.
		SecondClass.sharedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f6);
		activity.frameImage.setImageBitmap(SecondClass.sharedBitmap);
    
		// Overwrites levelButton6's previous listener; the new one reaches the activity through
		// this listener's activity field.
		activity.levelButton6.setOnClickListener(new FourthZoomResetListener(this));
	}
}
