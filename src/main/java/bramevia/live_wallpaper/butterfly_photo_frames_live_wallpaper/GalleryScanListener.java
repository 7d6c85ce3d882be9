/*
 * MediaScannerConnection calls this when scanning a file finishes. It only logs the scanned path
 * and the resulting URI under the ExternalStorage tag, and the URI is null if the scan failed.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

class GalleryScanListener implements MediaScannerConnection.OnScanCompletedListener {
	final SecondClass host;

	GalleryScanListener(SecondClass host) {
		this.host = host;
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
	}
}
