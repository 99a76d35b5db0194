/*
 * Uploads local files to one S3 bucket through TransferUtility and passes transfer state and
 * progress on to a TransferCallbacks.Listener. The constructor reads the bucket and the access key
 * pair from JSON, initClient builds the client and TransferUtility from them, setListener attaches
 * the receiver, and only then can upload be called. Each upload replaces the stored observer.
 */
package pz.pelvitec.activities.uploader.transfer;

import android.content.Context;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import pz.pelvitec.activities.uploader.utilities.S3Connection;

import java.io.File;

import org.json.JSONObject;

public class S3Uploader implements TransferCallbacks {

    private static final String TAG = S3Uploader.class.getName();

    private Context context;

    private AmazonS3Client s3Client;

    private TransferUtility transferUtility;

    private TransferObserver observer;

    private TransferCallbacks.Listener listener;

    private String bucket;

    private String accessKey;

    private String secretKey;

    /**
     * Reads bucket, access_key and secret_key in that order. If any of them is missing the
     * exception is swallowed, so fields read before the failing one keep their values and the rest
     * stay null.
     */
    public S3Uploader(Context context, JSONObject credentials) {
        this.context = context;
        try {
            this.bucket = credentials.getString("bucket");
            this.accessKey = credentials.getString("access_key");
            this.secretKey = credentials.getString("secret_key");
        } catch (Exception e) { }
    }

    public void initClient () {

        this.s3Client = new AmazonS3Client(new BasicAWSCredentials(this.accessKey, this.secretKey));
        // The region is fixed to EU_CENTRAL_1 whatever the bucket; the endpoint comes from the
        // S3-endpoint setting.
        this.s3Client.setRegion(Region.getRegion(Regions.EU_CENTRAL_1));
        S3Connection.setEndpoint(this.context, this.s3Client);
        // upload dereferences transferUtility, so this method must run before any upload.
        this.transferUtility = new TransferUtility(this.s3Client, this.context);

    }

    public void upload(File f) {

        if (!f.exists())
            throw new RuntimeException("The specified file: " +
                    f.getAbsolutePath() + " does not exist!");

        // This check runs after the existence check, so a missing file is reported first even when
        // no listener is attached.
        if (this.listener == null)
            throw new RuntimeException("Progress listener is not attached!");

        // The object key is the bare file name without directories, so two files with the same
        // name in different folders overwrite each other in the bucket.
        this.observer = transferUtility.upload(this.bucket, f.getName(), f);
        this.observer.setTransferListener(new TransferListener() {

            @Override
            public void onStateChanged(int id, TransferState state) {
                // Reads the state argument of this transfer. States other than
                // COMPLETED, CANCELED and FAILED are ignored.
                if (state == TransferState.COMPLETED) {

                    System.out.println("TransferListener::onStateChanged: COMPLETED");

                    S3Uploader.this.listener.onComplete();

                } else if (state == TransferState.CANCELED) {

                    System.out.println("TransferListener::onStateChanged: CANCELED");

                    S3Uploader.this.listener.onCancel();

                } else if (state == TransferState.FAILED) {

                    System.out.println("TransferListener::onStateChanged: FAILED");
                    S3Uploader.this.listener.onError("TransferState.FAILED");

                }

            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                // For example, 512 of 2048 bytes gives 25. Math.min caps the result at 100, and a
                // total of 0 makes the float division produce NaN or Infinity, which ends up as 0
                // or 100.
                int percentage = (int) Math.min(100.0f, (float) bytesCurrent / (float) bytesTotal * 100.0f);

                System.out.println("TransferListener::onProgressChanged " + percentage + "%% completed!");

                S3Uploader.this.listener.onProgress(percentage);

            }

            @Override
            public void onError(int id, Exception e) {

                System.out.println("TransferListener::onError " + e.getMessage());

                // Library errors are reduced to their message text, which may be null.
                S3Uploader.this.listener.onError(e.getMessage());
            }

        });

    }

    public void setListener (TransferCallbacks.Listener listener) {

        this.listener = listener;

    }

}
