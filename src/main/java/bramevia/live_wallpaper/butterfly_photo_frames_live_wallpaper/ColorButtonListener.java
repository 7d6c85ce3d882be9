/*
 * Opens a color picker seeded with the activity's startColor. The chosen color comes back through
 * ColorPickedCallback, which updates the preview and the stored text color.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

class ColorButtonListener implements View.OnClickListener {
	final TextToolListener textListener;
	ColorButtonListener(TextToolListener textListener){
		this.textListener=textListener;
	}
	@Override
	public void onClick(View v) {
		new ColorPickerDialog(textListener.activity,textListener.activity.getApplicationContext(),
				textListener.activity.startColor,false, new ColorPickedCallback(ColorButtonListener.this))
				.show();
	}
}
