package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

/**
 * Checkbox listener that stores false under show_dialog2 in the activity's shared preferences as
 * soon as the box is ticked.
 */
class DontShowCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {
	final ApplyTextListener applyListener;
	DontShowCheckListener(ApplyTextListener applyText){
		applyListener=applyText;
	}
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Unticking does nothing, so clearing the box after ticking it leaves the stored false in
		// place.
		if (isChecked) {
			final SharedPreferences.Editor editor =applyListener.textToolListener.activity.preferences.edit();
			editor.putBoolean("show_dialog2", false);
			editor.commit();
		}
	}

}
