/*
 * Tests the QR code scanner activity without a camera by building a greyscale camera frame that
 * holds a real QR code and handing it to the activity's preview callback. Each test builds the
 * scanner from an intent, calls show() with the code's text, and then checks whether the activity
 * finished and what result it returned. The camera permission is granted before each test, so it
 * is already held when setup() starts the activity.
 */
package pz.pelvitec.activities.qrcodescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import pz.pelvitec.activities.mainpage.FolderAction;
import pz.pelvitec.configuration.ApplicationConfiguration.QrCodeScannerExtras;
import pz.pelvitec.configuration.ApplicationConfiguration.QrCodeScannerLegacyExtras;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScannerActivityTest {
    /**
     * The application under Robolectric; both the permission grant and the intents' component
     * context use it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every activity built afterwards already holds the camera
     * permission.
     */
    @Before
    public void grantCamera() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    /** A camera preview frame (NV21) of a white scene holding the QR code of the text. */
    private static byte[] frameWithQrCode(Camera camera, String text) throws Exception {
        // The frame must match the preview size the camera reports, because the callback receives
        // a raw buffer of that size.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds a full-size luma plane of width*height bytes followed by interleaved chroma
        // at a quarter resolution per channel, so the buffer is 1.5 times the pixel count.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // Fills every byte with 255, so each pixel outside the code is white in the luma plane.
        Arrays.fill(nv21, (byte) 255);
        // The encoder renders the text into a 300x300 module matrix in which set bits are dark.
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                if (code.get(x, y)) {
                    // Writes only into the luma plane, at offset (120, 60). The preview therefore
                    // needs to be at least 420 wide and 360 high to hold the code. At width 640,
                    // code pixel (0,0) lands at index 60*640+120 = 38520.
                    nv21[(y + 60) * size.width + x + 120] = 0;
                }
            }
        }
        return nv21;
    }

    private static void show(Activity scanner, String text) throws Exception {
        // The scanner keeps its Camera in a private field named camera, which is read by
        // reflection. It exists only after setup() has run.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        ShadowCamera shadowCamera = shadowOf(camera);
        // Delivers the frame synchronously, so the asserts that follow show() already see the
        // scanner's reaction.
        shadowCamera.invokePreviewCallback(frameWithQrCode(camera, text));
    }

    @Test
    public void qrCodeIsReadFromTheCameraPicture() throws Exception {
        // ScannerOptionActivity: copy the VIN from a code into a new record
        Intent intent = new Intent(app, QrCodeScannerLegacyExtras.activity);
        intent.putExtra(QrCodeScannerLegacyExtras.openFromCopyVinExtra, FolderAction.CREATE_NEW);
        Activity scanner = Robolectric.buildActivity(QrCodeScannerActivity.class, intent).setup().get();

        // A plain text code; this mode accepts any text as the result.
        show(scanner, "WVWZZZ1JZXW000004");

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals("WVWZZZ1JZXW000004", result.getStringExtra(QrCodeScannerLegacyExtras.detectedCodeExtra));
        // The folder action passed in is returned unchanged next to the decoded code, so the
        // caller knows what to do with it.
        assertEquals(FolderAction.CREATE_NEW, result.getSerializableExtra(QrCodeScannerLegacyExtras.openFromCopyVinExtra));
    }

    @Test
    public void internalNumberAndPartnerModesReturnTheCodeTheirCallersRead() throws Exception {
        // MainPageActivity: the internal number, any code
        Intent internal = new Intent(app, QrCodeScannerLegacyExtras.activity);
        internal.putExtra(QrCodeScannerLegacyExtras.openFromInternalNumberExtra, "get_json_file");
        Activity scanner = Robolectric.buildActivity(QrCodeScannerActivity.class, internal).setup().get();
        show(scanner, "INT-4711");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("INT-4711", shadowOf(scanner).getResultIntent().getStringExtra(QrCodeScannerLegacyExtras.detectedCodeExtra));

        // PartnerAdapter: only a JSON code is a partner; another code is passed over
        Intent partner = new Intent(app, QrCodeScannerExtras.activity);
        // This intent targets QrCodeScannerExtras.activity but carries the legacy dealer-id extra,
        // which puts the scanner into partner mode.
        partner.putExtra(QrCodeScannerLegacyExtras.openFromDealerIdExtra, "get_json_file");
        scanner = Robolectric.buildActivity(QrCodeScannerActivity.class, partner).setup().get();
        show(scanner, "INT-4711");
        // A non-JSON code leaves the scanner open and waiting for the next frame instead of
        // finishing it.
        assertFalse(scanner.isFinishing());
        String json = "{\"subclient_name\":\"Partner\",\"subclient_id\":\"17\",\"autrado_site_id\":\"3\"}";
        show(scanner, json);
        assertTrue(scanner.isFinishing());
        // The result is read under the QrCodeScannerExtras key, and the JSON text comes back
        // exactly as scanned.
        assertEquals(json, shadowOf(scanner).getResultIntent().getStringExtra(QrCodeScannerExtras.detectedCodeExtra));
    }
}
