/*
 * Switches SecondClass to its second horizontal panel. It hides linearContainer, shows backButton,
 * and slides horizontalScroll2 in from the right.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;

class ShowPanelListener implements View.OnClickListener {
    final SecondClass activity;

    ShowPanelListener(SecondClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.linearContainer.setVisibility(View.INVISIBLE);
        activity.backButton.setVisibility(View.VISIBLE);
        // The animation is started before the view is made visible.
        activity.horizontalScroll2.startAnimation(activity.slideInRightAnimation);
        activity.horizontalScroll2.setVisibility(View.VISIBLE);
    }
}
