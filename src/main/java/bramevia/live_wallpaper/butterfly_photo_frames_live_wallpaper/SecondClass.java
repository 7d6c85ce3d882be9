/*
 * Lets the user compose a photo over a framed background and pick that photo from the gallery or
 * the camera. onCreate shows the background from BackgroundSelection.backgroundBitmap and the
 * starting photo from MainActivity.photoBitmap, then wires every button and thumbnail to a
 * listener object that receives this activity. It also makes only the level button that matches
 * the static BackgroundSelection.selectedBackground visible and pulsing. The image-source dialog
 * leads to onActivityResult, which decodes the returned picture into selectedBitmap, shows it,
 * hides the level buttons and may show a tip dialog. For a camera shot, createImageUri must run
 * before the camera starts, because request code 1 reads back the imagePath it stores.
 */
package bramevia.live_wallpaper.butterfly_photo_frames_live_wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

/**
 * Most fields hold views looked up once in onCreate. The listener classes get this activity and
 * read or change them through it, so a field must be assigned before any listener that uses it can
 * fire.
 */
public class SecondClass extends Activity {
    /**
     * Name of the private SharedPreferences file. The keys used in it here are "show1", read in
     * onCreate, and "show_dialog1", read in onActivityResult.
     */
    public final String preferenceName = "MyPreference";
    Button backButton, setWallButton, frameButton, textButton, rightButton, wrongButton, saveButton, helpButton, shareButton;
    SharedPreferences preferences;
    /**
     * Copy of the "show1" flag taken in onCreate. It is true only until onCreate first writes
     * false back, which makes the frame-button pulse a one-time hint.
     */
    Boolean showIntro;
    RelativeLayout relativeView, rightOrWrongLayout;
    TextView previewText;
    ImageView backgroundImage1, backgroundImage2, backgroundImage3, backgroundImage4, backgroundImage5,
            frameImage, backgroundImage6, backgroundImage7, backgroundImage8, backgroundImage9,
            backgroundImage10, backgroundImage11, backgroundImage12, backgroundImage13, backgroundImage14, backgroundImage15;
    /**
     * Fifteen frame drawables, f1 at index 0 through f15 at index 14. That matches the fifteen
     * background thumbnails and the fifteen level buttons.
     */
    int[] frameDrawables;
    /**
     * Display size in pixels, filled in onCreate. onActivityResult uses it to choose how far to
     * downsample a gallery image, with a special case for 320x480 screens.
     */
    private int screenWidth, screenHeight;
    ImageView textImage;
    Bitmap textBitmap;
    /**
     * A static field is shared by every instance of the activity and outlives any single one, so a
     * bitmap stored here stays reachable after the activity is destroyed.
     */
    static Bitmap sharedBitmap;
    /**
     * Photo chosen through onActivityResult. It is null until a pick or capture succeeds, and the
     * level-button hiding and the tip dialog run only when it is non-null.
     */
    Bitmap selectedBitmap;
    int startColor;
    Animation slideUpAnimation, scaleAnimation, slideDownAnimation, slideInRightAnimation, slideInLeftAnimation, pulseAnimation;
    RelativeLayout.LayoutParams imageLayoutParams, answerLayoutParams;
    LinearLayout linearContainer, linearContainer2;
    ImageView galleryCameraImage;
    /**
     * Alpha 0 makes this colour fully transparent, whatever its grey RGB values are.
     */
    private static final int transparentGray = Color.argb(0, 185, 185, 185);
    /**
     * Alpha 200 out of 255 gives a dark grey that is about 78 percent opaque.
     */
    private static final int semiTransparentDark = Color.argb(200, 54, 54, 54);
    String[] fontNames = {"Chelives", "Hawkeye", "Holidayhardcore", "Hominis", "Frozen", "Bold"};
    Typeface customTypeface;
    Button levelButton1, levelButton2, levelButton3, levelButton4, levelButton5, levelButton6, levelButton7, levelButton8,
            levelButton9, levelButton10, levelButton11, levelButton12, levelButton13, levelButton14, levelButton15;
    /**
     * Path of the file the camera is asked to write. createImageUri sets it and getImagePath
     * returns it, so it stays stale or null until createImageUri has run.
     */
    String imagePath;
    int textColor = Color.WHITE;
    String enteredText = "";
    /**
     * Parallel to imageSourceIcons: index 0 is the gallery row and index 1 the camera row. Both
     * arrays must keep the same length and order, because the adapter pairs them by position.
     */
    final String[] imageSourceOptions={"Select from gallery", "Take from Camera" };
    final Integer[] imageSourceIcons={
            R.mipmap.gallaryicon,
            R.mipmap.cameraicon};
    int defaultMode=1;
    int textSize=30;
    HorizontalScrollView horizontalScroll,horizontalScroll2;

    /**
     * Returns a decode subsample factor: the longer side of the bounds-only decode divided by
     * controlSize, rounded. For example, a 4000x3000 image with controlSize 1000 gives 4.0, so 4,
     * and 1200x900 gives 1.2, so 1. Images smaller than controlSize/2 round to 0, which
     * BitmapFactory treats the same as 1. A result that is not a power of two, such as 10, is
     * rounded down by the decoder to 8.
     */
    private int calculateSampleSize(BitmapFactory.Options bitmapOptions,
                                    int controlSize) {
        final int origHeight = bitmapOptions.outHeight;
        final int origWidth = bitmapOptions.outWidth;
        int scale = 1;

        // Equal sides take the width branch. Both branches only need outWidth and outHeight, so
        // the options must come from an inJustDecodeBounds pass.
        if (origWidth >= origHeight) {
            scale = Math.round((float) origWidth / controlSize);
        } else {
            scale = Math.round((float) origHeight / controlSize);
        }
        return scale;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap the size of its last measurement, so the view
     * must already have been laid out. Returns null for a null view. It also returns null when
     * creation or drawing throws, for instance when a width or height of 0 makes createBitmap
     * reject the size.
     */
    public static Bitmap captureScreenshot(View v) {
        Bitmap screenshot = null;

        try {
            if (v != null) {

                // Measured size, not on-screen size, sets the bitmap dimensions. Each pixel costs
                // 4 bytes, so a 1080x1920 view needs about 8 MB.
                screenshot = Bitmap.createBitmap(v.getMeasuredWidth(),
                        v.getMeasuredHeight(), Config.ARGB_8888);

                Canvas canvas = new Canvas(screenshot);

                // draw paints the view and its children into the bitmap through the canvas,
                // without touching what is on screen.
                v.draw(canvas);
            }

        } catch (Exception e) {

            // The exception is logged and swallowed, so callers learn of a failure only from the
            // null result.
            Log.d("ScreenShotActivity",
                    "Failed to capture screenshot because:" + e.getMessage());

        }

        return screenshot;
    }

    private Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }
    /**
     * Writes the bitmap as a JPEG at quality 90 into a fixed folder under external storage. It
     * returns false if opening, compressing or closing the file throws, and true after the file is
     * written and handed to the media scanner.
     */
    boolean saveBitmapToGallery(Bitmap bitmap) {
        File myDir = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/Butterfly Photo Frames LWP/");
        // mkdirs creates any missing parent folders and simply returns false when the folder
        // already exists, so it is safe to call on every save.
        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // Picks a starting number from 0 to 9999, so successive saves rarely collide.
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        File file = new File(myDir, fname);
        // On a clash the number counts upward until a free name is found. For example, if
        // Image-42.jpg exists the next try is Image-43.jpg, and numbers can go past 9999.
        while (file.exists())
            file = new File(myDir, "Image-" + (++n) + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 90 on the 0 to 100 JPEG scale; the output drops any alpha channel.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Returning before the scan means a failed write is never reported to the media store.
            return false;
        }

        // Asking the media scanner to index the new file is what makes it show up in gallery apps.
        // GalleryScanListener gets the callback when the scan finishes.
        MediaScannerConnection.scanFile(this,
                new String[]{file.toString()}, null,
                new GalleryScanListener(this));
        return true;
    }

    /**
     * Loads the photo the camera saved at the given path, on the UI thread.
     * Thread safe.
     */
    private void loadCapturedImage(final String path) {
        // runOnUiThread runs the task at once when it is already called on the UI thread, as
        // onActivityResult is, so whatever state the task sets is in place before the caller's
        // next line.
        runOnUiThread(new SaveRotatedBitmapTask(this, path));
    }

    /**
     * Helper method for loading and scaling bitmaps
     */
    final Bitmap loadScaledBitmap(String bitmapPath) {
        // Two-pass decode: first read only the bounds, then decode with a power-of-two
        // inSampleSize that brings the longer side near imageSize. Returns null if the file cannot
        // be opened or read.
        Bitmap result = null;
        BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
        int inSampleSize = 1;

        int imageSize = 1024;

        // The file is opened twice through the content resolver, because the bounds pass consumes
        // the first stream.
        Uri path = toFileUri(bitmapPath);
        try {
            InputStream input = this.getContentResolver().openInputStream(path);

            // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight and allocates
            // no pixels.
            bmpFactoryOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, bmpFactoryOptions);
            input.close();

            // Images no larger than 1024 on both sides keep inSampleSize 1 and are decoded at full
            // size.
            if (bmpFactoryOptions.outHeight > imageSize
                    || bmpFactoryOptions.outWidth > imageSize) {
                // The expression is 2 raised to round(log2(longer side / 1024)). For a longer side
                // of 3000, log(1024/3000)/log(0.5) is about 1.55, which rounds to 2, giving 4 and
                // a 750 pixel result. A longer side of 2048 gives exactly 1, so 2.
                inSampleSize = (int) Math
                        .pow(2,
                                (int) Math.round(Math.log(imageSize
                                        / (double) Math.max(
                                        bmpFactoryOptions.outHeight,
                                        bmpFactoryOptions.outWidth))
                                        / Math.log(0.5)));
            }

            // A fresh Options object clears inJustDecodeBounds and the bounds left over from the
            // first pass, so only the sample size carries into the real decode.
            bmpFactoryOptions = new BitmapFactory.Options();
            bmpFactoryOptions.inSampleSize = inSampleSize;

            input = this.getContentResolver().openInputStream(path);
            result = BitmapFactory.decodeStream(input, null, bmpFactoryOptions);
            input.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    /**
     * Select Image Source dialog
     */
    final void showImageSourceDialog() {
        // The adapter gets copies of the two parallel arrays as lists, so each row shows a label
        // with its matching icon in the same order.
        ImageTextAdapter adapter=new ImageTextAdapter(this, new ArrayList(Arrays.asList(imageSourceOptions)), new ArrayList(Arrays.asList(imageSourceIcons)));

        AlertDialog.Builder selectImageSourceDialog=
                new AlertDialog.Builder(this);
        selectImageSourceDialog.setTitle("Select Image");
        // The listener receives this activity and is called with the tapped row's index: 0 for
        // gallery, 1 for camera.
        selectImageSourceDialog.setAdapter(adapter, new PickOrCaptureImageDialogListener(this));
        AlertDialog dlg=selectImageSourceDialog.create();
        dlg.show();
    }

    /**
     * Returns whatever createImageUri last stored. It is null if createImageUri has not run in
     * this instance.
     */
    public String getImagePath(){
        return imagePath;
    }
    /**
     * previewText is never looked up in the onCreate shown here, so it must be assigned before
     * this is called.
     */
    public void setPreviewTextColor(int color){
        previewText.setTextColor(color);
    }

    /**
     * Chooses a target file for a camera shot and records its absolute path in imagePath as a side
     * effect. The file name carries the current time in milliseconds, so two calls in different
     * milliseconds get different names.
     */
    public Uri createImageUri() {
        Uri imageFileUri=null;
        // With external storage mounted the file goes in the DCIM folder there; otherwise it goes
        // in the app's private files directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File storageDirectory=new File(Environment.getExternalStorageDirectory(), "/DCIM/");
            File image=new File(storageDirectory, "image"+(new Date().getTime())+".jpg");
            imageFileUri=Uri.fromFile(image);
            imagePath=image.getAbsolutePath();
        } else {
            // In this branch the variable names the image file itself, not a directory, and its
            // path becomes imagePath.
            File storageDirectory=new File(getFilesDir(), "image"+(new Date().getTime())+".jpg");
            imageFileUri=Uri.fromFile(storageDirectory);
            imagePath=storageDirectory.getAbsolutePath();
        }
        return imageFileUri;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent imageReturnedIntent) {
        // Request code 1 handles a camera capture written to imagePath; request code 2 handles a
        // gallery pick returned as a content Uri.
        switch (requestCode) {
            case 1 :
                if (requestCode == 1 && resultCode == RESULT_OK) {
                    // Reads the photo back from the path chosen by createImageUri, so
                    // createImageUri must have run before the camera was started.
                    loadCapturedImage(getImagePath());
                    // Everything below depends on selectedBitmap. If it is still null, the capture
                    // leaves the screen unchanged and no tip dialog appears.
                    if (selectedBitmap != null) {

                        // Hides the level button that matches the background chosen in
                        // BackgroundSelection. Values outside 1 to 15 match no branch.
                        if (BackgroundSelection.selectedBackground == 1) {
                            levelButton1.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 2) {
                            levelButton2.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 3) {
                            levelButton3.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 4) {
                            levelButton4.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 5) {
                            levelButton5.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 6) {
                            levelButton6.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 7) {
                            levelButton7.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 8) {
                            levelButton8.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 9) {
                            levelButton9.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 10) {
                            levelButton10.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 11) {
                            levelButton11.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 12) {
                            levelButton12.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 13) {
                            levelButton13.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 14) {
                            levelButton14.setVisibility(View.INVISIBLE);

                        } else if (BackgroundSelection.selectedBackground == 15) {
                            levelButton15.setVisibility(View.INVISIBLE);

                        }
                        // Hides all fifteen level buttons and clears their animations.
                        // clearAnimation is what stops the scale pulse that onCreate started,
                        // since hiding alone does not cancel it.
                        if (selectedBitmap != null) {
                            levelButton2.setVisibility(View.INVISIBLE);
                            levelButton1.setVisibility(View.INVISIBLE);
                            levelButton3.setVisibility(View.INVISIBLE);
                            levelButton4.setVisibility(View.INVISIBLE);
                            levelButton5.setVisibility(View.INVISIBLE);
                            levelButton6.setVisibility(View.INVISIBLE);
                            levelButton7.setVisibility(View.INVISIBLE);
                            levelButton8.setVisibility(View.INVISIBLE);
                            levelButton9.setVisibility(View.INVISIBLE);
                            levelButton10.setVisibility(View.INVISIBLE);
                            levelButton14.setVisibility(View.INVISIBLE);
                            levelButton15.setVisibility(View.INVISIBLE);
                            levelButton13.setVisibility(View.INVISIBLE);
                            levelButton12.setVisibility(View.INVISIBLE);
                            levelButton11.setVisibility(View.INVISIBLE);
                            levelButton2.clearAnimation();
                            levelButton1.clearAnimation();
                            levelButton3.clearAnimation();
                            levelButton4.clearAnimation();
                            levelButton5.clearAnimation();
                            levelButton6.clearAnimation();
                            levelButton7.clearAnimation();
                            levelButton8.clearAnimation();
                            levelButton9.clearAnimation();
                            levelButton10.clearAnimation();
                            levelButton11.clearAnimation();
                            levelButton12.clearAnimation();
                            levelButton13.clearAnimation();
                            levelButton14.clearAnimation();
                            levelButton15.clearAnimation();

                        }
                        // Shows the captured photo in the touchable image view, replacing the
                        // bitmap set in onCreate.
                        galleryCameraImage.setImageBitmap(selectedBitmap);

                        preferences = getSharedPreferences(preferenceName, Context.MODE_PRIVATE);

                        // The tip dialog appears until the "show_dialog1" flag is stored as false.
                        // A missing key counts as true, so it shows the first time.
                        if (preferences.getBoolean("show_dialog1", true)) {
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                            LinearLayout linear1 = new LinearLayout(getApplicationContext());
                            linear1.setOrientation(LinearLayout.VERTICAL);
                            // The web view displays an animated GIF bundled in the app's assets.
                            UrlWebView web = new UrlWebView(this, null);
                            web.loadUrl("file:///android_asset/gif.gif");
                            linear1.addView(web);
                            LinearLayout linear2 = new LinearLayout(getApplicationContext());
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            linear2.setLayoutParams(param);
                            linear2.setOrientation(LinearLayout.HORIZONTAL);

                            CheckBox dontShowAgain = new CheckBox(getApplicationContext());
                            // param is the same object already given to linear2, so setting weight
                            // 2 also changes linear2's params. A new object is created for the
                            // label so the two weights stay apart, and spare width is split 2 to 8
                            // between checkbox and text.
                            param.weight = 2;
                            dontShowAgain.setLayoutParams(param);
                            dontShowAgain
                                    .setOnCheckedChangeListener(new DontShowAgainCheckListener(this));

                            TextView textView = new TextView(getApplicationContext());
                            param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                            param.weight = 8;
                            textView.setLayoutParams(param);
                            textView.setText("Don't show this again");
                            textView.setTextColor(Color.RED);
                            linear2.addView(dontShowAgain);
                            linear2.addView(textView);
                            linear1.addView(linear2);
                            linear1.setGravity(Gravity.CENTER);

                            // The camera path gives the dialog only an OK button; turning the tip
                            // off goes through the checkbox listener.
                            alertDialog.setPositiveButton("OK", new NoOpDialogListener(this));

                            alertDialog.setView(linear1);
                            alertDialog.create().show();
                        }

                    }

                }
                break;

            case 2 :
                // A cancelled pick or a null Intent skips decoding, but the lines after this block
                // still run.
                if (requestCode == 2  && resultCode == RESULT_OK  &&
                        imageReturnedIntent != null) {
                    // The Uri from the picker is turned into a file path through the media store's
                    // DATA column, because the decode and ExifInterface calls below need a path.
                    Uri selectedImageURI=imageReturnedIntent.getData();

                    String[] columns={android.provider.MediaStore.Images.Media.DATA};
                    Cursor cursor=getContentResolver().query(selectedImageURI, columns, null, null, null);
                    // Reads the first row of the result; the Uri identifies a single image.
                    cursor.moveToFirst();

                    int columnIndex=cursor.getColumnIndex(columns[0]);
                    String image=cursor.getString(columnIndex);
                    cursor.close();

                    BitmapFactory.Options bitmapOptions=new BitmapFactory.Options();
                    bitmapOptions.inJustDecodeBounds=true;
                    // Bounds-only pass: fills outWidth and outHeight for calculateSampleSize
                    // without allocating pixels.
                    BitmapFactory.decodeFile(image, bitmapOptions);
                    // A 320x480 screen targets a longer side near 400 pixels, and other screens
                    // near 1000. For a 4000x3000 photo that gives factors 10 and 4; the decoder
                    // uses 8 and 4, producing 500x375 and 1000x750.
                    if (screenWidth == 320 && screenHeight == 480) {
                        bitmapOptions.inSampleSize=calculateSampleSize(bitmapOptions, 400);
                    } else {
                        bitmapOptions.inSampleSize=calculateSampleSize(bitmapOptions, 1000);
                    }
                    // Must be reset before the second decode, or decodeFile would again return no
                    // pixels.
                    bitmapOptions.inJustDecodeBounds=false;

                    selectedBitmap=BitmapFactory.decodeFile(image, bitmapOptions);
                    try {
                        Matrix mat=new Matrix();
                        ExifInterface exif=new ExifInterface(image);
                        // A missing orientation tag reads as ORIENTATION_NORMAL, which falls to
                        // the default branch.
                        int orientation=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                mat.postRotate(180);
                                // postRotate with positive degrees turns clockwise. createBitmap
                                // with the matrix returns a new rotated copy, and for 90 and 270
                                // the width and height swap.
                                selectedBitmap=Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), mat, true);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                mat.postRotate(90);
                                selectedBitmap=Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), mat, true);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                mat.postRotate(270);
                                selectedBitmap=Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), mat, true);
                                break;
                            default:
                                // With an identity matrix this still goes through createBitmap,
                                // which may return the same bitmap rather than a new one.
                                selectedBitmap=Bitmap.createBitmap(selectedBitmap, 0, 0, selectedBitmap.getWidth(), selectedBitmap.getHeight(), mat, true);
                        }

                    } catch (Throwable tt) {
                        // Catching Throwable also catches OutOfMemoryError from the rotated copy.
                        // In that case selectedBitmap keeps the unrotated decode.
                        tt.printStackTrace();


                    }

                }
                // This sits outside the result check, so it runs for every request-2 result,
                // cancelled or not, and shows whatever selectedBitmap holds at that point.
                galleryCameraImage.setImageBitmap(selectedBitmap);

                // Same level-button handling as the camera path: hide the one for the selected
                // background, then hide all fifteen and stop their animations.
                if (selectedBitmap != null) {

                    if (BackgroundSelection.selectedBackground == 1) {
                        levelButton1.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 2) {
                        levelButton2.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 3) {
                        levelButton3.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 4) {
                        levelButton4.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 5) {
                        levelButton5.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 6) {
                        levelButton6.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 7) {
                        levelButton7.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 8) {
                        levelButton8.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 9) {
                        levelButton9.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 10) {
                        levelButton10.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 11) {
                        levelButton11.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 12) {
                        levelButton12.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 13) {
                        levelButton13.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 14) {
                        levelButton14.setVisibility(View.INVISIBLE);

                    } else if (BackgroundSelection.selectedBackground == 15) {
                        levelButton15.setVisibility(View.INVISIBLE);

                    }
                    if (selectedBitmap != null) {
                        levelButton2.setVisibility(View.INVISIBLE);
                        levelButton1.setVisibility(View.INVISIBLE);
                        levelButton3.setVisibility(View.INVISIBLE);
                        levelButton4.setVisibility(View.INVISIBLE);
                        levelButton5.setVisibility(View.INVISIBLE);
                        levelButton6.setVisibility(View.INVISIBLE);
                        levelButton7.setVisibility(View.INVISIBLE);
                        levelButton8.setVisibility(View.INVISIBLE);
                        levelButton9.setVisibility(View.INVISIBLE);
                        levelButton10.setVisibility(View.INVISIBLE);
                        levelButton14.setVisibility(View.INVISIBLE);
                        levelButton13.setVisibility(View.INVISIBLE);
                        levelButton12.setVisibility(View.INVISIBLE);
                        levelButton11.setVisibility(View.INVISIBLE);
                        levelButton15.setVisibility(View.INVISIBLE);
                        levelButton2.clearAnimation();
                        levelButton1.clearAnimation();
                        levelButton3.clearAnimation();
                        levelButton4.clearAnimation();
                        levelButton5.clearAnimation();
                        levelButton6.clearAnimation();
                        levelButton7.clearAnimation();
                        levelButton8.clearAnimation();
                        levelButton9.clearAnimation();
                        levelButton10.clearAnimation();
                        levelButton11.clearAnimation();
                        levelButton12.clearAnimation();
                        levelButton13.clearAnimation();
                        levelButton14.clearAnimation();
                        levelButton15.clearAnimation();
                    }
                    // The preferences are read again at this point, so a change to "show_dialog1"
                    // made by an earlier dialog is seen.
                    preferences = getSharedPreferences(preferenceName, Context.MODE_PRIVATE);

                    // Same tip dialog as the camera path. It uses DontShowAgainCheckListener2 for
                    // the checkbox and adds a second button.
                    if (preferences.getBoolean("show_dialog1", true)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        LinearLayout linear1 = new LinearLayout(getApplicationContext());
                        linear1.setOrientation(LinearLayout.VERTICAL);
                        UrlWebView web = new UrlWebView(this, null);
                        web.loadUrl("file:///android_asset/gif.gif");
                        linear1.addView(web);
                        LinearLayout linear2 = new LinearLayout(getApplicationContext());
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        linear2.setLayoutParams(param);
                        linear2.setOrientation(LinearLayout.HORIZONTAL);

                        CheckBox dontShowAgain = new CheckBox(getApplicationContext());
                        param.weight = 2;
                        dontShowAgain.setLayoutParams(param);
                        dontShowAgain
                                .setOnCheckedChangeListener(new DontShowAgainCheckListener2(this));

                        TextView textView = new TextView(getApplicationContext());
                        param = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                        param.weight = 8;
                        textView.setLayoutParams(param);
                        textView.setText("Don't show this again");
                        textView.setTextColor(Color.RED);
                        linear2.addView(dontShowAgain);
                        linear2.addView(textView);
                        linear1.addView(linear2);
                        linear1.setGravity(Gravity.CENTER);

                        alertDialog.setPositiveButton("OK", new NoOpDialogListener2(this));
                        // Unlike the camera path, this dialog also offers a negative button whose
                        // listener receives this activity.
                        alertDialog.setNegativeButton("Don't show again", new DisableDialogPreferenceListener(this));

                        alertDialog.setView(linear1);
                        alertDialog.create().show();
                    }

                }


                break;
        }
    }
    /**
     * Back opens MainActivity instead of calling super, so this activity is not finished directly.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SecondClass.this, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity in the
        // task, which includes this one when MainActivity is already below it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws; the
        // fullscreen flag then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.secondclass);
        relativeView = (RelativeLayout) findViewById(R.id.relativeview);
        frameButton = (Button) findViewById(R.id.framebutton);
        textButton = (Button) findViewById(R.id.text);
        setWallButton = (Button) findViewById(R.id.setwall);
        rightOrWrongLayout = (RelativeLayout) findViewById(R.id.rightorwrong);
        helpButton = (Button) findViewById(R.id.help);
        saveButton = (Button) findViewById(R.id.save);
        linearContainer = (LinearLayout) findViewById(R.id.linear);
        frameImage = (ImageView) findViewById(R.id.frameview);
        imageLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The frame view shows a bitmap that BackgroundSelection holds in a static field, so that
        // class must have set it before this activity starts.
        frameImage.setImageBitmap(BackgroundSelection.backgroundBitmap);
        horizontalScroll = (HorizontalScrollView)findViewById(R.id.horiz1);
        shareButton = (Button) findViewById(R.id.shareimage);
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.layout_up);
        slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.layout_down);
        scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale);
        slideInRightAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.push_right_in);
        slideInLeftAnimation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.push_left_in);
        // The display size read here drives the gallery downsampling choice in onActivityResult.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        levelButton1 = (Button) findViewById(R.id.bt1);
        levelButton2 = (Button) findViewById(R.id.bt2);
        levelButton3 = (Button) findViewById(R.id.bt3);
        levelButton4 = (Button) findViewById(R.id.bt4);
        levelButton5 = (Button) findViewById(R.id.bt5);
        levelButton6 = (Button) findViewById(R.id.bt6);
        levelButton7 = (Button) findViewById(R.id.bt7);
        levelButton8 = (Button) findViewById(R.id.bt8);
        levelButton9 = (Button) findViewById(R.id.bt9);
        levelButton10 = (Button) findViewById(R.id.bt10);
        levelButton11 = (Button) findViewById(R.id.bt11);
        levelButton12 = (Button) findViewById(R.id.bt12);
        levelButton13 = (Button) findViewById(R.id.bt13);
        levelButton14 = (Button) findViewById(R.id.bt14);
        levelButton15 = (Button) findViewById(R.id.bt15);
        backButton = (Button) findViewById(R.id.back);
        horizontalScroll2 = (HorizontalScrollView) findViewById(R.id.horiz1);
        backgroundImage1 = (ImageView) findViewById(R.id.bg1);
        backgroundImage2 = (ImageView) findViewById(R.id.bg2);
        backgroundImage3 = (ImageView) findViewById(R.id.bg3);
        backgroundImage4 = (ImageView) findViewById(R.id.bg4);
        backgroundImage5 = (ImageView) findViewById(R.id.bg5);
        backgroundImage6 = (ImageView) findViewById(R.id.bg6);
        backgroundImage7 = (ImageView) findViewById(R.id.bg7);
        backgroundImage8 = (ImageView) findViewById(R.id.bg8);
        backgroundImage9 = (ImageView) findViewById(R.id.bg9);
        backgroundImage10 = (ImageView) findViewById(R.id.bg10);
        backgroundImage11 = (ImageView) findViewById(R.id.bg11);
        backgroundImage12 = (ImageView) findViewById(R.id.bg12);
        backgroundImage13 = (ImageView) findViewById(R.id.bg13);
        backgroundImage14 = (ImageView) findViewById(R.id.bg14);
        backgroundImage15 = (ImageView) findViewById(R.id.bg15);
        // Reads the first-run flag; a missing key counts as true.
        preferences = getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        showIntro = preferences.getBoolean("show1", true);
        frameDrawables = new int[]{R.drawable.f1, R.drawable.f2, R.drawable.f3,
                R.drawable.f4, R.drawable.f5, R.drawable.f6, R.drawable.f7,
                R.drawable.f8, R.drawable.f9, R.drawable.f10, R.drawable.f11,
                R.drawable.f12, R.drawable.f13, R.drawable.f14, R.drawable.f15};
        imageLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rightButton = (Button) findViewById(R.id.right);
        wrongButton = (Button) findViewById(R.id.wrong);

        answerLayoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        linearContainer2 = (LinearLayout) findViewById(R.id.linear);
        galleryCameraImage = (ImageView) findViewById(R.id.galcamimage);
        // Starts the photo view with the bitmap MainActivity keeps in a static field.
        galleryCameraImage.setImageBitmap(MainActivity.photoBitmap);
        galleryCameraImage.setOnTouchListener(new ImageTouchListener());
        // ScaleType.MATRIX makes the view draw using its image matrix, which a touch handler must
        // change to pan or zoom the photo.
        galleryCameraImage.setScaleType(ScaleType.MATRIX);
        galleryCameraImage.setLayoutParams(imageLayoutParams);
        pulseAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.scale1);
        // Runs only on the first launch: the flag is stored as false before the pulse starts, so
        // later launches skip it.
        if (showIntro) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("show1", false);
            // commit writes synchronously and returns whether it succeeded, so the flag is on disk
            // before the animation begins.
            editor.commit();

            frameButton.startAnimation(pulseAnimation);
        }

        // Each listener below is its own class and receives this activity, so it can reach the
        // fields and helper methods above.
        frameButton.setOnClickListener(new ShowPanelListener(this));

        backButton.setOnClickListener(new HidePanelListener(this));

        // Each of the fifteen thumbnails gets its own listener class, so changing what one
        // thumbnail does means editing its matching class.
        backgroundImage1.setOnClickListener(new ShowFirstImageClickListener(this));

        backgroundImage2.setOnClickListener(new ShowSecondImageClickListener(this));

        backgroundImage3.setOnClickListener(new ShowThirdImageClickListener(this));
        backgroundImage4.setOnClickListener(new FirstFrameClickListener(this));
        backgroundImage5.setOnClickListener(new SecondFrameClickListener(this));
        backgroundImage6.setOnClickListener(new ThirdFrameClickListener(this));
        backgroundImage7.setOnClickListener(new FourthFrameClickListener(this));
        backgroundImage8.setOnClickListener(new FrameListener8(this));
        backgroundImage9.setOnClickListener(new FrameListener9(this));
        backgroundImage10.setOnClickListener(new FrameListener10(this));
        backgroundImage11.setOnClickListener(new FrameListener11(this));
        backgroundImage12.setOnClickListener(new FrameListener12(this));
        backgroundImage13.setOnClickListener(new FrameListener13(this));
        backgroundImage14.setOnClickListener(new FrameListener14(this));
        backgroundImage15.setOnClickListener(new FrameListener15(this));
        helpButton.setOnClickListener(new HelpButtonListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));


        // The wallpaper, save, share and text buttons also act through listener classes holding
        // this activity, not through methods defined in this class.
        setWallButton.setOnClickListener(new SetWallpaperListener(this));

        saveButton.setOnClickListener(new SaveImageListener(this));
        textButton.setOnClickListener(new TextToolListener(this));

        rightButton.setOnClickListener(new ShowPanelClickListener(this));
        wrongButton.setOnClickListener(new HidePanelClickListener(this));

        // Show and animate only the level button of the selected background
        if (BackgroundSelection.selectedBackground == 3) {

            // Makes the button for background 3 visible, starts the shared scale animation on it
            // and hides the others. A click listener is attached only to the visible button.
            levelButton3.setVisibility(View.VISIBLE);
            levelButton3.startAnimation(scaleAnimation);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            // Only the button for the current background gets a reset listener; the other fourteen
            // keep whatever listener the layout gives them.
            levelButton3.setOnClickListener(new ResetImageClickListener3(this));
        } else if (BackgroundSelection.selectedBackground == 1) {

            // The branches test 3 first, then 1, 2 and 4 to 15. The order does not matter because
            // the values exclude one another, and a value outside 1 to 15 leaves every button as
            // the layout defines it.
            levelButton1.setVisibility(View.VISIBLE);
            levelButton1.startAnimation(scaleAnimation);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            // The listener class is numbered after its button: ResetImageClickListener goes with
            // button 1, and ResetImageClickListener2 to 15 with buttons 2 to 15.
            levelButton1.setOnClickListener(new ResetImageClickListener(this));

        } else if (BackgroundSelection.selectedBackground == 2) {

            levelButton2.setVisibility(View.VISIBLE);
            levelButton2.startAnimation(scaleAnimation);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton2.setOnClickListener(new ResetImageClickListener2(this));
        } else if (BackgroundSelection.selectedBackground == 4) {

            levelButton4.setVisibility(View.VISIBLE);
            levelButton4.startAnimation(scaleAnimation);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton4.setOnClickListener(new ResetImageClickListener4(this));
        } else if (BackgroundSelection.selectedBackground == 5) {

            levelButton5.setVisibility(View.VISIBLE);
            levelButton5.startAnimation(scaleAnimation);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton5.setOnClickListener(new ResetImageClickListener5(this));
        } else if (BackgroundSelection.selectedBackground == 6) {

            levelButton6.setVisibility(View.VISIBLE);
            levelButton6.startAnimation(scaleAnimation);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton6.setOnClickListener(new ResetImageClickListener6(this));
        } else if (BackgroundSelection.selectedBackground == 7) {
            levelButton7.setVisibility(View.VISIBLE);
            levelButton7.startAnimation(scaleAnimation);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            // Same pattern for background 7: this button pulses and only it gets a reset listener.
            levelButton7.setOnClickListener(new ResetImageClickListener7(this));

        } else if (BackgroundSelection.selectedBackground == 8) {
            levelButton8.setVisibility(View.VISIBLE);
            levelButton8.startAnimation(scaleAnimation);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton8.setOnClickListener(new ResetImageClickListener8(this));
        } else if (BackgroundSelection.selectedBackground == 9) {
            levelButton9.setVisibility(View.VISIBLE);
            levelButton9.startAnimation(scaleAnimation);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton9.setOnClickListener(new ResetImageClickListener9(this));
        } else if (BackgroundSelection.selectedBackground == 10) {
            levelButton10.setVisibility(View.VISIBLE);
            levelButton10.startAnimation(scaleAnimation);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            // The scale animation object is shared by all branches, but only one branch runs per
            // onCreate, so one button pulses at a time.
            levelButton10.setOnClickListener(new ResetImageClickListener10(this));
        } else if (BackgroundSelection.selectedBackground == 11) {
            levelButton11.setVisibility(View.VISIBLE);
            levelButton11.startAnimation(scaleAnimation);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton11.setOnClickListener(new ResetImageClickListener11(this));
        } else if (BackgroundSelection.selectedBackground == 12) {
            levelButton12.setVisibility(View.VISIBLE);
            levelButton12.startAnimation(scaleAnimation);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton12.setOnClickListener(new ResetImageClickListener12(this));
        } else if (BackgroundSelection.selectedBackground == 13) {
            levelButton13.setVisibility(View.VISIBLE);
            levelButton13.startAnimation(scaleAnimation);
            levelButton14.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton13.setOnClickListener(new ResetImageClickListener13(this));
        } else if (BackgroundSelection.selectedBackground == 14) {
            levelButton14.setVisibility(View.VISIBLE);
            levelButton14.startAnimation(scaleAnimation);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton15.setVisibility(View.INVISIBLE);
            levelButton14.setOnClickListener(new ResetImageClickListener14(this));
        } else if (BackgroundSelection.selectedBackground == 15) {
            levelButton15.setVisibility(View.VISIBLE);
            levelButton15.startAnimation(scaleAnimation);
            levelButton13.setVisibility(View.INVISIBLE);
            levelButton12.setVisibility(View.INVISIBLE);
            levelButton11.setVisibility(View.INVISIBLE);
            levelButton10.setVisibility(View.INVISIBLE);
            levelButton9.setVisibility(View.INVISIBLE);
            levelButton1.setVisibility(View.INVISIBLE);
            levelButton3.setVisibility(View.INVISIBLE);
            levelButton4.setVisibility(View.INVISIBLE);
            levelButton5.setVisibility(View.INVISIBLE);
            levelButton6.setVisibility(View.INVISIBLE);
            levelButton7.setVisibility(View.INVISIBLE);
            levelButton8.setVisibility(View.INVISIBLE);
            levelButton2.setVisibility(View.INVISIBLE);
            levelButton14.setVisibility(View.INVISIBLE);
            // The last branch covers background 15; onActivityResult later hides and stops this
            // button once a photo has been chosen.
            levelButton15.setOnClickListener(new ResetImageClickListener15(this));
        }

    }

}
