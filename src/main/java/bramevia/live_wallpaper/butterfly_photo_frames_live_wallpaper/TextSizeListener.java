/*
 * Opens a dialog at the bottom of the screen with a SeekBar preloaded from the "seek" preference,
 * which defaults to 30 when absent. TextSizeSeekListener applies the size live as the bar moves.
 * Ok re-applies textSize to the preview, and Cancel goes to TextSizeCancelListener.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

class TextSizeListener implements View.OnClickListener {
	final TextToolListener textToolListener;
	final Dialog dialog;

	TextSizeListener(TextToolListener textTool, Dialog dialog) {
		textToolListener = textTool;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		final AlertDialog.Builder alert = new AlertDialog.Builder(
				textToolListener.activity);

		alert.setTitle("Text size");

		final SeekBar seekBar = new SeekBar(textToolListener.activity);
		// Preferences are loaded here so that activity.preferences, which TextSizeSeekListener
		// edits, is set even before any text has been applied.
		textToolListener.activity.preferences = textToolListener.activity.getSharedPreferences(textToolListener.activity.preferenceName, Context.MODE_PRIVATE);
		int savedSize = textToolListener.activity.preferences.getInt("seek", 30);
		// Progress is set before the listener is attached, so loading the saved value does not
		// write it back.
		seekBar.setProgress(savedSize);
		seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(TextSizeListener.this));
		alert.setView(seekBar);

		alert.setPositiveButton("Ok", new TextSizeOkListener(TextSizeListener.this));
		alert.setNegativeButton("Cancel", new TextSizeCancelListener(TextSizeListener.this));
		final AlertDialog alertDialog = alert.create();
		alertDialog.getWindow().setGravity(Gravity.BOTTOM);
		final WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
		params.x = 100;
		params.y = 100;
		alertDialog.getWindow().setAttributes(params);
		alertDialog.show();
	}
}
