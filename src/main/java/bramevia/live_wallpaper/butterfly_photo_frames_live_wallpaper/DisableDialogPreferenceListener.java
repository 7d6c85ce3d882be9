/*
 * Stores false under the show_dialog1 key in the host's shared preferences when the dialog button
 * this listener is attached to is clicked.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class DisableDialogPreferenceListener implements DialogInterface.OnClickListener {
    final SecondClass host;

    DisableDialogPreferenceListener(SecondClass host) {
        this.host = host;
    }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		SharedPreferences.Editor preferencesEditor = host.preferences.edit();
		preferencesEditor.putBoolean("show_dialog1", false);
		// commit writes synchronously, so a read of show_dialog1 right after this click already
		// sees false.
		preferencesEditor.commit();
	}
}
