package pz.pelvitec.activities.report;

import android.content.Intent;
import android.widget.Button;
import android.widget.Spinner;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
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

import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.databinding.AssessmentDamageItemBinding;
import pz.pelvitec.databinding.ContentDamageRecordsBinding;
import pz.pelvitec.databinding.DamageRecordBinding;
import pz.utilities.json.DamageRecordJson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pz.pelvitec.activities.report.ReportTesting.idle;
import static pz.pelvitec.activities.report.ReportTesting.view;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPublicDirectory.class)
public class ValuationDamageRecordActivityTest {

    /**
     * Both folders are removed before each test, so the existence checks below only see files
     * written by the current run.
     */
    @Before
    public void setUp() {
        ReportTesting.mountStorage();
        TestMediaProvider.register();
        FileUtils.deleteQuietly(new File(ApplicationConfiguration.ValuationDamageRecordPaths.pendingReportsPath));
        FileUtils.deleteQuietly(new File(ApplicationConfiguration.ValuationDamageRecordPaths.reportsPath));
    }

    /** The intent MainPageActivity.startDamageRecord builds from the vehicle's master data. */
    private static Intent damageIntent(String vin, String inventoryId) {
        // The record JSON is built with the same sequence of setters and add calls as the app's
        // launch code, and the intent carries it as a string under "json".
        DamageRecordJson json = new DamageRecordJson();
        json.setRecordId("");
        json.setClientId("C1");
        json.setUserFullName("Anna Berg");
        json.setUserMail("anna@example.com");
        json.setInventoryId(inventoryId);
        json.setPartnerId("P1");
        json.addDealerData();
        json.setSiteId("S1");
        json.setUserFirstName("Anna");
        json.setUserLastName("Berg");
        json.setUserId("7");
        json.addUserData();
        json.setStatus("1");
        json.setConfirmed("YES");
        json.setVersion("1");
        json.addRecordData();
        // The path and file-name extras decide where the activity writes. The JSON file name
        // embeds the VIN, e.g. "damage_WVW123.json", while photos go under a folder named after
        // the inventory id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplicationConfiguration.ValuationDamageRecordPaths.activity);
        intent.putExtra("TEMPORARY_STORAGE_PATH_KEY", ApplicationConfiguration.ValuationDamageRecordPaths.pendingReportsPath);
        intent.putExtra("FINAL_STORAGE_PATH_KEY", ApplicationConfiguration.ValuationDamageRecordPaths.reportsPath);
        intent.putExtra("JSON_FILE_NAME_KEY", String.format("damage_%s.json", vin));
        intent.putExtra("VIN_KEY", vin);
        intent.putExtra("json", json.toJson().toString());
        return intent;
    }

    /**
     * setSelection alone only reaches the listener on a later layout pass, so the listener is
     * called directly with the same index and the activity sees the choice at once.
     */
    private static void choose(Spinner spinner, int index) {
        spinner.setSelection(index);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, index, index);
    }

    @Test
    public void damagePhotoIsRecordedAndMovedToReportsFolder() throws Exception {
        // The VIN and the inventory id differ on purpose, so the asserts can tell the folder name
        // (inventory id 4711) from the JSON name (VIN WVW123).
        ValuationDamageRecordActivity activity = Robolectric.buildActivity(ValuationDamageRecordActivity.class,
                damageIntent("WVW123", "4711")).setup().get();
        DamageRecordBinding binding = ReportTesting.binding(activity);
        ContentDamageRecordsBinding content = binding.contentDamageRecords;

        ((Button) view(content, "addNewPhotoButton")).performClick();
        // The photo is taken right after the add button starts the capture, and idle() lets the
        // activity handle the result and write both the image and its thumbnail.
        TestMediaProvider.takePhoto(activity);
        idle();
        // Files land in pending/4711 and are numbered from 1 per inventory id: the first photo is
        // DAMAGE_4711_1.jpg and its thumbnail DAMAGE_4711_THUMBNAIL_1.jpg.
        File pending = new File(ApplicationConfiguration.ValuationDamageRecordPaths.pendingReportsPath, "4711");
        assertTrue(new File(pending, "DAMAGE_4711_1.jpg").exists());
        assertTrue(new File(pending, "DAMAGE_4711_THUMBNAIL_1.jpg").exists());

        // A card without category and location is refused.
        ((Button) view(content, "finalizeReportButton")).performClick();
        idle();
        assertFalse(activity.isFinishing());

        // The first child of the assessments list is the card created for the new photo.
        AssessmentDamageItemBinding card = android.databinding.DataBindingUtil.getBinding(content.visualAssessmentsList.getChildAt(0));
        choose(view(card, "locationSpinner"), 2);
        choose(view(card, "categorySpinner"), 1);
        ((Button) view(content, "finalizeReportButton")).performClick();
        idle();
        // A finishing activity means validation passed and the report was moved.
        assertTrue(activity.isFinishing());

        File done = new File(ApplicationConfiguration.ValuationDamageRecordPaths.reportsPath, "4711");
        assertTrue(new File(done, "DAMAGE_4711_1.jpg").exists());
        // The saved JSON takes its name from the JSON_FILE_NAME_KEY extra and sits in reports/4711
        // beside the photo.
        JSONObject saved = new JSONObject(FileUtils.readFileToString(new File(done, "damage_WVW123.json"), StandardCharsets.UTF_8));
        assertEquals("DAMAGE_RECORDS", saved.getString("reportType"));
        JSONArray assessments = saved.getJSONArray("visualAssessments");
        assertEquals(1, assessments.length());
        assertEquals("DAMAGE_4711_1.jpg", assessments.getJSONObject(0).getString("fullResolutionImageFile"));
        // Category index 1 from the spinner is stored as the index itself, not as a label.
        assertEquals(1, assessments.getJSONObject(0).getInt("damageCategorySelectedIndex"));
        // The photo is gone from the pending folder, so finalizing moves files rather than copying
        // them.
        assertFalse(new File(pending, "DAMAGE_4711_1.jpg").exists());
    }
}
