/*
 * Re-applies the activity's textSize, last set by the seek bar, to the preview text when Ok is
 * pressed; the value was already stored while the bar was dragged.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.DialogInterface;

class TextSizeOkListener implements DialogInterface.OnClickListener {
	final TextSizeListener textSizeListener;

	TextSizeOkListener(TextSizeListener textSize) {
		textSizeListener = textSize;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		textSizeListener.textToolListener.activity.previewText
				.setTextSize(textSizeListener.textToolListener.activity.textSize);
	}
}
