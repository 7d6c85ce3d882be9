/*
 * Live handler for the size SeekBar. Each progress change resizes the preview, sets
 * activity.textSize and persists the value under "seek", so the next size dialog starts there.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.SharedPreferences;
import android.widget.SeekBar;

class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final TextSizeListener textSizeListener;

	TextSizeSeekListener(TextSizeListener textSize) {
		textSizeListener = textSize;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Progress runs from 0 to the bar's max, which is 100 by default, so textSize can become
		// 0.
		textSizeListener.textToolListener.activity.previewText
				.setTextSize(progress);
		textSizeListener.textToolListener.activity.textSize = progress;
		final SharedPreferences.Editor editor = textSizeListener.textToolListener.activity.preferences.edit();
		 editor.putInt("seek",progress);
		
		 // commit writes synchronously on every progress step of a drag.
		 editor.commit();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		seekBar.setProgress(30);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
