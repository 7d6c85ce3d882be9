/*
 * Opens the text tool dialog from R.layout.text_alert and wires its six buttons to the listeners
 * for font, color, size, text entry, apply and cancel. Each listener gets this object, through
 * which it reaches the shared SecondClass activity, and those that close the dialog also get the
 * dialog. The activity's previewText is repointed to this dialog's TextView, so every other
 * listener edits the preview inside the dialog now shown.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class TextToolListener implements View.OnClickListener {
	final SecondClass activity;
	TextToolListener(SecondClass second){
		activity=second;
	}
	@Override
	public void onClick(View v) {
		activity.horizontalScroll.setVisibility(View.INVISIBLE);
		final Dialog dialog = new Dialog(activity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.text_alert);
		// Reassigned on each open, so only the newest dialog's preview is targeted.
		activity.previewText=(TextView)dialog.findViewById(R.id.textalertview);
		final Button color=(Button)dialog.findViewById(R.id.coloralert);
		final Button textSize=(Button)dialog.findViewById(R.id.sizealert);
		final Button textStyle=(Button)dialog.findViewById(R.id.stylealert);
		final Button apply=(Button)dialog.findViewById(R.id.apply);
		final Button cancel=(Button)dialog.findViewById(R.id.cancel);
		final Button enterText=(Button)dialog.findViewById(R.id.textalert);
	
		// The animation is set before show() so it applies to the opening transition.
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
		textStyle.setOnClickListener(new FontListDialogListener(TextToolListener.this));
		color.setOnClickListener(new ColorButtonListener(TextToolListener.this));
		dialog.show();
		// Listeners attached after show() still work, because clicks only arrive once the dialog
		// is on screen and processing its events.
		textSize.setOnClickListener(new TextSizeListener(TextToolListener.this,dialog));
		enterText.setOnClickListener(new TextInputListener(TextToolListener.this,dialog));
		apply.setOnClickListener(new ApplyTextListener(TextToolListener.this,dialog));
		cancel.setOnClickListener(new DismissDialogListener(TextToolListener.this,dialog));
	}
}
