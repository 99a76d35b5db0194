/*
 * Downloads a list of image URLs on an AsyncTask and shows a horizontal progress dialog while it
 * runs. doInBackground fetches each URL into a Thumbnail, keeps only the ones that got both a name
 * and a decoded bitmap, and then writes them all into the target directory. Progress is reported
 * per file as a percentage, and the dialog message counts files from the shared images list. A
 * normal finish dismisses the dialog and passes requestId to the listener. Cancellation only
 * dismisses the dialog.
 */
package app.utilities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import pz.utilities.model.Thumbnail;
import pz.pelvitec.activities.callbacks.PositionListener;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads each URL on a background thread while showing a progress dialog. It then saves the
 * decoded bitmaps into directory on the background thread and calls onPosition with requestId on
 * the UI thread.
 */
public class ImageDownloader extends AsyncTask<List<String>, Integer, List<Thumbnail>> {
    /**
     * Number of URLs in the input list. It is set in doInBackground and used as the denominator of
     * the "Loading n/total" message.
     */
    int total;
    String directory;
    Context context;
    PositionListener activity;
    /**
     * Downloads that succeeded so far. doInBackground fills it, and updateProgress reads its size
     * to number the file being loaded.
     */
    List<Thumbnail> images;
    int requestId;
    private String logTag = "FileDownloaderFromHTTP";
    private ProgressDialog progressDialog;

    /**
     * The context must implement PositionListener, because the cast throws ClassCastException
     * otherwise. It also has to be able to host the ProgressDialog built in onPreExecute.
     */
    public ImageDownloader( Context context,String directory, int requestId) {
        this.context = context;
        this.directory = directory;
        this.requestId = requestId;
        this.activity = (PositionListener) this.context;
    }
    /**
     * The returned Thumbnail always exists. Its name is set before any network access, and its
     * bitmap stays null if the URL is malformed, the read fails or decoding fails, so callers must
     * check both.
     */
    private Thumbnail fetchImage(String inURL) {
        Thumbnail bm = new Thumbnail();
        InputStream inputStream = null;
        try {
            URL url = new URL(inURL);
            // The name is the last path segment without the query, so the file is saved under this
            // name with no directory part.
            bm.setName(FilenameUtils.getName(url.getPath()));
            URLConnection ucon = url.openConnection();
            // getContentLength returns -1 when the server sends no length. The progress expression
            // below then publishes 0 instead of dividing by it.
            int lenghtOfFile = ucon.getContentLength();
            inputStream = new BufferedInputStream(ucon.getInputStream());
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outStream);
            byte[] buf = new byte[512];
            int len = 0;
            long total = 0;
            while ((len = inputStream.read(buf)) != -1) {
                total += len;
                Log.d("Downloading", "total " + total + " Count " + len);
                // The value is the percentage of this file only, e.g. 1024 of 2048 bytes gives 50,
                // so the bar restarts for each URL.
                publishProgress(lenghtOfFile > 0 ? (int) (total * 100 / lenghtOfFile) : 0);
                bufferedOutputStream.write(buf, 0, len);
            }
            bufferedOutputStream.flush();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            byte[] bitmapdata = outStream.toByteArray();
            // decodeByteArray returns null for data that is not an image, and doInBackground then
            // drops the item.
            bm.setBitmap(BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.length, options));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(inputStream);
        }
        return bm;
    }

    /**
     * Writes into directory under fileName and returns a Uri built from the absolute path. That
     * Uri is returned even when writing failed.
     */
    protected Uri saveImage(Bitmap finalBitmap, String fileName) {

        File myDir = new File(directory);
        if (!myDir.exists()) {
            // mkdir creates only the last directory level, so the parent must already exist.
            myDir.mkdir();
        }
        File file = new File(myDir, fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            String extension = FilenameUtils.getExtension(file.getAbsolutePath());
            Log.i(logTag, "saveImageToInternalStorage: "+extension);
            // Only the exact lowercase extension "png" gets PNG. Every other extension, including
            // "PNG" or none, is written as JPEG at quality 100.
            if(extension.equals("png")) {
                finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }else {
                finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            out.flush();
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        return Uri.parse(file.getAbsolutePath());
    }
    @Override
    protected List<Thumbnail> doInBackground(List<String>... params) {
        // Only the first list passed to execute is processed.
        List<String> unDownloadedImages = params[0];
        this.total = unDownloadedImages.size();
        this.images = new ArrayList<>();
        for (String imageURL : unDownloadedImages) {
            Thumbnail bitmapItem = fetchImage(imageURL);
            // Failed downloads are skipped silently, so the result can be shorter than the input.
            if (bitmapItem.getName() != null && bitmapItem.getBitmap() != null) {
                images.add(bitmapItem);
            }
            // Cancellation is checked only between downloads, after the current file has finished.
            if (isCancelled()) {
                Log.d("GettingCancelled", "isCancelled");
                break;
            }
        }
        // Saving starts only after every download, and nothing is written if the task was
        // cancelled.
        if (!isCancelled()) {
            for (int i = 0; i < this.images.size(); i++) {
                Thumbnail item = this.images.get(i);
                saveImage(item.getBitmap(), item.getName());
            }
        }
        return this.images;
    }

    protected void finishDownload(List<Thumbnail> bitmapList) {
        // This runs from onPostExecute; the saves already happened in doInBackground.
        this.progressDialog.dismiss();
        // The listener receives only requestId, not the downloaded list.
        this.activity.onPosition(this.requestId);
    }

    protected void updateProgress(Integer... progressValue) {
        this.progressDialog.setProgress(progressValue[0]);
        if (this.images != null) {
            // The message shows the count of successful downloads plus one. With two of five
            // stored it reads "Loading 3/5".
            this.progressDialog.setMessage("Loading " + (this.images.size() + 1) + "/" + total);
            Log.d("DownloadingFile", "Loading " + (this.images.size() + 1) + "/" + total);

        }
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(context);
        this.progressDialog.setTitle("In progress...");
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        // The dialog cannot be dismissed by the user; only finishDownload or cancellation closes it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    @Override
    protected void onPostExecute(List<Thumbnail> bitmapList) {
        finishDownload(bitmapList);
    }

    @Override
    protected void onCancelled(List<Thumbnail> bitmapList) {
        // The listener is not notified on cancellation.
        this.progressDialog.dismiss();
    }

    @Override
    protected void onProgressUpdate(Integer... progressValue) {
        updateProgress(progressValue);
    }
}
