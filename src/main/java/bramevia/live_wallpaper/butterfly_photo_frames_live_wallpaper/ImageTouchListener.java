/*
 * Lets the user transform an ImageView with touch: one finger drags it, and two fingers scale it
 * around their midpoint and rotate it about the view's center. ACTION_DOWN and ACTION_POINTER_DOWN
 * take a snapshot of the current matrix plus the starting finger positions. Each ACTION_MOVE
 * rebuilds the matrix from that snapshot, so the offset, scale and angle are always measured from
 * the gesture's start. The result is written to the view's image matrix after every event, which
 * needs the view's scale type to be MATRIX for it to show.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageTouchListener implements ImageView.OnTouchListener {

	/**
	 * matrix is the live transform; startMatrix is its copy taken when a gesture begins.
	 */
	Matrix matrix = new Matrix();
	Matrix startMatrix = new Matrix();
	
	/**
	 * 0 means no gesture; otherwise it holds IMAGE_DRAG or IMAGE_ZOOM.
	 */
	int mode=0;

	float startAngle=0.0f; 
	static final int IMAGE_DRAG=1;
	static final int IMAGE_ZOOM=2;

	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float startDistance=1f;
	/**
	 * Non-null only during a two-finger gesture; rotation is applied only while it is set.
	 */
	float[] startCoords=null;
	float angle=0.0f;

	
	/**
	 * Angle in degrees of the line from pointer 1 to pointer 0, in (-180, 180]; pointer 0 at (100,
	 * 100) and pointer 1 at (0, 0) give atan2(100, 100) = 45 degrees.
	 */
	private float getAngle(MotionEvent event) {
		double deltaX = (event.getX(0) - event.getX(1));
		double deltaY = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(deltaY, deltaX);
		
		return (float)Math.toDegrees(radians);
	}
	/**
	 * Averages the first two pointers, e.g. (0, 0) and (100, 50) give (50, 25).
	 */
	private void midpoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	/**
	 * Builds a readable description of the event: the masked action code picks a name from the
	 * table (covering codes 0 to 9), pointer down and up add the pointer id, and each pointer's id
	 * and integer position follow.
	 */
	private void logEvent(MotionEvent event) {
		String[] names = { "DOWN" , "UP" , "MOVE" , "CANCEL" , "OUTSIDE" ,"POINTER_DOWN" , "POINTER_UP" , "7?" , "8?" , "9?" };
		StringBuilder sb = new StringBuilder();
		int action = event.getAction();
		int actionCode = action & MotionEvent.ACTION_MASK;
		sb.append("event ACTION_" ).append(names[actionCode]);
		if (actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP) {
			sb.append("(pid " ).append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
			sb.append(")" );
		}
		sb.append("[" );
		
		for (int i = 0; i < event.getPointerCount(); i++) {
			sb.append("#" ).append(i);
			sb.append("(pid " ).append(event.getPointerId(i));
			sb.append(")=" ).append((int) event.getX(i));
			sb.append("," ).append((int) event.getY(i));
			if (i + 1 < event.getPointerCount())
				sb.append(";" );
			}
		sb.append("]" );
	}

	@SuppressLint("FloatMath")
	private float spacing(MotionEvent event) {    
		float x = event.getX(0) - event.getX(1); 
        float y = event.getY(0) - event.getY(1);  
        return (float) Math.sqrt(x * x + y * y);    
	}
	
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch( View view, MotionEvent event) {  
		ImageView imageView = (ImageView) view;   
        logEvent(event);     
        switch (event.getAction() & MotionEvent.ACTION_MASK) { 
        case MotionEvent.ACTION_DOWN:      
            // Snapshot for a drag: the matrix and the first finger's position, with any zoom state
            // cleared.
            startMatrix.set(matrix);   
            startPoint.set(event.getX(), event.getY());    
            mode=IMAGE_DRAG;      
            startCoords=null;   
            break;      
	            // one pressed and another pressed   
        case MotionEvent.ACTION_POINTER_DOWN:    
            // get first distance between two fingers     
            startDistance=spacing(event);    
            // copy matrix     
            startMatrix.set(matrix);     
            // get middle of two fingers    
            midpoint(midPoint, event);     
            // Entering zoom mode records the finger distance, the midpoint, both positions and the
            // starting angle, all measured against the same matrix snapshot.
            mode=IMAGE_ZOOM; 
            startCoords=new float[4];   	
            startCoords[0]=event.getX(0);
            startCoords[1]=event.getX(1);
            startCoords[2]=event.getY(0);
            startCoords[3]=event.getY(1);
            startAngle=getAngle(event);  
            break; 
	            
        case MotionEvent.ACTION_UP:  
        case MotionEvent.ACTION_POINTER_UP:    
        	// Lifting any finger ends the gesture; a finger still down does not resume dragging
        	// until a new ACTION_DOWN arrives.
        	mode = 0;
            startCoords=null;
           		break;  
	            
                   // drag image  
        case MotionEvent.ACTION_MOVE:     
            // Drag sets the matrix to the snapshot plus the total finger offset, so motion does
            // not add up from event to event. Zoom needs exactly two pointers and scales by
            // current distance over start distance around the start midpoint, so 100 growing to
            // 150 scales by 1.5; distances of 10 pixels or less skip scaling.
            if (mode == IMAGE_DRAG) { 
            	// drag it!  
                matrix.set(startMatrix);    
                matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);     
            } 
            else if (mode == IMAGE_ZOOM && event.getPointerCount() == 2) {    
            // zoom or rotate?    
                   float distance=spacing(event);     
                   // return from image start position      
                   matrix.set(startMatrix);     
                   	// change if distance > 10    
                   if (distance > 10f) {      
                   	// get scaling      
                   	float scale= distance / startDistance;      
                   	// scale around middle of two fingers     
                   	matrix.postScale(scale, scale, midPoint.x, midPoint.y);   
                   }   
                   // rotate?   
                   if (startCoords != null) {     
                   // The rotation is the change in finger angle since the start, so 30 degrees
                   // growing to 45 rotates by 15, about the view's measured center rather than the
                   // fingers.
                   angle=getAngle(event);    
                   float rotate=(angle - startAngle);     
                   matrix.postRotate(rotate,imageView.getMeasuredWidth()/2, imageView.getMeasuredHeight()/2); 
                   }
            } 
        	break;
        	}    
        // Applied after every event, including down and up, and returning true keeps the following
        // move events coming to this listener.
        imageView.setImageMatrix(matrix);   
        return true;  }
}
