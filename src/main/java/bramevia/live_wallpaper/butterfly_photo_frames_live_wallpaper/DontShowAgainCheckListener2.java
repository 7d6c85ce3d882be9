/*
 * Reacts to a checkbox toggle by writing false under the host's show_dialog1 preference key, but
 * only when the box becomes checked.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

class DontShowAgainCheckListener2 implements CompoundButton.OnCheckedChangeListener {
	final SecondClass host;

	DontShowAgainCheckListener2(SecondClass host) {
		this.host = host;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unchecking writes nothing, so once false has been stored, clearing the box does not set
		// the flag back to true.
		if (isChecked) {
			SharedPreferences.Editor preferencesEditor = host.preferences.edit();
			preferencesEditor.putBoolean("show_dialog1", false);
			preferencesEditor.commit();
		}

	}

}
