/*
 * On click, opens the activity's image source dialog and sets galleryCameraImage up for touch
 * editing with matrix scaling, a new ImageTouchListener and the stored layout params, reaching the
 * activity through the parent listener.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

class FourthZoomResetListener implements View.OnClickListener {

	final ThirdFrameClickListener parentListener;
	
	FourthZoomResetListener(ThirdFrameClickListener parentListener) {
		this.parentListener = parentListener;
	}
	
	public void onClick(View view) {
		parentListener.activity.showImageSourceDialog();
		parentListener.activity.galleryCameraImage.setScaleType(android.widget.ImageView.ScaleType.MATRIX);
		// A new listener is created on each click, so its transform state starts from identity.
		parentListener.activity.galleryCameraImage.setOnTouchListener(new ImageTouchListener());
		parentListener.activity.galleryCameraImage.setLayoutParams(parentListener.activity.imageLayoutParams);
	}
}
