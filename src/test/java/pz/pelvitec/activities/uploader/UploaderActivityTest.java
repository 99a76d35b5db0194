/*
 * Exercises UploaderActivity against an S3-compatible store run by S3ProxyRule, with records
 * written into Robolectric's external storage. setUp mounts storage, grants storage permissions,
 * posts a sticky battery intent that says power is plugged in, and sets client id "7". Each test
 * starts the uploader through startUploaderController, which waits until the content sync ends and
 * the button row shows. The tests cover four things: zipping and uploading records into the upload
 * bucket, the manifest inside each zip, downloading only client 7's content, and the
 * password-guarded settings screen. Background transfers run off the main thread, so waitFor
 * repeatedly idles the main looper until a file-system condition holds or 30 s pass.
 */
package pz.pelvitec.activities.uploader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.jclouds.blobstore.domain.Blob;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import pz.autrado1.R;
import pz.pelvitec.activities.uploader.storage.UploadDatabase;
import testsupport.S3ProxyRule;

/** The uploader's tabs against s3proxy, started as the main page starts them. */
@RunWith(RobolectricTestRunner.class)
public class UploaderActivityTest {

    /**
     * A JUnit rule, so the store is started before each test and stopped after it; getBlobStore
     * gives direct access for seeding and checking buckets.
     */
    @Rule
    public S3ProxyRule s3 = new S3ProxyRule();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Without a mounted state, external storage counts as unavailable in Robolectric.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the system's sticky battery state, which a device always holds
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        // Client id 7 decides which content keys are downloaded; the download test seeds one key
        // under "7/" and one under "8/".
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.pref_key_client_id_input), "7").commit();
    }

    @Test
    public void zipsARecordUploadsItAndListsItInTheHistory() throws Exception {
        // A record folder is named after its VIN and holds masterdata.json; site_id "42" reappears
        // as the zip name prefix.
        File record = new File(Environment.getExternalStorageDirectory(), "DCIM/records/WVWZZZ1KZ6W612345");
        write(new File(record, "masterdata.json"), "{\"vin\":\"WVWZZZ1KZ6W612345\",\"site_id\":\"42\"}");
        write(new File(record, "exterior/import001.jpg"), "jpeg");

        UploaderActivity activity = startUploader();
        activity.findViewById(R.id.upload_btn).performClick();
        // Gives the click's posted work 500 ms of looper time before the polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        final File uploaded = new File(Environment.getExternalStorageDirectory(), "DCIM/records_uploaded");
        // A successful upload leaves one zip in records_uploaded and removes the source record
        // folder; both must hold before the checks go on.
        waitFor(() -> uploaded.list() != null && uploaded.list().length == 1 && !record.exists());

        String zipName = uploaded.list()[0];
        // The zip name is site_id, VIN and a suffix joined by underscores.
        assertTrue(zipName, zipName.startsWith("42_WVWZZZ1KZ6W612345_") && zipName.endsWith(".zip"));
        Blob blob = s3.getBlobStore().getBlob(context.getString(R.string.uploader_default_upload_bucket), zipName);
        assertNotNull(blob);
        // The zip keeps the record-relative path of each file, so the image appears as
        // "exterior/import001.jpg".
        assertTrue(entries(blob.getPayload().openStream()).contains("exterior/import001.jpg"));

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Page 1 of the pager is the history; idling lets its grid load the uploaded list.
        shadowOf(Looper.getMainLooper()).idle();
        GridView records = activity.findViewById(R.id.records_view);
        // One upload gives exactly one history entry, labelled with the zip name.
        assertEquals(1, records.getAdapter().getCount());
        TextView label = records.getAdapter().getView(0, null, records).findViewById(R.id.os_texts);
        assertEquals(zipName, label.getText().toString());
    }

    /**
     * Two records uploaded in one run: the second manifest also listed the first record's video,
     * and a quoted note made the manifest invalid JSON.
     */
    @Test
    public void eachUploadedRecordsManifestListsOnlyItsOwnVideo() throws Exception {
        File records = new File(Environment.getExternalStorageDirectory(), "DCIM/records");
        // Two records with one video each. Only the VIN ending in "45" gets a note with quotes, so
        // only one manifest has to escape them.
        for (String vin : new String[] {"WVWZZZ1KZ6W612345", "WVWZZZ1KZ6W654321"}) {
            JSONObject masterdata = new JSONObject().put("vin", vin).put("site_id", "42").put("AddToSamples", true)
                    .put("OtherNote", vin.endsWith("45") ? "say \"hi\"" : "");
            // Each field is set to an empty string so that every field of the masterdata is
            // present.
            for (String key : new String[] {"job_id", "client_id", "subclient_id", "inventory_id", "Make", "Model", "ModelYear",
                    "Colour", "EquipmentLine", "ColourCode", "userID", "userFirstName", "userLastName", "userMail", "type", "series"}) {
                masterdata.put(key, "");
            }
            write(new File(records, vin + "/masterdata.json"), masterdata.toString());
            write(new File(records, vin + "/video/" + vin + "_001.mp4"), "mp4");
        }

        startUploader().findViewById(R.id.upload_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        final File uploaded = new File(Environment.getExternalStorageDirectory(), "DCIM/records_uploaded");
        // Done once both zips exist and the records folder is empty.
        waitFor(() -> uploaded.list() != null && uploaded.list().length == 2 && records.list().length == 0);

        for (String zipName : uploaded.list()) {
            Blob blob = s3.getBlobStore().getBlob(context.getString(R.string.uploader_default_upload_bucket), zipName);
            try (ZipInputStream zip = new ZipInputStream(blob.getPayload().openStream())) {
                // Skips entries until manifest.json. If it is missing, getNextEntry returns null
                // and the test fails with a NullPointerException.
                while (!zip.getNextEntry().getName().equals("manifest.json")) { }
                JSONArray videos = new JSONObject(new String(zip.readAllBytes(), "UTF-8")).getJSONArray("videos");
                // With names like "42_<VIN>_…zip", index 1 is the VIN, since VINs contain no
                // underscore.
                String vin = zipName.split("_")[1];
                // Exactly one video per manifest. A second entry would mean the other record's
                // video leaked in.
                assertEquals(zipName, 1, videos.length());
                assertTrue(videos.toString(), videos.getJSONObject(0).getString("ref").endsWith("/video/" + vin + "_001.mp4"));
            }
        }
    }

    @Test
    public void downloadsTheListedContentWithoutTheClientPrefix() throws Exception {
        String bucket = context.getString(R.string.uploader_default_content_bucket);
        // The key sits under the client prefix "7/". The test expects the prefix stripped, leaving
        // Templates/7/info.txt under the public root.
        s3.getBlobStore().putBlob(bucket, s3.getBlobStore().blobBuilder("7/Templates/7/info.txt").payload("hello").build());
        // Belongs to client 8, so it must not be downloaded at all.
        s3.getBlobStore().putBlob(bucket, s3.getBlobStore().blobBuilder("8/other.txt").payload("not ours").build());

        UploaderActivity activity = startUploader();

        File root = Environment.getExternalStoragePublicDirectory("");
        // startUploader already waited for the sync to finish, so the file can be read at once.
        assertEquals("hello", read(new File(root, "Templates/7/info.txt")));
        // Checks that only the first path segment, the client id, is stripped, not the inner "7".
        assertFalse(new File(root, "Templates/info.txt").exists());
        assertFalse(new File(root, "other.txt").exists());
        // Only the one downloaded key is recorded in the upload database.
        assertEquals(1, new UploadDatabase(activity).countKeys());
    }

    @Test
    public void settingsOpenOnlyWithThePasswordAndSaveTheBuckets() throws Exception {
        ActivityController<UploaderActivity> controller = startUploaderController();
        UploaderActivity activity = controller.get();

        activity.findViewById(R.id.setting_btn).performClick();
        // A wrong password starts nothing and shows the wrong_password message in a new alert.
        typePassword("1234");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.wrong_password),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        activity.findViewById(R.id.setting_btn).performClick();
        // The right password starts UploaderSettingsActivity.
        typePassword("0361");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UploaderSettingsActivity.class.getName(), started.getComponent().getClassName());
        // the settings screen covers the uploader, which lets go of its receivers
        controller.pause().stop();
        // After pause and stop, no receiver may remain for connectivity changes or power
        // connection.
        for (String action : new String[] {ConnectivityManager.CONNECTIVITY_ACTION, Intent.ACTION_POWER_CONNECTED}) {
            assertTrue(action, shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).isEmpty());
        }

        // The intent the uploader fired is reused, as on a device.
        UploaderSettingsActivity settings = Robolectric.buildActivity(UploaderSettingsActivity.class, started).setup().get();
        // The field is pre-filled with the default upload bucket.
        assertEquals(activity.getString(R.string.uploader_default_upload_bucket),
                ((EditText) settings.findViewById(R.id.upload_bucket)).getText().toString());
        ((EditText) settings.findViewById(R.id.upload_bucket)).setText("other-records");
        settings.findViewById(R.id.upload_b_btn).performClick();

        UploadDatabase store = new UploadDatabase(settings);
        // Only the upload bucket changes. Content bucket and record path keep their resource
        // defaults in credential 1.
        assertEquals("other-records", store.getCredential(1).getUploadBucket());
        assertEquals(activity.getString(R.string.uploader_default_content_bucket), store.getCredential(1).getContentBucket());
        assertEquals(activity.getString(R.string.uploader_default_record_path), store.getCredential(1).getRecordPath());
    }

    /** Starts the uploader and waits until the content sync has ended at the upload menu. */
    private UploaderActivity startUploader() {
        return startUploaderController().get();
    }

    private ActivityController<UploaderActivity> startUploaderController() {
        ActivityController<UploaderActivity> controller = Robolectric.buildActivity(UploaderActivity.class).setup();
        final UploaderActivity activity = controller.get();
        // The button row becomes visible when the content sync has finished; waitFor fails after
        // 30 s otherwise.
        waitFor(() -> activity.findViewById(R.id.button_container).getVisibility() == View.VISIBLE);
        return controller;
    }

    /**
     * Fills the latest alert's view with the password and confirms it, then idles so the click's
     * result is posted.
     */
    private static void typePassword(String password) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText input = (EditText) shadowOf(dialog).getView();
        input.setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while the background work (AsyncTasks, transfers) goes on. */
    private static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline, since the background transfers run in real time and not on the
        // looper's clock.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            // Checked before each round, so a condition still false after 30 s fails with "timed
            // out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Wraps the checked exception so the helper can be used from lambdas and methods
                // without a throws clause.
                throw new IllegalStateException(e);
            }
        }
    }

    private static List<String> entries(InputStream in) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            // getNextEntry returns null after the last entry, which ends the loop.
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                names.add(entry.getName());
            }
        }
        return names;
    }

    private static void write(File file, String text) throws Exception {
        // Creates missing parent folders such as "exterior/" or "<VIN>/video/"; an existing file
        // is overwritten.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
    }

    private static String read(File file) throws Exception {
        // Reads the whole file as UTF-8, the same encoding write uses.
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
    }
}
