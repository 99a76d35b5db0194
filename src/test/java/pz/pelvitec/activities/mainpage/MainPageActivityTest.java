/*
 * Robolectric tests of the main page with shadows for blocking dialogs and device storage, and a
 * local app server started for each test. The static helpers are the user's steps: start the page,
 * accept the licence, add a partner through the partner dialog, open the VIN dialog and fill it
 * in. Other tests in the package can reuse them. Results are read back from the shown dialogs,
 * shared preferences, ApplicationConfiguration and the masterdata.json written into a folder named
 * after the internal number. startAndAddPartner must run before the vehicle steps, since it leaves
 * a stored partner and an accepted licence.
 */
package pz.pelvitec.activities.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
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
import java.util.ArrayList;

import app.utilities.UI.DialogResult;
import pz.autrado1.R;
import pz.pelvitec.configuration.ApplicationConfiguration;
import testsupport.AppServerRule;
import testsupport.ShadowDeviceStorage;
import testsupport.ShadowBlockingDialogs;

/** The main page's start-up, its licence and partner gates and the VIN dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBlockingDialogs.class, ShadowDeviceStorage.class})
public class MainPageActivityTest {
    // The vehicle that the VIN dialog tests enter and that the server's vehicle list is expected
    // to contain.
    static final String VIN = "WVWZZZ1KZ6W000001";

    // Grants storage, camera and phone-state permissions, clears the storage shadow, resets dialog
    // titles and starts the app server before each test.
    @Before
    public void setUp() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
        ShadowDeviceStorage.clear();
        // A phone always has its DCIM folder (the records folder is made inside it).
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DCIM);
        // lastUpdateDates is static, so it is reset here to start each test empty.
        MainPageActivity.lastUpdateDates = new ArrayList<>();
        ShadowBlockingDialogs.reset();
        AppServerRule.start();
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started, so the next test's start begins fresh.
        AppServerRule.stop();
    }

    // Runs all tasks already due on the main looper without advancing the clock.
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the licence text to its end, ticks the box and accepts, as the user does. */
    static void acceptLicence(Dialog licence) {
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) licence;
        Button accept = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        CheckBox checkBox = dialog.findViewById(R.id.cb_license_agreement);
        // Both controls start disabled; only scrolling the text to its end unlocks the box.
        assertFalse(accept.isEnabled());
        assertFalse(checkBox.isEnabled());
        ScrollView scrollView = dialog.findViewById(R.id.sv_license_agreement);
        // Robolectric's legacy text layout makes each character one pixel wide; the text is given
        // the height it has on a phone, then scrolled to its end.
        View text = scrollView.getChildAt(0);
        text.layout(0, 0, text.getWidth(), 3 * scrollView.getHeight());
        scrollView.scrollTo(0, text.getHeight());
        // Reaching the end of the text must enable the box, and ticking it must enable accept.
        assertTrue(checkBox.isEnabled());
        checkBox.performClick();
        assertTrue(accept.isEnabled());
        accept.performClick();
        idle();
    }

    /** Starts the main page as the splash screen does and lets its delayed start-up steps run. */
    static MainPageActivity start(Intent intent) {
        // setup runs create, start and resume; the extra second lets start-up steps posted with a
        // delay show their dialogs.
        MainPageActivity activity = Robolectric.buildActivity(MainPageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    // Identifies the licence dialog by its agreement checkbox and returns null if none is showing.
    static Dialog findLicenceDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.cb_license_agreement) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The showing dialog of the type that holds the view, or of the type when viewId is 0. */
    static Dialog findDialog(Class<? extends Dialog> type, int viewId) {
        // The last match in shown order wins, so a newer dialog of the same type is preferred.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && type.isInstance(dialog) && (viewId == 0 || dialog.findViewById(viewId) != null)) {
                found = dialog;
            }
        }
        // Fails with the type name and view id when nothing matches.
        assertNotNull(type.getSimpleName() + " " + viewId, found);
        return found;
    }

    // Used as a wait condition: network steps show a ProgressDialog while they run.
    static boolean progressShowing() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof android.app.ProgressDialog) {
                return true;
            }
        }
        return false;
    }

    // Matches on type alone, as viewId 0 skips the view check.
    static Dialog findDialog(Class<? extends Dialog> type) {
        return findDialog(type, 0);
    }

    /**
     * First start without a partner: licence, "add a partner now", one row filled in; a refresh
     * with a site the server does not know leaves confirm disabled, one with the stand-in's site
     * enables it; confirm stores the partner.
     */
    static MainPageActivity startAndAddPartner() {
        // Preset answer for the blocking "no partner" question, so that the partner dialog opens
        // after the licence.
        ShadowBlockingDialogs.press(DialogResult.Positive);
        MainPageActivity activity = start(null);
        acceptLicence(findLicenceDialog());
        assertTrue(ShadowBlockingDialogs.titles.contains(activity.getString(R.string.title_no_partner_id)));
        MaterialDialog partnerDialog = (MaterialDialog) findDialog(MaterialDialog.class);
        ListView rows = partnerDialog.getCustomView().findViewById(R.id.lv_partner_ids);
        // Builds the first row's view from the list adapter; the fields set on it feed the partner
        // entry.
        View row = rows.getAdapter().getView(0, null, rows);
        ((EditText) row.findViewById(R.id.edt_partner_name)).setText("Dealer One");
        ((EditText) row.findViewById(R.id.edt_partner_sub_id)).setText("SUB1");
        EditText siteId = row.findViewById(R.id.edt_partner_site_id);
        View confirm = partnerDialog.getActionButton(DialogAction.POSITIVE);

        siteId.setText("NOSITE");
        row.findViewById(R.id.img_refresh).performClick();
        // Waits until nothing is stored under NOSITE and no progress dialog is left.
        AppServerRule.idleUntil(() -> !activity.getSharedPreferences("mypref", 0).contains("NOSITE")
                && !progressShowing());
        assertFalse(confirm.isEnabled());

        siteId.setText("SITE1");
        assertFalse(confirm.isEnabled());
        row.findViewById(R.id.img_refresh).performClick();
        // Waits until confirm is enabled and a non-empty entry for SITE1 is stored in mypref.
        AppServerRule.idleUntil(() -> confirm.isEnabled()
                && !activity.getSharedPreferences("mypref", 0).getString("SITE1", "").isEmpty());
        confirm.performClick();
        idle();
        return activity;
    }

    /** Clicks "New vehicle" on the main page and returns the VIN dialog. */
    static android.support.v7.app.AlertDialog openNewVehicleDialog(MainPageActivity activity) {
        // Finds the "New vehicle" entry by its text anywhere under the drawer layout.
        findByText(activity.findViewById(R.id.drawer_layout), activity.getString(R.string.button_create_new_vin)).performClick();
        idle();
        // The VIN dialog is the AlertDialog that holds the vin_input field.
        return (android.support.v7.app.AlertDialog) findDialog(android.support.v7.app.AlertDialog.class, R.id.vin_input);
    }

    // Depth-first search that returns the first TextView with exactly this text, or null.
    static View findByText(View view, String text) {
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

    /** Types VIN and internal number, picks the first user (and location) and presses OK. */
    static void enterVehicle(android.support.v7.app.AlertDialog dialog, String vin, String internalNumber) {
        ((EditText) dialog.findViewById(R.id.internal_number)).setText(internalNumber);
        // A null VIN keeps whatever the dialog already holds, such as a VIN picked from the
        // vehicle list.
        if (vin != null) {
            ((EditText) dialog.findViewById(R.id.vin_input)).setText(vin);
        }
        ((Spinner) dialog.findViewById(R.id.selected_user_id)).setSelection(1);
        Spinner location = dialog.findViewById(R.id.select_location);
        // The location is picked only when the spinner has an adapter with more than one entry.
        if (location.getAdapter() != null && location.getAdapter().getCount() > 1) {
            location.setSelection(1);
        }
        CheckBox sampleSet = dialog.findViewById(R.id.also_assign_sample_image_set);
        // Makes sure the sample image set box ends unticked.
        if (sampleSet.isChecked()) {
            sampleSet.performClick();
        }
        // Runs main-looper tasks due within one second before the OK button's state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(ok.isEnabled());
        ok.performClick();
        idle();
    }

    // Reads masterdata.json from the record folder named by the argument, failing with the path if
    // it is missing.
    static JSONObject masterData(String folder) throws Exception {
        File file = new File(new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, folder), "masterdata.json");
        assertTrue(file.getPath(), file.isFile());
        return new JSONObject(FileUtils.readFileToString(file, StandardCharsets.UTF_8));
    }

    @Test
    public void firstStartAsksLicenceAndPartnerThenNextStartOpensVinDialog() {
        MainPageActivity first = startAndAddPartner();
        // A fresh ApplicationConfiguration reads what the first start stored.
        ApplicationConfiguration configuration = new ApplicationConfiguration(first);
        assertTrue(configuration.didUserAcceptLicenseAgreement());
        assertEquals("SITE1", configuration.getSiteId());
        assertTrue(first.getSharedPreferences("mypref", 0).getString("SITE1", "").contains("Muster"));
        // The first start also leaves manufacturers.csv in the configuration folder.
        assertTrue(new File(ApplicationConfiguration.APPLICATION_CONFIGURATION_BASE_PATH, "manufacturers.csv").isFile());

        // Next start: partner present, licence accepted -> straight to the VIN dialog.
        MainPageActivity activity = start(null);
        assertEquals(null, findLicenceDialog());
        findDialog(android.support.v7.app.AlertDialog.class, R.id.vin_input);
        assertTrue(((TextView) activity.findViewById(R.id.tv_active_dealer_name)).getText().toString().startsWith("Dealer One"));
    }

    @Test
    public void decliningTheLicenceClosesTheApp() {
        // The preset answer is never used here; the licence is declined before any blocking dialog
        // appears.
        ShadowBlockingDialogs.press(DialogResult.Positive);
        MainPageActivity activity = start(null);
        android.support.v7.app.AlertDialog licence = (android.support.v7.app.AlertDialog) findLicenceDialog();
        licence.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Declining finishes the activity and leaves the licence unaccepted.
        assertTrue(activity.isFinishing());
        assertFalse(new ApplicationConfiguration(activity).didUserAcceptLicenseAgreement());
    }

    @Test
    public void enteringAVehicleWritesItsMasterData() throws Exception {
        MainPageActivity activity = startAndAddPartner();
        enterVehicle(openNewVehicleDialog(activity), VIN, "4711");
        // The internal number names the record folder.
        JSONObject masterData = masterData("4711");
        assertEquals(VIN, masterData.getString("vin"));
        assertEquals("SITE1", masterData.getString("site_id"));
        assertEquals("Anna", masterData.getString("userFirstName"));
        assertEquals("4711", ((TextView) activity.findViewById(R.id.label_internal_number)).getText().toString());
    }

    @Test
    public void vinValidationRejectsABadVin() throws Exception {
        MainPageActivity activity = startAndAddPartner();
        // "Fix" in the validation warning reopens the dialog with the typed VIN; nothing is written.
        ShadowBlockingDialogs.press(DialogResult.Negative);
        enterVehicle(openNewVehicleDialog(activity), "WVWZZZ1KZ6W0000IX", "4711");
        assertEquals(activity.getString(R.string.title_vin_validation_failed),
                ShadowBlockingDialogs.titles.get(ShadowBlockingDialogs.titles.size() - 1));
        android.support.v7.app.AlertDialog reopened = (android.support.v7.app.AlertDialog) findDialog(android.support.v7.app.AlertDialog.class, R.id.vin_input);
        assertEquals("WVWZZZ1KZ6W0000IX", ((EditText) reopened.findViewById(R.id.vin_input)).getText().toString());
        assertFalse(new File(new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, "4711"), "masterdata.json").exists());
    }

    @Test
    public void vehiclePickedFromTheListBecomesTheRecord() throws Exception {
        MainPageActivity activity = startAndAddPartner();
        android.support.v7.app.AlertDialog vinDialog = openNewVehicleDialog(activity);
        vinDialog.findViewById(R.id.go_to_vehicle_list).performClick();
        idle();
        // The vehicle list is started for a result; its recorded intent is used to build it by
        // hand.
        Intent listIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ActivityVehicalList.class.getName(), listIntent.getComponent().getClassName());

        ActivityVehicalList list = Robolectric.buildActivity(ActivityVehicalList.class, listIntent).setup().get();
        list.findViewById(R.id.refresh_vehicle_list).performClick();
        // Waits until the refreshed list for SITE1 is stored and no progress dialog shows.
        AppServerRule.idleUntil(() -> !list.getSharedPreferences("vehicleList", 0).getString("SITE1", "").isEmpty()
                && !progressShowing());
        list.findViewById(R.id.view_stock).performClick();
        ListView vehicles = list.findViewById(R.id.vehicle_list_view);
        // Finds the position of VIN in the stock list; -1 remains if it is missing.
        int position = -1;
        for (int i = 0; i < vehicles.getAdapter().getCount(); i++) {
            if (VIN.equals(((pz.pelvitec.configuration.Vehicle) vehicles.getAdapter().getItem(i)).vin)) {
                position = i;
            }
        }
        assertTrue(position >= 0);
        // Clicking the row must finish the list activity with a result.
        vehicles.performItemClick(vehicles.getAdapter().getView(position, null, vehicles), position, position);
        assertTrue(list.isFinishing());
        // Hands the list's result back to the main page as if the list had returned.
        shadowOf(activity).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();

        // The VIN argument is null so that the VIN taken from the list stays in the dialog.
        enterVehicle((android.support.v7.app.AlertDialog) findDialog(android.support.v7.app.AlertDialog.class, R.id.vin_input), null, "4712");
        JSONObject masterData = masterData("4712");
        assertEquals(VIN, masterData.getString("vin"));
        // Make, model, location, colours and upholstery come from the vehicle picked in the list.
        assertEquals("Volkswagen", masterData.getString("Make"));
        assertEquals("Golf", masterData.getString("Model"));
        assertEquals("Main yard", masterData.getString("location_name"));
        assertEquals("Blue", masterData.getString("Colour"));
        assertEquals("Black", masterData.getString("color_interior"));
        assertEquals("Cloth", masterData.getString("interior_upholstery"));
        ApplicationConfiguration configuration = new ApplicationConfiguration(activity);
        // The picked vehicle's colours and upholstery are also stored as the sample image
        // settings.
        assertEquals("Blue", configuration.getSampleColour());
        assertEquals("Black", configuration.getSampleImageInteriorColor());
        assertEquals("Cloth", configuration.getSampleImageInteriorUpholstery());
    }

    /** A make-and-model search used to empty the vehicle list as soon as the user switched tab. */
    @Test
    public void twoWordSearchKeepsTheCarListedAfterSwitchingTab() {
        MainPageActivity activity = startAndAddPartner();
        openNewVehicleDialog(activity).findViewById(R.id.go_to_vehicle_list).performClick();
        idle();
        Intent listIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ActivityVehicalList list = Robolectric.buildActivity(ActivityVehicalList.class, listIntent).setup().get();
        list.findViewById(R.id.refresh_vehicle_list).performClick();
        AppServerRule.idleUntil(() -> !list.getSharedPreferences("vehicleList", 0).getString("SITE1", "").isEmpty()
                && !progressShowing());
        ((EditText) list.findViewById(R.id.vehicle_search)).setText("volkswagen golf");
        list.findViewById(R.id.view_stock).performClick();
        ListView vehicles = list.findViewById(R.id.vehicle_list_view);
        // Exactly one vehicle, the one with VIN, must stay listed.
        assertEquals(1, vehicles.getAdapter().getCount());
        assertEquals(VIN, ((pz.pelvitec.configuration.Vehicle) vehicles.getAdapter().getItem(0)).vin);
    }
}
