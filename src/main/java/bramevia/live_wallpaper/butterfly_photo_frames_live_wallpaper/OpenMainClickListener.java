/*
 * Click handler that opens MainActivity from the Close_App screen without finishing that screen.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Intent;
import android.view.View;

class OpenMainClickListener implements View.OnClickListener
{
    final Close_App app;
    
    OpenMainClickListener(Close_App app)
    {
        super();
        this.app = app;
    }

    @Override
    public void onClick(View v)
    {
		Intent i = new Intent(app,MainActivity.class);
		app.startActivity(i);
	
	
    }
}
