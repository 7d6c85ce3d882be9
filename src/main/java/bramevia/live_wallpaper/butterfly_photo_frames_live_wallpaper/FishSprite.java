/*
 * Animates one fish sprite across a canvas. The constructor decodes the first frame from two
 * Resources objects, fixes the scaled size and sets the starting position and speeds. Per tick,
 * update moves the sprite and advances the frame index, draw renders the current frame at the
 * stored position, and steer nudges the position relative to a touch point. All of this state is
 * per instance and is changed only by these calls.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;

public class FishSprite {

	static Paint paint = new Paint();

	private int initialOffset = -50;

	private float speedX, speedY, x, y, halfScreenWidth, wobble;

	private Bitmap bitmap;
	private Bitmap altBitmap;

	public int frameCount = 0;
	public int spawnCount = 0;

	int[] fishFrames;

	private int scaledWidth, scaledHeight, endX;
	private int altScaledWidth, altScaledHeight;
	float scale;
	private boolean animating, finished;
	int index;

	Resources resources;
	Resources altResources;

	private int screenWidth;

	// Constructor
	public FishSprite(Resources res, Resources res2, int screenWidth,
					  int screenHeight) {
		index = 0;

		this.resources = res;
		this.altResources = res2;

		fishFrames = new int[] { R.drawable.fish111b, R.drawable.fish222b,
				R.drawable.fish333b, R.drawable.fish444b, R.drawable.fish555b,
				R.drawable.fish666b, R.drawable.fish777b, R.drawable.fish888b };

		// index is 0 here, so both bitmaps come from the first frame; the sizes from it are used
		// for every frame in draw.
		Bitmap bit = BitmapFactory.decodeResource(res, fishFrames[getIndex()]);
		Bitmap bit1 = BitmapFactory.decodeResource(res2, fishFrames[getIndex()]);

		Log.d("bit", "" + Butterfly_Photo_Frames_Service.logValue);

		scale = 0.5f;
		scaledWidth = (int) ((bit.getWidth()) * scale);
		scaledHeight = (int) ((bit.getHeight()) * scale);

		altScaledWidth = (int) ((bit1.getWidth()) * scale);
		altScaledHeight = (int) ((bit1.getHeight()) * scale);

		// Halving can truncate to zero for very small images, so one third of the size is used
		// instead.
		if (scaledWidth == 0 || scaledHeight == 0) {
			scaledWidth = bit.getWidth() / 3;
			scaledHeight = bit.getHeight() / 3;
		}

		if (altScaledWidth == 0 || altScaledHeight == 0) {
			altScaledWidth = bit1.getWidth() / 3;
			altScaledHeight = bit1.getHeight() / 3;
		}

		this.bitmap = Bitmap.createScaledBitmap(bit, scaledWidth, scaledHeight,
				true);
		this.altBitmap = Bitmap.createScaledBitmap(bit1, altScaledWidth,
				altScaledHeight, true);

		this.speedX = 6f;

		// With a screen 1080 wide, the sprite starts at x = -540, off the left edge.
		this.halfScreenWidth = screenWidth / 2;
		this.x = -halfScreenWidth;

		this.y = this.bitmap.getHeight();
		// The wrap limit for x is built from a height plus the screen height, not from the screen
		// width.
		this.endX = this.bitmap.getHeight() + screenHeight;
		this.screenWidth = screenWidth;

		this.wobble = 8f;
		this.finished = false;

		// The check is always true for 9, so the vertical speed is 6 per update.
		speedY = 9f;
		if (speedY >= 1) {
			speedY = speedY - 3;
		}

	}

	public int getIndex() {
		return index;
	}

	/**
	 * Only when the sprite's reference point, one third into the bitmap, is left of the touch does
	 * it step back by wobble, and vertically away from the touch.
	 */
	public void steer(float touchX, float touchY) {

		float imageX = x + (bitmap.getWidth() / 3.0f);
		float imageY = y + (bitmap.getHeight() / 3.0f);

		if (imageX <= touchX) {

			x = x - wobble;

			if (imageY <= touchY) {
				y = y - wobble;
			} else {
				y = y + wobble;
			}
		}

		// Wobble shrinks by a tenth on each call; from 8, the 20th call drops it below 1 and
		// resets it to 8.
		wobble = (float) (wobble * 0.9);

		if (wobble < 1.0) {
			wobble = 8f;
			finished = false;
		}

	}

	/**
	 * Each call decodes and rescales the current frame from resources; the drawing sits 100 pixels
	 * up and left of (x, y).
	 */
	public void draw(Canvas canvas, Paint paint) {
		Bitmap b = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(resources,
				fishFrames[frame]), scaledWidth, scaledHeight, true);

		BitmapFactory.decodeResource(altResources, fishFrames[frame]);
		canvas.drawBitmap(b, x - 100, y - 100, null);
	}

	public int frame = 0;

	public void update(boolean animating) {

		this.animating = animating;

		x += speedX;
		y += speedY;

		// Past the limit the sprite jumps back off the left edge and its height is reset to half
		// the screen width.
		if (x >= endX) {

			x = -this.bitmap.getHeight();
			y = halfScreenWidth;

		}

		// Animate the sprite
		this.frameCount++;

		if (this.frameCount > 0) {

			// Increment the frame
			frame++;
			// Frames cycle 0 to 7 across the eight drawables.
			if (frame >= fishFrames.length) {
				frame = 0;
			}
		}
	}

	public boolean isFinished() {
		return finished;
	}
}
