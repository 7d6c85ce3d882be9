/*
 * Shows a dialog with a single EditText. Ok passes the field to TextInputOkListener, which stores
 * the text, and Cancel goes to TextInputCancelListener. The dialog is anchored to the bottom of
 * the screen with an offset.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

class TextInputListener implements View.OnClickListener {
	final TextToolListener textToolListener;
	final Dialog dialog;

	TextInputListener(TextToolListener textTool, Dialog dialog) {
		textToolListener = textTool;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		final AlertDialog.Builder alert = new AlertDialog.Builder(
				textToolListener.activity);

		alert.setTitle("Please enter any text");
		final EditText input = new EditText(textToolListener.activity);
		input.setHint("Sample Studio");
		alert.setView(input);
		alert.setPositiveButton("Ok", new TextInputOkListener(TextInputListener.this,input));

		alert.setNegativeButton("Cancel", new TextInputCancelListener(TextInputListener.this));
		final AlertDialog alertDialog = alert.create();
		// Window settings are changed after create(), when the window exists, and before show(),
		// so the first layout already uses them.
		alertDialog.getWindow().setGravity(Gravity.BOTTOM);
		final WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
		// With BOTTOM gravity, y lifts the window 100 px above the bottom edge; x only applies
		// with a horizontal gravity, which is not set here.
		params.x = 100;
		params.y = 100;
		alertDialog.getWindow().setAttributes(params);
		alertDialog.show();
	}
}
