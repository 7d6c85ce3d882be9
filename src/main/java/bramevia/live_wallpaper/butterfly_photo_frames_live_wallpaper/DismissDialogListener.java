/*
 * View click handler that closes the dialog it was given at construction; it also holds the
 * text-tool listener.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final TextToolListener textToolListener;
	final Dialog dialog;

	DismissDialogListener(TextToolListener textTool, Dialog dialog) {
		textToolListener = textTool;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
