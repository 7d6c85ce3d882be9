/*
 * Lets the user set the wallpaper's speed with a seek bar and its sprite kind with a six-item
 * radio list. Both are saved under "speed" and "kind" in the same preferences file that the
 * wallpaper service reads. Speed is also kept in a static field, which the service uses to time
 * its frames.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;

/**
 * The live wallpaper's settings: which sprites fly over the picture, and how fast.
 */
public class Butterfly_Photo_Frames_Settings_Activity extends Activity {
    static final String PREFERENCES = "wallpaper_settings";
    /**
     * Names and images are aligned by index. The list position saved as kind indexes KIND_IMAGES
     * in the service, and the service branches on 0 to 5, so the order matters.
     */
    static final String[] KIND_NAMES = {"Falling butterflies", "Spinning butterflies", "Falling photos",
            "Rising leaves", "Rising petals", "Swimming fish"};
    static final int[] KIND_IMAGES = {R.drawable.flake, R.drawable.rotating_flake, R.drawable.photo,
            R.drawable.leaf, R.drawable.petal, R.drawable.fish111b};
    /**
     * This default of 5 applies only when no speed has been saved yet.
     */
    static int speed = 5;

    SharedPreferences settings;
    SettingsHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        settings = getSharedPreferences(PREFERENCES, MODE_PRIVATE);
        speed = settings.getInt("speed", speed);
        handler = new SettingsHandler(this);

        SeekBar speedBar = (SeekBar) findViewById(R.id.speed);
        // The bar is 0-based and speed is progress + 1, so speed 1 shows as progress 0, and speed
        // can never be 0 for the service's 200 / speed delay.
        speedBar.setProgress(speed - 1);
        // The listener is attached after setProgress, so restoring the saved position doesn't
        // write it back.
        speedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speed = progress + 1;
                // commit writes synchronously, so the service's next read of the preferences sees
                // the new value.
                settings.edit().putInt("speed", speed).commit();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        ListView kinds = (ListView) findViewById(R.id.kinds);
        kinds.setAdapter(new RadioButtonListAdapter(this, R.layout.radiobtn_list_item, KIND_NAMES,
                KIND_IMAGES, settings.getInt("kind", 0)));
        kinds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                settings.edit().putInt("kind", position).commit();
                // After saving, message 0 goes to SettingsHandler, which gets this activity.
                handler.sendEmptyMessage(0);
            }
        });
    }
}
