/*
 * Dialog button handler that keeps a reference to a HelpGifListener and takes no action of its own
 * when clicked.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;

class CancelClickListener2
		implements android.content.DialogInterface.OnClickListener {
	final HelpGifListener helpGifListener;
	CancelClickListener2(HelpGifListener helpGifListener) {
		this.helpGifListener = helpGifListener;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
