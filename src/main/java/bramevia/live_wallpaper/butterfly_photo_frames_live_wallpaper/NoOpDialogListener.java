/*
 * Dialog click listener whose onClick does nothing, giving a button with no action of its own
 * while keeping a host reference.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final SecondClass host;

    NoOpDialogListener(SecondClass host) {
        this.host = host;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// do nothing
	}
}
