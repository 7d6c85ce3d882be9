/*
 * Models one sprite that drifts down the screen with a random size, fall speed and sideways drift,
 * and wraps back to its start column once it passes the bottom. The constructor scales the given
 * bitmap and fixes every random value once. advance then moves it each frame, downward when its
 * flag is true and upward otherwise, and draw paints it at an offset from x and y. moveTowards is
 * a separate steering step whose step size decays on each call and which clears the visible flag
 * when that step runs out.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class FallingFlake {
	 
	private Bitmap bitmap;
    private float x;
    private float y;
    private float stepSize;
    private int width;
    private int height;
    private int bottomLimit;
    private float fallSpeed;
    float speedSetting;
    private float startX;
    private float driftX;
    private boolean visible;
    
    public FallingFlake(Bitmap bitmap, int screenHeight, int screenWidth) {
        // Initialize and scale the bitmap
        Random rand = new Random();
        // Fall speed is drawn from [1, 16) pixels per advance call.
        fallSpeed = 1 + rand.nextFloat() * 15;
        float scale = rand.nextFloat() * 0.2f;
        // The raw scale is in [0, 0.2); anything at or below 0.01 jumps to 0.1, so 0.005 becomes
        // 0.1 while 0.15 stays and turns a 200-pixel-wide source into 30 pixels.
        if (scale <= 0.01) {
        	scale = 0.1f;
        }
        width = (int) ((scale) * bitmap.getWidth());
        height = (int) ((scale) * bitmap.getHeight());
       
        
        
        // Truncation to int can give zero for a small source, for example 6 pixels times 0.1 is 0,
        // so both sides then fall back to a quarter of the source size (6 / 4 = 1).
        if (width == 0 || height == 0) {
        	width = bitmap.getWidth() / 4;
        	height = bitmap.getHeight() / 4;
        }
        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        startX = rand.nextFloat() * screenWidth;
        x = startX;
        // Start just above the top edge
        y = 0 - this.bitmap.getHeight();
        // The bottom limit sits one sprite height below the screen so the sprite has fully left
        // the view before it wraps.
        bottomLimit = screenHeight + this.bitmap.getHeight();
        // Starts at 8 and is decayed and reset only by moveTowards.
        stepSize = 8;
        this.visible = false;
        // driftX is drawn from [0, 9); values of 1.5 or more are reduced by 3, giving a final
        // range of [-1.5, 6), so 4.0 becomes 1.0 and 1.2 stays.
        driftX = rand.nextFloat() * 9;
        if (driftX >= 1.5) {
        	driftX -= 3;
        }
    }
    public float getX() 
    {
        return x;
    }
    /**
     * Compares the sprite's center with the target: x decreases when the center is at or left of
     * targetX and increases otherwise, and y decreases when the center is at or above targetY and
     * increases otherwise, each by the current stepSize.
     */
    public void moveTowards(float targetX, float targetY) {
        float centerX = this.x + bitmap.getWidth() / 2.0f;
        float centerY = this.y + bitmap.getHeight() / 2.0f;
      
        if (centerX <= targetX) {
            // Move towards the left
            this.x -= stepSize;
            if (centerY <= targetY) {
                // Move upward
                this.y -= stepSize;
            }
            else {
                // Move downward
                this.y += stepSize;
            }
        }
        else {
            // Move towards the right
            this.x += stepSize;
            if (centerY <= targetY) {
                // Move upward
                this.y -= stepSize;
            }
            else {
                // Move downward
                this.y += stepSize;
            }
        }
        // The step shrinks by 10% per call (8, 7.2, 6.48 ...); on the 20th call it reaches about
        // 0.97, so it resets to 8 and the sprite is marked invisible.
        stepSize *= 0.9;
        if (stepSize < 1.0) {
            stepSize = 8;
            visible = false;
        }
    }
    public void draw(Canvas canvas, Paint paint) 
    {
       
        // The halves use integer division, so the bitmap's top-left corner lands at (x + w/2, y +
        // h/2); a 31-pixel-wide bitmap is shifted by 15.
        float x2 = x + bitmap.getWidth()/2;
        float y2 = y + bitmap.getHeight()/2;
        
      
        canvas.drawBitmap(bitmap,x2,y2, null);
    
    }
    public void setVisible(boolean newVisible) {
        this.visible = newVisible;
    }
    public boolean isVisible() {
        return this.visible;
    }
   
    public float getY() 
    {
        return y;
    }
    /**
     * Moves down by fallSpeed when the flag is true and up otherwise, adding driftX in both
     * directions. On reaching bottomLimit going down it restarts one height above the top, and on
     * passing above the top going up it restarts at bottomLimit, each time back at startX.
     */
    public void advance(boolean shouldSnowFall) {
    	
    	if (shouldSnowFall) {
   		  y += fallSpeed;
   		  x += driftX;

   		  if (y >= bottomLimit) {
   			  y = 0 - bitmap.getHeight();
   			  x = startX;
   		  }
    	}
    	else {
    		y -= fallSpeed;
    		x += driftX;
    		if (y <= 0 - bitmap.getHeight()) {
    			y = bottomLimit;
    			x = startX;
    		}
    	}
    }
    public Bitmap getBitmap() {
		return bitmap;
	}
    public void loadSettings()
	 {
		 // Copies the static speed from the settings activity into speedSetting.
		 speedSetting = Butterfly_Photo_Frames_Settings_Activity.speed;
	 }
}
