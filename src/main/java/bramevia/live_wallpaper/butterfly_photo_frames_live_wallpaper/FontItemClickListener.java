/*
 * Maps a tapped row in the font list to a typeface, stores it as the activity's customTypeface and
 * shows it on the preview text, then closes the font dialog. Rows 0 to 4 load TTF files from the
 * assets' fonts folder, and row 5 uses the system's default bold typeface. The stored typeface is
 * the one ApplyTextListener later paints with.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {

	final FontListDialogListener fontDialogListener;
	final Dialog dialog;
	FontItemClickListener(FontListDialogListener fontDialog, Dialog dialog) {
		fontDialogListener = fontDialog;
		this.dialog=dialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions must match the order of activity.fontNames given to the adapter. A row past 5
		// falls through every branch, leaving the typeface unchanged and the dialog open.
		if (position == 0) {
			// createFromAsset throws if the asset path is not found, which ends the tap before the
			// dialog is dismissed.
			fontDialogListener.textToolListener.activity.customTypeface = Typeface.createFromAsset(
					fontDialogListener.textToolListener.activity.getAssets(), "fonts/Hawkeye.ttf");
			fontDialogListener.textToolListener.activity.previewText
					.setTypeface(fontDialogListener.textToolListener.activity.customTypeface);
			dialog.dismiss();
		}

		else if (position == 1) {
			fontDialogListener.textToolListener.activity.customTypeface = Typeface.createFromAsset(
					fontDialogListener.textToolListener.activity.getAssets(), "fonts/Chelives.ttf");
			fontDialogListener.textToolListener.activity.previewText
					.setTypeface(fontDialogListener.textToolListener.activity.customTypeface);
			dialog.dismiss();
		}
		else if (position == 5) {
			// Row 5 uses a built-in typeface, so no asset is read. Its branch comes before rows 2
			// to 4, but since positions are distinct the order of the checks does not matter.
			fontDialogListener.textToolListener.activity.customTypeface = Typeface.DEFAULT_BOLD;
			fontDialogListener.textToolListener.activity.previewText
					.setTypeface(fontDialogListener.textToolListener.activity.customTypeface);
			dialog.dismiss();
		}
		else if (position == 2) {
			fontDialogListener.textToolListener.activity.customTypeface = Typeface.createFromAsset(
					fontDialogListener.textToolListener.activity.getAssets(),
					"fonts/Holidayhardcore.ttf");
			fontDialogListener.textToolListener.activity.previewText
					.setTypeface(fontDialogListener.textToolListener.activity.customTypeface);
			dialog.dismiss();
		}
		else if (position == 3) {
			fontDialogListener.textToolListener.activity.customTypeface = Typeface.createFromAsset(
					fontDialogListener.textToolListener.activity.getAssets(), "fonts/Hominis.ttf");
			fontDialogListener.textToolListener.activity.previewText
					.setTypeface(fontDialogListener.textToolListener.activity.customTypeface);
			dialog.dismiss();
		}

		else if (position == 4) {
			fontDialogListener.textToolListener.activity.customTypeface = Typeface.createFromAsset(
					fontDialogListener.textToolListener.activity.getAssets(),
					"fonts/frozen ice.ttf");
			fontDialogListener.textToolListener.activity.previewText
					.setTypeface(fontDialogListener.textToolListener.activity.customTypeface);
			dialog.dismiss();
		}
	}
}
