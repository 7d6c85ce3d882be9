/*
 * Click handler that swaps panels on the activity: it shows the main container, hides the back
 * button and slides the second horizontal scroller out.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

class  HidePanelListener implements View.OnClickListener {
	final SecondClass activity;
		
	HidePanelListener(SecondClass second){
		        activity=second;
		   	}
		
	@Override
		public void onClick(View v) {
			activity.linearContainer.setVisibility(View.VISIBLE);
			activity.backButton.setVisibility(View.INVISIBLE);
			// The animation starts before the view is hidden, so it still plays while the view
			// becomes invisible.
			activity.horizontalScroll2.startAnimation(activity.slideInLeftAnimation);
			activity.horizontalScroll2.setVisibility(View.INVISIBLE);
			
		}
	}
