/*
 * Lists the objects under a prefix in one S3 bucket on a background thread and returns them to a
 * ResultCallback as UploadKey objects. Each of these carries only a key and a size, with id 0 and
 * status null. Any exception from the listing is stored and reported through onError in place of
 * the list.
 */
package pz.pelvitec.activities.uploader.transfer;

import android.os.AsyncTask;

import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3ObjectSummary;

import pz.pelvitec.activities.uploader.storage.UploadKey;
import pz.pelvitec.activities.uploader.utilities.S3Connection;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ListObjectsTask extends AsyncTask {

    // Bucket
    private String bucket;

    private String prefix;

    // Listener for the result
    private ResultCallback callback;

    // Exception reported to the listener
    private Exception error;

    /**
     * The client is fetched from S3Connection when the task is built, not when it runs.
     */
    private AmazonS3Client s3Client;

    // List of all media object
    private List<UploadKey> objects;

    public ListObjectsTask(String bucket, String prefix, ResultCallback callback) {
        this.objects = new ArrayList<>();
        this.s3Client = S3Connection.getS3Client();
        this.bucket = bucket;
        this.callback = callback;
        this.prefix = prefix;
    }

    protected Long doInBackground(URL... params) {
        ObjectListing objList;

        try {

            // This makes a single listObjects call, so only the summaries in that one returned
            // page are turned into keys.
            objList = s3Client.listObjects(bucket, prefix);

            List<S3ObjectSummary> objSummList = objList.getObjectSummaries();

            for (S3ObjectSummary objSumm : objSummList) {

                UploadKey key = new UploadKey();

                key.setKey(objSumm.getKey());
                key.setFileSize(objSumm.getSize());

                this.objects.add(key);

            }

        } catch (Exception e) {
            // Objects that were added before the failure stay in the list, but the callback
            // receives only the error.
            this.error = e;
        }
        return null;
    }

    protected void notifyResult(Long result) {
        // Notify the result back to the listener
        if (error == null) {
            // The callback is not null-checked here, unlike in DownloadTask.
            callback.onSuccess(this.objects);
        } else {
            callback.onError(error);
        }
    }

    /**
     * The listing publishes no progress, so this is never reached with values.
     */
    protected void updateProgress(Integer... progress) {

    }

    @Override
    protected Object doInBackground(Object[] params) {
        return doInBackground(java.util.Arrays.copyOf(params, params.length, URL[].class));
    }

    @Override
    protected void onPostExecute(Object result) {
        notifyResult((Long) result);
    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
        updateProgress((Integer[]) progress);
    }
}
