package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.BitmapFactory;
import android.view.View;

class SecondFrameClickListener implements View.OnClickListener {

	final SecondClass activity;
	
	SecondFrameClickListener(SecondClass secondclass) {
		activity = secondclass;
	}
	
	public void onClick(View view) {
		if(activity.selectedBitmap == null)
		{
			activity.levelButton2.setVisibility(4);
	 		activity.levelButton1.setVisibility(4);
	 		activity.levelButton3.setVisibility(4);
	 		activity.levelButton4.setVisibility(4);
	 		activity.levelButton5.setVisibility(0);
	 		
	 		activity.levelButton5.startAnimation(activity.scaleAnimation);
	 		activity.levelButton1.clearAnimation();
	 		activity.levelButton3.clearAnimation();
	 		activity.levelButton4.clearAnimation();
	 		activity.levelButton2.clearAnimation();
	 		activity.levelButton6.clearAnimation();
	 		activity.levelButton7.clearAnimation();
	 		activity.levelButton8.clearAnimation();
	 		activity.levelButton9.clearAnimation();
	 		activity.levelButton10.clearAnimation();
	 		activity.levelButton11.clearAnimation();
	 		activity.levelButton12.clearAnimation();
	 		activity.levelButton13.clearAnimation();
	 		activity.levelButton14.clearAnimation();
	 		activity.levelButton15.clearAnimation();
	 		activity.levelButton15.setVisibility(4);
	 		activity.levelButton6.setVisibility(4);
	 		activity.levelButton7.setVisibility(4);
	 		activity.levelButton8.setVisibility(4);
	 		activity.levelButton9.setVisibility(4);
	 		activity.levelButton10.setVisibility(4);
	 		activity.levelButton14.setVisibility(4);
	 		activity.levelButton13.setVisibility(4);
	 		activity.levelButton12.setVisibility(4);
	 		activity.levelButton11.setVisibility(4);
		}
		
		
    
		SecondClass.sharedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f5);
		activity.frameImage.setImageBitmap(SecondClass.sharedBitmap);
    
		activity.levelButton5.setOnClickListener(new ThirdZoomResetListener(this));
	}
}
