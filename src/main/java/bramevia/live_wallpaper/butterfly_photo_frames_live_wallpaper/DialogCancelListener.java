/*
 * Click handler that cancels the given dialog, so any cancel listener set on that dialog runs as
 * well as the dismissal.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener implements View.OnClickListener {
	final HelpButtonListener helpListener;
	final Dialog dialog;
	DialogCancelListener(HelpButtonListener help, Dialog dialog) {
		helpListener=help;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
