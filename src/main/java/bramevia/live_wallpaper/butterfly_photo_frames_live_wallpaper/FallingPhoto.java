/*
 * Models one photo sprite that drifts down (or up) the screen, wraps around, and can be pushed by
 * a touch. The constructor picks a random size, speed, start column and sideways drift. The caller
 * drives it each frame with update, then draw. moveToward runs while the sprite is active: each
 * call takes a decaying step until the step falls below 1, which clears active. setActive and
 * isActive are the caller's switch between the two motions.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.Bitmap;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.Random;

public class FallingPhoto {
    private Bitmap bitmap;
    private float fallSpeed;
    private float posX;
    int angle=0;
    private float posY;
    private int resetY;
    private float startX;
    private float driftX;
    private boolean active;
    private float moveStep;
    private int scaledWidth;
    private int scaledHeight;

    /**
     * The scale comes from nextFloat()*0.3, giving [0, 0.3); any value at or below 0.1 becomes
     * 0.3. For example, a 1000x800 input at 0.3 becomes 300x240, and fallSpeed lies in [1, 3)
     * pixels per update.
     */
    public FallingPhoto(Bitmap inputBitmap, int maxY, int maxX) {
        Random random = new Random();
        fallSpeed = 1 + random.nextFloat() * 2;

        float scale = random.nextFloat() * 0.3f;
        if(scale<=0.1){
            scale = 0.3f;
        }
        scaledWidth = (int)(inputBitmap.getWidth() * scale);
        scaledHeight = (int)(inputBitmap.getHeight() * scale);

        // A very small input can truncate to zero (3 px * 0.2 = 0.6 -> 0), which
        // createScaledBitmap would reject; half size is used instead.
        if(scaledWidth==0||scaledHeight==0){
            scaledWidth = inputBitmap.getWidth()/2;
            scaledHeight = inputBitmap.getHeight()/2;
        }
        bitmap = Bitmap.createScaledBitmap(inputBitmap,scaledWidth,scaledHeight,true);
        startX = random.nextFloat() * maxX;
        posX = startX;
        // The sprite starts one height above the top edge. resetY is one height below maxY, so
        // wrapping happens only once the sprite is fully off-screen.
        posY = -bitmap.getHeight();
        resetY = maxY + bitmap.getHeight();

        moveStep = 8;
        active = false;

        // Drift starts in [0, 3); values of 1.5 or more have 3 subtracted, giving a range of
        // [-1.5, 1.5). For example, 2.1 becomes -0.9, so roughly half the sprites drift left.
        driftX = random.nextFloat() * 3;
        if (driftX >= 1.5) {
            driftX -= 3;
        }
    }

    public float getPosX() {
        return posX;
    }

    /**
     * The sprite is pushed away from the target point. Its centre is compared with the target, and
     * it steps left if the centre is at or left of targetX (right otherwise), and up if the centre
     * is at or above targetY (down otherwise).
     */
    public void moveToward(float targetX, float targetY) {
        float currentCenterX = posX + bitmap.getWidth()/2.0F;
        float currentCenterY = posY + bitmap.getHeight()/2.0F;

        if (currentCenterX <= targetX) {
            posX -= moveStep;
            if(currentCenterY <= targetY) posY -= moveStep;
            else posY += moveStep;
        } else {
            posX += moveStep;
            if(currentCenterY <= targetY) posY -= moveStep;
            else posY += moveStep;
        }

        // Each call moves by the current step before it shrinks: 8, 7.2, 6.48 and so on. After 20
        // calls 8*0.9^20 is about 0.97, so the twentieth call ends the push.
        moveStep *= 0.9; // Smooth deceleration

        if (moveStep < 1) {
            moveStep = 8; // reset
            active = false; // deactivate
        }
    }

    /**
     * The bitmap is rotated about its own centre. It is moved so its centre sits at the origin,
     * spun in-plane by angle degrees, tilted about the X axis by the same angle through a Camera,
     * then moved to posX/posY plus half its size. A new Matrix and Camera are built on every call.
     */
    public void draw(Canvas canvas, Paint paint) {
        Matrix matrix = new Matrix();
        Camera camera = new Camera();
        camera.save();
        // Reset the matrix to identity
        matrix.reset();
        // Translate the matrix to the center of the image
        matrix.postTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight() / 2);
        // Apply the rotation
        matrix.postRotate(angle);
        camera.rotateX(angle);
        camera.rotateY(0);


        // Combine the camera transform with the matrix
        Matrix cameraMatrix = new Matrix();
        camera.getMatrix(cameraMatrix);
        matrix.postConcat(cameraMatrix);


        // Translate the matrix back to the original center
        matrix.postTranslate(posX + bitmap.getWidth() / 2, posY + bitmap.getHeight() / 2);

        canvas.drawBitmap(bitmap, matrix, paint);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public float getPosY() {
        return posY;
    }

    /**
     * In falling mode the sprite moves down, drifts sideways and spins one degree per call. Once
     * posY reaches resetY it jumps back above the top edge at its original column.
     */
    public void update(boolean falling) {
        if(falling) {
            posY += fallSpeed;
            posX += driftX;
            angle++;
            if (posY >= resetY) {
                posY = -bitmap.getHeight();
                posX = startX;
            }
        }else{
            // The rising mode mirrors falling without spinning. When the sprite is fully above the
            // top edge it reappears at resetY below the bottom edge, back at startX.
            posY -= fallSpeed;
            posX += driftX;
            if (posY <= -bitmap.getHeight()) {
                posY = resetY;
                posX = startX;
            }
        }
    }

    public boolean isActive() {
        return active;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
