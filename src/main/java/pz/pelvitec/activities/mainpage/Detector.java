/*
 * Reads a VIN from the cropped image with the Play services barcode detector, lets the user
 * correct it, and passes an accepted value on to the main page. onCreate builds the toolbar and
 * then calls initViews, which takes the bitmap left in CropAndRotate.croppedBitmap, wires the
 * listeners and runs detection. A detected value is written into the field and checked. A text
 * watcher re-checks every change and keeps the vinValid flag and the red or green styling in step
 * with the text. The next button, or the keyboard search action, forwards the VIN only while
 * vinValid is true.
 */
package pz.pelvitec.activities.mainpage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import pz.autrado1.R;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class Detector extends AppCompatActivity implements View.OnClickListener {

    EditText vinField;
    ImageView croppedImageView;
    Button nextButton;
    Bitmap croppedBitmap;
    String detectedVin;
    Toolbar toolbar;
    /**
     * Set by validateVin and by the text watcher; the next button refuses to continue while it is
     * false.
     */
    Boolean vinValid=false;

    private void setupToolbar() {
        setContentView(R.layout.activity_detector);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getApplicationContext().getResources().getDrawable(R.drawable.abc_ic_ab_back_material));
    }

    /**
     * Normalizes the value, then accepts it only at 17 characters with the last five all digits.
     * Example: 1HGCM82633AOO4352 becomes 1HGCM82633A004352, whose last five are 04352, so it shows
     * green. The closing setText fires the text watcher, which checks the same text again and has
     * the final say on vinValid and the styling.
     */
    private void validateVin(String vin) {
        String detectedVin = normalizeVin(vin);

        if (detectedVin.length() == 17) {
            // the last five characters must be digits
            String subString = detectedVin.substring(12, 17);

            Log.d("===Detector", "subString : " + subString);
            if (subString.matches("[0-9]+")) {
                vinField.setTextColor(getResources().getColor(R.color.light_green));
                vinField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.valid, 0);
                vinValid = true;
            } else {

                vinField.setTextColor(getResources().getColor(R.color.red));
                vinField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.not_valid, 0);
                vinValid = false;
            }


        } else {
            vinField.setTextColor(getResources().getColor(R.color.red));
            vinField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.not_valid, 0);
            vinValid = false;
        }
        vinField.setText(detectedVin);
    }

    // replaces letters that are easily confused with the digits 0 and 1
    private String normalizeVin(String detectedVin) {

        // Each replacement is a regex over the whole string, so every occurrence changes; all
        // other characters pass through untouched.
        detectedVin = detectedVin.replaceAll("o", "0");
        detectedVin = detectedVin.replaceAll("O", "0");
        detectedVin = detectedVin.replaceAll("q", "0");
        detectedVin = detectedVin.replaceAll("Q", "0");
        detectedVin = detectedVin.replaceAll("i", "1");
        detectedVin = detectedVin.replaceAll("I", "1");

        return detectedVin;
    }

    private void initViews(){

        vinField = (EditText) findViewById(R.id.et_detector_result);
        // AllCaps upper-cases typed characters, so the field shows capitals whatever the keyboard
        // sends.
        vinField.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
        croppedImageView = (ImageView) findViewById(R.id.iv_detector_croppedImage);
        nextButton = (Button)findViewById(R.id.btn_detector_next);
        // Reads the static bitmap that CropAndRotate set just before starting this screen.
        croppedBitmap = CropAndRotate.croppedBitmap;
        croppedImageView.setImageBitmap(croppedBitmap);

        vinField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The search key on the soft keyboard acts as a press of the next button, so it
                // runs the same validity check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    nextButton.performClick();
                    handled = true;
                }
                return handled;
            }
        });
        nextButton.setOnClickListener(this);

        vinField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence vin, int start, int before, int count) {

                // Unlike validateVin, this does not normalize, and it also requires characters 0
                // to 10 to be letters or digits; character 11 is covered by neither pattern. Any
                // length other than 17 marks the field invalid.
                if (vin.length() == 17) {
                    String subString = String.valueOf(vin).substring(12, 17);
                    String VINWithoutCheckDigit = String.valueOf(vin).substring(0, 11);
                    Log.d("===Detector", "subString : " + subString);
                    if (subString.matches("[0-9]+") && VINWithoutCheckDigit.matches("^[a-zA-Z0-9]*$")) {
                        vinField.setTextColor(getResources().getColor(R.color.light_green));
                        vinField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.valid, 0);
                        vinValid = true;
                    } else {
                        vinField.setTextColor(getResources().getColor(R.color.red));
                        vinField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.not_valid, 0);
                        vinValid = false;
                    }
                } else {
                    vinField.setTextColor(getResources().getColor(R.color.red));
                    vinField.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.not_valid, 0);
                    vinValid = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs last, so the watcher and the filter are already in place when detection writes its
        // result into the field.
        detectVinFromImage();
    }

    private void detectVinFromImage() {

        BarcodeDetector detector = new BarcodeDetector.Builder(getApplicationContext())
                .build();

        // When the detector cannot run on this device, the field shows the error prompt instead of
        // a VIN.
        if (!detector.isOperational()) {
            vinField.setText(R.string.error_prompt);
        } else {
            Frame frame = new Frame.Builder()
                    .setBitmap(croppedBitmap)
                    .build();
            SparseArray<Barcode> barcodes = detector.detect(frame);
            // the last detected value wins
            for (int index = 0; index < barcodes.size(); ++index) {
                Barcode code = barcodes.valueAt(index);
                detectedVin = code.rawValue;
            }

            // detectedVin stays null when no barcode was found, which leaves the field empty. The
            // text is read back from the field and upper-cased before validation.
            if (detectedVin!=null) {
                vinField.setText(detectedVin.toString());
                validateVin(vinField.getText().toString().toUpperCase());

            }

        }
        // Released in both branches, once detection is done.
        detector.release();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_detector_next:
                final String[] vinNumber = {vinField.getText().toString()};
                if (vinValid) {
                    Intent myIntent = getIntent();
                    // The folder action comes from this screen's own intent; the crop screen
                    // starts Detector without that extra, so on that path null is passed on as
                    // vinCreation.
                    FolderAction selectedOption = (FolderAction)myIntent.getSerializableExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.openFromCopyVinExtra);
                    Log.d("===Qrscanner", "data : " + vinNumber[0]);
                    Intent goToMainPage = new Intent(Detector.this, MainPageActivity.class).putExtra("vinDetected", vinNumber[0]).putExtra("vinCreation", selectedOption).putExtra("isScanner", true);
                    startActivity(goToMainPage);
                    finish();
                } else {
                    Toast.makeText(this, R.string.not_valid_vin, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detector);
        setupToolbar();
        // setupToolbar must run first, because it assigns the toolbar field used here.
        ViewCompat.setElevation(toolbar,10f);
        RelativeLayout extensionLayout = (RelativeLayout) findViewById(R.id.extension);
        ViewCompat.setElevation(extensionLayout,10f);
        initViews();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_rotate, menu);
        // Reuses the crop screen's menu with both rotate items hidden.
        menu.findItem(R.id.rotate_left).setVisible(false);
        menu.findItem(R.id.rotate_right).setVisible(false);


        return super.onCreateOptionsMenu(menu);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

        }
        return false;
    }
}
