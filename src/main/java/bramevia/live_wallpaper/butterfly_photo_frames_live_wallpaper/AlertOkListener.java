/*
 * Dialog button handler that keeps a reference to the apply-text listener and does nothing when
 * its button is clicked.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;

class AlertOkListener implements android.content.DialogInterface.OnClickListener {
	final ApplyTextListener applyListener;
	AlertOkListener(ApplyTextListener applyText){
		applyListener=applyText;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
