/*
 * Models one sprite that falls with a random size, speed and drift, spinning as it goes, and wraps
 * back to its start column when it leaves the screen. The constructor scales the bitmap and fixes
 * all random values. advance moves it each frame and raises the spin angle only while it falls
 * downward. draw builds a fresh matrix each time that rotates the bitmap in the plane and tilts it
 * in 3D about its center by that same angle. moveTowards is a separate steering step whose step
 * size decays on each call and which clears the visible flag when that step is used up.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class RotatingFlake {
	 
	private Bitmap bitmap;
    private float x;
    private float y;
    private float stepSize;
    private int width;
    private int height;
    private int bottomLimit;
    private float fallSpeed;
   
    private float startX;
    private float driftX;
    private boolean visible;
    /**
     * Spin in degrees, raised by 1 per downward advance; draw uses it for both the flat rotation
     * and the X-axis tilt.
     */
    int angle = 0;
    
    public RotatingFlake(Bitmap bitmap, int screenHeight, int screenWidth) {
        // Initialize and scale the bitmap
        Random rand = new Random();
        // Fall speed lies in [1, 5) pixels per advance call.
        fallSpeed = 1 + rand.nextFloat() * 4;
        float scale = rand.nextFloat() * 0.4f;
        // The raw scale is in [0, 0.4); anything at or below 0.2 becomes 0.4, so sizes end up
        // between 0.2 and 0.4 of the source, e.g. 0.3 keeps a 100-pixel bitmap at 30.
        if (scale <= 0.2) {
        	scale = 0.4f;
        }
        width = (int) ((scale) * bitmap.getWidth());
        height = (int) ((scale) * bitmap.getHeight());
        // If truncation produced zero in either dimension, both fall back to a quarter of the
        // source size.
        if (width == 0 || height == 0) {
        	width = bitmap.getWidth() / 4;
        	height = bitmap.getHeight() / 4;
        }
        this.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        startX = rand.nextFloat() * screenWidth;
        x = startX;
        // Start just above the top edge
        y = 0 - this.bitmap.getHeight();
        // One sprite height below the screen, so the sprite is fully out of view before it wraps.
        bottomLimit = screenHeight + this.bitmap.getHeight();
        stepSize = 8;
        this.visible = false;
        // driftX is drawn from [0, 3); values of 1.5 or more lose 3, so the final drift is in [0,
        // 1.5) or [-1.5, 0), e.g. 2.0 becomes -1.0.
        driftX = rand.nextFloat() * 3;
        if (driftX >= 1.5) {
        	driftX -= 3;
        }
    }
    public float getX() 
    {
        return x;
    }
    /**
     * x decreases when the center is at or left of targetX and increases otherwise, and y
     * decreases when the center is at or above targetY and increases otherwise, each by stepSize.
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
        // The step decays by 10% per call, and below 1 (the 20th call, about 0.97) it resets to 8
        // and the sprite is marked invisible.
        stepSize *= 0.9;
        if (stepSize < 1.0) {
            stepSize = 8;
            visible = false;
        }
    }
    public void draw(Canvas canvas, Paint paint) {

  	  Matrix matrix = new Matrix();
  	  Camera camera = new Camera();
  	        camera.save();

  	        //Calculate Bitmap's center
  	        matrix.reset();

  	        // Moving the bitmap's center to the origin first makes the rotation and camera tilt
  	        // pivot on the sprite's own center.
  	        int center_x = -bitmap.getWidth()/2;
  	        int center_y = -bitmap.getHeight()/2;
  	        matrix.postTranslate(center_x, center_y);

  	        //Calculate the degrees of rotation
  	        float roll = angle;
  	        matrix.postRotate(roll);
  	        // Camera rotation about X gives a perspective tilt; its matrix is concatenated after
  	        // the flat rotation by the same angle.
  	        camera.rotateX(angle);
  	        camera.rotateY(0);
  	        Matrix cameraMatrix = new Matrix();
  	        camera.getMatrix(cameraMatrix);
  	        matrix.postConcat(cameraMatrix);

  	        //Move back to the place
  	        matrix.postTranslate(x+bitmap.getWidth()/2,y+bitmap.getHeight()/2);
  	        // The final translate puts the bitmap's center at (x + w/2, y + h/2); the paint is
  	        // passed through here.
  	        canvas.drawBitmap(bitmap, matrix, paint);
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
     * Moves down by fallSpeed with drift when the flag is true, and wraps to one height above the
     * top at startX once y reaches bottomLimit. Otherwise it moves up, wrapping to bottomLimit
     * when it passes above the top, and the angle stays unchanged.
     */
    public void advance(boolean shouldSnowFall) {
    	if (shouldSnowFall) {
    		y += fallSpeed;
    		x += driftX;
    		angle += 1;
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
}
