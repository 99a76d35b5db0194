/*
 * Robolectric tests of the file manager, each started with an intent shaped like the ones the main
 * page builds. Two tests import gallery JPEGs into a record folder, once cleanly and once with an
 * undecodable file. The other two restore uploaded record zips and check when the Restore button
 * is enabled. A shadow records the titles of blocking dialogs, which the asserts read. The helpers
 * write the source files, find list rows by their label and wait for the import task's progress
 * dialog to close.
 */
package pz.pelvitec.activities.filemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import pz.autrado1.R;
import testsupport.ShadowBlockingDialogs;
import pz.pelvitec.activities.opencamera.overlay.Constants;
import pz.pelvitec.configuration.ApplicationConfiguration;

/** The file manager's jobs, started with the intents the main page builds. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowBlockingDialogs.class)
public class FileManagerActivityTest {

    /**
     * The record that imports go into; it appears in the expected file names and the EXIF comment.
     */
    private static final String VIN = "WVWZZZ1KZ6W612345";

    /**
     * Names the uploaded zip files; a restore must recreate a record folder and a report folder
     * under this name.
     */
    private static final String RESTORED_VIN = "WVWZZZ1KZ6W654321";

    /**
     * Clears recorded dialog titles, reports external storage as mounted and grants storage
     * permissions before each test.
     */
    @Before
    public void setUp() {
        ShadowBlockingDialogs.reset();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void importsTwoGalleryImagesIntoTheRecord() throws Exception {
        // Source images go into the DCIM camera folder, which importIntent also passes as the
        // folder to list.
        File camera = new File(ApplicationConfiguration.DCIM_CAMERA_PATH);
        writeJpeg(new File(camera, "a.jpg"), 400, 300);
        writeJpeg(new File(camera, "b.jpg"), 800, 600);
        File destination = new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, VIN + "/exterior");

        // The destination folder is not created here; the import is expected to write into it.
        FileManagerActivity activity = startImport(destination);
        // Each test clicks show_actions before selecting rows, so the clicks below select files
        // instead of opening them.
        shadowOf(activity).clickMenuItem(R.id.show_actions);
        item(activity, "a.jpg").performClick();
        item(activity, "b.jpg").performClick();
        activity.findViewById(R.id.ac_import_selected_files).performClick();
        // The import runs in the background behind a progress dialog; the asserts wait until it
        // has closed.
        waitForBackgroundWork();

        // Exactly one blocking dialog is expected, the success one.
        assertEquals(Arrays.asList(activity.getString(R.string.import_successful_title)), ShadowBlockingDialogs.titles);
        assertTrue(activity.isFinishing());
        // Imported files are renamed to a three-digit counter plus the VIN, so two files give 001
        // and 002.
        for (String name : new String[] {"import001_" + VIN + ".jpg", "import002_" + VIN + ".jpg"}) {
            ExifInterface exif = new ExifInterface(new File(destination, name).getAbsolutePath());
            // UserComment must equal the IMPORT_DCIM_EXIF_STRING extra, and orientation must be 1,
            // the normal EXIF value.
            assertEquals("comment " + VIN, exif.getAttribute("UserComment"));
            assertEquals(1, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        }
    }

    @Test
    public void importWithABrokenFileReportsTheFailure() throws Exception {
        File camera = new File(ApplicationConfiguration.DCIM_CAMERA_PATH);
        writeJpeg(new File(camera, "a.jpg"), 400, 300);
        // A file whose bytes are plain text cannot be decoded as a JPEG, so importing it fails.
        try (FileOutputStream out = new FileOutputStream(new File(camera, "broken.jpg"))) {
            out.write("not a picture".getBytes());
        }
        // the main page's import (ExifImportTask), then the video editor's (ImportTask)
        for (String importTypes : new String[] {null, "VIDEOS_IMAGES"}) {
            ShadowBlockingDialogs.reset();
            // String concatenation turns a null importTypes into "null", so the first run writes
            // into VIN/null and the second into VIN/VIDEOS_IMAGES.
            File destination = new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, VIN + "/" + importTypes);
            Intent intent = importIntent(destination);
            intent.putExtra("EXTRA_IMPORT_TYPES", importTypes);
            FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get();
            shadowOf(activity).clickMenuItem(R.id.show_actions);
            item(activity, "a.jpg").performClick();
            item(activity, "broken.jpg").performClick();
            activity.findViewById(R.id.ac_import_selected_files).performClick();
            waitForBackgroundWork();

            // importTypes is the assertion message, so a failure names the run that broke.
            assertFalse(importTypes, activity.isFinishing());
            assertFalse(ShadowBlockingDialogs.titles.contains(activity.getString(R.string.import_successful_title)));
            // The good file selected first is still written before the failure is reported.
            assertTrue(new File(destination, "import001_" + VIN + ".jpg").length() > 0);
            // the selection is cleared after the failure
            assertFalse(activity.findViewById(R.id.ac_import_selected_files).isEnabled());
        }
    }

    @Test
    public void restoresAnUploadedRecordZipWithItsReport() throws Exception {
        // An uploaded record zip holds one entry under exterior; its report lives in a separate
        // zip named VIN_report.zip.
        File uploadedRecords = new File(ApplicationConfiguration.UploaderPaths.recordsUploadedPath);
        writeZip(new File(uploadedRecords, RESTORED_VIN + ".zip"), "exterior/import001.jpg");
        writeZip(new File(ApplicationConfiguration.FileManagerPaths.uploadedReportsPath, RESTORED_VIN + "_report.zip"), "report.pdf");
        // The records base folder must exist for the restore to write into it.
        new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH).mkdirs();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class);
        // as MainPageActivity.onOpenFileManager, for a current VIN without a folder yet
        intent.putExtra(Intent.EXTRA_TEXT, ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/NEWVIN");
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get();
        // Restore is visible for a VIN with no record folder yet.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ac_restore_zip).getVisibility());

        // Switches the listing to the uploaded records folder, where the zip was written.
        shadowOf(activity).clickMenuItem(R.id.go_to_records_uploaded);
        shadowOf(activity).clickMenuItem(R.id.show_actions);
        item(activity, RESTORED_VIN + ".zip").performClick();
        // Selecting a single record zip enables Restore.
        assertTrue(activity.findViewById(R.id.ac_restore_zip).isEnabled());
        activity.findViewById(R.id.ac_restore_zip).performClick();

        // The record zip unpacks under records/RESTORED_VIN, keeping its entry path, and the
        // report zip unpacks under reports/RESTORED_VIN.
        assertTrue(new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, RESTORED_VIN + "/exterior/import001.jpg").isFile());
        assertTrue(new File(ApplicationConfiguration.DEFAULT_REPORTS_BASE_PATH, RESTORED_VIN + "/report.pdf").isFile());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result tells the caller which VIN to rename to.
        assertEquals(RESTORED_VIN, shadowOf(activity).getResultIntent().getStringExtra("VIN_TO_RENAME"));

        // a second restore finds the record folder in place: an error, and the screen stays
        activity = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get();
        shadowOf(activity).clickMenuItem(R.id.go_to_records_uploaded);
        shadowOf(activity).clickMenuItem(R.id.show_actions);
        item(activity, RESTORED_VIN + ".zip").performClick();
        activity.findViewById(R.id.ac_restore_zip).performClick();
        // titles was not reset after the first restore, so this also shows that the first restore
        // raised no blocking dialog.
        assertEquals(Arrays.asList(activity.getString(R.string.error_restoring_vin_from_zip_title)), ShadowBlockingDialogs.titles);
        assertFalse(activity.isFinishing());
    }

    /** Select a record zip and another file, deselect the zip: Restore stays on and pressing it crashes. */
    @Test
    public void restoreIsOffWhenOnlyANonRecordFileStaysSelected() throws Exception {
        // Besides the record zip, old.zip is written, whose name is not a VIN.
        File uploadedRecords = new File(ApplicationConfiguration.UploaderPaths.recordsUploadedPath);
        writeZip(new File(uploadedRecords, RESTORED_VIN + ".zip"), "exterior/import001.jpg");
        writeZip(new File(uploadedRecords, "old.zip"), "notes.txt");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/NEWVIN");
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get();
        shadowOf(activity).clickMenuItem(R.id.go_to_records_uploaded);
        shadowOf(activity).clickMenuItem(R.id.show_actions);
        // Selects the record zip, then old.zip, then deselects the record zip, leaving only
        // old.zip selected.
        item(activity, RESTORED_VIN + ".zip").performClick();
        item(activity, "old.zip").performClick();
        item(activity, RESTORED_VIN + ".zip").performClick();

        assertFalse(activity.findViewById(R.id.ac_restore_zip).isEnabled());
    }

    /** The intent MainPageActivity.importFromGallery builds. */
    private static FileManagerActivity startImport(File destination) {
        // setup runs create, start and resume, so the file listing is built when this returns.
        return Robolectric.buildActivity(FileManagerActivity.class, importIntent(destination)).setup().get();
    }

    /**
     * The extras name the folder to list, the destination folder, the VIN, the EXIF comment and a
     * SINGLE_IMAGE type; FileManagerActivity reads them at start.
     */
    private static Intent importIntent(File destination) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileManagerActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, ApplicationConfiguration.DCIM_CAMERA_PATH);
        intent.putExtra("IMPORT_DCIM_DESTINATION_FOLDER", destination.getAbsolutePath());
        intent.putExtra("IMPORT_DCIM_TO_VIN", VIN);
        intent.putExtra("IMPORT_DCIM_EXIF_STRING", "comment " + VIN);
        intent.putExtra(Constants.TYPE_KEY, "SINGLE_IMAGE");
        return intent;
    }

    /**
     * Fails, with the name as message, unless exactly one clickable row carries that label.
     */
    private static View item(Activity activity, String name) {
        List<View> found = new ArrayList<>();
        findItems(activity.findViewById(R.id.mainLayout), name, found);
        assertEquals(name, 1, found.size());
        return found.get(0);
    }

    /**
     * Walks the tree depth first; a clickable view whose subtree holds an element_name label with
     * the text is taken as the row, and its children are not searched further.
     */
    private static void findItems(View view, String name, List<View> found) {
        TextView label = view.findViewById(R.id.element_name);
        if (view.hasOnClickListeners() && label != null && name.contentEquals(label.getText())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findItems(((ViewGroup) view).getChildAt(i), name, found);
            }
        }
    }

    /** Idles the main looper until the import task's progress dialog is dismissed. */
    private static void waitForBackgroundWork() {
        // A 20-second deadline bounds the wait if the dialog never closes.
        long end = System.currentTimeMillis() + 20000;
        // Assumes the latest dialog is the import task's progress dialog, shown by the click that
        // started the import.
        Dialog progress = ShadowDialog.getLatestDialog();
        while (progress.isShowing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        // A last idle runs callbacks posted when the dialog was dismissed, such as the result
        // dialog and finishing.
        shadowOf(Looper.getMainLooper()).idle();
        // Still showing here means the 20-second deadline ran out.
        assertFalse(progress.isShowing());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The checked InterruptedException is rethrown unchecked so the polling loop needs no
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes a solid-colour JPEG of the given size, creating the parent folders first.
     */
    private static void writeJpeg(File file, int width, int height) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Writes a zip with one entry of three bytes, creating the parent folders first.
     */
    private static void writeZip(File file, String entry) throws Exception {
        file.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry(entry));
            zip.write(new byte[] {1, 2, 3});
            zip.closeEntry();
        }
    }
}
