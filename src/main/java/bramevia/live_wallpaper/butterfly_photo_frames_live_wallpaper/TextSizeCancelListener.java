/*
 * Dialog button handler that keeps a reference to the text-size listener and takes no action when
 * clicked.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;

class TextSizeCancelListener implements DialogInterface.OnClickListener {
	final TextSizeListener textSizeListener;

	TextSizeCancelListener(TextSizeListener textSize) {
		textSizeListener = textSize;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
