/*
 * Turns the chosen item of an image-source dialog into a request for a result. Item 0 picks from
 * the device gallery, and any other item opens the camera.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

class PickOrCaptureImageDialogListener implements DialogInterface.OnClickListener {
    final SecondClass host;

    PickOrCaptureImageDialogListener(SecondClass host) {
        this.host = host;
    }

    @SuppressLint("SimpleDateFormat")
	@Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 2 lets the host tell a gallery pick apart from a camera result.
            host.startActivityForResult(intent, 2);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes its full image to the URI from host.createImageUri; request code 1
            // marks this case.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, host.createImageUri());
            host.startActivityForResult(intent, 1);
        }
    }
}
