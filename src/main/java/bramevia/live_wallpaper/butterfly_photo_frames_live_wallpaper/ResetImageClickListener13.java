/*
 * Opens the host's image-source dialog, then readies the gallery/camera image view for touch
 * handling with a matrix scale type and fixed layout parameters.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;
import android.widget.ImageView;

/**
 * Shared listener for resetting or reloading image sources from the UI.
 */
class ResetImageClickListener13 implements View.OnClickListener {
	final SecondClass host;

	ResetImageClickListener13(SecondClass host) {
		this.host = host;
	}

	@Override
	public void onClick( View arg0) {
		
		host.showImageSourceDialog();
		// MATRIX makes the view draw through its image matrix instead of fitting the image, and
		// each click attaches a fresh ImageTouchListener.
		host.galleryCameraImage.setScaleType(ImageView.ScaleType.MATRIX);
		host.galleryCameraImage.setOnTouchListener(new ImageTouchListener());
		host.galleryCameraImage.setLayoutParams(host.imageLayoutParams);
		
	}

	
}
