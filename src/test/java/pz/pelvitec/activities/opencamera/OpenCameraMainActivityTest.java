/*
 * Robolectric tests, with native graphics, that press the camera activity's shutter with the
 * extras used for a template sequence and check what it writes. templates() makes eight PNGs, each
 * in its own colour, so a single pixel of the overlay shows which template is displayed. The
 * photos are checked for file name, saved height and EXIF user comment, whose placeholders must be
 * filled per shot. The first test takes a full spin of nine shots. The second runs both mirrored
 * half-spin modes with the same templates: six shots fill nine slots, and the modes differ in
 * whether the mirrored files stay at the end.
 */
package pz.pelvitec.activities.opencamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import pz.autrado1.R;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.configuration.PanoramaMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenCameraMainActivityTest {
    /**
     * Placeholder comment the activity must fill: angle per slot, the device model, a timestamp,
     * and an editing flag that is 1 only for the first image after the reference.
     */
    private static final String EXIF = "type=exterior;angle=%SIL_ANGLE%;cam=%CAM_NAME%;time=%YYYYMMDDHHMMSS%;edit=%IMAGE_EDITING%";

    private final Application app = RuntimeEnvironment.getApplication();

    /** Eight template PNGs, each of its own colour, as the Templates download leaves them. */
    private File templates(String name) throws Exception {
        // Placed under the app's external files at Templates/templates/spin/stock/<name>, the
        // layout the overlay path points at.
        File folder = new File(app.getExternalFilesDir(null), "Templates/templates/spin/stock/" + name);
        folder.mkdirs();
        for (int i = 0; i < 8; i++) {
            Bitmap template = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // Only the red channel varies: template i has red 20*i, so t0 is (0, 0, 255) and t7 is
            // (140, 0, 255), all distinct.
            template.eraseColor(Color.rgb(20 * i, 0, 255));
            FileOutputStream out = new FileOutputStream(new File(folder, "t" + i + ".png"));
            template.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        }
        return folder;
    }

    /** The extras of MainPageActivity.startSingleImageCapture. */
    private Intent captureIntent(PanoramaMode mode, File templates, File target) {
        Intent intent = new Intent(app, ApplicationConfiguration.OpenCameraTemplates.activity);
        intent.putExtra("PRESET_OUTPUT_DIRECTORY", target.getPath());
        intent.putExtra("PRESET_OUTPUT_FILENAME", "LIMOUSINE%03d.jpg");
        intent.putExtra("PRESET_IMAGE_SEQUENCE_OVERLAY_PATH", templates.getAbsolutePath());
        intent.putExtra("PRESET_IMAGE_SEQUENCE_MODE", mode.name());
        intent.putExtra("PRESET_STARTUP_MODE", "photo");
        intent.putExtra("PRESET_STARTUP_CAMERA", "back");
        intent.putExtra("PRESET_HIDE_PREFERENCES", true);
        intent.putExtra("PRESET_FULLSCREEN_MODE", true);
        intent.putExtra("PRESET_CAMERA_RESOLUTION", "4032x3024");
        // Fixed output height: although 4032x3024 is requested, every saved photo decodes with
        // height 300.
        intent.putExtra("PRESET_IMAGE_FIXED_Y", 300);
        intent.putExtra("PRESET_ISO_LEVEL", "200");
        intent.putExtra("PRESET_WHITE_BALANCE", "auto");
        intent.putExtra("PRESET_CAMERA_FLASH", "off");
        intent.putExtra("PRESET_PHOTO_MODE", "auto");
        intent.putExtra("PRESET_IMAGE_JPG_SAVE_QUALITY", 80);
        intent.putExtra("PRESET_ZOOM_FACTOR", 1);
        intent.putExtra("PRESET_EXPOSURE_COMPENSATION", 0);
        intent.putExtra("PRESET_START_ACQUISITION_DELAY_MS", 0);
        intent.putExtra("PRESET_INSTAMAGIC_BUTTON_CHECKED", false);
        intent.putExtra("EXIF_USER_COMMENT", EXIF);
        intent.putExtra("FOCUS_MODE", "focus_mode_continuous_picture");
        intent.putExtra("PRESET_SET_IMAGE_EDITING_EXIF_FLAG_FOR_FIRST_IMAGE", true);
        intent.putExtra("TYPE", "SINGLE_IMAGE");
        return intent;
    }

    private static String comment(File file) throws Exception {
        // ExifInterface returns null when the tag is absent, which would make the string checks
        // below throw.
        return new ExifInterface(file.getPath()).getAttribute(ExifInterface.TAG_USER_COMMENT);
    }

    @Test
    public void exteriorSequenceWritesNumberedPhotosWithOverlaysAndExifComment() throws Exception {
        // The camera permission has to be granted before the activity is built, or it cannot open
        // the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File target = new File(app.getExternalFilesDir(null), "DCIM/records/WVWZZZ1JZXW000001/closed");
        Activity activity = Robolectric.buildActivity(OpenCameraMainActivity.class,
                captureIntent(PanoramaMode.SEQUENTIAL_FULL_SPIN_WITH_EXPOSURE_REFERENCE, templates("LIMOUSINE"), target)).setup().get();
        assertTrue(OpenCameraMainActivity.isCameraActive);
        ImageView overlay = activity.findViewById(R.id.iv_open_camera_overlay);

        // Expected angle per shot: -1 for the exposure reference, then eight template slots from
        // 330 down to 0.
        int[] angles = {-1, 330, 270, 210, 180, 150, 90, 30, 0};
        for (int shot = 0; shot < 9; shot++) {
            // the exposure reference comes without overlay, then template `shot - 1` is shown
            Bitmap shown = ((BitmapDrawable) overlay.getDrawable()).getBitmap();
            if (shot == 0) {
                assertNull(shown);
            } else {
                // Worked example: at shot 3, template t2 is shown, so pixel (5, 5) must be rgb(40,
                // 0, 255).
                assertEquals(Color.rgb(20 * (shot - 1), 0, 255), shown.getPixel(5, 5));
            }
            activity.findViewById(R.id.btn_open_camera_shutter).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // Files are numbered by shot index: shot 0 gives LIMOUSINE000.jpg and shot 8 gives
            // LIMOUSINE008.jpg.
            File photo = new File(target, String.format("LIMOUSINE%03d.jpg", shot));
            assertTrue(photo.getPath(), photo.exists());
            assertEquals(300, BitmapFactory.decodeFile(photo.getPath()).getHeight());
            String comment = comment(photo);
            assertTrue(comment, comment.startsWith("type=exterior;angle=" + angles[shot] + ";cam=" + android.os.Build.MODEL + ";time=2"));
            assertTrue(comment, comment.endsWith(";edit=" + (shot == 1 ? "1" : "0")));
        }
        // After the ninth shot the activity finishes on its own with RESULT_OK, leaving exactly
        // nine files.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(9, target.list().length);
    }

    @Test
    public void mirroredHalfSpinFillsOppositeSlotsAndDropsTheMirrorsAtTheEnd() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        File templates = templates("COUPE");
        File keep = new File(app.getExternalFilesDir(null), "DCIM/records/KEEP/closed");
        File drop = new File(app.getExternalFilesDir(null), "DCIM/records/DROP/closed");
        // a retake: a mirror of an earlier capture is still in the folder
        keep.mkdirs();
        // A 40 by 30 image stands in for the old mirror; the later checks that keep's file 007 has
        // height 300 and angle 30 show it was overwritten.
        try (FileOutputStream stale = new FileOutputStream(new File(keep, "LIMOUSINE007.jpg"))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stale);
        }
        // Keep mode runs first into keep, then drop mode into drop; the COUPE templates do not
        // change the LIMOUSINE file names set by the intent.
        for (PanoramaMode mode : new PanoramaMode[]{PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE_BUT_KEEP_MIRRORED_IMAGES,
                PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE}) {
            File target = mode == PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE ? drop : keep;
            Activity activity = Robolectric.buildActivity(OpenCameraMainActivity.class, captureIntent(mode, templates, target)).setup().get();
            // reference, four shots of one side, then the last slot: the other side is mirrored
            for (int shot = 0; shot < 6; shot++) {
                // The activity must still be running before each of the six shots and must be
                // finishing right after the sixth.
                assertFalse(activity.isFinishing());
                activity.findViewById(R.id.btn_open_camera_shutter).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.isFinishing());
        }
        // files 5..7 are the mirrors of 3..1, with the angle of their own slot
        for (int i = 0; i <= 8; i++) {
            // All nine slots exist in keep from only six shots, so the three extra files come from
            // mirroring.
            assertEquals("keep " + i, 300, BitmapFactory.decodeFile(new File(keep, String.format("LIMOUSINE%03d.jpg", i)).getPath()).getHeight());
        }
        assertTrue(comment(new File(keep, "LIMOUSINE007.jpg")).startsWith("type=exterior;angle=30;"));
        assertTrue(comment(new File(keep, "LIMOUSINE008.jpg")).startsWith("type=exterior;angle=0;"));
        // File.list gives no fixed order, so the names are sorted. Drop mode leaves only the six
        // shot files, 000 to 004 and 008, because the mirrors 005 to 007 are removed at the end.
        String[] dropped = drop.list();
        java.util.Arrays.sort(dropped);
        assertEquals("[LIMOUSINE000.jpg, LIMOUSINE001.jpg, LIMOUSINE002.jpg, LIMOUSINE003.jpg, LIMOUSINE004.jpg, LIMOUSINE008.jpg]",
                java.util.Arrays.toString(dropped));
    }
}
