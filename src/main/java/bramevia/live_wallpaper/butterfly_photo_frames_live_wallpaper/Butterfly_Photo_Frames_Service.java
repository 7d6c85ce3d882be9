/*
 * Runs the live wallpaper. Each frame fills the surface with a cream colour, stretches the
 * editor's bitmap over it and draws a list of sprites, then the engine reposts itself on a Handler
 * so frames keep coming while the wallpaper is visible. The sprite kind and speed come from the
 * preferences the settings screen writes. loadSettings rebuilds the sprite list only when the kind
 * changes, and only once the surface size is known. A touch records a point and switches each
 * sprite into a touch mode, in which moveAndDraw steers it toward that point.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The live wallpaper: the picture made in the editor, with the sprites chosen in the settings over it.
 */
public class Butterfly_Photo_Frames_Service extends WallpaperService {
    /**
     * When not null, this is stretched over the whole surface on every frame; until then only the
     * background colour and the sprites show.
     */
    static Bitmap wallpaperBitmap;
    static int logValue;

    @Override
    public Engine onCreateEngine() {
        return new ButterflyEngine();
    }

    /**
     * The engine is its own Runnable, so the handler posts the engine itself and
     * removeCallbacks(this) cancels the pending frame.
     */
    class ButterflyEngine extends Engine implements Runnable {
        final Handler handler = new Handler();
        final Paint paint = new Paint();
        final List<Object> sprites = new ArrayList<Object>();
        SurfaceHolder holder;
        boolean visible;
        /**
         * A kind of -1 means no sprites are built yet, so the first loadSettings always differs
         * from any stored kind 0 to 5.
         */
        int width, height, kind = -1;
        /**
         * This is the last touch point, which starts at 0,0; sprites in touch mode move toward it.
         */
        float touchX, touchY;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder surfaceHolder, int format, int w, int h) {
            super.onSurfaceChanged(surfaceHolder, format, w, h);
            holder = surfaceHolder;
            width = w;
            height = h;
            // Resetting the kind forces loadSettings to rebuild the sprites, so they are made with
            // the new width and height.
            kind = -1;
            loadSettings();
            drawFrame();
        }

        @Override
        public void onVisibilityChanged(boolean isVisible) {
            visible = isVisible;
            if (visible) {
                loadSettings();
                drawFrame();
            } else {
                // This cancels the pending frame. drawFrame also won't repost while visible is
                // false.
                handler.removeCallbacks(this);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
            super.onSurfaceDestroyed(surfaceHolder);
            visible = false;
            handler.removeCallbacks(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            handler.removeCallbacks(this);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            touchX = event.getX();
            touchY = event.getY();
            // Each touch sets the flag that moveAndDraw checks for that sprite type, so from then
            // on the sprite heads for the touch point. The final branch casts, which holds only
            // because loadSettings adds no other types.
            for (Object sprite : sprites) {
                if (sprite instanceof FallingFlake) {
                    ((FallingFlake) sprite).setVisible(true);
                } else if (sprite instanceof RotatingFlake) {
                    ((RotatingFlake) sprite).setVisible(true);
                } else if (sprite instanceof FallingPhoto) {
                    ((FallingPhoto) sprite).setActive(true);
                } else if (sprite instanceof LeafSprite) {
                    ((LeafSprite) sprite).setFinished(true);
                } else if (sprite instanceof PetalSprite) {
                    ((PetalSprite) sprite).setFinished(true);
                } else {
                    // the fish has no flag to set: it swims away from each touch as it comes
                    ((FishSprite) sprite).steer(touchX, touchY);
                }
            }
            super.onTouchEvent(event);
        }

        /** Reads the chosen kind and speed, and builds the sprites anew when the kind has changed. */
        void loadSettings() {
            SharedPreferences settings = getSharedPreferences(
                    Butterfly_Photo_Frames_Settings_Activity.PREFERENCES, MODE_PRIVATE);
            // Speed is refreshed on every call, even when the early return below keeps the
            // existing sprites.
            Butterfly_Photo_Frames_Settings_Activity.speed = settings.getInt("speed",
                    Butterfly_Photo_Frames_Settings_Activity.speed);
            int chosen = settings.getInt("kind", 0);
            // This returns when the kind is unchanged, so sprites keep their positions. It also
            // returns before onSurfaceChanged has given a size (width 0); that method then resets
            // kind and calls again.
            if (chosen == kind || width == 0) {
                return;
            }
            kind = chosen;
            sprites.clear();
            // The stored kind indexes KIND_IMAGES directly, so it must stay within 0 to 5.
            Bitmap image = BitmapFactory.decodeResource(getResources(),
                    Butterfly_Photo_Frames_Settings_Activity.KIND_IMAGES[kind]);
            // Kind 5 (fish) gets a single sprite; every other kind gets 20 copies sharing one
            // decoded bitmap.
            int count = kind == 5 ? 1 : 20;
            for (int i = 0; i < count; i++) {
                logValue = i;
                if (kind == 0) {
                    FallingFlake flake = new FallingFlake(image, height, width);
                    flake.loadSettings();
                    sprites.add(flake);
                } else if (kind == 1) {
                    sprites.add(new RotatingFlake(image, height, width));
                } else if (kind == 2) {
                    sprites.add(new FallingPhoto(image, height, width));
                } else if (kind == 3) {
                    LeafSprite leaf = new LeafSprite(image, height, width, 0);
                    leaf.loadSpeed();
                    sprites.add(leaf);
                } else if (kind == 4) {
                    PetalSprite petal = new PetalSprite(image, height, width);
                    petal.loadSpeed();
                    sprites.add(petal);
                } else {
                    // The fish is built from resources rather than the decoded image, and its
                    // constructor takes width before height, unlike the others.
                    sprites.add(new FishSprite(getResources(), getResources(), width, height));
                }
            }
        }

        @Override
        public void run() {
            drawFrame();
        }

        /** Moves every sprite one step, draws the picture and the sprites, and plans the next frame. */
        void drawFrame() {
            // Clearing the pending frame first stops calls from onSurfaceChanged or
            // onVisibilityChanged from starting a second chain of frames.
            handler.removeCallbacks(this);
            if (holder == null) {
                return;
            }
            // lockCanvas can return null. Drawing is then skipped, but the next frame is still
            // scheduled.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                try {
                    canvas.drawColor(Color.rgb(255, 243, 224));
                    if (wallpaperBitmap != null) {
                        canvas.drawBitmap(wallpaperBitmap, null, new Rect(0, 0, width, height), paint);
                    }
                    for (Object sprite : sprites) {
                        moveAndDraw(sprite, canvas);
                    }
                } finally {
                    // The finally block makes sure the canvas is posted and unlocked even if a
                    // sprite throws while drawing.
                    holder.unlockCanvasAndPost(canvas);
                }
            }
            if (visible) {
                // The delay is 200 / speed in whole milliseconds: speed 5 gives 40 ms and speed 7
                // gives 28 ms. The settings seek bar keeps speed at 1 or more.
                handler.postDelayed(this, 200 / Butterfly_Photo_Frames_Settings_Activity.speed);
            }
        }

        /**
         * A sprite in touch mode moves toward the last touch; otherwise it follows its own update
         * method. The fish always updates and ignores touch mode here.
         */
        void moveAndDraw(Object sprite, Canvas canvas) {
            if (sprite instanceof FallingFlake) {
                FallingFlake flake = (FallingFlake) sprite;
                if (flake.isVisible()) flake.moveTowards(touchX, touchY);
                else flake.advance(true);
                flake.draw(canvas, paint);
            } else if (sprite instanceof RotatingFlake) {
                RotatingFlake flake = (RotatingFlake) sprite;
                if (flake.isVisible()) flake.moveTowards(touchX, touchY);
                else flake.advance(true);
                flake.draw(canvas, paint);
            } else if (sprite instanceof FallingPhoto) {
                FallingPhoto photo = (FallingPhoto) sprite;
                if (photo.isActive()) photo.moveToward(touchX, touchY);
                else photo.update(true);
                photo.draw(canvas, paint);
            } else if (sprite instanceof LeafSprite) {
                LeafSprite leaf = (LeafSprite) sprite;
                if (leaf.isFinished()) leaf.steer(touchX, touchY);
                else leaf.update(false);
                leaf.draw(canvas, paint);
            } else if (sprite instanceof PetalSprite) {
                PetalSprite petal = (PetalSprite) sprite;
                if (petal.isFinished()) petal.steer(touchX, touchY);
                else petal.update(false);
                petal.draw(canvas, paint);
            } else {
                FishSprite fish = (FishSprite) sprite;
                fish.update(true);
                fish.draw(canvas, paint);
            }
        }
    }
}
