/*
 * Copies the dialog's input into activity.enteredText and the preview text. An empty entry is
 * still stored but shows a toast, and ApplyTextListener will refuse to render it.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

class TextInputOkListener implements DialogInterface.OnClickListener {
	final TextInputListener textInputListener;
	final EditText input;

	TextInputOkListener(TextInputListener textInput, EditText input) {
		textInputListener = textInput;
		this.input = input;

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The text is stored before the empty check, so clearing the field also clears any earlier
		// text.
		textInputListener.textToolListener.activity.enteredText = input.getText().toString();
		textInputListener.textToolListener.activity.previewText
				.setText(input.getText().toString());
		if (textInputListener.textToolListener.activity.enteredText.equals("")) {
			Toast.makeText(textInputListener.textToolListener.activity.getApplicationContext(),
					"Please enter some text", Toast.LENGTH_SHORT).show();
		}
	}
}
