/*
 * Downloads one S3 object to public external storage on a background thread and pushes percentage
 * progress to a NumberProgressBar. The UploadKey supplies the bucket (through its status field),
 * the object key, the expected size used for progress, and the destination path. doInBackground
 * records any failure in the error field instead of throwing, and onPostExecute then hands a
 * one-element "success" list or that error to the ResultCallback. The raw AsyncTask overrides only
 * cast their arguments and forward them to the typed helper methods.
 */
package pz.pelvitec.activities.uploader.transfer;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectInputStream;
import com.daimajia.numberprogressbar.NumberProgressBar;

import pz.pelvitec.activities.uploader.storage.UploadKey;
import pz.pelvitec.activities.uploader.utilities.S3Connection;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class DownloadTask extends AsyncTask {

    // Media for the download
    private UploadKey key;

    private NumberProgressBar progressBar;

    // Listener for the result
    private ResultCallback listener;

    // Exception reported to the listener
    private Exception error;

    // Context
    private Context context;

    public DownloadTask(Context context, UploadKey key, NumberProgressBar progressBar, ResultCallback listener) {
        this.key = key;
        this.listener = listener;
        this.context = context;
        this.progressBar = progressBar;
    }

    protected Long doInBackground(URL... params) {

        // The bucket name is carried in the key's status field, not in a field of its own.
        String bucket = key.getStatus();
        String filename = key.getKey();
        long fileSize = key.getFileSize();
        AmazonS3Client s3Client = S3Connection.getS3Client();
        S3ObjectInputStream s3is = null;
        FileOutputStream fos = null;

        try {

            S3Object o = s3Client.getObject(bucket, filename);

            int read;
            double current;

            s3is = o.getObjectContent();
            // The target is the public external storage root joined with dstPath. A dstPath that
            // names a directory makes this constructor throw FileNotFoundException.
            fos = new FileOutputStream(Environment.getExternalStoragePublicDirectory("") + "/" + key.getDstPath());

            File file = new File(Environment.getExternalStoragePublicDirectory("") + "/" + key.getDstPath());

            byte[] read_buf = new byte[1024];

            while ((read = s3is.read(read_buf)) > 0) {

                fos.write(read_buf, 0, read);

                // The written-so-far size is measured from the file on disk. For example, with
                // fileSize 2048, the first 1024-byte chunk gives 1024 / 2048 * 100 = 50.
                current = (double) file.length() / fileSize * 100;

                publishProgress(new Integer[]{(int) current});

            }

            s3is.close();
            fos.close();

        } catch (AmazonServiceException e) {

            this.error = e;

        } catch (AmazonClientException e) {

            this.error = e;

        } catch (FileNotFoundException e) {

            this.error = e;

        } catch (IOException e) {

            this.error = e;

        } finally {
            try { if (s3is != null) s3is.close(); } catch (IOException ignored) { }
            try { if (fos != null) fos.close(); } catch (IOException ignored) { }
        }

        // Always returns null, so notifyResult receives null, and the outcome is carried only by
        // the error field.
        return null;
    }

    protected void notifyResult(Long result) {
        // Notify the result back to the listener
        List<String> res = new ArrayList<>();
        res.add("success");

        if (listener != null) {
            if (error == null) {
                listener.onSuccess(res);
            } else {

                // If the destination path is a directory, the error is ignored and the listener
                // gets success anyway.
                File f = new File(Environment.getExternalStoragePublicDirectory("") + "/" + key.getDstPath());

                if (f.isDirectory())
                    listener.onSuccess(res);
                else
                    listener.onError(error);
            }
        }
    }

    protected void updateProgress(Integer... progress) {
        progressBar.setProgress(progress[0]);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // AsyncTask is used raw, so execute arguments arrive as Object[] and are copied into a
        // URL[]. An argument that is not a URL makes Arrays.copyOf throw ArrayStoreException,
        // while the typed method never reads the URLs.
        return doInBackground(java.util.Arrays.copyOf(params, params.length, URL[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        notifyResult((Long) result);
    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
        // publishProgress is given an Integer[], so this cast holds and progress[0] is the
        // percentage.
        updateProgress((Integer[]) progress);
    }
}
