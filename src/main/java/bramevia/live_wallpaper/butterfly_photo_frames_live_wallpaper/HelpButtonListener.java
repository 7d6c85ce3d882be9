/*
 * Opens a help dialog built from the dialog_text layout. Its button gets a HelpGifListener, and
 * its oki button gets a DialogCancelListener that is handed this dialog.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

class HelpButtonListener implements View.OnClickListener {
    final SecondClass activity;

    HelpButtonListener(SecondClass activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.setTitle("Help");
        dialog.setContentView(R.layout.dialog_text);
        // These lookups come after setContentView because a dialog has no views to find before
        // then. Done earlier, both would return null and the setOnClickListener calls would throw.
        Button gifButton = (Button) dialog.findViewById(R.id.button);
        Button okButton = (Button) dialog.findViewById(R.id.oki);
        gifButton.setOnClickListener(new HelpGifListener(this));
        okButton.setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.show();
    }
}
