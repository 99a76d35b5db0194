package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import app.utilities.IOUtilities;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Copies the records folder of the old VIN into a new folder for the new VIN, on a background
 * thread. execute(newVin, oldVin). The copy replaces the old VIN in JSON files and writes the new
 * VIN and the partner into the EXIF data of the images.
 */
public class CopyFolderTask extends AsyncTask<String, Void, Boolean> {
    private static final String TAG = CopyFolderTask.class.getName();
    Activity activity;
    ApplicationConfiguration configuration;

    public CopyFolderTask(Activity activity, ApplicationConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    protected Boolean doInBackground(String... vins) {
        return copy(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, vins[1], vins[0]);
    }

    /**
     * Copies basePath/oldVin to basePath/newVin; false when the copy failed.
     */
    boolean copy(String basePath, String oldVin, String newVin) {
        File source = new File(basePath, oldVin);
        File destination = new File(basePath, newVin);
        try {
            IOUtilities.copyDirectory(source, destination, oldVin, newVin, configuration.getCurrentVinPartner());
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Copy of '" + source + "' to '" + destination + "' failed: " + e.getMessage());
            return false;
        }
    }
}
