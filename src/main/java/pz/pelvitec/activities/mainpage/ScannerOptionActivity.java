/*
 * Start screen offering two ways to capture a VIN: scanning a barcode with the configured scanner
 * activity, or photographing the VIN with the camera app and cropping the photo. A barcode result
 * is passed straight back to this screen's caller, carrying only the detected code, and the screen
 * finishes. A photo result starts the crop screen with the image's content URI and file path,
 * which in turn leads to Detector. photoFile and photoUri are kept across recreation, since the
 * camera app runs in front of this screen.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;

import pz.autrado1.R;
import pz.pelvitec.activities.opencamera.OpenCameraMainActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class ScannerOptionActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    ImageView barcodeImageView, vinImageView;
    Button cancelButton;
    File photoFile;
    Uri photoUri;

    private void setupButtons(){
        showAppVersion();
        barcodeImageView = (ImageView)findViewById(R.id.iv_scannerOption_barcode);
        vinImageView = (ImageView)findViewById(R.id.iv_scannerOption_vin);
        cancelButton = (Button)findViewById(R.id.btn_scannerOption_cancel);

        barcodeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ScannerOptionActivity.this, ApplicationConfiguration.QrCodeScannerLegacyExtras.activity);
                // The scanner receives CREATE_NEW as its folder action; requestCode ties its
                // result to the first branch of onActivityResult.
                intent.putExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.openFromCopyVinExtra, FolderAction.CREATE_NEW);
                startActivityForResult(intent, ApplicationConfiguration.QrCodeScannerLegacyExtras.requestCode);
            }
        });

        vinImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A name like img_123456.jpg, built from the current time in milliseconds, keeps
                // captures from overwriting each other unless two happen within the same
                // millisecond.
                String imagePath  = "img_" + System.currentTimeMillis() + ".jpg";
                photoFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), imagePath);
                Context context = getApplicationContext();
                // The camera app writes to a content URI from the FileProvider under this
                // authority rather than to the raw file path; the authority must match the
                // provider declared for the app.
                photoUri = FileProvider.getUriForFile(context, "pz.autrado1.provider", photoFile);

                OpenCameraMainActivity.isCameraActive = false;
                Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                Intent openCameraIntent = new Intent(captureIntent);
                openCameraIntent.putExtra("output", photoUri);
                // The output extra tells the camera app where to write the full photo; request
                // code 1 is what onActivityResult checks for this path.
                openCameraIntent.putExtra("android.intent.extra.quickCapture", true);
                startActivityForResult(openCameraIntent, 1);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void startCropActivity(String imagePath){
        Intent intent = new Intent(ScannerOptionActivity.this,CropAndRotate.class);
        Log.d("===ScannerOption","file name : " + imagePath);
        intent.putExtra("imageFile",imagePath);
        // The URI string is what the crop view loads; the absolute path is used only to delete the
        // photo after cropping.
        intent.putExtra("filepath",photoFile.getAbsolutePath());
        startActivity(intent);
    }

    private void showAppVersion() {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
            View headerLayout = navigationView.getHeaderView(0);
            TextView versionNameTextView = (TextView) headerLayout.findViewById(R.id.about_version_information);
            versionNameTextView.setText(String.format(Locale.getDefault(), "%s %s", packageInfo.versionName, ApplicationConfiguration.IS_DEBUG_MODE ? "(DBG)" : ""));
            TextView versionGitHashTextView = (TextView) headerLayout.findViewById(R.id.about_git_hash);
            // An empty pattern formats to an empty string, so the git hash view is always blank.
            versionGitHashTextView.setText(String.format(Locale.getDefault(), "", "null"));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {

        // Returning false leaves the tapped drawer item unselected, and no item triggers any
        // action.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the detected code is copied into the result, and the RESULT_OK result goes to
        // whoever started this screen for a result.
        if (requestCode == ApplicationConfiguration.QrCodeScannerLegacyExtras.requestCode && resultCode == Activity.RESULT_OK) {
            String detectedCode = data.getStringExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.detectedCodeExtra);
            FolderAction selectedOption = (FolderAction) data.getSerializableExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.openFromCopyVinExtra);

            Bundle bundle = new Bundle();
            bundle.putString(ApplicationConfiguration.QrCodeScannerLegacyExtras.detectedCodeExtra, data.getStringExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.detectedCodeExtra));

            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else if(resultCode == RESULT_OK && requestCode == 1){
           // photoUri here must be the one saved before the camera took over; after recreation it
           // comes back from the saved state.
           startCropActivity(photoUri.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before setupButtons, so a camera result delivered after recreation still finds
        // the photo's URI and path.
        if (savedInstanceState != null) {
            String savedPath = savedInstanceState.getString("photoFilePath");
            if (savedPath != null) {
                photoFile = new File(savedPath);
            }
            photoUri = savedInstanceState.getParcelable("photoUri");
        }
        // Cleared on each creation and again before each photo capture.
        OpenCameraMainActivity.isCameraActive = false;
        setContentView(R.layout.activity_scanner_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        setupButtons();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFilePath", photoFile.getAbsolutePath());
        }
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // 0 is PackageManager.PERMISSION_GRANTED. The capture started here uses request code
            // 1888 and no output extra, and onActivityResult has no branch for 1888.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
                startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 1888);
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

}
