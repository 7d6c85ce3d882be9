/*
 * Takes a screenshot of the activity's relativeView, inserts it into the device's image store, and
 * opens a share chooser with the resulting content URI attached as the stream. A null screenshot
 * skips sharing without any message, and an exception while inserting or launching shows a toast.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

class ShareImageRunnable implements Runnable {
		final ShareClickListener listener;
		ShareImageRunnable(ShareClickListener shareClick){
			listener=shareClick;
			}
		@Override
		public void run() {
			final Bitmap bitmap = SecondClass
					.captureScreenshot(listener.activity.relativeView);
			
			if (bitmap != null)
				try {
					// insertImage returns the new content URI as a string, or null on failure;
					// Uri.parse throws on null, and the catch turns that into the toast.
					final Uri imageUri = Uri.parse(MediaStore.Images.Media
							.insertImage(listener.activity.getContentResolver(),
									bitmap, "Butterfly Photo Frames LWP", null));
					final Intent shareIntent = new Intent(Intent.ACTION_SEND);
					shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					shareIntent.setType("image/png");
					shareIntent.putExtra(Intent.EXTRA_SUBJECT,
							"You will definitely have Good Images");
					shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
					listener.activity.startActivity(Intent.createChooser(shareIntent,
							"Send Image via"));
				} catch (Exception e) {
					Toast.makeText(listener.activity.getApplicationContext(), "Image could not be shared", Toast.LENGTH_SHORT).show();
				}

	
	}
}
