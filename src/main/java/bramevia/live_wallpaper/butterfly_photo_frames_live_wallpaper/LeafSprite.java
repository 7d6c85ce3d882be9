/*
 * Rising sprite for the wallpaper: each leaf scales its bitmap once and starts in the middle third
 * of the screen width. Every update moves it up by its speed and sideways by its drift. Once it is
 * fully above the top, it restarts below the bottom. Steer pushes it away from a touch point.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class LeafSprite {
	
	float speedSetting;
	private float speed, x, y, startX,  drift, wobble;
	float scale;
	private Bitmap bitmap;

	private int width, height, endY;
	private boolean finished;

	// Constructor
	public LeafSprite(Bitmap bitmap, int screenHeight, int screenWidth,int sizeMode) {
		Random rand = new Random();
		// Speed falls in [1, 7) pixels per update.
		speed = rand.nextFloat() * 6 + 1;

		// Create a random scale factor to apply to images
		if(sizeMode == 0){
			scale = rand.nextFloat() * 0.4f;
			if (scale <= 0.01f) {
				scale = 0.2f;
			}
		}else
		if(sizeMode == 3){
			scale =0.3f; 
		}else
			if(sizeMode == 2){
			scale =0.2f; 
		}else
			if(sizeMode == 1){
			scale =0.1f; 
		}
		// A sizeMode outside 0 to 3 leaves scale at 0, so width and height come out 0 and fall
		// back below to a quarter of the bitmap.
		this.width = (int) (bitmap.getWidth() * scale);
		this.height = (int) (bitmap.getHeight() * scale);
		
		if (width == 0 || height == 0)
		{
			width = bitmap.getWidth() / 4;
			height = bitmap.getHeight() / 4;
		}
		
		
		

		this.bitmap = Bitmap.createScaledBitmap(bitmap, this.width, this.height, true);

		// Set a random horizontal starting position
		this.startX =(screenWidth/3) + rand.nextFloat() * screenWidth / 3.0f;
		this.x = startX;
		this.y = -this.bitmap.getHeight();

		// Y coordinate at which the sprite restarts once it has left the top
		this.endY = screenHeight + this.bitmap.getHeight();

		this.wobble =8.0f;
		this.finished = false;

		this.drift = rand.nextFloat() * 3f;
		if (this.drift >=1.5) {
			// Folds [1.5, 3) down to [-1.5, 0), so drift lies in [-1.5, 1.5) and leaves can head
			// either way.
			this.drift = this.drift - 3.0f;
		}
		
		
	}

	public float getX(){
			return x;
	}


	public void steer(float touchX, float touchY) {
	
		float imageX = x +(bitmap.getWidth()/2.0f);
		float imageY = y +(bitmap.getHeight()/2.0f);
		
		
		// Moves the centre away from the touch on both axes. For example, a centre left of and
		// above the touch moves left and up by wobble.
		if(imageX<= touchX) {
			
			x = x-wobble;
			if(imageY <= touchY) {
				y = y-wobble;
			
				}else{
					y= y+ wobble;
					
				} 
		}else{
			
			x=x+wobble;
		
			if(imageY<= touchY) {
				y= y-wobble;
			
			}else{
				y=y+ wobble;
				
			} 	
		}	
		
		
		// Wobble shrinks by a tenth per call; starting from 8 it drops below 1 on the twentieth
		// call and is reset to 8.
		wobble = (float) (wobble * 0.9);
		
		if(wobble< 1.0){
			wobble = 8.0f;
			finished= false;
		}
		
	}
		
		

	public void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bitmap, x , y , paint);
	}

	public void setFinished(boolean finished) {
		this.finished = finished;
	}

	public float getY() {
		return y;
	}

	public void update(boolean paused) {
		// Move the sprite upwards
		this.y -= speed;
		
		this.x += drift;
		
		// Once above the screen, restart from the bottom
		if (this.y <= -bitmap.getHeight()) {
			this.y = endY;
			this.x= startX;
		}

	}

	public boolean isFinished() {
		return finished;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	
	public void loadSpeed() {
		speedSetting = Butterfly_Photo_Frames_Settings_Activity.speed;
	}
	
}
