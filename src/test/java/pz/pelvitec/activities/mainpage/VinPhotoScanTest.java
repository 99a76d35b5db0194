/*
 * Runs VIN capture from end to end across five activities, building each one from the intent the
 * one before it recorded. The test plays the camera app: it writes a PNG of the VIN as a Code-128
 * barcode to the file named by the camera intent's output URI, then returns RESULT_OK with no
 * data. The crop screen gets its image only after queued work runs, so the test waits for a
 * drawable before pressing next. The detector must read the VIN back from the image, and the main
 * page opened from its intent must show that VIN in the vehicle dialog.
 */
package pz.pelvitec.activities.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import pz.autrado1.R;
import testsupport.AppServerRule;
import testsupport.ShadowDeviceStorage;
import testsupport.ShadowBlockingDialogs;

/** VIN dialog → scanner options → photo → crop → barcode detector → main page with the VIN. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowBlockingDialogs.class, ShadowDeviceStorage.class})
public class VinPhotoScanTest {
    // Only used for the shared setup and teardown; the helpers are called statically.
    private final MainPageActivityTest main = new MainPageActivityTest();

    @Before
    public void setUp() throws Exception {
        main.setUp();
    }

    @After
    public void tearDown() {
        main.tearDown();
    }

    /** What the camera app does: writes a photo of the VIN's Code-128 barcode to the given file. */
    private static void photographBarcode(File output, String text) throws Exception {
        // The image is sized from the matrix rather than the requested 400 by 120, so that every
        // module of the encoded matrix is copied.
        BitMatrix matrix = new Code128Writer().encode(text, BarcodeFormat.CODE_128, 400, 120);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set modules become black pixels and the rest white, giving the detector a plain
                // high-contrast barcode.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        // ImageIO.write returns false when it has no writer for the format, so the assertion makes
        // such a failure visible.
        assertTrue(ImageIO.write(image, "png", output));
    }

    @Test
    public void photoOfTheVinBarcodeReachesTheMainPage() throws Exception {
        MainPageActivity activity = MainPageActivityTest.startAndAddPartner();
        MainPageActivityTest.openNewVehicleDialog(activity).findViewById(R.id.btn_start_vin_barcode_detection).performClick();
        Intent scannerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ScannerOptionActivity scanner = Robolectric.buildActivity(ScannerOptionActivity.class, scannerIntent).setup().get();

        scanner.findViewById(R.id.iv_scannerOption_vin).performClick();
        Intent cameraIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        Uri output = cameraIntent.getParcelableExtra("output");
        // The photo goes to the public Pictures folder under the last segment of the output URI,
        // which is where the test expects the scanner to read it.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        photographBarcode(photo, MainPageActivityTest.VIN);
        // The result carries no data intent, so the scanner has to pick up the photo from the
        // file.
        shadowOf(scanner).receiveResult(cameraIntent, Activity.RESULT_OK, null);

        Intent cropIntent = shadowOf(scanner).getNextStartedActivity();
        CropAndRotate crop = Robolectric.buildActivity(CropAndRotate.class, cropIntent).setup().get();
        com.theartofdev.edmodo.cropper.CropImageView cropView = crop.findViewById(R.id.cropImageView);
        // The crop view gets its image only after queued work runs, so the test idles until a
        // drawable is set before going on.
        AppServerRule.idleUntil(() -> cropView.getDrawable() != null);
        crop.findViewById(R.id.nextStep).performClick();
        MainPageActivityTest.idle();
        // After next step the crop screen finishes and has started the detector.
        assertTrue(crop.isFinishing());

        Detector detector = Robolectric.buildActivity(Detector.class, shadowOf(crop).getNextStartedActivity()).setup().get();
        assertEquals(MainPageActivityTest.VIN, ((EditText) detector.findViewById(R.id.et_detector_result)).getText().toString());
        detector.findViewById(R.id.btn_detector_next).performClick();

        MainPageActivity withVin = MainPageActivityTest.start(shadowOf(detector).getNextStartedActivity());
        EditText vinInput = MainPageActivityTest.findDialog(android.support.v7.app.AlertDialog.class, R.id.vin_input).findViewById(R.id.vin_input);
        assertEquals(MainPageActivityTest.VIN, vinInput.getText().toString());
    }
}
