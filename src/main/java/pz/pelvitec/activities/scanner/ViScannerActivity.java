/*
 * Shows a scan screen that opens the external ScanActivity as soon as it is created and displays
 * the returned image. initViews reads three intent extras, wires the buttons and fires a
 * camera-button click, which calls startScan. startScan forwards the same three extras plus the
 * chosen option and waits for result code 99. onActivityResult loads the returned bitmap, deletes
 * its source entry and shows it, or closes the screen if the scan did not succeed.
 */
package pz.pelvitec.activities.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.scanlibrary.ScanActivity;

import java.io.IOException;

import pz.autrado1.R;

public class ViScannerActivity extends AppCompatActivity {
    private Button scanButton;
    private Button cameraButton;
    private Button mediaButton;
    private ImageView scannedImage;

    /**
     * These three extras are copied from the launching intent and passed unchanged to
     * ScanActivity; any that was not supplied stays null.
     */
    String documentName;
    String selectedName;
    String externalDirectory;

    private void initViews () {
        Intent intent = getIntent();

        selectedName = intent.getStringExtra("selectedName");
        externalDirectory = intent.getStringExtra("externalDirectory");
        documentName = intent.getStringExtra("documentName");

        scanButton = (Button) findViewById(R.id.scanButton);
        // The no-argument listener leaves option at its int default of 0, so this button starts a
        // scan with selectContent 0.
        scanButton.setOnClickListener(new ScanOptionListener());
        cameraButton = (Button) findViewById(R.id.cameraButton);
        cameraButton.setOnClickListener(new ScanOptionListener(4));
        mediaButton = (Button) findViewById(R.id.mediaButton);
        mediaButton.setOnClickListener(new ScanOptionListener(5));
        scannedImage = (ImageView) findViewById(R.id.scannedImage);
        // Starts the scan with option 4 right away, so the user never sees the buttons before the
        // first scan.
        cameraButton.performClick();
    }

    protected void startScan(int option) {
        // Reset the VM policy so file URIs can be handed to the scan activity
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy applies to the whole process, so this policy stays in force after this
        // activity finishes.
        StrictMode.setVmPolicy(builder.build());

        Intent intent = new Intent(ViScannerActivity.this, ScanActivity.class);
        intent.putExtra("selectedName", selectedName);
        intent.putExtra("documentName", documentName);
        intent.putExtra("externalDirectory", externalDirectory);

        // The option value is handed on as-is; this class never checks it.
        intent.putExtra("selectContent", option);
        startActivityForResult(intent, 99);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled or failed scan, closes the screen instead of
        // staying on the empty view.
        if (requestCode == 99 &&  resultCode == RESULT_OK) {
            Uri uri = data.getExtras().getParcelable("scannedResult");
            Bitmap bitmap;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                // The bitmap is already decoded into memory, so removing the returned entry does
                // not affect what is displayed.
                getContentResolver().delete(uri, null, null);
                scannedImage.setVisibility(View.VISIBLE);
                scannedImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viscanner);
        initViews ();
    }

    private class ScanOptionListener implements View.OnClickListener {

        private int option;

        public ScanOptionListener() {
        }

        public ScanOptionListener(int option) {
            this.option = option;
        }

        @Override
        public void onClick(View v) {
            startScan(option);
        }
    }
}
