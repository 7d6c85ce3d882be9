/*
 * Opens a full-width, untitled dialog at the bottom of the screen that lists the activity's
 * fontNames. A tap on a row is handled by FontItemClickListener, which receives this dialog so it
 * can close it.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

class FontListDialogListener implements View.OnClickListener {
	final TextToolListener  textToolListener;
	FontListDialogListener(TextToolListener textTool){
		textToolListener=textTool;
	}
	@Override
	public void onClick(View v) {
		final Dialog dialog = new Dialog(textToolListener.activity);
		// The no-title feature has to be requested before setContentView; Android throws if it is
		// requested afterwards.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		final LayoutInflater inflater = (LayoutInflater) textToolListener.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dialog.setContentView(inflater.inflate(
				R.layout.listalert, null));

		final WindowManager.LayoutParams params = dialog.getWindow()
				.getAttributes();
		// FILL_PARENT width makes the list span the screen, and BOTTOM gravity anchors it to the
		// bottom edge.
		params.width = WindowManager.LayoutParams.FILL_PARENT;
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		ListView listView = (ListView) dialog
				.findViewById(R.id.dialoglist);
		listView.setAdapter(new FontListAdapter(
				textToolListener.activity,  textToolListener.activity,
				R.layout.listtext, textToolListener.activity.fontNames));
		listView.setOnItemClickListener(new FontItemClickListener(FontListDialogListener.this,dialog));
		dialog.show();
	}
}
