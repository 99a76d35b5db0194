/*
 * Scans camera preview frames for a barcode and finishes with the first acceptable code as the
 * activity result. onCreate picks the hint from the opening extras and builds the detector.
 * onResume opens the camera once permission is granted and onPause releases it, so the camera is
 * held only while the activity is in front. The preview needs both the camera and a valid surface,
 * so whichever of openCamera or surfaceCreated runs second starts it. Each frame goes from
 * onPreviewFrame to isAccepted and deliver, and the delivered flag stops all later frames after
 * the first result.
 */
package pz.pelvitec.activities.qrcodescanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import pz.autrado1.R;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Reads a barcode or QR code from the camera preview and returns it as DETECTED_CODE_EXTRA.
 * Opened for the VIN (OPEN_FROM_COPY_VIN, handed back with the result), for the internal number
 * (OPEN_FROM_INTERNAL_NUMBER) or for a partner (OPEN_FROM_DEALER_ID, the code must be JSON).
 */
public class QrCodeScannerActivity extends AppCompatActivity implements Camera.PreviewCallback, SurfaceHolder.Callback {
    private static final String TAG = "QrCodeScannerActivity";
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1;

    private Camera camera;
    private BarcodeDetector detector;
    private SurfaceHolder surfaceHolder;
    private TextView hintView;
    private boolean partnerMode;
    /**
     * Set once a code is delivered, so frames already queued before the camera is released are
     * ignored and the result is set only once.
     */
    private boolean delivered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_scanner);

        hintView = (TextView) findViewById(R.id.tv_qr_code_hint);
        SurfaceView preview = (SurfaceView) findViewById(R.id.sv_qr_code_preview);
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);

        Intent intent = getIntent();
        // The dealer-id extra wins when several opening extras are present. Only its presence is
        // checked, not its value.
        partnerMode = intent.hasExtra(ApplicationConfiguration.QrCodeScannerExtras.openFromDealerIdExtra);
        if (partnerMode) {
            hintView.setText(R.string.qr_code_hint_partner);
        } else if (intent.hasExtra(ApplicationConfiguration.QrCodeScannerExtras.openFromInternalNumberExtra)) {
            hintView.setText(R.string.qr_code_hint_internal_number);
        } else {
            hintView.setText(R.string.qr_code_hint_vin);
        }

        detector = new BarcodeDetector.Builder(getApplicationContext()).build();
        // While isOperational stays false, the error hint is shown and onPreviewFrame skips every
        // frame.
        if (!detector.isOperational()) {
            hintView.setText(R.string.error_prompt);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            // The answer arrives in onRequestPermissionsResult, which either opens the camera or
            // finishes when permission is refused.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here frees the camera. onResume can open it again because releaseCamera resets
        // the field to null.
        releaseCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detector != null) {
            detector.release();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty result array, which Android passes when the request is interrupted, counts
            // as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                finish();
            }
        }
    }

    private void openCamera() {
        // Guards against opening twice when both onResume and the permission result call this
        // method.
        if (camera != null) {
            return;
        }
        try {
            // Camera.open without an index opens the first back-facing camera or returns null when
            // there is none. A camera held elsewhere throws, which is caught here so that the null
            // check below handles both cases.
            camera = Camera.open();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (camera == null) {
            hintView.setText(R.string.error_prompt);
            return;
        }
        camera.setPreviewCallback(this);
        // If the surface is not ready yet, surfaceCreated starts the preview later.
        if (surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared first so no further frame reaches onPreviewFrame while the
            // camera is being released.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Each preview frame (NV21) is handed to the detector as a grey bitmap of its luminance.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (delivered || data == null || !detector.isOperational()) {
            return;
        }
        // In NV21 the first width*height bytes are the luminance plane, one byte per pixel, so
        // they map one to one onto the pixel array. The chroma bytes after them are ignored.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int[] pixels = new int[size.width * size.height];
        for (int i = 0; i < pixels.length && i < data.length; i++) {
            // Masking turns the signed byte into 0..255, so a byte of -1 gives 255. The value is
            // then copied into red, green and blue with full alpha, so 128 gives 0xFF808080.
            int luminance = data[i] & 0xFF;
            pixels[i] = 0xFF000000 | (luminance << 16) | (luminance << 8) | luminance;
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size.width, size.height, Bitmap.Config.ARGB_8888);
        Frame frame = new Frame.Builder().setBitmap(bitmap).build();
        SparseArray<Barcode> barcodes = detector.detect(frame);
        // Codes are tried in the detector's order, and the first accepted one ends the scan.
        for (int index = 0; index < barcodes.size(); ++index) {
            String code = barcodes.valueAt(index).rawValue;
            if (isAccepted(code)) {
                deliver(code);
                return;
            }
        }
    }

    /**
     * A partner code must be a JSON object; any other code is taken as read.
     */
    private boolean isAccepted(String code) {
        if (code == null || code.isEmpty()) {
            return false;
        }
        if (partnerMode) {
            try {
                // Only the parse matters: a JSON array or plain text throws, and the code is
                // skipped so scanning goes on with the next code or frame.
                new JSONObject(code);
            } catch (JSONException e) {
                Log.d(TAG, "not a partner code: " + code);
                return false;
            }
        }
        return true;
    }

    private void deliver(String code) {
        delivered = true;
        Intent result = new Intent();
        result.putExtra(ApplicationConfiguration.QrCodeScannerExtras.detectedCodeExtra, code);
        // The VIN extra goes back unchanged with the result, so the caller receives the value it
        // sent.
        if (getIntent().hasExtra(ApplicationConfiguration.QrCodeScannerExtras.openFromCopyVinExtra)) {
            result.putExtra(ApplicationConfiguration.QrCodeScannerExtras.openFromCopyVinExtra,
                    getIntent().getSerializableExtra(ApplicationConfiguration.QrCodeScannerExtras.openFromCopyVinExtra));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Covers the case where the camera opened before the surface existed.
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the preview stops here; the camera stays open until onPause releases it.
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
