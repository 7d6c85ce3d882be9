/*
 * Opens the host's image source dialog on click, then prepares the host's gallery/camera image for
 * touch handling, reaching the host through the given ShowThirdImageClickListener.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

class FirstZoomResetListener implements View.OnClickListener {

	final ShowThirdImageClickListener parentListener;
	
	FirstZoomResetListener(ShowThirdImageClickListener parentListener) {
		this.parentListener = parentListener;
	}
	
	public void onClick(View view) {
		parentListener.host.showImageSourceDialog();
		// MATRIX scale type makes the ImageView draw with its image matrix instead of fitting
		// automatically, so matrix changes from the touch listener can show.
		parentListener.host.galleryCameraImage.setScaleType(android.widget.ImageView.ScaleType.MATRIX);
		parentListener.host.galleryCameraImage.setOnTouchListener(new ImageTouchListener());
		parentListener.host.galleryCameraImage.setLayoutParams(parentListener.host.imageLayoutParams);
	}
}
