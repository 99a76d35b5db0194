/*
 * Imports files into a destination folder under numbered names, re-encoding images as JPEGs and
 * copying every other file byte for byte under an .mp4 name. It runs as an AsyncTask: onPreExecute
 * opens a non-cancelable progress dialog, then doInBackground hands the parameters to importFiles.
 * importFiles loops over the paths on the worker thread and posts dialog updates to the UI thread,
 * and onPostExecute passes the outcome to showResult. Each file goes through importFile, which
 * uses computeTargetSize when the resize flag is set. A null result means success, and a string
 * carries the error.
 */
package pz.pelvitec.activities.filemanager;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Size;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.UI.BlockingDialogs;
import pz.utilities.image.BitmapUtils;

public class ImportTask extends AsyncTask {

    private static final String logTag = ExifImportTask.class.getName();

    /**
     * Held weakly so the running task does not by itself keep the activity alive; each use reads
     * it back with get().
     */
    private final WeakReference<FileManagerActivity> activityRef;

    /**
     * The paths given as the first parameter, kept for the success count in showResult.
     */
    private ArrayList<String> importPaths;
    private ProgressDialog progressDialog;
    /**
     * Read by showResult to decide whether to show the orientation warning.
     */
    private boolean wrongOrientation;
    /**
     * Fixed at construction: true makes importFile crop images to the 16:9 target, and false keeps
     * their full size.
     */
    private boolean resize = false;

    //-------------------------------------------------------------------------------------------------------

    public ImportTask(FileManagerActivity activity, boolean resize) {
        this.activityRef = new WeakReference<FileManagerActivity>(activity);
        this.resize = resize;
    }

    //--------------------------------------------------------------------------------------------------------

    // largest 16:9 frame inside the original size, at most 1080 pixels high
    private Size computeTargetSize(String imagePath, Size originalSize) {
        // Traced: 4000x3000 is landscape, so the height is 3000 and the width 5333. That exceeds
        // 4000, so the width becomes 4000 and the height 2250, and the 1080 cap then gives
        // 1920x1080. A 1280x720 source stays 1280x720. Portrait and square sources take their full
        // width, so 1000x2000 gives 1000x562 after the int cast.
        float finalWidth = 0f;
        float finalHeight = 0f;
        int originalWidth = originalSize.getWidth();
        int originalHeight = originalSize.getHeight();
        if (originalWidth > originalHeight) {
            finalHeight = originalHeight;
            finalWidth = originalHeight * (16f / 9f);
            if (finalWidth > originalWidth) {
                finalWidth = originalWidth;
                finalHeight = finalWidth / (16f / 9f);
            }
        } else {
            finalWidth = originalWidth;
            finalHeight = finalWidth / (16f / 9f);
        }
        if (finalHeight > 1080) {
            finalHeight = 1080;
            finalWidth = finalHeight * (16f / 9f);
        }
        return new Size((int) finalWidth, (int) finalHeight);
    }

    //-------------------------------------------------------------------------------------------------------

    private void importFile(String srcPath, String dstName, String dstPath) {
        // Joins folder and name with a slash, and IOUtilities.isImage on the source path picks
        // between re-encoding and a byte copy.
        String dstFile = dstPath + "/" + dstName;
        if (IOUtilities.isImage(srcPath)) {
            if (this.resize) {
                // Decodes at the source's own dimensions, then hands the bitmap and the 16:9
                // target width and height to BitmapUtils.centerCrop before saving at quality 85.
                Size originalSize = BitmapUtils.getImageSize(new File(srcPath));
                Size newSize = computeTargetSize(srcPath, originalSize);
                Bitmap bitmap = BitmapUtils.decodeScaledToSize(srcPath, originalSize);
                Bitmap newBitmap = BitmapUtils.centerCrop(bitmap, newSize.getWidth(), newSize.getHeight());
                BitmapUtils.saveJpegWithQuality(newBitmap, dstFile, 85);
            } else {
                // Without resizing, the image is decoded at its own dimensions and written back
                // through saveJpegWithQuality at quality 85.
                Size size = BitmapUtils.getImageSize(new File(srcPath));
                Bitmap bitmap = BitmapUtils.decodeScaledToSize(srcPath, size);
                BitmapUtils.saveJpegWithQuality(bitmap, dstFile, 85);
            }
        } else {
            try {
                // Only this branch creates the destination folder, and it does so before the
                // output stream is opened.
                File file = new File(dstPath);
                if (!file.exists()) {
                   file.mkdirs();
                }
                try (InputStream in = new FileInputStream(srcPath);
                     OutputStream out = new FileOutputStream(dstFile)) {
                    // Copies in 1 KB chunks until read returns -1 at the end of the file;
                    // try-with-resources closes both streams even when a read or write throws.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                    }
                }
            } catch (FileNotFoundException fnfe1) {
                // Both catches log and rethrow the error wrapped in a RuntimeException, whose
                // message is the cause's toString, so the error string from importFiles includes
                // the exception class.
                Log.e("tag", String.valueOf(fnfe1.getMessage()));
                throw new RuntimeException(fnfe1);
            } catch (Exception e) {
                Log.e("tag", String.valueOf(e.getMessage()));
                throw new RuntimeException(e);
            }
        }
    }

    //-------------------------------------------------------------------------------------------------------

    protected String importFiles(Object... params) {
        FileManagerActivity activity = activityRef.get();
        try {
            // Parameters are positional: [0] an ArrayList of source paths, [1] the destination
            // folder File, [2] the text for the %s part of the name. A bad index or type ends as
            // the error string.
            importPaths = (ArrayList<String>) params[0];

            File destination = (File) params[1];
            String namePattern = (String) params[2];

            // Both templates share one counter that only grows during a run, so no two files
            // imported together share a number.
            String pictureTemplate = "import%03d_%s.jpg";
            String videoTemplate = "import%03d_%s.mp4";

            progressDialog.setMax(importPaths.size());
            progressDialog.setProgress(0);

            int nr = 1;
            for (String importPath : importPaths) {
                final File file = new File(importPath);
                Log.d(logTag, "doInBackground: trying to import " + file.getAbsolutePath());
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.setMessage(file.getName());
                    }
                });
                // Any file that IOUtilities.isImage does not accept is named with the .mp4
                // template.
                String formatString = videoTemplate;
                if (IOUtilities.isImage(file.getAbsolutePath())) {
                    formatString = pictureTemplate;
                }
                // The free-name search only checks names with the same extension, so with
                // import001_x.jpg present a video still takes import001_x.mp4.
                File output = new File(destination, String.format(Locale.getDefault(), formatString, nr, namePattern));
                while (output.exists()) { // as long as this filename exists, go to next...
                    nr++;
                    output = new File(destination, String.format(Locale.getDefault(), formatString, nr, namePattern));
                }
                try {
                    // The name is formatted again from the final nr, so it equals output's name.
                    importFile(file.getAbsolutePath(), String.format(Locale.getDefault(),formatString, nr, namePattern), destination.getAbsolutePath());
                    nr++;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.incrementProgressBy(1);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // The first file that throws stops the loop; the outer catch turns it into
                    // the error string, which showResult reports as a failure.
                    throw e;
                }
            }
            return null;
        } catch (Exception e) {
            // Any failure becomes a localized message that carries the exception's text; files
            // already copied stay in the folder.
            return activity.getString(R.string.alert_message_error_io_exception_while_import_files, e.getMessage());
        }
    }

    //-------------------------------------------------------------------------------------------------------

    protected void showResult(String errStr)  {
        // Runs on the UI thread after importFiles returns, so the progress dialog closes before
        // any result is shown.
        progressDialog.dismiss();
        FileManagerActivity activity = activityRef.get();
        // When the flag is set, the orientation warning appears before the result message.
        if (wrongOrientation) {
            BlockingDialogs.showMessageDialog(
                    activity,
                    activity.getDrawable(R.drawable.ic_warning_red_24dp),
                    activity.getString(R.string.wrong_image_orientation_title),
                    activity.getString(R.string.hint_wrong_orientation_or_no_4_3_aspect_ratio),
                    activity.getString(R.string.button_ok)
            );
        }
        // On success the activity closes. Every requested path was imported, so the count is the
        // number of paths.
        if (errStr == null) {
            BlockingDialogs.showMessageDialog(
                    activity,
                    activity.getDrawable(R.drawable.ic_info_accent_24dp),
                    activity.getString(R.string.import_successful_title),
                    activity.getString(R.string.import_files_successful_message, importPaths.size()),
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

    //-------------------------------------------------------------------------------------------------------
}
