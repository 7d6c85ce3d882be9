/*
 * Loads a photo from a path, turns it upright by its EXIF orientation, saves it as a JPEG and
 * decodes that file back. host.selectedBitmap is reassigned at each stage and ends as the reloaded
 * JPEG. Output goes to DCIM when external storage is mounted, otherwise to the app's files
 * directory.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

class SaveRotatedBitmapTask implements Runnable {
    final SecondClass host;
    final String path;

    SaveRotatedBitmapTask(SecondClass host, String path) {
        this.host = host;
        this.path = path;
    }

    @Override
    public void run() {
        // Scaling is left to host.loadScaledBitmap, and every later step works on its result.
        host.selectedBitmap = host.loadScaledBitmap(path);
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag falls back to ORIENTATION_NORMAL, which takes the default branch.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    // Example: a 3000x4000 bitmap tagged ROTATE_90 comes out 4000x3000 after the
                    // 90 degree turn.
                    matrix.postRotate(90f);
                    host.selectedBitmap = Bitmap.createBitmap(host.selectedBitmap, 0, 0, host.selectedBitmap.getWidth(),
                            host.selectedBitmap.getHeight(), matrix, true);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180f);
                    host.selectedBitmap = Bitmap.createBitmap(host.selectedBitmap, 0, 0, host.selectedBitmap.getWidth(),
                            host.selectedBitmap.getHeight(), matrix, true);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270f);
                    host.selectedBitmap = Bitmap.createBitmap(host.selectedBitmap, 0, 0, host.selectedBitmap.getWidth(),
                            host.selectedBitmap.getHeight(), matrix, true);
                    break;
                default:
                    // The default keeps the identity matrix, so the bitmap is copied at the same
                    // size and angle; flipped or transposed orientations also land here without
                    // rotation.
                    host.selectedBitmap = Bitmap.createBitmap(host.selectedBitmap, 0, 0, host.selectedBitmap.getWidth(),
                            host.selectedBitmap.getHeight(), matrix, true);
                    break;
            }
        } catch (Throwable t) {
            // Any failure, such as an unreadable path or a null bitmap, is only printed;
            // selectedBitmap keeps whatever was last assigned, and saving still runs.
            t.printStackTrace();
        }

        FileOutputStream out = null;
        try {
            File outputFile;
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // The name is image plus the current time in milliseconds plus .jpg, so two saves
                // in the same millisecond target the same file name.
                outputFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image"
                        + new Date().getTime() + ".jpg");
            } else {
                outputFile = new File(host.getFilesDir(), "image" + new Date().getTime() + ".jpg");
            }
            out = new FileOutputStream(outputFile);
            // Quality is 90 of 100, and decoding the written file afterwards means selectedBitmap
            // carries that JPEG compression.
            host.selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            host.selectedBitmap = BitmapFactory.decodeFile(outputFile.getAbsolutePath());
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Throwable ignore) {
            }
        }
    }
}
