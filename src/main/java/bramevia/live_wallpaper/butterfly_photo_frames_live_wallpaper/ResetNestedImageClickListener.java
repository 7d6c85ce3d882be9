package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;
import android.widget.ImageView;

/**
 * Click listener installed on the first level button once it has been
 * selected; reopens the image source dialog and resets the image handling.
 */
class ResetNestedImageClickListener implements View.OnClickListener {
	final ShowFirstImageClickListener parent;

	ResetNestedImageClickListener(ShowFirstImageClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.host.showImageSourceDialog();
		parent.host.galleryCameraImage.setScaleType(ImageView.ScaleType.MATRIX);
		parent.host.galleryCameraImage.setOnTouchListener(new ImageTouchListener());
		parent.host.galleryCameraImage.setLayoutParams(parent.host.imageLayoutParams);
	}
}
