/*
 * Shows seven background pictures in a swipeable pager and gives each its own click listener, so a
 * tap's action depends on which page was tapped. It also holds the chosen background in static
 * fields that any class in the package can reach.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class BackgroundSelection extends Activity {
    static int selectedBackground;
    static Bitmap backgroundBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.background_selection);
        // The two arrays are matched by index, so picture i gets listener i. Both must keep the
        // same length, or the loop throws ArrayIndexOutOfBoundsException once listeners runs out.
        int[] frames = {R.drawable.f1, R.drawable.f10, R.drawable.f11, R.drawable.f12,
                R.drawable.f13, R.drawable.f14, R.drawable.f15};
        View.OnClickListener[] listeners = {new BackgroundPickListener(this),
                new BackgroundStartListener(this), new StartEditorListener(this),
                new OpenSecondActivityClickListener(this), new SelectBackground13Listener(this),
                new SelectBackground14Listener(this), new SelectBackground15Listener(this)};
        List<ImageView> images = new ArrayList<ImageView>();
        for (int i = 0; i < frames.length; i++) {
            ImageView image = new ImageView(this);
            image.setImageResource(frames[i]);
            image.setOnClickListener(listeners[i]);
            images.add(image);
        }
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new ImagePagerAdapter(images));
    }
}
