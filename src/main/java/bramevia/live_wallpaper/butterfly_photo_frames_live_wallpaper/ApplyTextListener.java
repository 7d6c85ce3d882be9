/*
 * Renders the entered text, in the chosen typeface, color and size, into a bitmap when the text
 * dialog's Apply button is pressed, and places that bitmap over the frame as a new touch-handled
 * ImageView. All state lives on the SecondClass activity reached through the TextToolListener.
 * enteredText, customTypeface, textColor and textSize are read, and textImage and textBitmap are
 * written. A help dialog with an animated asset is also shown until the "show_dialog2" preference
 * is stored as false. Empty text only gives a toast and leaves the dialog open.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

class ApplyTextListener implements View.OnClickListener {
	final TextToolListener textToolListener;
	/**
	 * The text tool dialog; it is dismissed only after the text image has been attached.
	 */
	final Dialog dialog;

	ApplyTextListener(TextToolListener textTool, Dialog dialog) {
		textToolListener = textTool;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View v) {

		// Empty text stops here with a toast and nothing else changes, so the user can still enter
		// text in the open dialog.
		if (textToolListener.activity.enteredText.equals("")) {
			Toast.makeText(textToolListener.activity.getApplicationContext(),
					"Please enter some text", Toast.LENGTH_SHORT).show();
		} else if (!textToolListener.activity.enteredText.equals("")) {
			// Clearing the frame's touch listener stops frame gestures from competing with the
			// touch handler set on the new text image.
			textToolListener.activity.frameImage.setOnTouchListener(null);
			textToolListener.activity.textImage = new ImageView(textToolListener.activity.getApplicationContext());
			// A fresh ImageView is added on each apply, so text applied earlier stays on the
			// layout as its own view.
			textToolListener.activity.relativeView.addView(textToolListener.activity.textImage);
			textToolListener.activity.preferences = textToolListener.activity.
					getSharedPreferences(textToolListener.activity.preferenceName, Context.MODE_PRIVATE);
			// The default is true, so the help dialog appears until the flag has been stored as
			// false.
			final boolean gifDialog = textToolListener.activity.preferences
					.getBoolean("show_dialog2", true);
			final SharedPreferences.Editor editor = textToolListener.activity.preferences
					.edit();
			// Removing "seek" makes the next text size dialog start again from TextSizeListener's
			// default of 30.
			editor.remove("seek");
			textToolListener.activity.rightOrWrongLayout.setVisibility(View.VISIBLE);
			textToolListener.activity.linearContainer2.setVisibility(View.INVISIBLE);
			textToolListener.activity.helpButton.setVisibility(View.INVISIBLE);
			// commit writes synchronously, so the removal is persisted before the help dialog is
			// built.
			editor.commit();
			if (gifDialog) {
				final AlertDialog.Builder gifAlert = new AlertDialog.Builder(
						textToolListener.activity);

				final LinearLayout linear = new LinearLayout(
						textToolListener.activity.getApplicationContext());
				linear.setOrientation(LinearLayout.VERTICAL);
				final UrlWebView webView = new UrlWebView(textToolListener.activity,
						null);
				webView.loadUrl("file:///android_asset/text.gif");
				linear.addView(webView);
				final LinearLayout check = new LinearLayout(
						textToolListener.activity.getApplicationContext());
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				check.setLayoutParams(params);
				check.setOrientation(LinearLayout.HORIZONTAL);
				final CheckBox checkBox = new CheckBox(
						textToolListener.activity.getApplicationContext());
				// With WRAP_CONTENT widths, weights 2 and 8 split the row's leftover width 2:8
				// between the checkbox and the label.
				params.weight = 2;
				checkBox.setLayoutParams(params);
				checkBox.setOnCheckedChangeListener(new DontShowCheckListener(ApplyTextListener.this));
				final TextView label = new TextView(
						textToolListener.activity.getApplicationContext());
				params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.weight = 8;
				label.setLayoutParams(params);
				label.setTextColor(Color.RED);
				label.setText("Don't show this again");
				check.addView(checkBox);
				check.addView(label);
				linear.addView(check);

				linear.setGravity(Gravity.CENTER);
				gifAlert.setPositiveButton("OK",new AlertOkListener(ApplyTextListener.this));
				gifAlert.setNegativeButton("Don't show again",
						new AlertDontShowListener(ApplyTextListener.this));
				gifAlert.setView(linear);
				final AlertDialog alertDialog = gifAlert.create();
				alertDialog.show();
			}
			
			textToolListener.activity.previewText.setGravity(Gravity.CENTER);
			Paint paint = new Paint();
			paint.setTypeface(textToolListener.activity.customTypeface);
			paint.setColor(textToolListener.activity.textColor);
			
			// Paint sizes are raw pixels, unlike the scaled units of TextView.setTextSize, and
			// five is added; a textSize of 30 draws at 35 px.
			paint.setTextSize(textToolListener.activity.textSize + 5);
			// The width is the measured advance rounded to the nearest pixel, for example 120.4
			// becomes 120.
			int width = (int) (paint.measureText(textToolListener.activity.enteredText)
					+ 0.5f); // round
			// Negating the ascent gives the distance from the top of the bitmap to the baseline;
			// an ascent of -27.6 gives 28.
			float baseline = (int) (-paint.ascent() + 0.5f); // ascent() is
																// negative
			int height = (int) (baseline + paint.descent() + 0.5f);
			// ARGB_8888 starts fully transparent, so only the glyphs cover the frame underneath.
			textToolListener.activity.textBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas textCanvas = new Canvas(textToolListener.activity.textBitmap);
			textCanvas.drawText(textToolListener.activity.enteredText, 0, baseline, paint);
			textToolListener.activity.previewText.setVisibility(View.INVISIBLE);
		
			   
			   textToolListener.activity.textImage.setImageBitmap(textToolListener.activity.textBitmap);
			   // MATRIX draws the bitmap through the view's image matrix instead of fitting it to
			   // the view's bounds.
			   textToolListener.activity.textImage.setScaleType(ImageView.ScaleType.MATRIX);
			   textToolListener.activity.textImage.setOnTouchListener(new ImageTouchListener());
			   textToolListener.activity.textImage.setLayoutParams(textToolListener.activity.imageLayoutParams); 
			   textToolListener.activity.textImage.setVisibility(View.VISIBLE);
			 // The dialog is dismissed last, after the new image is visible.
			 dialog.dismiss();   
		
		}
	}
}
