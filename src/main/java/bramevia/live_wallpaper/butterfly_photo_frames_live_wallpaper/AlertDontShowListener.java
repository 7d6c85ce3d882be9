/*
 * Dialog button handler that stops a dialog from showing again: a click stores false under the key
 * show_dialog2 in the activity's shared preferences.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class AlertDontShowListener implements android.content.DialogInterface.OnClickListener {
	final ApplyTextListener applyListener;
	AlertDontShowListener(ApplyTextListener applyText){
		applyListener=applyText;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		final SharedPreferences.Editor editor =applyListener.textToolListener.activity.preferences.edit();
		editor.putBoolean("show_dialog2", false);
		// commit writes the change to storage before returning, so the flag is saved when the
		// dialog closes.
		editor.commit();
	}
	
}
