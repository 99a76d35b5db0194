/*
 * Static helpers for the report screen tests, with no instances. They mount external storage,
 * write master data where the main page stores it, build the valuation report intent the main page
 * sends, and reach data-binding views. writeMasterData and write create the needed folders before
 * writing. binding() and view() read the generated binding of the activity's layout; view() turns
 * a reflection failure into an AssertionError.
 */
package pz.pelvitec.activities.report;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;

import pz.pelvitec.configuration.ApplicationConfiguration;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers of the report screens: storage, master data, the intents the main page builds. */
public final class ReportTesting {

    private ReportTesting() {
    }

    public static void mountStorage() {
        // Marks shadowed external storage as mounted, so code that checks the storage state before
        // writing goes ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    public static void idle() {
        // Runs only the main looper tasks that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** DCIM/records/<job>/masterdata.json, as the main page stores it. */
    public static File writeMasterData(String job, String json) throws IOException {
        // Builds the path from the public DCIM folder. For job "4711" it is
        // DCIM/records/4711/masterdata.json.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "records/" + job + "/masterdata.json");
        write(file, json);
        return file;
    }

    public static void write(File file, String text) throws IOException {
        // Creates any missing parent folders, because FileWriter cannot create them and would
        // throw.
        file.getParentFile().mkdirs();
        // FileWriter replaces any earlier content and uses the platform's default charset.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    /** The extras MainPageActivity.onUpdate puts on the valuation report intent. */
    public static Intent valuationIntent(String vin, String internalNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationConfiguration.ValuationReportPaths.activity);
        intent.putExtra("INSTA_REPORT_AT_SALE", false);
        intent.putExtra("TEMPORARY_STORAGE_PATH_KEY", ApplicationConfiguration.ValuationReportPaths.pendingReportsPath);
        intent.putExtra("FINAL_STORAGE_PATH_KEY", ApplicationConfiguration.ValuationReportPaths.reportsPath);
        // For vin "V1" the file name is report_V1.json.
        intent.putExtra("JSON_FILE_NAME_KEY", String.format("report_%s.json", vin));
        intent.putExtra("VIN_KEY", vin);
        intent.putExtra("SITE_ID", "S1");
        intent.putExtra("MANUFACTURER_NAME_KEY", "VW");
        intent.putExtra("INTERNAL_NUMBER", internalNumber);
        intent.putExtra("PARTNER_ID", "P1");
        intent.putExtra("CLIENT_ID", "C1");
        intent.putExtra("SUB_CLIENT_ID", "SC1");
        // The inventory id is the internal number itself.
        intent.putExtra("INVENTORY_ID", internalNumber);
        return intent;
    }

    /** The binding of the screen's content view (the activity's layout root). */
    public static <T extends ViewDataBinding> T binding(android.app.Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the layout root set by the activity.
        // getBinding returns null if that root was not inflated through data binding.
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** A bound view without id, by its field in the generated binding. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V view(ViewDataBinding binding, String field) {
        try {
            // getDeclaredField searches only the binding's own class, not its superclasses. The
            // field name must match the generated binding's field exactly.
            Field f = binding.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (V) f.get(binding);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test with the reflection cause attached.
            throw new AssertionError(e);
        }
    }
}
