/*
 * Copies image files into a destination folder as downscaled JPEGs, keeping their EXIF tags but
 * resetting the orientation and filling in a user comment. It runs as an AsyncTask: onPreExecute
 * builds a non-cancelable progress dialog, then doInBackground hands the parameters to
 * importFiles. importFiles walks the paths on the worker thread and posts dialog updates to the UI
 * thread, and onPostExecute passes its result to showResult. A null result means the loop
 * finished, and a string is the error message; the wrongOrientation flag carries aspect-ratio
 * warnings from the worker to showResult.
 */
package pz.pelvitec.activities.filemanager;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Size;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import pz.autrado1.R;
import pz.utilities.image.BitmapUtils;
import app.utilities.UI.BlockingDialogs;

public class ExifImportTask extends AsyncTask {

    private static final String logTag = ExifImportTask.class.getName();

    /**
     * Held weakly so the running task does not by itself keep the activity alive; each use reads
     * it back with get().
     */
    private final WeakReference<FileManagerActivity> activityRef;

    /**
     * The list given as the first parameter, kept so showResult can report how many files were
     * imported.
     */
    private ArrayList<String> paths;
    /**
     * Created in onPreExecute, which AsyncTask runs before doInBackground, so importFiles and
     * showResult find it already set.
     */
    private ProgressDialog progressDialog;
    /**
     * Set by importFiles when a source image fails the 4:3 check; the import still goes on, and
     * showResult shows a warning for it.
     */
    private boolean wrongOrientation;

    //-------------------------------------------------------------------------------------------------------

    public ExifImportTask(FileManagerActivity activity) {
        this.activityRef = new WeakReference<FileManagerActivity>(activity);
    }

    //--------------------------------------------------------------------------------------------------------

    protected String importFiles(Object... params) {
        // Parameters are positional: [0] an ArrayList of source paths, [1] the destination folder
        // File, [2] the text for the %s part of the name, [3] the user comment template. A missing
        // index or a wrong type throws, and the outer catch turns that into the error string.
        FileManagerActivity activity = activityRef.get();
        try {
            paths = (ArrayList<String>)params[0];

            File destination = (File)params[1];
            String namePattern = (String)params[2];
            String userCommentTemplate = (String)params[3];

            String template;
            // A folder named "manual" gets names like manual001.jpg, and String.format ignores the
            // surplus namePattern argument; any other folder gets import001_<namePattern>.jpg.
            if (destination.getName().equals("manual")) {
                template = "manual%03d" + ".jpg";
            }
            else {
                template = "import%03d_%s.jpg";
            }

            // One progress step per path, and a step is added only after that file has been saved.
            progressDialog.setMax(paths.size());
            progressDialog.setProgress(0);

            // A single counter for all files that starts at 1 and only grows, so each file in the
            // run gets a higher number than the one before.
            int nr = 1;
            for (String path : paths) {
                final File file = new File(path);
                Log.d(logTag, "doInBackground: trying to import " + file.getAbsolutePath());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.setMessage(file.getName());
                    }
                });

                // Searches for the first free number: with import001_x.jpg and import002_x.jpg
                // present, nr goes 1, 2, 3 and the file becomes import003_x.jpg.
                File output = new File(destination, String.format(Locale.getDefault(), template, nr, namePattern));
                while (output.exists()) { // as long as this filename exists, go to next...
                    nr++;
                    output = new File(destination, String.format(Locale.getDefault(), template, nr, namePattern));
                }
                File destinationFile = output;
                Log.d(logTag, "doInBackground: destination path is: " + destinationFile.getAbsolutePath());
                try {
                    Log.d(logTag, "doInBackground: check if image has been taken in portrait mode...");
                    // A failed 4:3 check only raises the warning flag; the file is still decoded
                    // and saved.
                    boolean fourByThree = BitmapUtils.isFourByThree(file);
                    if (!fourByThree) {   // correct orientation and aspect ratio?
                        Log.d(logTag, "doInBackground: Invalid orientation or non 4:3 aspect ratio: " + destinationFile.getName());
                        wrongOrientation = true;
                    }

                    Log.d(logTag, "doInBackground: import original EXIF-tags");
                    Map<String, String> tags = BitmapUtils.readExifTags(file);

                    Log.d(logTag, "doInBackground: decode, scale, rotate source image: " + file.getAbsolutePath());
                    // The target height is fixed at 2000 pixels and the width keeps the source
                    // ratio, so a 4000x3000 image gives factor 1.333 and width 2666 after the int
                    // cast.
                    Size size = BitmapUtils.getImageSize(file);
                    double factor = (double)size.getWidth() / size.getHeight();
                    int newWidth = (int)(factor * 2000.0);
                    Bitmap srcBitmap = BitmapUtils.decodeScaled(file, newWidth, 2000, true);

                    final String TAG_ORIENTATION = "Orientation";
                    // Overwrites any Orientation value copied from the source, so readers of the
                    // saved JPEG apply no EXIF rotation to its pixels.
                    tags.put(TAG_ORIENTATION, Integer.toString(ExifInterface.ORIENTATION_NORMAL)); // set orientation to normal...

                    final String TAG_MODEL = "Model";
                    final String PLACE_HOLDER_FOR_CAMERA_NAME = "%CAM_NAME%";
                    Log.d(logTag, "doInBackground: build custom EXIF (TAG_USER_COMMENT)");
                    String camName;
                    String userComment;
                    // The %CAM_NAME% placeholder becomes the trimmed Model tag, or an empty string
                    // when the tag is absent or null.
                    if (tags.containsKey(TAG_MODEL)) {
                        camName = tags.get(TAG_MODEL);
                        if (camName == null) {
                            camName = "";
                        }
                        camName = camName.trim();
                        userComment = userCommentTemplate.replace(PLACE_HOLDER_FOR_CAMERA_NAME, camName);
                    }
                    else {
                        userComment = userCommentTemplate.replace(PLACE_HOLDER_FOR_CAMERA_NAME, "");
                    }

                    final String PLACE_HOLDER_FOR_YYYYMMDDHHMMSS = "%YYYYMMDDHHMMSS%";
                    // The %YYYYMMDDHHMMSS% placeholder becomes the current local time as 14
                    // digits, taken separately for each file.
                    String dtString = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
                    userComment = userComment.replace(PLACE_HOLDER_FOR_YYYYMMDDHHMMSS, dtString);

                    final String TAG_USER_COMMENT = "UserComment";
                    Log.d(logTag, "importSelectedFilesClicked: set custom EXIF (TAG_USER_COMMENT)");
                    tags.put(TAG_USER_COMMENT, userComment);

                    Log.d(logTag, "doInBackground: save modified bitmap to: " + destinationFile.getAbsolutePath());
                    // Writes at JPEG quality 85 with the edited tag map, then recycles the bitmap
                    // because nothing reads it afterwards.
                    BitmapUtils.saveJpegWithExif(srcBitmap,destinationFile, 85, tags);
                    srcBitmap.recycle();

                    // Moves past the number just used, so the next file's free-name search starts
                    // one higher.
                    nr++;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.incrementProgressBy(1);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Stops at the first failure; the outer catch turns it into the error string,
                    // so showResult reports the failure.
                    throw e;
                }
            }
            return null;
        } catch (Exception e) {
            // Any failure, including the rethrown per-file exception, becomes a localized message
            // that carries the exception's text; files saved before the failure stay in the
            // folder.
            return activity.getString(R.string.alert_message_error_io_exception_while_import_files, e.getMessage());
        }
    }

    //-------------------------------------------------------------------------------------------------------

    protected void showResult(String errStr)  {
        // Runs on the UI thread after importFiles returns, so the progress dialog closes before
        // any result is shown.
        progressDialog.dismiss();
        FileManagerActivity activity = activityRef.get();
        // When flagged, the orientation warning is shown first, in addition to the success or
        // failure message.
        if (wrongOrientation) {
            BlockingDialogs.showMessageDialog(
                    activity,
                    activity.getDrawable(R.drawable.ic_warning_red_24dp),
                    activity.getString(R.string.wrong_image_orientation_title),
                    activity.getString(R.string.hint_wrong_orientation_or_no_4_3_aspect_ratio),
                    activity.getString(R.string.button_ok)
            );
        }
        // Null means the loop completed: the success dialog counts all requested paths, and then
        // the activity is finished.
        if (errStr == null) {
            BlockingDialogs.showMessageDialog(
                    activity,
                    activity.getDrawable(R.drawable.ic_info_accent_24dp),
                    activity.getString(R.string.import_successful_title),
                    activity.getString(R.string.import_successful_message, paths.size()),
                    activity.getString(R.string.button_ok)
                    );
            Log.d(logTag, "onPostExecute: Import successful!");
            activity.finish();
        } else {
            // On failure a 3-second banner shows the error text, and the activity stays open and
            // reacts through onImportFailed.
            com.tapadoo.alerter.Alerter.create(activity)
                    .setTitle(R.string.alert_caption_import_data_failed)
                    .setText(errStr)
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .showIcon(true)
                    .setDuration(3000L)
                    .show();
            Log.d(logTag, "onPostExecute: Import failed!");
            activity.onImportFailed();
        }
    }

    //-------------------------------------------------------------------------------------------------------

    @Override
    protected Object doInBackground(Object[] params) {
        // Runs on the worker thread with the arguments that were passed to execute().
        return importFiles(params);
    }

    //-------------------------------------------------------------------------------------------------------

    @Override
    protected void onPostExecute(Object result){
        // The result is the String returned by importFiles, or null on success.
        showResult((String)result);
    }

    //-------------------------------------------------------------------------------------------------------

    @Override
    protected void onPreExecute() {
        FileManagerActivity activity = activityRef.get();
        // Back presses and outside touches cannot dismiss the dialog, so only showResult closes
        // it.
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(activity.getString(R.string.import_progress));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(activity.getString(R.string.import_progress));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

}
