/*
 * Exit screen that binds fourteen views to listeners: six pairs, each with a main and an alt view
 * and its own listener class, plus one view to reopen the main screen and one to exit. Every
 * listener is given this activity.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

public class Close_App extends Activity {
    Uri marketUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.close_app);
        // Each id must exist in the close_app layout; otherwise findViewById returns null and
        // setting the listener throws NullPointerException.
        findViewById(R.id.flower_frames).setOnClickListener(new RateFlowerFramesListener(this));
        findViewById(R.id.flower_frames_alt).setOnClickListener(new RateFlowerFramesAltListener(this));
        findViewById(R.id.birthday_cards).setOnClickListener(new RateBirthdayCardsListener(this));
        findViewById(R.id.birthday_cards_alt).setOnClickListener(new RateBirthdayCardsAltListener(this));
        findViewById(R.id.caller_name).setOnClickListener(new RateCallerNameListener(this));
        findViewById(R.id.caller_name_alt).setOnClickListener(new RateCallerNameAltListener(this));
        findViewById(R.id.flashlight).setOnClickListener(new RateFlashlightListener(this));
        findViewById(R.id.flashlight_alt).setOnClickListener(new RateFlashlightAltListener(this));
        findViewById(R.id.location_tracker).setOnClickListener(new RateLocationTrackerListener(this));
        findViewById(R.id.location_tracker_alt).setOnClickListener(new RateLocationTrackerAltListener(this));
        findViewById(R.id.sim_info).setOnClickListener(new RateSimInfoListener(this));
        findViewById(R.id.sim_info_alt).setOnClickListener(new RateSimInfoAltListener(this));
        findViewById(R.id.open_main).setOnClickListener(new OpenMainClickListener(this));
        findViewById(R.id.exit).setOnClickListener(new ExitExtraClickListener(this));
    }
}
