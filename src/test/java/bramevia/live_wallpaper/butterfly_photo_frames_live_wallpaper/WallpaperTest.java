/*
 * Tests the live wallpaper's engine drawing onto a bitmap-backed surface, the settings screen that
 * stores a sprite kind and speed, and the sprite classes called directly. Time passes by idling
 * the main looper for a given span, so each drawn frame is a task on that looper, counted through
 * lockCanvas. The setup resets the static speed and wallpaperBitmap, since both are static and
 * would otherwise carry over between tests. Each engine is started in the same order: create,
 * surface change, then visible.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The live wallpaper's engine, its settings screen, and the sprites' own rules. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /** The surface the system hands a wallpaper, drawing on a Bitmap. */
    static class BitmapHolder implements SurfaceHolder {
        /**
         * 200 × 300 matches both getSurfaceFrame and the size passed to onSurfaceChanged.
         */
        final Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        /**
         * Counts lockCanvas calls, so it gives the number of frames drawn.
         */
        int frames;

        /**
         * Each lock wraps the same bitmap, so drawing builds up across frames and the tests read
         * the result directly.
         */
        @Override public Canvas lockCanvas() { frames++; return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Surface getSurface() { return null; }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, 200, 300); }
    }

    final BitmapHolder holder = new BitmapHolder();

    @Before
    public void setUp() {
        Butterfly_Photo_Frames_Settings_Activity.speed = 5;
        Butterfly_Photo_Frames_Service.wallpaperBitmap = null;
    }

    /**
     * Each call builds a new service and engine but shares this test's holder, so pixel and frame
     * counts carry over from earlier engines.
     */
    Butterfly_Photo_Frames_Service.ButterflyEngine showEngine() {
        Butterfly_Photo_Frames_Service service = Robolectric.buildService(Butterfly_Photo_Frames_Service.class)
                .create().get();
        Butterfly_Photo_Frames_Service.ButterflyEngine engine =
                (Butterfly_Photo_Frames_Service.ButterflyEngine) service.onCreateEngine();
        engine.onCreate(holder);
        engine.onSurfaceChanged(holder, 0, 200, 300);
        engine.onVisibilityChanged(true);
        return engine;
    }

    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Counts only exact color matches across the full 200 × 300 surface.
     */
    int count(int color) {
        int n = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 300; y++) {
                if (holder.bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    @Test
    public void engineDrawsThePictureWithMovingSpritesThatFleeATouch() {
        Bitmap picture = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        Butterfly_Photo_Frames_Service.wallpaperBitmap = picture;
        Butterfly_Photo_Frames_Service.ButterflyEngine engine = showEngine();
        assertEquals(20, engine.sprites.size());
        // A 10 × 10 red picture covering more than 90% of the 60 000 pixels shows that the picture
        // is stretched over the surface beneath the sprites.
        assertTrue(count(Color.RED) > 200 * 300 * 9 / 10);

        float[] before = new float[20];
        for (int i = 0; i < 20; i++) before[i] = ((FallingFlake) engine.sprites.get(i)).getY();
        advance(40);
        // Within one 40 ms step every flake has moved down.
        for (int i = 0; i < 20; i++) assertTrue(((FallingFlake) engine.sprites.get(i)).getY() > before[i]);
        advance(40 * 30);
        assertTrue(count(Color.rgb(60, 60, 190)) > 0);

        long now = SystemClock.uptimeMillis();
        // The touch lands at the surface center, (100, 150).
        engine.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 150, 0));
        FallingFlake flake = (FallingFlake) engine.sprites.get(0);
        assertTrue(flake.isVisible());
        float x = flake.getX();
        // A flake whose center is left of x = 100 moves 8 to the left, and otherwise 8 to the
        // right. For example, a center at 90 gives x − 8.
        boolean leftOfTouch = x + flake.getBitmap().getWidth() / 2f <= 100;
        advance(40);
        assertEquals(leftOfTouch ? x - 8 : x + 8, flake.getX(), 0.01);

        engine.onVisibilityChanged(false);
        int frames = holder.frames;
        // Once hidden, the engine draws no more frames, however much time passes.
        advance(1000);
        assertEquals(frames, holder.frames);
    }

    @Test
    public void settingsSaveTheKindAndSpeedThatTheEngineThenUses() {
        Butterfly_Photo_Frames_Settings_Activity settings =
                Robolectric.setupActivity(Butterfly_Photo_Frames_Settings_Activity.class);
        ListView kinds = (ListView) settings.findViewById(R.id.kinds);
        // Six kinds are listed, with kind 0 checked by default.
        assertEquals(6, kinds.getAdapter().getCount());
        assertTrue(((CheckedTextView) kinds.getChildAt(0).findViewById(R.id.check)).isChecked());
        assertFalse(((CheckedTextView) kinds.getChildAt(3).findViewById(R.id.check)).isChecked());

        ((SeekBar) settings.findViewById(R.id.speed)).setProgress(0);
        assertEquals(1, Butterfly_Photo_Frames_Settings_Activity.speed);
        kinds.performItemClick(kinds.getChildAt(3), 3, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());

        // The speed is reset to 5 here, but starting the engine restores the saved value of 1.
        Butterfly_Photo_Frames_Settings_Activity.speed = 5;
        Butterfly_Photo_Frames_Service.ButterflyEngine engine = showEngine();
        assertEquals(1, Butterfly_Photo_Frames_Settings_Activity.speed);
        for (Object sprite : engine.sprites) assertTrue(sprite instanceof LeafSprite);
        int frames = holder.frames;
        // At speed 1 no frame comes within 150 ms, but one does by 210 ms, so the frame interval
        // lies between the two.
        advance(150);
        assertEquals(frames, holder.frames);
        advance(60);
        assertEquals(frames + 1, holder.frames);

        Butterfly_Photo_Frames_Settings_Activity again =
                Robolectric.setupActivity(Butterfly_Photo_Frames_Settings_Activity.class);
        kinds = (ListView) again.findViewById(R.id.kinds);
        // A new settings screen shows the saved kind and speed.
        assertTrue(((CheckedTextView) kinds.getChildAt(3).findViewById(R.id.check)).isChecked());
        assertEquals(0, ((SeekBar) again.findViewById(R.id.speed)).getProgress());
    }

    @Test
    public void everyKindChosenInTheSettingsIsBuiltAndDrawnOnEachStart() {
        // The plain color tested is the one the surface shows where no picture or sprite is drawn.
        // Some pixel must differ after 1.6 s for every kind.
        int plain = Color.rgb(255, 243, 224);
        for (int kind = 0; kind < 6; kind++) {
            ListView kinds = (ListView) Robolectric.setupActivity(Butterfly_Photo_Frames_Settings_Activity.class)
                    .findViewById(R.id.kinds);
            kinds.performItemClick(kinds.getChildAt(kind), kind, kind);
            // Each kind is started 20 times. Kind 5 builds one sprite, and every other kind builds
            // 20.
            for (int start = 0; start < 20; start++) {
                Butterfly_Photo_Frames_Service.ButterflyEngine engine = showEngine();
                assertEquals(kind == 5 ? 1 : 20, engine.sprites.size());
                advance(40 * 40);
                assertTrue("kind " + kind, 200 * 300 - count(plain) > 0);
                // Hiding the engine stops its frames before the next engine starts on the same
                // holder.
                engine.onVisibilityChanged(false);
            }
        }
    }

    @Test
    public void aTransparentPictureLeavesNoTrailBehindTheSprites() {
        Butterfly_Photo_Frames_Service.wallpaperBitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        Butterfly_Photo_Frames_Service.ButterflyEngine engine = showEngine();
        advance(40 * 60);
        int covered = 0;
        for (Object sprite : engine.sprites) {
            Bitmap image = ((FallingFlake) sprite).getBitmap();
            // Each sprite's area plus a one-pixel margin on every side is allowed. For a 64 × 64
            // image that is 66 × 66 = 4356 pixels, so pixels left by earlier positions would
            // exceed the total.
            covered += (image.getWidth() + 2) * (image.getHeight() + 2);
        }
        assertTrue(200 * 300 - count(Color.rgb(255, 243, 224)) <= covered);
    }

    @Test
    public void spritesComeBackAtTheirStartAndTheirFlightFromATouchSlowsAndEnds() {
        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        FallingFlake flake = new FallingFlake(image, 300, 200);
        float startX = flake.getX();
        float top = flake.getY();
        float y = top;
        // Advances until y stops rising, which happens when the flake wraps. It must then be back
        // at its starting x and y.
        while (flake.getY() >= y) {
            y = flake.getY();
            flake.advance(true);
        }
        assertEquals(top, flake.getY(), 0.01);
        assertEquals(startX, flake.getX(), 0.01);

        flake.setVisible(true);
        float x = flake.getX();
        // Moving away from a far point first shifts x by 8, then by 8 × 0.9 = 7.2. After 20 steps
        // the flake is no longer visible.
        flake.moveTowards(-1000, -1000);
        assertEquals(x + 8, flake.getX(), 0.01);
        flake.moveTowards(-1000, -1000);
        assertEquals(x + 8 + 7.2, flake.getX(), 0.01);
        for (int i = 2; i < 20; i++) flake.moveTowards(-1000, -1000);
        assertFalse(flake.isVisible());

        LeafSprite leaf = new LeafSprite(image, 300, 200, 2);
        leaf.update(false);
        // One update with false puts the leaf its own bitmap height below 300.
        assertEquals(300 + leaf.getBitmap().getHeight(), leaf.getY(), 0.01);

        FallingPhoto photo = new FallingPhoto(image, 300, 200);
        photo.setActive(true);
        // Twenty steps toward a far point leave the photo sprite inactive.
        for (int i = 0; i < 20; i++) photo.moveToward(1000, 1000);
        assertFalse(photo.isActive());
    }
}
