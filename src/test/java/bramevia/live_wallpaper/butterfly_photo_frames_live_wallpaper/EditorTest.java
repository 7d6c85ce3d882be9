package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;

/** The photo editor's tools, each reached from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /** The device's media store, as far as the gallery and the share sheet use it. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Returned as the single value of every query, whatever the URI, so the editor's lookup of
         * a picked image always resolves to this path.
         */
        static String pickedPath;
        /**
         * The temp file created by the latest openFile call. The share test decodes it to check
         * what was written.
         */
        static File inserted;

        @Override public boolean onCreate() { return true; }
        /**
         * The row holds one value, so the caller must ask for exactly one column.
         * MatrixCursor.addRow rejects a row whose length differs from the column count.
         */
        @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[]{pickedPath});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // Every insert yields the given URI with "7" appended, which the share test expects as
            // the stream URI.
            return Uri.withAppendedPath(uri, "7");
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The images collection path starts with /external/images/, so the URI returned by
            // insert passes this check. Any other path fails as a missing file.
            if (!uri.getPath().startsWith("/external/images/")) {
                throw new FileNotFoundException(uri.toString());
            }
            try {
                // A new temp file is made on each open, so inserted always points at the newest
                // one.
                inserted = File.createTempFile("media", ".jpg");
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
            return ParcelFileDescriptor.open(inserted, ParcelFileDescriptor.parseMode(mode));
        }
        /**
         * Update reports one row changed and delete none, whatever the arguments.
         */
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 1; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
    }

    SecondClass editor;

    @Before
    public void openEditor() {
        // Registering under MediaStore's authority routes the editor's content resolver calls on
        // MediaStore URIs to MediaProvider.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupActivity(MainActivity.class);
        BackgroundSelection selection = Robolectric.setupActivity(BackgroundSelection.class);
        ViewGroup pager = (ViewGroup) selection.findViewById(R.id.pager);
        // Every attached page with a BackgroundPickListener is clicked. The assertion after the
        // loop checks only the final selection.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (shadowOf(pager.getChildAt(i)).getOnClickListener() instanceof BackgroundPickListener) {
                pager.getChildAt(i).performClick();
            }
        }
        assertEquals(1, BackgroundSelection.selectedBackground);
        editor = Robolectric.setupActivity(SecondClass.class);
    }

    /**
     * Runs the tasks waiting on the main looper, such as dialog dismissals and work posted by
     * click handlers.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Writes a blue JPEG with a red left edge, whose Exif block holds the given orientation. */
    static File jpeg(File file, int width, int height, int orientation) throws Exception {
        // The file's parent must be non-null, or this line throws.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        // The red band covers the left quarter, for example x 0 to 9 of a 40-pixel width, so a
        // rotation can be told apart by where the red ends up.
        new Canvas(bitmap).drawRect(0, 0, width / 4, height, red);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] image = jpeg.toByteArray();
        byte[] exif = {'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1,
                1, 0x12, 0, 3, 0, 0, 0, 1, 0, (byte) orientation, 0, 0, 0, 0, 0, 0};
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The first two bytes of the compressed image are the JPEG start marker. The Exif
            // segment goes right after them, where Exif readers look for it.
            out.write(image, 0, 2);
            // The segment length is a two-byte big-endian count that includes itself. Only the low
            // byte is set here, so the block must stay under 254 bytes.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xE1, 0, (byte) (exif.length + 2)});
            out.write(exif);
            out.write(image, 2, image.length - 2);
        }
        return file;
    }

    /**
     * Assumes the view holds a BitmapDrawable, and otherwise throws ClassCastException.
     */
    Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Opens the image source dialog from the frame's level button and picks gallery (0) or camera (1). */
    Intent chooseSource(int which) {
        editor.levelButton1.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
        idle();
        return shadowOf(editor).getNextStartedActivityForResult().intent;
    }

    /**
     * The camera's part is played here: the capture intent must point EXTRA_OUTPUT at
     * editor.imagePath, a JPEG is written there, and RESULT_OK comes back with no data. The result
     * is the bitmap the editor decoded.
     */
    Bitmap cameraPhoto(int width, int height, int orientation) throws Exception {
        Intent capture = chooseSource(1);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        assertEquals(Uri.fromFile(new File(editor.imagePath)), capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        jpeg(new File(editor.imagePath), width, height, orientation);
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, null);
        return editor.selectedBitmap;
    }

    @Test
    public void framePanelShowsEachFrameWithItsLevelButton() {
        editor.frameButton.performClick();
        assertEquals(View.VISIBLE, editor.horizontalScroll.getVisibility());
        assertEquals(View.INVISIBLE, editor.linearContainer.getVisibility());
        Button[] levels = {editor.levelButton1, editor.levelButton2, editor.levelButton3, editor.levelButton4,
                editor.levelButton5, editor.levelButton6, editor.levelButton7, editor.levelButton8,
                editor.levelButton9, editor.levelButton10, editor.levelButton11, editor.levelButton12,
                editor.levelButton13, editor.levelButton14, editor.levelButton15};
        // The frame thumbnails are the children of the scroll view's first child, and 15 of them
        // are clicked in order.
        LinearLayout frames = (LinearLayout) editor.horizontalScroll.getChildAt(0);
        for (int i = 0; i < 15; i++) {
            // Clearing the frame image first proves that each thumbnail click sets a drawable of
            // its own.
            editor.frameImage.setImageDrawable(null);
            frames.getChildAt(i).performClick();
            assertNotNull(editor.frameImage.getDrawable());
            for (int j = 0; j < 15; j++) {
                // Exactly the level button with the frame's index must be visible. For example,
                // frame 3 shows only levelButton3.
                assertEquals("frame " + (i + 1) + ", button " + (j + 1), i == j, levels[j].getVisibility() == View.VISIBLE);
            }
        }
        editor.backButton.performClick();
        assertEquals(View.INVISIBLE, editor.horizontalScroll.getVisibility());
        assertEquals(View.VISIBLE, editor.linearContainer.getVisibility());
    }

    @Test
    public void galleryPhotoComesBackUprightAndTheHelpShowsOnce() throws Exception {
        // The file is 60 × 30 with a 90° orientation, so an upright result is 30 wide and 60 high.
        MediaProvider.pickedPath = jpeg(File.createTempFile("pick", ".jpg"), 60, 30,
                ExifInterface.ORIENTATION_ROTATE_90).getAbsolutePath();
        Intent pick = chooseSource(0);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The editor resolves this URI through MediaProvider.query, which returns pickedPath.
        Intent picked = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, picked);

        assertEquals(30, editor.selectedBitmap.getWidth());
        assertEquals(60, editor.selectedBitmap.getHeight());
        assertSame(editor.selectedBitmap, shown(editor.galleryCameraImage));
        // Once a photo is set, the level button that asked for it is hidden.
        assertEquals(View.INVISIBLE, editor.levelButton1.getVisibility());
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
        help.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();

        // The dialog count is taken after the source dialog opens, so an unchanged count means the
        // help did not appear on this second import.
        Intent again = chooseSource(0);
        int dialogs = ShadowDialog.getShownDialogs().size();
        shadowOf(editor).receiveResult(again, Activity.RESULT_OK, picked);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        Bitmap photo = editor.selectedBitmap;
        // A cancelled result keeps the earlier photo on screen.
        shadowOf(editor).receiveResult(chooseSource(0), Activity.RESULT_CANCELED, null);
        assertSame(photo, shown(editor.galleryCameraImage));
    }

    @Test
    public void cameraPhotoIsShownAndItsHelpCanBeTurnedOff() throws Exception {
        Bitmap photo = cameraPhoto(40, 20, ExifInterface.ORIENTATION_NORMAL);
        assertEquals(40, photo.getWidth());
        assertSame(photo, shown(editor.galleryCameraImage));
        assertEquals(View.INVISIBLE, editor.levelButton1.getVisibility());
        AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(help.isShowing());
        // The help dialog's view is a LinearLayout whose second child holds the checkbox first.
        // Ticking it stores show_dialog1 = false in "MyPreference".
        LinearLayout content = (LinearLayout) shadowOf(help).getView();
        ((CheckBox) ((LinearLayout) content.getChildAt(1)).getChildAt(0)).performClick();
        assertFalse(editor.getSharedPreferences("MyPreference", 0).getBoolean("show_dialog1", true));
    }

    /**
     * Takes x, y pairs, one per pointer, with ids 0 to count − 1. An odd trailing value is
     * ignored.
     */
    static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void photoMovesZoomsAndRotatesByTouch() throws Exception {
        cameraPhoto(40, 20, ExifInterface.ORIENTATION_NORMAL);
        ImageView photo = editor.galleryCameraImage;
        float[] m = new float[9];
        // Dragging from (10, 10) to (40, 30) moves by (30, 20), and the translation equals that,
        // so the matrix held no offset before the drag.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 30));
        photo.getImageMatrix().getValues(m);
        assertEquals(30, m[Matrix.MTRANS_X], 0.01);
        assertEquals(20, m[Matrix.MTRANS_Y], 0.01);

        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index shifted into the action marks pointer 1 as the one going down. The
        // pointers start 100 apart along x.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                100, 100, 200, 100));
        // Pointer 1 moves to x = 300, so the pair is 200 apart on the same line: scale 2 with no
        // turn.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 300, 100));
        photo.getImageMatrix().getValues(m);
        assertEquals(2, m[Matrix.MSCALE_X], 0.01);
        assertEquals(0, m[Matrix.MSKEW_Y], 0.01);

        // The pair is now 100 apart, as at pointer down, but turned 90°. That gives cosine 0 in
        // MSCALE_X and sine 1 in MSKEW_Y.
        photo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 200));
        photo.getImageMatrix().getValues(m);
        assertEquals(0, m[Matrix.MSCALE_X], 0.01);
        assertEquals(1, m[Matrix.MSKEW_Y], 0.01);
    }

    @Test
    public void textToolWritesTheStyledTextOverThePicture() {
        editor.textButton.performClick();
        Dialog tool = ShadowDialog.getLatestDialog();
        tool.findViewById(R.id.textalert).performClick();
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(input).getView()).setText("Hello");
        input.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Hello", editor.previewText.getText().toString());

        // A seek bar progress of 40 becomes the editor's textSize of 40.
        tool.findViewById(R.id.sizealert).performClick();
        AlertDialog size = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) shadowOf(size).getView()).setProgress(40);
        size.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(40, editor.textSize);

        tool.findViewById(R.id.stylealert).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        ListView fontList = (ListView) fonts.findViewById(R.id.dialoglist);
        // Choosing font 1 sets a typeface on the preview and closes the font list.
        fontList.performItemClick(null, 1, 1);
        assertNotNull(editor.customTypeface);
        assertSame(editor.customTypeface, editor.previewText.getTypeface());
        assertFalse(fonts.isShowing());

        tool.findViewById(R.id.coloralert).performClick();
        // Color item 2 makes the preview text red.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(Color.RED, editor.previewText.getCurrentTextColor());

        tool.findViewById(R.id.apply).performClick();
        assertFalse(tool.isShowing());
        assertEquals(View.VISIBLE, editor.rightOrWrongLayout.getVisibility());
        // Applying places the text image in relativeView and shows the confirm and undo buttons.
        assertSame(editor.relativeView, editor.textImage.getParent());
        Bitmap text = shown(editor.textImage);
        boolean red = false;
        // The rendered text image must contain at least one exactly red pixel, proving the chosen
        // color reached the bitmap.
        for (int x = 0; x < text.getWidth(); x++) {
            for (int y = 0; y < text.getHeight(); y++) {
                red |= text.getPixel(x, y) == Color.RED;
            }
        }
        assertTrue(red);
        editor.rightButton.performClick();
        assertEquals(View.INVISIBLE, editor.rightOrWrongLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.textImage.getVisibility());

        editor.textButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.apply).performClick();
        // The undo button hides the text image that the second apply produced.
        editor.wrongButton.performClick();
        assertEquals(View.INVISIBLE, editor.textImage.getVisibility());
    }

    @Test
    public void applyingWithoutTextIsRefused() {
        editor.textButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.apply).performClick();
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast());
        // With no text, the text image is never made, so the field stays null and the confirm
        // buttons stay hidden.
        assertNull(editor.textImage);
        assertEquals(View.INVISIBLE, editor.rightOrWrongLayout.getVisibility());
    }

    @Test
    public void saveWritesTheFramedPictureAsJpeg() {
        editor.saveButton.performClick();
        // Pictures are saved into this folder under external storage, and this test expects
        // exactly one file there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "Butterfly Photo Frames LWP").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved JPEG has the same size as relativeView, the layout holding the photo and
        // frame.
        assertEquals(editor.relativeView.getWidth(), picture.getWidth());
        assertEquals(editor.relativeView.getHeight(), picture.getHeight());
        assertEquals("Image Saved into my creations", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsThePictureThroughTheMediaStore() {
        editor.shareButton.performClick();
        idle();
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI is the one MediaProvider.insert returned, and the picture was written
        // into the file that openFile handed out.
        assertEquals(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(editor.relativeView.getWidth(),
                BitmapFactory.decodeFile(MediaProvider.inserted.getPath()).getWidth());
    }

    @Test
    public void setWallpaperHandsThePictureToTheLiveWallpaper() {
        // The static field is cleared so that a non-null value afterwards can only come from the
        // button.
        Butterfly_Photo_Frames_Service.wallpaperBitmap = null;
        editor.setWallButton.performClick();
        Bitmap picture = Butterfly_Photo_Frames_Service.wallpaperBitmap;
        assertEquals(editor.relativeView.getWidth(), picture.getWidth());
        assertEquals(editor.relativeView.getHeight(), picture.getHeight());
        // The change request is started for a result and names the live wallpaper service as its
        // component.
        Intent change = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.getAction());
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), Butterfly_Photo_Frames_Service.class),
                change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    @Test
    public void helpShowsItsAnimationAndCloses() {
        editor.helpButton.performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        help.findViewById(R.id.button).performClick();
        AlertDialog animation = ShadowAlertDialog.getLatestAlertDialog();
        UrlWebView gif = (UrlWebView) ((LinearLayout) shadowOf(animation).getView()).getChildAt(0);
        // The animation dialog's first child is a UrlWebView that loads the GIF from the app's
        // assets.
        assertEquals("file:///android_asset/gif.gif", shadowOf(gif).getLastLoadedUrl());
        animation.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(animation.isShowing());
        help.findViewById(R.id.oki).performClick();
        assertFalse(help.isShowing());
    }

    @Test
    public void cameraPhotoIsTurnedUprightForEachExifRotation() throws Exception {
        // Each pair is an Exif orientation and the expected width of a 40 × 20 photo: 90° and 270°
        // swap the sides to 20, while 180° keeps 40.
        int[][] cases = {{ExifInterface.ORIENTATION_ROTATE_90, 20}, {ExifInterface.ORIENTATION_ROTATE_180, 40},
                {ExifInterface.ORIENTATION_ROTATE_270, 20}};
        for (int[] c : cases) {
            assertEquals(c[1], cameraPhoto(40, 20, c[0]).getWidth());
        }
        Bitmap upsideDown = cameraPhoto(40, 20, ExifInterface.ORIENTATION_ROTATE_180);
        // After a 180° turn the red left quarter lands at the right, so x = 35 is red and x = 5 is
        // blue. The thresholds allow for JPEG color drift.
        assertTrue(Color.red(upsideDown.getPixel(35, 10)) > 200);
        assertTrue(Color.blue(upsideDown.getPixel(5, 10)) > 200);
    }

    @Test
    public void largePhotoIsDecodedAtAReducedSize() throws Exception {
        File large = jpeg(File.createTempFile("large", ".jpg"), 3000, 1500, ExifInterface.ORIENTATION_NORMAL);
        // A 3000 × 1500 photo comes back at 750 × 375, a factor of 4, while a 1024 × 500 photo
        // keeps its full width.
        Bitmap scaled = editor.loadScaledBitmap(large.getPath());
        assertEquals(750, scaled.getWidth());
        assertEquals(375, scaled.getHeight());
        File small = jpeg(File.createTempFile("small", ".jpg"), 1024, 500, ExifInterface.ORIENTATION_NORMAL);
        assertEquals(1024, editor.loadScaledBitmap(small.getPath()).getWidth());
    }
}
