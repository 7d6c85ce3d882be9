/*
 * Share click handler that hides the horizontal scroller and then posts a ShareImageRunnable on
 * the relative view.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

class ShareClickListener implements View.OnClickListener{
	final SecondClass activity;
	ShareClickListener(SecondClass second){
		activity=second;
	}
	@Override
	public void onClick(View v) {
		
		activity.horizontalScroll.setVisibility(View.INVISIBLE);
			// Posting runs the runnable on the UI thread after this click returns.
			activity.relativeView.post(new ShareImageRunnable(ShareClickListener.this));
	}

}
