/*
 * Shows a help dialog when tapped. It reloads the activity's private preferences, builds an
 * AlertDialog whose view is a vertical LinearLayout holding a UrlWebView, and gives the dialog an
 * OK button handled by CancelClickListener2.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

class HelpGifListener implements View.OnClickListener {
    final HelpButtonListener helpListener;

    HelpGifListener(HelpButtonListener helpListener) {
        this.helpListener = helpListener;
    }

    @Override
    public void onClick(View view) {
        // The preferences object is fetched again on each tap and stored on the activity, so
        // preferences holds it from then on.
        helpListener.activity.preferences = helpListener.activity.getSharedPreferences(helpListener.activity.preferenceName, Context.MODE_PRIVATE);
        AlertDialog.Builder builder = new AlertDialog.Builder(helpListener.activity);
        LinearLayout layout = new LinearLayout(helpListener.activity.getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // Animated help shown from the bundled asset
        UrlWebView gifView = new UrlWebView(helpListener.activity, null);
        gifView.loadUrl("file:///android_asset/gif.gif");
        layout.addView(gifView);
        // The listener passes itself to CancelClickListener2, so that handler can reach the
        // activity through helpListener.
        builder.setPositiveButton("OK", new CancelClickListener2(this));
        builder.setView(layout);
        builder.create().show();
    }
}
