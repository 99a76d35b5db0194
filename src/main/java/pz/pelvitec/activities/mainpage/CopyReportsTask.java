package pz.pelvitec.activities.mainpage;

import android.app.Activity;

import java.io.File;

import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Takes the records and the reports of the old VIN over to the new VIN, on a background thread.
 * execute(newVin, oldVin). Each folder that exists is copied with the old VIN replaced by the new
 * one, as in CopyFolderTask.
 */
public class CopyReportsTask extends CopyFolderTask {

    public CopyReportsTask(Activity activity, ApplicationConfiguration configuration) {
        super(activity, configuration);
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
            if (new File(basePath, oldVin).exists())
                copied &= copy(basePath, oldVin, newVin);
        }
        return copied;
    }
}
