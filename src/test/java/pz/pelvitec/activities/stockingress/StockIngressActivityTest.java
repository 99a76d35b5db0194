/*
 * Runs the stock-ingress screen through to a signed PDF. setUp prepares the state the activity
 * reads: the current VIN, an upload credential, the vehicle master data and the site's location
 * list. All output is checked in the folder "S1_WVW123" under the public "Stock" directory, named
 * from the site id and the VIN. The test checks that finalizing is refused without a location,
 * then picks one, draws and saves a signature, finalizes, and checks the JSON and the PDF text.
 */
package pz.pelvitec.activities.stockingress;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import pz.pelvitec.activities.report.ReportTesting;
import pz.pelvitec.activities.report.ShadowPublicDirectory;
import pz.pelvitec.activities.uploader.storage.Credentials;
import pz.pelvitec.activities.uploader.storage.UploadDatabase;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.databinding.StockIngressBinding;
import pz.pelvitec.databinding.StockIngressContentBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pz.pelvitec.activities.report.ReportTesting.idle;
import static pz.pelvitec.activities.report.ReportTesting.view;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPublicDirectory.class)
public class StockIngressActivityTest {

    /**
     * Output folder for the vehicle: site id S1 plus "_" plus VIN WVW123, under the public "Stock"
     * directory.
     */
    private File folder;

    @Before
    public void setUp() throws Exception {
        ReportTesting.mountStorage();
        Activity main = Robolectric.buildActivity(Activity.class).get();
        new ApplicationConfiguration(main).setVIN("WVW123");
        // The credential's fourth field is "Stock", the same name as the public directory where
        // the test looks for output.
        new UploadDatabase(main).saveCredential(new Credentials(1, "Records", "Reports", "Stock", "", "", "", "", "", "", ""));
        ReportTesting.writeMasterData("WVW123", "{\"vin\":\"WVW123\",\"site_id\":\"S1\",\"subclient_id\":\"SC1\",\"Make\":\"VW\","
                + "\"Model\":\"Golf\",\"Colour\":\"Rot\",\"engine\":\"2.0 TDI\",\"type\":\"l\",\"inventory_id\":\"4711\"}");
        // Locations are read from "vehicleList" under the site id plus "_location", so
        // "S1_location" matches the site_id S1 in the master data.
        RuntimeEnvironment.getApplication().getSharedPreferences("vehicleList", Activity.MODE_PRIVATE).edit()
                .putString("S1_location", "[{\"location_name\":\"Hall A\",\"location_id\":\"11\"}]").commit();
        folder = new File(Environment.getExternalStoragePublicDirectory("Stock"), "S1_WVW123");
    }

    /**
     * Sends a press, a move and a release 10 ms apart, at three points, so the pad has a real
     * stroke and the saved signature image is not empty.
     */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    @Test
    public void signedStockIngressProducesPdf() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockIngressActivity.class);
        intent.putExtra("TEMPORARY_STORAGE_PATH_KEY", ApplicationConfiguration.ValuationReportPaths.pendingReportsPath);
        intent.putExtra("FINAL_STORAGE_PATH_KEY", ApplicationConfiguration.ValuationReportPaths.reportsPath);
        intent.putExtra("JSON_FILE_NAME_KEY", "report_WVW123.json");
        StockIngressActivity activity = Robolectric.buildActivity(StockIngressActivity.class, intent).setup().get();
        StockIngressContentBinding content = ((StockIngressBinding) ReportTesting.binding(activity)).content;

        // Without a location the report is refused.
        ((Button) view(content, "finalizeReportButton")).performClick();
        idle();
        assertFalse(activity.isFinishing());

        Spinner location = view(content, "locationSpinner");
        // Index 1 selects the single stored location; the asserts below show it as "Hall A" with
        // id "11".
        location.setSelection(1);
        location.getOnItemSelectedListener().onItemSelected(location, null, 1, 1);

        sign(content.signatureLayout.getChildAt(0));
        content.saveSignatureButton.performClick();
        idle();
        // Saving the signature writes SIGNATURE_<VIN>.jpg into the output folder, and its size
        // must be more than zero.
        assertTrue(new File(folder, "SIGNATURE_WVW123.jpg").length() > 0);

        ((Button) view(content, "finalizeReportButton")).performClick();
        // Finalizing only completes after a delay, so the looper is run for 6 seconds of simulated
        // time before checking the results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        assertTrue(activity.isFinishing());
        // The JSON is named after the folder, S1_WVW123.json. It records the chosen location's
        // name and id and the signature file name.
        JSONObject saved = new JSONObject(FileUtils.readFileToString(new File(folder, "S1_WVW123.json"), StandardCharsets.UTF_8));
        assertEquals("Hall A", saved.getString("location_name"));
        assertEquals("11", saved.getString("location_id"));
        assertEquals("SIGNATURE_WVW123.jpg", saved.getString("signature_image"));
        // The PDF is named pdf_S1_WVW123.pdf, and its first page must contain the VIN and the
        // location name.
        PdfReader pdf = new PdfReader(new File(folder, "pdf_S1_WVW123.pdf").getAbsolutePath());
        String text = new PdfTextExtractor(pdf).getTextFromPage(1);
        assertTrue(text, text.contains("WVW123"));
        assertTrue(text, text.contains("Hall A"));
    }
}
