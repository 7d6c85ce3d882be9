/*
 * Handles a tap on frame choice 8 in SecondClass. While selectedBitmap is null, it hides buttons
 * 1-7 and 9-15, keeps button 8 visible with the shared scaleAnimation running, and clears the
 * animation on each of the other buttons. In all cases it decodes frame f8 into the static
 * SecondClass.sharedBitmap, displays it in frameImage, and rebinds button 8 to
 * FrameResetListener8, so the next tap opens the image source dialog.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.BitmapFactory;
import android.view.View;

class FrameListener8 implements View.OnClickListener {
    final SecondClass activity;

    FrameListener8(SecondClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Once a photo is selected, the button layout is left unchanged and the tap only changes
        // the frame.
        if (activity.selectedBitmap == null) {
            activity.levelButton2.setVisibility(View.INVISIBLE);
            activity.levelButton1.setVisibility(View.INVISIBLE);
            activity.levelButton3.setVisibility(View.INVISIBLE);
            activity.levelButton4.setVisibility(View.INVISIBLE);
            activity.levelButton5.setVisibility(View.INVISIBLE);
            activity.levelButton6.setVisibility(View.INVISIBLE);
            activity.levelButton7.setVisibility(View.INVISIBLE);
            // Button 8 alone stays visible, and it pulses with the scaleAnimation shared by the
            // frame buttons.
            activity.levelButton8.setVisibility(View.VISIBLE);
            activity.levelButton8.startAnimation(activity.scaleAnimation);

            activity.levelButton1.clearAnimation();
            activity.levelButton3.clearAnimation();
            activity.levelButton4.clearAnimation();
            activity.levelButton5.clearAnimation();
            activity.levelButton6.clearAnimation();
            activity.levelButton7.clearAnimation();
            activity.levelButton2.clearAnimation();
            activity.levelButton9.clearAnimation();
            activity.levelButton10.clearAnimation();
            activity.levelButton11.clearAnimation();
            activity.levelButton12.clearAnimation();
            activity.levelButton13.clearAnimation();
            activity.levelButton14.clearAnimation();
            activity.levelButton15.clearAnimation();

            activity.levelButton15.setVisibility(View.INVISIBLE);
            activity.levelButton9.setVisibility(View.INVISIBLE);
            activity.levelButton10.setVisibility(View.INVISIBLE);
            activity.levelButton14.setVisibility(View.INVISIBLE);
            activity.levelButton13.setVisibility(View.INVISIBLE);
            activity.levelButton12.setVisibility(View.INVISIBLE);
            activity.levelButton11.setVisibility(View.INVISIBLE);
        }
        // The frame is decoded afresh on every tap and stored in the static
        // SecondClass.sharedBitmap as the current frame.
        SecondClass.sharedBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.f8);
        activity.frameImage.setImageBitmap(SecondClass.sharedBitmap);
        // Button 8's handler is replaced here, so its later taps go to FrameResetListener8 instead
        // of this listener.
        activity.levelButton8.setOnClickListener(new FrameResetListener8(this));
    }
}
