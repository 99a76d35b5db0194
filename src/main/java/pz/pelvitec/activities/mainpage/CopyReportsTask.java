package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;

import app.utilities.IOUtilities;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Takes the records and the reports of the old VIN over to the new VIN, on a background thread.
 * execute(newVin, oldVin). Each folder that exists is copied with the old VIN replaced by the new
 * one, as in CopyFolderTask.
 */
public class CopyReportsTask extends AsyncTask<String, Void, Boolean> {
    private static final String TAG = CopyReportsTask.class.getName();
    Activity activity;
    ApplicationConfiguration configuration;

    public CopyReportsTask(Activity activity, ApplicationConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    protected Boolean doInBackground(String... vins) {
        String newVin = vins[0];
        String oldVin = vins[1];
        boolean copied = true;
        // Nothing to take over when the VIN stays the same.
        if (newVin.equals(oldVin))
            return true;
        for (String basePath : new String[]{ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH,
                ApplicationConfiguration.DEFAULT_REPORTS_BASE_PATH}) {
            File source = new File(basePath, oldVin);
            File destination = new File(basePath, newVin);
            if (!source.exists())
                continue;
            try {
                IOUtilities.copyDirectory(source, destination, oldVin, newVin, configuration.getCurrentVinPartner());
            } catch (Exception e) {
                Log.e(TAG, "Copy of '" + source + "' to '" + destination + "' failed: " + e.getMessage());
                copied = false;
            }
        }
        return copied;
    }
}
