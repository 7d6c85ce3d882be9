/*
 * Dialog button handler that keeps a reference to the text-input listener and takes no action when
 * clicked.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;

class TextInputCancelListener implements DialogInterface.OnClickListener {
	final TextInputListener textInputListener;

	TextInputCancelListener(TextInputListener textInput) {
		textInputListener = textInput;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
