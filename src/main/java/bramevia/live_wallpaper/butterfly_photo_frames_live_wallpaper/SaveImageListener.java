/*
 * Captures the current composition from relativeView's drawing cache, hands it to the activity's
 * saveBitmapToGallery, and reports success or failure in a toast.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

class SaveImageListener implements View.OnClickListener {
	final SecondClass activity;
	SaveImageListener(SecondClass second){
		activity=second;
	}
	@Override
	public void onClick(View v) {
		Bitmap tempBitmap = null;
		activity.relativeView.setDrawingCacheEnabled(true);
		activity.relativeView.buildDrawingCache();
		tempBitmap = activity.relativeView.getDrawingCache();
		boolean saved = activity.saveBitmapToGallery(tempBitmap);
		// The cache is destroyed only after saving, because the bitmap from getDrawingCache
		// belongs to the view's cache.
		activity.relativeView.destroyDrawingCache();
		
		Toast.makeText(activity.getApplicationContext(), saved ? "Image Saved into my creations" : "Image could not be saved", Toast.LENGTH_SHORT).show();
	}
}
