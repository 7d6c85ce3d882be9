package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

/**
 * Hides the right/wrong layout, shows the second container and the help
 * button, and moves touch handling from the text image to the
 * gallery/camera image.
 */
class ShowPanelClickListener implements View.OnClickListener {
	final SecondClass host;

	ShowPanelClickListener(SecondClass host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		host.rightOrWrongLayout.setVisibility(View.INVISIBLE);
		host.linearContainer2.setVisibility(View.VISIBLE);
		host.helpButton.setVisibility(View.VISIBLE);
		host.galleryCameraImage.setOnTouchListener(new ImageTouchListener());
		// With this listener removed, only the gallery/camera image reacts to touches until
		// another listener is attached to the text image.
		host.textImage.setOnTouchListener(null);
	}
}
