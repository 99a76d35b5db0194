/*
 * Exercises the valuation report screen: saving its form to JSON on teardown and reloading it,
 * validating before it finalizes, and handing the final report to the HTML/PDF report screen. Each
 * test launches the activity with ReportTesting.valuationIntent. The files sit in a pending folder
 * and later in a reports folder, named after the inventory id, or after the VIN when that id is
 * empty. fillRequiredFields puts the form into a state that passes validation, and the finalize
 * tests build on it.
 */
package pz.pelvitec.activities.report;

import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;

import pz.autrado1.R;
import pz.pelvitec.activities.TestActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.databinding.AssessmentItemViewBinding;
import pz.pelvitec.databinding.ContentValuationReportBinding;
import pz.pelvitec.databinding.ValuationReportBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pz.pelvitec.activities.report.ReportTesting.idle;
import static pz.pelvitec.activities.report.ReportTesting.view;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPublicDirectory.class)
public class ValuationReportActivityTest {

    /**
     * Both roots are deleted in setUp, so each test starts with no earlier report.
     */
    private final File pending = new File(ApplicationConfiguration.ValuationReportPaths.pendingReportsPath);
    private final File reports = new File(ApplicationConfiguration.ValuationReportPaths.reportsPath);

    @Before
    public void setUp() throws Exception {
        ReportTesting.mountStorage();
        FileUtils.deleteQuietly(pending);
        FileUtils.deleteQuietly(reports);
    }

    private static ContentValuationReportBinding content(ValuationReportActivity activity) {
        ValuationReportBinding binding = ReportTesting.binding(activity);
        return binding.contentValuationReport;
    }

    /**
     * Only sets the text; no key events are sent, so anything reacting to typing sees only the
     * text change.
     */
    private static void type(ContentValuationReportBinding c, String field, String text) {
        EditText input = view(c, field);
        input.setText(text);
    }

    /**
     * Calls the listener directly because setSelection alone notifies it only on a later layout
     * pass.
     */
    private static void choose(android.databinding.ViewDataBinding c, String field, int index) {
        Spinner spinner = view(c, field);
        spinner.setSelection(index);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, index, index);
    }

    /**
     * Every field here is needed for finalizing to be accepted. Later tests check the typed
     * values: mileage "5000", the editor "Carl Dorn" in the PDF, and brand index 2, which is saved
     * as "Continental".
     */
    private static void fillRequiredFields(ContentValuationReportBinding c) {
        type(c, "mileageInput", "5000");
        ((CheckBox) view(c, "firstRegistrationCheckBox")).performClick();
        choose(c, "overallStateSpinner", 1);
        choose(c, "trailerHitchSpinner", 1);
        choose(c, "mountedTyresTypeSpinner", 1);
        choose(c, "mountedTyresBrandSpinner", 2);
        type(c, "mountedTyresFrontSizeInput", "205/55 R16");
        type(c, "mountedTyresRearSizeInput", "205/55 R16");
        type(c, "mountedTyresFrontRightTreadInput", "6");
        type(c, "mountedTyresFrontLeftTreadInput", "6");
        type(c, "mountedTyresRearRightTreadInput", "5");
        type(c, "mountedTyresRearLeftTreadInput", "5");
        type(c, "editorNameInput", "Carl Dorn");
    }

    @Test
    public void filledReportIsSavedToJsonAndLoadedBack() throws Exception {
        // The master data gives the user's first and last name, which the activity joins into the
        // editor name "Anna Berg" when none has been typed.
        ReportTesting.writeMasterData("4711", "{\"userFirstName\":\"Anna\",\"userLastName\":\"Berg\",\"userID\":\"7\",\"userMail\":\"anna@example.com\"}");
        ActivityController<ValuationReportActivity> controller =
                Robolectric.buildActivity(ValuationReportActivity.class, ReportTesting.valuationIntent("WVW123", "4711")).setup();
        ContentValuationReportBinding c = content(controller.get());
        type(c, "mileageInput", "12345");
        choose(c, "overallStateSpinner", 2);
        choose(c, "mountedTyresBrandSpinner", 1);
        idle();
        // No save button is pressed: the JSON asserted below is written only by the lifecycle run
        // from pause to destroy.
        controller.pause().stop().destroy();

        File json = new File(pending, "4711/report_WVW123.json");
        JSONObject saved = new JSONObject(FileUtils.readFileToString(json, StandardCharsets.UTF_8));
        assertEquals("12345", saved.getString("mileage"));
        assertEquals(2, saved.getInt("overallStateSelectedIndex"));
        // The brand spinner is saved by its label, so index 1 becomes "Bridgestone", while the
        // overall state is saved by its index, here 2.
        assertEquals("Bridgestone", saved.getString("mountedTyresBrand"));
        assertEquals("Anna Berg", saved.getString("editorName"));
        assertEquals("WVW123", saved.getString("vin"));

        // A second launch with the same VIN and inventory id reads the pending file back and fills
        // the form from it.
        ValuationReportActivity again = Robolectric.buildActivity(ValuationReportActivity.class,
                ReportTesting.valuationIntent("WVW123", "4711")).setup().get();
        ContentValuationReportBinding c2 = content(again);
        assertEquals("12345", ((EditText) view(c2, "mileageInput")).getText().toString());
        assertEquals(2, ((Spinner) view(c2, "overallStateSpinner")).getSelectedItemPosition());
        assertEquals("Anna Berg", ((EditText) view(c2, "editorNameInput")).getText().toString());
    }

    @Test
    public void finalizeValidatesThenMovesReportToVinFolderWhenInventoryIdIsEmpty() throws Exception {
        ValuationReportActivity activity = Robolectric.buildActivity(ValuationReportActivity.class,
                ReportTesting.valuationIntent("WVW999", "")).setup().get();
        // With an empty inventory id the folder is named after the VIN, and the file exists right
        // after setup, before any input.
        File json = new File(pending, "WVW999/report_WVW999.json");
        assertTrue(json.exists());
        ContentValuationReportBinding c = content(activity);

        // An empty form is refused: nothing moves, the screen stays.
        ((android.widget.Button) view(c, "finalizeReportButton")).performClick();
        idle();
        assertFalse(activity.isFinishing());
        // The refused attempt leaves the pending file where it was.
        assertTrue(json.exists());

        fillRequiredFields(c);
        // A malformed receiver address is refused too.
        type(c, "emailReceiverInput", "not-an-address");
        ((android.widget.Button) view(c, "finalizeReportButton")).performClick();
        idle();
        assertFalse(activity.isFinishing());

        type(c, "emailReceiverInput", "carl@example.com");
        ((android.widget.Button) view(c, "finalizeReportButton")).performClick();
        idle();
        assertTrue(activity.isFinishing());
        File done = new File(reports, "WVW999/report_WVW999.json");
        JSONObject saved = new JSONObject(FileUtils.readFileToString(done, StandardCharsets.UTF_8));
        assertEquals("5000", saved.getString("mileage"));
        assertEquals("Continental", saved.getString("mountedTyresBrand"));
        // The pending copy is gone once the report lands in reports/WVW999.
        assertFalse(json.exists());
    }

    /**
     * Finalizing opens the vehicle report, whose damage photo showed broken where external storage
     * is not /storage/emulated/0.
     */
    @Test
    public void finalizedReportOpensTheVehicleReportWhoseConvertWritesThePdf() throws Exception {
        TestMediaProvider.register();
        // As on a phone, DCIM (where the report's photos go) lies under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(reports.getParentFile().getParentFile().toPath());
        ValuationReportActivity activity = Robolectric.buildActivity(ValuationReportActivity.class,
                ReportTesting.valuationIntent("WVW123", "4711")).setup().get();
        ContentValuationReportBinding c = content(activity);
        fillRequiredFields(c);
        // One damage: "Add photo" (after the photo list), the camera, then location and category.
        android.view.ViewGroup form = (android.view.ViewGroup) c.visualAssessmentList.getParent();
        form.getChildAt(form.indexOfChild(c.visualAssessmentList) + 1).performClick();
        TestMediaProvider.takePhoto(activity);
        idle();
        AssessmentItemViewBinding damage = android.databinding.DataBindingUtil.getBinding(c.visualAssessmentList.getChildAt(0));
        choose(damage, "damageLocationSpinner", 2);
        choose(damage, "damageCategorySpinner", 1);
        ((android.widget.Button) view(c, "finalizeReportButton")).performClick();
        idle();
        assertTrue(activity.isFinishing());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        String finalJson = FileUtils.readFileToString(new File(reports, "4711/report_WVW123.json"), StandardCharsets.UTF_8);
        // The report screen gets the final JSON file's full text, unchanged, as its "data" extra.
        assertEquals(finalJson, started.getStringExtra("data"));
        TestActivity report = Robolectric.buildActivity(TestActivity.class, started).setup().get();
        String html = shadowOf((WebView) report.findViewById(R.id.arEditText2)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("WVW123") && html.contains("5000"));
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/reports/4711/ASSESSMENT_4711_1.jpg");
        assertTrue(photo.isFile());
        assertTrue(html, html.contains("<img src=\"file://" + photo.getAbsolutePath() + "\""));

        report.findViewById(R.id.convert).performClick();
        idle();
        // DCIM/reports/4711 of external storage: the report's folder on a phone.
        File pdf = new File(Environment.getExternalStorageDirectory(), "DCIM/reports/4711/pdf_4711.pdf");
        String text = new PdfTextExtractor(new PdfReader(pdf.getAbsolutePath())).getTextFromPage(1);
        assertTrue(text, text.contains("WVW123") && text.contains("Carl Dorn"));
    }
}
