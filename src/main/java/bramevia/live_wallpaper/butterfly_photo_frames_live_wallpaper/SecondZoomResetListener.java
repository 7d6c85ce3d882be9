/*
 * On click, opens the activity's image source dialog and sets galleryCameraImage up for touch
 * editing with matrix scaling, a new ImageTouchListener and the stored layout params, reaching the
 * activity through the parent listener.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

class SecondZoomResetListener implements View.OnClickListener {

	final FirstFrameClickListener parentListener;
	
	SecondZoomResetListener(FirstFrameClickListener parentListener) {
		this.parentListener = parentListener;
	}
	
	@Override
	public void onClick(View view) {
		parentListener.activity.showImageSourceDialog();
		parentListener.activity.galleryCameraImage.setScaleType(android.widget.ImageView.ScaleType.MATRIX);
		// A new listener is created on each click, so drag, zoom and rotation start again from the
		// identity matrix.
		parentListener.activity.galleryCameraImage.setOnTouchListener(new ImageTouchListener());
		parentListener.activity.galleryCameraImage.setLayoutParams(parentListener.activity.imageLayoutParams);
	}

}
