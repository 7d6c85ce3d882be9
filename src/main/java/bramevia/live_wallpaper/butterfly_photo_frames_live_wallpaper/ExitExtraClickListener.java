/*
 * Click handler for the Close_App screen that closes it only when the intent that launched it
 * carries a true EXIT extra.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.annotation.SuppressLint;
import android.view.View;

class ExitExtraClickListener implements View.OnClickListener
{
    final Close_App app;
    
    ExitExtraClickListener(Close_App app)
    {
        super();
        this.app = app;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v)
    {
		// A missing extra defaults to false, so the click then does nothing.
		if (app.getIntent().getBooleanExtra("EXIT", false)) {
			app.finish();
			return;

		}
		
		
	}
}
