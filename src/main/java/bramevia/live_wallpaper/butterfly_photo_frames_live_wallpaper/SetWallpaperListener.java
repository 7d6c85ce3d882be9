/*
 * Copies what relativeView currently shows into a new bitmap and publishes it through
 * SecondClass.sharedBitmap and the service's static wallpaperBitmap. It then opens the system live
 * wallpaper screen. On API 16 and newer, the intent names this app's wallpaper service so its
 * preview opens directly; older systems get the generic chooser plus a custom toast. A failure
 * while copying shows a toast and returns before any intent is sent.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

class  SetWallpaperListener implements View.OnClickListener {
	final SecondClass activity;

	SetWallpaperListener(SecondClass second){
		activity=second;
	}
	@Override
	@SuppressLint("InlinedApi")
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void onClick(View v) {
		activity.horizontalScroll.setVisibility(View.INVISIBLE);
		Bitmap tempBitmap = null;
		activity.relativeView.setDrawingCacheEnabled(true);
		activity.relativeView.buildDrawingCache();
		tempBitmap = activity.relativeView.getDrawingCache();
		try {
			// The drawing-cache bitmap belongs to the view, so it is drawn into a separately
			// allocated ARGB_8888 bitmap that outlives destroyDrawingCache.
			SecondClass.sharedBitmap = Bitmap.createBitmap(tempBitmap.getWidth(),
					tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas tempCanvas = new Canvas(SecondClass.sharedBitmap);
			BitmapDrawable tempDrawable = new BitmapDrawable(tempBitmap);
			tempDrawable.setBounds(0, 0, tempBitmap.getWidth(),
					tempBitmap.getHeight());
			tempDrawable.draw(tempCanvas);
			Butterfly_Photo_Frames_Service.wallpaperBitmap = SecondClass.sharedBitmap;
			activity.relativeView.destroyDrawingCache();
		} catch (Exception e) {
			Toast.makeText(activity.getApplicationContext(), "Wallpaper could not be set", Toast.LENGTH_SHORT).show();
			return;
		}
		final Intent intent = new Intent();
		
		
		// Newer systems can open this wallpaper's preview directly; older ones only get the chooser
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// Package name and canonical class name form the ComponentName that must match a
			// declared wallpaper service for the preview to open.
			String pkg = Butterfly_Photo_Frames_Service.class.getPackage()
					.getName();
			String cls = Butterfly_Photo_Frames_Service.class
					.getCanonicalName();
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(pkg, cls));
		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			final LayoutInflater inflater = activity.getLayoutInflater();
			final View toastRoot = inflater.inflate(
					R.layout.photo_toast,
					(android.view.ViewGroup) activity
							.findViewById(R.id.custom_toast_layout));
			Toast toast = new Toast(activity.getApplicationContext());
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.setView(toastRoot);
			toast.show();
		}
		// Request code 0; any result is delivered to the activity's onActivityResult.
		activity.startActivityForResult(intent, 0);
	}
}
