/*
 * Handles a tap by saving a market URI on Close_App and starting a view intent so the store
 * listing opens.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateSimInfoListener implements View.OnClickListener
{
    final Close_App app;
    
    RateSimInfoListener(Close_App app)
    {
        super();
        this.app = app;
    }

    @Override
    public void onClick(View v)
    {
		// Later code reads this field for the intent data.
		app.marketUri = Uri.parse("market://details?id=com.example.mobile_sim_and_location_info");

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(app.marketUri);
		app.startActivity(i);
	
    }
}
