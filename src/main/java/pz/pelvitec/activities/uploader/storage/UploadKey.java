/*
 * Describes one object to transfer: its storage key, its size in bytes, a destination path and a
 * free-form status string. Rows from UploadDatabase fill it through the four-argument constructor,
 * while S3 listings fill it through the setters and leave id at 0 and status null.
 */
package pz.pelvitec.activities.uploader.storage;

public class UploadKey {

    private int id;

    private String key;

    private long fileSize;

    private String dstPath;

    private String status = null;

    public UploadKey() {

    }

    public UploadKey(int id, String key, long fileSize, String dstPath) {

        this.id = id;
        this.key = key;
        this.fileSize = fileSize;
        // Keys built from database rows start with status "empty". DownloadTask later reads this
        // same field as the bucket name.
        this.status = "empty";
        this.dstPath = dstPath;

    }

    public int getId() {
        return id;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setDstPath(String dstKey) {
        this.dstPath = dstKey;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDstPath() {
        return this.dstPath;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return this.status;
    }

    public long getFileSize() {
        return fileSize;
    }

    /**
     * Takes the text from the last dot onward, dot included, so "app.v2.apk" gives ".apk". A key
     * with no dot makes substring(-1) throw, and a null key throws too. Both exceptions are
     * swallowed and "" is returned.
     */
    public String getExtension() {

        String ext = "";

        try {

            ext = key.substring(key.lastIndexOf("."));

        } catch (Exception e) {
        }
        return ext;

    }

    /**
     * Compares in upper case, so ".apk" and ".APK" both count, while an empty extension never
     * matches.
     */
    public boolean isApk() {

        return getExtension().toUpperCase().equals(".APK");

    }
}
