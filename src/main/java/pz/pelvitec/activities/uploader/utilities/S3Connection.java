package pz.pelvitec.activities.uploader.utilities;

import android.content.Context;
import android.preference.PreferenceManager;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import pz.autrado1.R;

public class S3Connection {

    private String bucketName;
    /**
     * Static, so every new S3Connection replaces the client returned by getS3Client for all
     * callers. It stays null until the first instance is built.
     */
    private static AmazonS3Client s3Client;

    public S3Connection(Context context, String bucketName, String accessKey, String secretKey) {
        this.bucketName = bucketName;
        s3Client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey));
        System.setProperty("com.amazonaws.services.s3.enableV4", "true");  // enable Signature version 4
        s3Client.setRegion(Region.getRegion(Regions.EU_CENTRAL_1)); //set Frankfurt Region
        setEndpoint(context, s3Client);
    }

    /**
     * Points the client at the endpoint of the S3-endpoint setting. Its default is the Frankfurt
     * endpoint the region above names; any other endpoint (such as a local S3 server) is
     * addressed path-style, since bucket names can't form host names there.
     */
    public static void setEndpoint(Context context, AmazonS3Client client) {
        String defaultEndpoint = context.getString(R.string.default_s3_endpoint);
        String endpoint = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.pref_s3_endpoint), defaultEndpoint);
        client.setEndpoint(endpoint);
        if (!endpoint.equals(defaultEndpoint)) {
            client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
    }

    /**
     * Returns the client of the most recently constructed connection, whatever its bucket.
     */
    public static AmazonS3Client getS3Client() {
        return s3Client;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }
}
