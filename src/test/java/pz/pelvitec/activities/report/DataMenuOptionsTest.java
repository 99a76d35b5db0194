/*
 * Drives the main page as a user would and then exercises its data menu. startWithVehicle accepts
 * the licence, registers partner SITE1 against the local AppServerRule server and creates a
 * vehicle record. chooseInDataMenu then picks one option. The state report test waits for the
 * server's answer to be saved as JSON; the unknown car test follows the path to manual entry; the
 * floor plan test downloads two images and saves the choice back into masterdata.json. Every test
 * first clears the shadowed device storage, resets the blocking dialogs and starts the server, and
 * tearDown stops it again.
 */
package pz.pelvitec.activities.report;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.utilities.UI.DialogResult;
import pz.autrado1.R;
import pz.pelvitec.activities.mainpage.MainPageActivity;
import testsupport.ShadowBlockingDialogs;
import testsupport.ShadowDeviceStorage;
import pz.pelvitec.configuration.ApplicationConfiguration;
import testsupport.AppServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main page's data menu: the state report fetched from the dealer system, and the floor plans. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBlockingDialogs.class, ShadowDeviceStorage.class})
public class DataMenuOptionsTest {
    // The VIN of every vehicle created here; the state report test expects it back in the saved
    // report.
    private static final String VIN = "WVWZZZ1KZ6W000001";

    @Before
    public void setUp() throws Exception {
        // Grants up front every runtime permission the main page flow asks for, so no permission
        // prompt interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // Every test starts with empty device storage, so records written by an earlier test do
        // not leak into the next one.
        ShadowDeviceStorage.clear();
        // A phone always has its DCIM folder.
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        // The field is static, so a new empty list is set before each test instead of relying on a
        // fresh activity to start with one.
        MainPageActivity.lastUpdateDates = new java.util.ArrayList<>();
        ShadowBlockingDialogs.reset();
        // Starts the local server that answers the partner check, the state report request and the
        // floor plan downloads. It is stopped in tearDown.
        AppServerRule.start();
    }

    @After
    public void tearDown() {
        AppServerRule.stop();
    }

    private static void idle() {
        // Runs only the main looper tasks that are due now. Delayed tasks need idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Returns the last showing dialog of the given type in the shown-dialogs list. A viewId of 0
    // matches any dialog of that type; any other id requires the dialog to contain that view.
    // Returns null when nothing matches, so callers that cast and dereference the result fail with
    // a NullPointerException.
    private static Dialog shown(Class<? extends Dialog> type, int viewId) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && type.isInstance(dialog) && (viewId == 0 || dialog.findViewById(viewId) != null)) {
                found = dialog;
            }
        }
        return found;
    }

    // Depth-first search that returns the first TextView, including buttons, whose text equals the
    // given text, or null when there is none. contentEquals compares the characters of any
    // CharSequence, so styled text also matches.
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** First start as a user does it: licence, partner SITE1, then the vehicle with its internal number. */
    private static MainPageActivity startWithVehicle(String internalNumber) {
        // Queues a positive answer for the next blocking dialog before the activity exists, so a
        // dialog the activity shows during startup is answered at once.
        ShadowBlockingDialogs.press(DialogResult.Positive);
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class).setup().get();
        // Advances the looper clock one second, so startup tasks posted with a delay also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        android.support.v7.app.AlertDialog licence = (android.support.v7.app.AlertDialog) shown(android.support.v7.app.AlertDialog.class, R.id.cb_license_agreement);
        ScrollView scrollView = licence.findViewById(R.id.sv_license_agreement);
        View text = scrollView.getChildAt(0);
        // Robolectric gives views no real size, so the text is laid out three times as tall as the
        // scroll view and scrolled to its end. The licence is then scrolled to the bottom before
        // its checkbox is clicked.
        text.layout(0, 0, text.getWidth(), 3 * scrollView.getHeight());
        scrollView.scrollTo(0, text.getHeight());
        licence.findViewById(R.id.cb_license_agreement).performClick();
        licence.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        MaterialDialog partnerDialog = (MaterialDialog) shown(MaterialDialog.class, 0);
        ListView rows = partnerDialog.getCustomView().findViewById(R.id.lv_partner_ids);
        // Takes the adapter's row 0 through getView and types the partner's name, sub id and site
        // id into it.
        View row = rows.getAdapter().getView(0, null, rows);
        ((EditText) row.findViewById(R.id.edt_partner_name)).setText("Dealer One");
        ((EditText) row.findViewById(R.id.edt_partner_sub_id)).setText("SUB1");
        ((EditText) row.findViewById(R.id.edt_partner_site_id)).setText("SITE1");
        // The confirm button is fetched before the refresh click, so the wait below can poll the
        // same button.
        View confirm = partnerDialog.getActionButton(DialogAction.POSITIVE);
        // Refresh sends the partner data to the local server; confirm becomes enabled only once
        // the server has answered, which idleUntil waits for.
        row.findViewById(R.id.img_refresh).performClick();
        AppServerRule.idleUntil(() -> confirm.isEnabled());
        confirm.performClick();
        idle();

        // The create-vehicle control is found by its label text inside the drawer layout.
        findByText(activity.findViewById(R.id.drawer_layout), activity.getString(R.string.button_create_new_vin)).performClick();
        idle();
        android.support.v7.app.AlertDialog vehicle = (android.support.v7.app.AlertDialog) shown(android.support.v7.app.AlertDialog.class, R.id.vin_input);
        ((EditText) vehicle.findViewById(R.id.internal_number)).setText(internalNumber);
        ((EditText) vehicle.findViewById(R.id.vin_input)).setText(VIN);
        ((Spinner) vehicle.findViewById(R.id.selected_user_id)).setSelection(1);
        Spinner location = vehicle.findViewById(R.id.select_location);
        // A location is chosen only when the spinner offers more than one entry; otherwise its
        // selection is left as it is.
        if (location.getAdapter() != null && location.getAdapter().getCount() > 1) {
            location.setSelection(1);
        }
        CheckBox sampleSet = vehicle.findViewById(R.id.also_assign_sample_image_set);
        // Unticks the sample image set if it is ticked, so the new record gets no sample images.
        if (sampleSet.isChecked()) {
            sampleSet.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // OK has to be enabled once every field of the vehicle dialog is filled in, after a
        // one-second idle.
        assertTrue(vehicle.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        vehicle.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The master data is written by a delayed step (1 s when the current folder is copied).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The system tells a new connectivity receiver the network state at once.
        activity.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        return activity;
    }

    /** Opens the data menu, ticks one option and presses OK. */
    private static void chooseInDataMenu(MainPageActivity activity, int optionId) {
        activity.findViewById(R.id.action_button_create_valuation_report).performClick();
        idle();
        // Of all open menu-type dialogs, picks the one that contains the requested option.
        android.support.v7.app.AlertDialog menu = (android.support.v7.app.AlertDialog) shown(android.support.v7.app.AlertDialog.class, optionId);
        menu.findViewById(optionId).performClick();
        Button ok = menu.getButton(DialogInterface.BUTTON_POSITIVE);
        // OK has to be enabled once an option is ticked.
        assertTrue(ok.isEnabled());
        ok.performClick();
        idle();
    }

    @Test
    public void stateReportIsWrittenFromTheServersAnswer() throws Exception {
        MainPageActivity activity = startWithVehicle("4711");
        chooseInDataMenu(activity, R.id.create_state_report);
        // The report is expected at <pendingReportsPath>/4711/report_4711.json, named after the
        // internal number.
        File report = new File(ApplicationConfiguration.ValuationReportPaths.pendingReportsPath, "4711/report_4711.json");
        // Polls until the server's answer has been written. The following idle() runs the UI steps
        // queued after the write.
        AppServerRule.idleUntil(report::isFile);
        idle();

        JSONObject saved = new JSONObject(FileUtils.readFileToString(report, StandardCharsets.UTF_8));
        // The mileage comes from the local server's answer for this vehicle.
        assertEquals("85000", saved.getString("mileage"));
        assertEquals(VIN, saved.getString("vin"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ValuationReportActivity.class.getName(), next.getComponent().getClassName());
        // The next screen is the valuation report for the same internal number.
        assertEquals("4711", next.getStringExtra("INTERNAL_NUMBER"));
    }

    @Test
    public void unknownCarOffersManualEntry() throws Exception {
        // Internal number 9999 makes the server answer that the car was not found.
        MainPageActivity activity = startWithVehicle("9999");
        chooseInDataMenu(activity, R.id.create_state_report);
        // The server answers "car not found": the message asks first, then the entry choice opens.
        AppServerRule.idleUntil(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest instanceof android.support.v7.app.AlertDialog && latest.isShowing()
                    && findByText(latest.getWindow().getDecorView(), "car not found") != null;
        });
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        android.support.v7.app.AlertDialog choice = (android.support.v7.app.AlertDialog) shown(android.support.v7.app.AlertDialog.class, R.id.enter_data_manually);
        // The choice dialog's OK stays disabled until an option is ticked.
        assertFalse(choice.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        choice.findViewById(R.id.enter_data_manually).performClick();
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Manual entry writes no report file, yet it still opens the valuation report screen for
        // 9999.
        assertFalse(new File(ApplicationConfiguration.ValuationReportPaths.pendingReportsPath, "9999/report_9999.json").exists());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ValuationReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9999", next.getStringExtra("INTERNAL_NUMBER"));
    }

    @Test
    public void floorPlansAreDownloadedAndChosen() throws Exception {
        MainPageActivity activity = startWithVehicle("4712");
        // The configuration reads the current vehicle's VIN, which locates both the master data
        // and the floor plan folder.
        ApplicationConfiguration configuration = new ApplicationConfiguration(activity);
        // The floor-plan addresses the vehicle list puts into the master data.
        File masterDataFile = new File(new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, configuration.getVIN()), "masterdata.json");
        JSONObject record = new JSONObject(FileUtils.readFileToString(masterDataFile, StandardCharsets.UTF_8));
        // Points both floor plan thumbnails at images on the local server, so the download in the
        // data menu fetches them from there.
        record.put("thumb1", AppServerRule.url() + "/floorplans/SITE1/floorplan1.png");
        record.put("thumb2", AppServerRule.url() + "/floorplans/SITE1/floorplan2.png");
        FileUtils.writeStringToFile(masterDataFile, record.toString(), StandardCharsets.UTF_8);
        chooseInDataMenu(activity, R.id.floor_plan);
        File folder = new File(configuration.getPathToFloorPlansFolder(configuration.getVIN()));
        // Waits until the second image has content, then until the floor plan screen has been
        // started for a result.
        AppServerRule.idleUntil(() -> new File(folder, "floorplan2.png").length() > 0);
        AppServerRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ActivityFloorPlans.class.getName(), next.getComponent().getClassName());
        // The first image has to be complete by then as well.
        assertTrue(new File(folder, "floorplan1.png").length() > 0);

        // The floor plan screen is built from the intent the main page started, so it gets the
        // same extras.
        ActivityFloorPlans plans = Robolectric.buildActivity(ActivityFloorPlans.class, next).setup().get();
        plans.findViewById(R.id.thumb2Check).performClick();
        plans.findViewById(R.id.btn_save_floor_plans).performClick();
        idle();
        assertTrue(plans.isFinishing());
        JSONObject masterData = new JSONObject(FileUtils.readFileToString(masterDataFile, StandardCharsets.UTF_8));
        assertEquals("floorplan2.png", masterData.getString("use_thumb2"));
        // optString returns "" whether use_thumb1 is missing or empty, so both count as not
        // chosen.
        assertEquals("", masterData.optString("use_thumb1"));
    }
}
