package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

/**
 * Hides the text image and the right/wrong layout, shows the second
 * container and the help button, and enables touch handling on the
 * gallery/camera image.
 */
class HidePanelClickListener implements View.OnClickListener {
	final SecondClass host;

	HidePanelClickListener(SecondClass host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		// INVISIBLE rather than GONE keeps these views' space in the layout, so the views around
		// them do not shift.
		host.textImage.setVisibility(View.INVISIBLE);
		host.rightOrWrongLayout.setVisibility(View.INVISIBLE);
		host.linearContainer2.setVisibility(View.VISIBLE);
		host.helpButton.setVisibility(View.VISIBLE);
		host.galleryCameraImage.setOnTouchListener(new ImageTouchListener());
	}
}
