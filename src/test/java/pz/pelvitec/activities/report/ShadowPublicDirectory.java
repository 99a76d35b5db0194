package pz.pelvitec.activities.report;

import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * Robolectric's Environment.getExternalStoragePublicDirectory creates every path it is given as a
 * folder, and fails on an existing file. The app passes file paths to it (VehicleRecord reads
 * DCIM/records/<job>/masterdata.json so), which a device returns untouched. This shadow creates
 * only the standard folder (DCIM, ...) and returns deeper paths as they are.
 */
@Implements(Environment.class)
public class ShadowPublicDirectory extends ShadowEnvironment {

    @Implementation
    protected static File getExternalStoragePublicDirectory(String type) {
        int slash = type.indexOf('/');
        if (slash < 0)
            return ShadowEnvironment.getExternalStoragePublicDirectory(type);
        return new File(ShadowEnvironment.getExternalStoragePublicDirectory(type.substring(0, slash)), type.substring(slash + 1));
    }
}
