/*
 * On a click it opens the activity's image-source dialog and gets galleryCameraImage ready to be
 * positioned by a new ImageTouchListener, using the activity's shared layout params.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.view.View;
import android.widget.ImageView;

class FrameResetListener11 implements View.OnClickListener {
    final FrameListener11 frameListener;

    FrameResetListener11(FrameListener11 frameListener) {
        this.frameListener = frameListener;

    }

    @Override
    public void onClick(View view) {
        frameListener.activity.showImageSourceDialog();
        // With MATRIX the photo is drawn through the view's image matrix instead of being fitted
        // to the view bounds.
        frameListener.activity.galleryCameraImage.setScaleType(ImageView.ScaleType.MATRIX); // Set scale type to matrix
        frameListener.activity.galleryCameraImage.setOnTouchListener(new ImageTouchListener());
        frameListener.activity.galleryCameraImage.setLayoutParams(frameListener.activity.imageLayoutParams);
    }
}
