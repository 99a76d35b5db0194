/*
 * Robolectric tests that drive the main page the way a user does, through its buttons, option
 * dialogs and navigation drawer, and check the activity each job starts by reading the request
 * code and extras of the intent the shadow activity recorded. Setup and teardown are delegated to
 * a held MainPageActivityTest, and its static helpers supply the shared fixtures: partner SITE1
 * with dealer SUB1, the VIN constant and inventory number 4711. Most tests call startWithVehicle,
 * then click to open an option dialog and choose to tick an option and press OK, and finally take
 * the next started activity. The uploader and drawer tests start from a partner only, and the
 * stock change test builds its activity on its own.
 */
package pz.pelvitec.activities.mainpage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import pz.autrado1.R;
import pz.pelvitec.activities.uploader.UploaderActivity;
import pz.pelvitec.activities.videoeditor.activities.main_activity_videoeditor;
import pz.pelvitec.configuration.ApplicationConfiguration;
import testsupport.ShadowBlockingDialogs;
import testsupport.ShadowDeviceStorage;

/** The main page's capture, video, upload, drawer and valuation jobs, started as the user starts them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBlockingDialogs.class, ShadowDeviceStorage.class})
public class MainPageJobsTest {
    // Only setUp and tearDown are called on this instance; the fixture helpers are reached
    // statically on MainPageActivityTest.
    private final MainPageActivityTest main = new MainPageActivityTest();
    // Record folder expected for inventory 4711 under the configured base. Paths from intents are
    // wrapped in File before comparing, so they only have to name the same path as RECORD plus a
    // subfolder.
    private static final File RECORD = new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, "4711");

    @Before
    public void setUp() throws Exception {
        // Runs the shared setup before every test here, so each one starts from the same state as
        // MainPageActivityTest's own tests.
        main.setUp();
    }

    @After
    public void tearDown() {
        main.tearDown();
    }

    /** Partner SITE1 and vehicle 4711 entered as the user does on first start. */
    public static MainPageActivity startWithVehicle() throws Exception {
        // A partner must be added before the new-vehicle dialog is opened. Then the VIN and
        // inventory 4711 are entered, and masterData is applied for that same number, which is the
        // name of the RECORD folder.
        MainPageActivity activity = MainPageActivityTest.startAndAddPartner();
        MainPageActivityTest.enterVehicle(MainPageActivityTest.openNewVehicleDialog(activity), MainPageActivityTest.VIN, "4711");
        MainPageActivityTest.masterData("4711");
        return activity;
    }

    /** Clicks the main-page button and returns the dialog that holds the view. */
    private static AlertDialog click(MainPageActivity activity, int buttonId, int dialogViewId) {
        activity.findViewById(buttonId).performClick();
        // Runs queued main-looper work so the dialog exists before findDialog looks for the
        // AlertDialog that holds dialogViewId.
        MainPageActivityTest.idle();
        return (AlertDialog) MainPageActivityTest.findDialog(AlertDialog.class, dialogViewId);
    }

    /** Ticks the option and presses OK, which is enabled only once an option is ticked. */
    private static ShadowActivity.IntentForResult choose(MainPageActivity activity, AlertDialog dialog, int optionId) {
        Button ok = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Checks OK before and after ticking, which pins the rule that no job can start without a
        // selected option.
        assertFalse(ok.isEnabled());
        dialog.findViewById(optionId).performClick();
        assertTrue(ok.isEnabled());
        ok.performClick();
        MainPageActivityTest.idle();
        // getNextStartedActivityForResult removes the entry it returns, so each later choose call
        // sees only its own launch.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void singlePhotoOptionsStartTheCameraWithEditedHintsTheGalleryImportAndTheStockApp() throws Exception {
        MainPageActivity activity = startWithVehicle();
        AlertDialog options = click(activity, R.id.action_button_create_single_capture, R.id.imageCapture);

        // The settings icon opens the hints editor; OK stores the hints and reopens the options.
        options.findViewById(R.id.btn_image_capture_setting).performClick();
        MainPageActivityTest.idle();
        // The hints editor is found by its tenth hint field, matching the ten OVERLAY_HINT entries
        // checked below.
        AlertDialog hints = (AlertDialog) MainPageActivityTest.findDialog(AlertDialog.class, R.id.text_hint_number_10);
        EditText first = hints.findViewById(R.id.text_hint_number_1);
        // Before editing, the first field holds the default hint from the string resources.
        assertEquals(activity.getString(R.string.interior_driver_view_imagecapture), first.getText().toString());
        first.setText("Cockpit");
        hints.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainPageActivityTest.idle();
        // After OK on the hints editor the options dialog is showing again, so choose can go on
        // with the same dialog.
        assertTrue(options.isShowing());

        ShadowActivity.IntentForResult camera = choose(activity, options, R.id.imageCapture);
        assertEquals(ApplicationConfiguration.OpenCameraCapture.captureRequestCode, camera.requestCode);
        assertEquals(ApplicationConfiguration.OpenCameraCapture.activity.getName(), camera.intent.getComponent().getClassName());
        String[] overlayHints = camera.intent.getStringArrayExtra("OVERLAY_HINT");
        assertEquals(10, overlayHints.length);
        // Only the first of the ten hints was edited, so finding "Cockpit" at index 0 shows the
        // stored hints reach the camera intent.
        assertEquals("Cockpit", overlayHints[0]);
        assertEquals(new File(RECORD, "manual"), new File(camera.intent.getStringExtra("PRESET_OUTPUT_DIRECTORY")));
        // A numbering pattern for the camera; as OpenCameraMainActivityTest shows for its own
        // pattern, shot 0 becomes manual000.jpg, shot 1 manual001.jpg, and so on.
        assertEquals("manual%03d.jpg", camera.intent.getStringExtra("PRESET_OUTPUT_FILENAME"));
        assertEquals(ApplicationConfiguration.OpenCameraCapture.manualTemplatesFolder, camera.intent.getStringExtra("PRESET_IMAGE_SEQUENCE_OVERLAY_PATH"));
        assertEquals("SEQUENTIAL_OPEN_ENDED", camera.intent.getStringExtra("PRESET_IMAGE_SEQUENCE_MODE"));
        assertEquals("photo", camera.intent.getStringExtra("PRESET_STARTUP_MODE"));
        assertEquals("SINGLE_IMAGE", camera.intent.getStringExtra("TYPE"));

        ShadowActivity.IntentForResult gallery = choose(activity,
                click(activity, R.id.action_button_create_single_capture, R.id.gallery), R.id.gallery);
        assertEquals(ApplicationConfiguration.FileManagerPaths.requestCode, gallery.requestCode);
        // The gallery import reads from the DCIM camera path sent as EXTRA_TEXT and copies into
        // the same manual folder the camera writes to, tagged with inventory 4711.
        assertEquals(ApplicationConfiguration.DCIM_CAMERA_PATH, gallery.intent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(new File(RECORD, "manual"), new File(gallery.intent.getStringExtra("IMPORT_DCIM_DESTINATION_FOLDER")));
        assertEquals("4711", gallery.intent.getStringExtra("IMPORT_DCIM_TO_VIN"));

        // The phone's own camera app, launched directly with a new MediaStore entry as its output.
        ComponentName cameraApp = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(cameraApp);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(cameraApp, new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE));
        ShadowActivity.IntentForResult stockApp = choose(activity,
                click(activity, R.id.action_button_create_single_capture, R.id.use_stock_app), R.id.use_stock_app);
        assertEquals(ApplicationConfiguration.OpenCameraCapture.videoRequestCode, stockApp.requestCode);
        assertEquals(cameraApp, stockApp.intent.getComponent());
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, stockApp.intent.getAction());
        assertEquals(ApplicationConfiguration.OpenCameraCapture.getCapturedImageUri(),
                String.valueOf((Uri) stockApp.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)));
    }

    @Test
    public void videoMenuStartsTestDriveProductVideoWithItsSettingsAndTheEditor() throws Exception {
        MainPageActivity activity = startWithVehicle();
        ShadowActivity.IntentForResult testDrive = choose(activity,
                click(activity, R.id.action_button_create_video, R.id.testDrive), R.id.testDrive);
        // Test drive uses the OpenCameraRequest code and activity with the front camera, and a
        // single fixed file name, testdrive.mp4.
        assertEquals(ApplicationConfiguration.OpenCameraRequest.requestCode, testDrive.requestCode);
        assertEquals(ApplicationConfiguration.OpenCameraRequest.activity.getName(), testDrive.intent.getComponent().getClassName());
        assertEquals("video", testDrive.intent.getStringExtra("PRESET_STARTUP_MODE"));
        assertEquals("front", testDrive.intent.getStringExtra("PRESET_STARTUP_CAMERA"));
        assertEquals("testdrive", testDrive.intent.getStringExtra("VIDEO_TYPE"));
        assertEquals(new File(RECORD, "testdrive"), new File(testDrive.intent.getStringExtra("PRESET_OUTPUT_DIRECTORY")));
        assertEquals("testdrive.mp4", testDrive.intent.getStringExtra("PRESET_OUTPUT_FILENAME"));
        // Test drive sends no clip lengths, unlike the product video below.
        assertNull(testDrive.intent.getIntArrayExtra("VIDEOS_DURATION"));

        // The clip settings show the stored lengths and default hints; OK stores both and reopens the menu.
        AlertDialog menu = click(activity, R.id.action_button_create_video, R.id.productVideo);
        menu.findViewById(R.id.btnVideoDurationSetting).performClick();
        MainPageActivityTest.idle();
        // The clip menu is hidden while its settings dialog is open and shown again after OK.
        assertFalse(menu.isShowing());
        AlertDialog settings = (AlertDialog) MainPageActivityTest.findDialog(AlertDialog.class, R.id.length_video_template_1);
        EditText firstLength = settings.findViewById(R.id.length_video_template_1);
        EditText firstHint = settings.findViewById(R.id.text_hint_number_1);
        // The first stored length before editing is 7.
        assertEquals("7", firstLength.getText().toString());
        assertEquals(activity.getString(R.string.exterior_videoclips), firstHint.getText().toString());
        firstLength.setText("9");
        ((EditText) settings.findViewById(R.id.length_video_template_6)).setText("");
        firstHint.setText("Walk around");
        settings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainPageActivityTest.idle();
        assertTrue(menu.isShowing());

        ShadowActivity.IntentForResult product = choose(activity, menu, R.id.productVideo);
        // Product clips use the back camera, test drive the front.
        assertEquals("back", product.intent.getStringExtra("PRESET_STARTUP_CAMERA"));
        assertEquals("product", product.intent.getStringExtra("VIDEO_TYPE"));
        assertArrayEquals(new int[]{9, 5, 5, 5, 5, 5}, product.intent.getIntArrayExtra("VIDEOS_DURATION"));
        assertEquals("Walk around", product.intent.getStringArrayExtra("OVERLAY_HINT")[0]);
        // Product clips are numbered product000.mp4 onward in the videoclips folder, while test
        // drive writes one file.
        assertEquals(new File(RECORD, "videoclips"), new File(product.intent.getStringExtra("PRESET_OUTPUT_DIRECTORY")));
        assertEquals("product%03d.mp4", product.intent.getStringExtra("PRESET_OUTPUT_FILENAME"));

        ShadowActivity.IntentForResult editor = choose(activity,
                click(activity, R.id.action_button_create_video, R.id.videoEditor), R.id.videoEditor);
        assertEquals(ApplicationConfiguration.VideoEditorRequest.requestCode, editor.requestCode);
        // The editor is checked only by its component class and request code.
        assertEquals(main_activity_videoeditor.class.getName(), editor.intent.getComponent().getClassName());
    }

    @Test
    public void uploaderAsksForTheVehicleFirstThenStartsWithPartnerAndVehicle() throws Exception {
        // Starts with a partner but no vehicle, to show the uploader asks for the vehicle first.
        MainPageActivity activity = MainPageActivityTest.startAndAddPartner();
        activity.findViewById(R.id.action_button_upload).performClick();
        MainPageActivityTest.idle();
        // peek does not consume the entry; null here proves the upload click started nothing while
        // no vehicle was set, and showed the vehicle dialog instead.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        AlertDialog vehicle = (AlertDialog) MainPageActivityTest.findDialog(AlertDialog.class, R.id.vin_input);
        MainPageActivityTest.enterVehicle(vehicle, MainPageActivityTest.VIN, "4711");

        activity.findViewById(R.id.action_button_upload).performClick();
        // No idle is run before reading the launch, so the uploader must be started within the
        // click itself.
        ShadowActivity.IntentForResult uploader = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ApplicationConfiguration.UploaderPaths.requestCode, uploader.requestCode);
        assertEquals(UploaderActivity.class.getName(), uploader.intent.getComponent().getClassName());
        // Partner and vehicle data come from the fixtures: site SITE1, one dealer SUB1 that is
        // also the sub-client, the VIN and inventory 4711.
        assertEquals("SITE1", uploader.intent.getStringExtra("SITE_ID"));
        assertArrayEquals(new String[]{"SUB1"}, uploader.intent.getStringArrayExtra("DEALER_IDS"));
        assertEquals("SUB1", uploader.intent.getStringExtra("SUB_CLIENT_ID"));
        assertEquals(MainPageActivityTest.VIN, uploader.intent.getStringExtra("VIN_KEY"));
        assertEquals("4711", uploader.intent.getStringExtra("INVENTORY_ID"));
    }

    @Test
    public void drawerShowsImprintOpensHardwareLinkAndShowsSoftwareLicences() throws Exception {
        MainPageActivity activity = MainPageActivityTest.startAndAddPartner();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        NavigationView navigation = activity.findViewById(R.id.nav_view);

        drawer.openDrawer(GravityCompat.START);
        MainPageActivityTest.idle();
        // The drawer is opened first; selecting the imprint item must close it again.
        navigation.getMenu().performIdentifierAction(R.id.nav_imprint, 0);
        MainPageActivityTest.idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // The imprint is a platform-style dialog whose text sits in android.R.id.message, so it is
        // taken as the latest dialog rather than found by a layout view.
        Dialog imprint = ShadowDialog.getLatestDialog();
        assertTrue(imprint.isShowing());
        assertEquals(activity.getString(R.string.imprint_text),
                ((TextView) imprint.findViewById(android.R.id.message)).getText().toString());
        imprint.dismiss();

        navigation.getMenu().performIdentifierAction(R.id.nav_hardware_recommendations, 0);
        // The hardware link starts a plain ACTION_VIEW activity whose data is the URI in a string
        // resource.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse(activity.getString(R.string.web_link_hardware_recommendations)), link.getData());

        navigation.getMenu().performIdentifierAction(R.id.nav_show_software_licenses, 0);
        MainPageActivityTest.idle();
        AlertDialog licences = (AlertDialog) MainPageActivityTest.findDialog(AlertDialog.class, R.id.tb_sw_licenses);
        String text;
        // Reads the same asset the licence dialog shows; try-with-resources closes the stream.
        try (InputStream in = activity.getAssets().open("sw_licenses.txt")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Guards against the comparison passing only because both texts are empty.
        assertFalse(text.isEmpty());
        assertEquals(text, ((TextView) licences.findViewById(R.id.tb_sw_licenses)).getText().toString());
        licences.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainPageActivityTest.idle();
        assertFalse(licences.isShowing());
    }

    @Test
    public void vehicleValuationFromTheDataMenuShowsTheValuationPage() throws Exception {
        MainPageActivity activity = startWithVehicle();
        // The system tells a new connectivity receiver the network state at once.
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Runs the looper so the connectivity broadcast is delivered before the valuation menu is
        // used.
        MainPageActivityTest.idle();
        AlertDialog menu = click(activity, R.id.action_button_create_valuation_report, R.id.valuation);
        // Ticks the option and presses OK directly, without the disabled-OK check that choose
        // makes.
        menu.findViewById(R.id.valuation).performClick();
        menu.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainPageActivityTest.idle();
        // The valuation page is launched with a plain startActivity, so it is read from the
        // started activities, not the for-result ones.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(VechileValuationActivity.class.getName(), page.getComponent().getClassName());

        // Builds the valuation activity from the captured intent so it gets the extras the main
        // page sent.
        VechileValuationActivity valuation = Robolectric.buildActivity(VechileValuationActivity.class, page).setup().get();
        WebView webView = valuation.findViewById(R.id.webView_vechile_valuation);
        assertEquals("https://demo.valuation.example/", shadowOf(webView).getLastLoadedUrl());
        // The page is loaded with JavaScript on; the home menu item must finish the activity.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        shadowOf(valuation).clickMenuItem(android.R.id.home);
        assertTrue(valuation.isFinishing());
    }

    @Test
    public void stockChangeScreenShowsTheStockIngressForm() {
        // Built with no intent extras; the form only has to show its signature canvas and save
        // button.
        ActivityStockChange activity = Robolectric.buildActivity(ActivityStockChange.class).setup().get();
        assertTrue(activity.findViewById(R.id.signature_canvas).isShown());
        assertTrue(activity.findViewById(R.id.save_signature).isShown());
    }
}
