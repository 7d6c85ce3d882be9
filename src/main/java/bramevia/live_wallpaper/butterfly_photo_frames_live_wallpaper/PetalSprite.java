/*
 * Rising petal sprite that moves like the leaves but also fades: every update and steer step
 * lowers its alpha by 15. It writes that alpha into one static Paint that all petals draw with, so
 * the fade on screen is whichever petal wrote last.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class PetalSprite {

	static Paint paint = new Paint();
	private float speed, x, y, startX, drift,wobble;
	private Bitmap bitmap;
	float speedSetting;

	private int width, height, endY;
	private boolean finished, paused;

	int alpha = 255 ;
	
	
	// Constructor
	public PetalSprite(Bitmap bitmap, int screenHeight, int screenWidth) {
		Random rand = new Random();
		// Speed falls in [1, 3) pixels per update.
		speed = rand.nextFloat() * 2 + 1;

		// Create a random scale factor to apply to images
		float scale = rand.nextFloat() * 0.4f;
		// A near-zero scale becomes 0.1, so petals range up to 0.4 of the bitmap size.
		if (scale <= 0.01f) {
			scale = 0.1f;
		}
		this.width = (int) (bitmap.getWidth() * scale);
		this.height = (int) (bitmap.getHeight() * scale);
		this.bitmap = Bitmap.createScaledBitmap(bitmap, this.width, this.height,
				true);

		// Set a random horizontal starting position
		this.startX = rand.nextFloat() * screenWidth;
		this.x = startX;
		this.y = -this.bitmap.getHeight();

		// Y coordinate at which the sprite restarts once it has left the top
		this.endY = screenHeight + this.bitmap.getHeight();
		
		this.wobble = 8.0f;
		this.finished = false;

		this.drift = rand.nextFloat() * 4f;
		if (this.drift >= 1) {
			// Shifts [1, 4) to [-2, 1), so drift lies in [-2, 1), and leftward drift can be up to
			// twice as fast as rightward.
			this.drift = this.drift - 3.0f;
		}
		// Resets the shared Paint to opaque each time a petal is built.
		paint.setAlpha(255);
	}

	public float getX() {
		return x;
	}

	public void steer(float touchX, float touchY) {

		float imageX = x + (bitmap.getWidth() / 2.0f);
		float imageY = y + (bitmap.getHeight() / 2.0f);

		if (imageX <= touchX) {

			x = x - wobble;

			if (imageY <= touchY) {
				y = y - wobble;
				updateAlpha();

			} else {
				y = y + wobble;
				updateAlpha();
			}
		} else {

			x = x + wobble;

			if (imageY <= touchY) {
				y = y - wobble;
				updateAlpha();

			} else {
				y = y + wobble;
				updateAlpha();
			}
		}

		// Wobble drops below 1 on the twentieth call and is reset to 8.
		wobble = (float) (wobble * 0.9);

		if (wobble < 1.0) {
			wobble = 8f;
			finished = false;
		}

	}

	public void draw(Canvas canvas, Paint paint) {
		
		// Draws with the shared static Paint, not the Paint argument, so the current shared alpha
		// applies.
		canvas.drawBitmap(bitmap, x, y, PetalSprite.paint);
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public float getY() {
		return y;
	}

	public void update(boolean paused) {
		this.paused = paused;
		// Move the sprite upwards
		this.y -= speed;

		this.x += drift;
		
		updateAlpha();

		// Once above the screen, restart from the bottom
		if (this.y <= -bitmap.getHeight()) {
			this.y = endY;
			this.x = startX;
		}

	}

	public boolean isFinished() {
		return finished;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Alpha steps 255, 240, ... 15, then hits 0 and restarts at 255, a 17-step cycle; each petal
	 * keeps its own counter.
	 */
	public void updateAlpha() {

		if(x<= endY ){
			
			PetalSprite.paint.setAlpha(alpha);
			alpha = alpha - 15 ;
			
			if(alpha <= 0){
				alpha = 255;
			}
		}else{
			PetalSprite.paint.setAlpha(alpha);
			alpha = alpha - 15 ;
			
			if(alpha <= 0){
				alpha = 255;
			}
		}
	}

	
	public void loadSpeed() {
		speedSetting = Butterfly_Photo_Frames_Settings_Activity.speed;
	}

}
