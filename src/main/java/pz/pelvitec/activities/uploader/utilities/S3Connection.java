package pz.pelvitec.activities.uploader.utilities;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

public class S3Connection {

    private String bucketName;
    /**
     * Static, so every new S3Connection replaces the client returned by getS3Client for all
     * callers. It stays null until the first instance is built.
     */
    private static AmazonS3Client s3Client;

    public S3Connection(String bucketName, String accessKey, String secretKey) {
        this.bucketName = bucketName;
        s3Client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey));
        System.setProperty("com.amazonaws.services.s3.enableV4", "true");  // enable Signature version 4
        s3Client.setRegion(Region.getRegion(Regions.EU_CENTRAL_1)); //set Frankfurt Region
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
