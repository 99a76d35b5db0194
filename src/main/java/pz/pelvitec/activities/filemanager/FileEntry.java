/*
 * Holds one listing row: a name, a folder flag, a selection flag and a size label built from a
 * byte count.
 */
package pz.pelvitec.activities.filemanager;

public class FileEntry {

    //-----------------------------------------------------------

    public String name = "";
    public boolean directory = false;
    public boolean selected = false;
    public String sizeLabel = "";

    //-----------------------------------------------------------

    FileEntry(String name, boolean dir, long sizeInBytes) {
        this.directory = dir;
        this.name = name;
        // Decimal units with truncation: 1,500,000 bytes gives "1 MB", 1,000 gives "1 KB" and 999
        // gives "999 B".
        if (sizeInBytes >= 1000000000) {
            this.sizeLabel = Long.toString(sizeInBytes / 1000000000) + " GB";
        } else if (sizeInBytes >= 1000000) {
            this.sizeLabel = Long.toString(sizeInBytes / 1000000) + " MB";
        } else if (sizeInBytes >= 1000) {
            this.sizeLabel = Long.toString(sizeInBytes / 1000) + " KB";
        } else {
            this.sizeLabel = Long.toString(sizeInBytes) + " B";
        }
    }

    //-----------------------------------------------------------
}
