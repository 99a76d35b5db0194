package pz.pelvitec.activities.opencamera.overlay;

import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Removes the existing images of a folder before new ones are imported into it. Only the JPG
 * files (any case) directly inside the folder are deleted; the folder itself, its sub folders
 * and other files such as masterdata.json stay.
 */
public final class FolderCleaner {
    private static final String TAG = FolderCleaner.class.getName();

    public static void clean(File folder) {
        File[] jpgFiles = folder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.toUpperCase().endsWith(".JPG");
            }
        });
        if (jpgFiles == null) {
            return;
        }
        for (File file : jpgFiles) {
            if (!file.delete()) {
                Log.w(TAG, "clean: unable to delete " + file.getAbsolutePath());
            }
        }
    }
}
