package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;
import android.widget.ImageView;

/**
 * Click listener installed on the second level button once it has been
 * selected; reopens the image source dialog and resets the image handling.
 */
class ResetNestedImageClickListener2 implements View.OnClickListener {
	final ShowSecondImageClickListener parent;

	ResetNestedImageClickListener2(ShowSecondImageClickListener parent) {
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
