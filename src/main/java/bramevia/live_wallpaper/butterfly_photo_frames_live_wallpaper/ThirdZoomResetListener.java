/*
 * On click, opens the activity's image source dialog and sets galleryCameraImage up for touch
 * editing with matrix scaling, a new ImageTouchListener and the stored layout params, reaching the
 * activity through the parent listener.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

class ThirdZoomResetListener implements View.OnClickListener {

	final SecondFrameClickListener parentListener;
	
	ThirdZoomResetListener(SecondFrameClickListener parentListener) {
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
