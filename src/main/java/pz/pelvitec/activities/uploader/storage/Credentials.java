/*
 * Holds one set of uploader settings as built by the constructor, with a getter for each value but
 * the id. getDefault builds the set used while the credential table is empty, reading each value
 * from a string resource. The paths are folder names relative to external storage;
 * PdfReportBuilder, for example, uses the stock path as the root of report folders.
 */
package pz.pelvitec.activities.uploader.storage;

import android.content.Context;

import pz.autrado1.R;

/**
 * One row of the credential table: the local folders (relative to external storage), the bucket
 * names and the access/secret key pair of the uploader.
 */
public class Credentials {

    /**
     * The row's id; it has no getter.
     */
    private int id;

    private String recordPath;

    private String reportPath;

    /**
     * Root folder for stock ingress reports; each record gets a subfolder named after it.
     */
    private String stockPath;

    /**
     * Used together with secretKey as the uploader's key pair.
     */
    private String accessKey;

    private String secretKey;

    private String dealerContentBucket;

    private String contentBucket;

    private String uploadBucket;

    private String reportBucket;

    private String stockBucket;

    public Credentials(int id, String recordPath, String reportPath, String stockPath, String accessKey, String secretKey,
                       String dealerContentBucket, String contentBucket, String uploadBucket, String reportBucket, String stockBucket) {

        this.id = id;
        this.recordPath = recordPath;
        this.reportPath = reportPath;
        this.stockPath = stockPath;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.dealerContentBucket = dealerContentBucket;
        this.contentBucket = contentBucket;
        this.uploadBucket = uploadBucket;
        this.reportBucket = reportBucket;
        this.stockBucket = stockBucket;

    }

    /**
     * Used while the credential table is empty; the values come from the uploader's string
     * resources.
     */
    public static Credentials getDefault(Context context) {

        // The id is 1, the same id PdfReportBuilder asks UploadDatabase for, so the defaults stand
        // in that row's place.
        return new Credentials(1,
                context.getString(R.string.uploader_default_record_path),
                context.getString(R.string.uploader_default_report_path),
                context.getString(R.string.uploader_default_stock_path),
                context.getString(R.string.uploader_default_access_key),
                context.getString(R.string.uploader_default_secret_key),
                context.getString(R.string.uploader_default_dealer_content_bucket),
                context.getString(R.string.uploader_default_content_bucket),
                context.getString(R.string.uploader_default_upload_bucket),
                context.getString(R.string.uploader_default_report_bucket),
                context.getString(R.string.uploader_default_stock_bucket));

    }

    public String getRecordPath() {
        return recordPath;
    }

    public String getReportPath() {
        return reportPath;
    }

    public String getStockPath() {
        return stockPath;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getDealerContentBucket() {
        return dealerContentBucket;
    }

    public String getContentBucket() {
        return contentBucket;
    }

    public String getUploadBucket() {
        return uploadBucket;
    }

    public String getReportBucket() {
        return reportBucket;
    }

    public String getStockBucket() {
        return stockBucket;
    }
}
