/*
 * Builds a single-choice dialog of nine named colours, with the entry equal to the current colour
 * checked. A tap passes the matching colour and this dialog to the callback, then dismisses the
 * dialog. The dialog is created in the constructor and shown only when show is called.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

/**
 * Lets the person pick the text colour from a list and hands it to the callback.
 */
public class ColorPickerDialog {
	static final String[] COLOR_NAMES = {"White", "Black", "Red", "Yellow", "Green", "Cyan", "Blue", "Magenta", "Gray"};
	static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
			Color.BLUE, Color.MAGENTA, Color.GRAY};
	final AlertDialog dialog;

	public ColorPickerDialog(Activity activity, Context context, int color, boolean supportsAlpha,
			final ColorSelectCallback callback) {
		// This stays -1, so nothing is checked, when the colour isn't in the list. The compare is
		// on the exact int, so the same RGB with a different alpha doesn't match.
		int checked = -1;
		for (int i = 0; i < COLORS.length; i++) {
			if (COLORS[i] == color) {
				checked = i;
			}
		}
		dialog = new AlertDialog.Builder(activity).setTitle("Text colour")
				.setSingleChoiceItems(COLOR_NAMES, checked, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						// which indexes COLOR_NAMES and COLORS alike, so the two arrays must stay
						// aligned.
						callback.onSelect(ColorPickerDialog.this, COLORS[which]);
						d.dismiss();
					}
				}).create();
	}

	public void show() {
		dialog.show();
	}
}
