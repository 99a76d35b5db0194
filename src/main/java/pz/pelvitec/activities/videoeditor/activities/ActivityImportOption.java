/*
 * Lets the user pick where to import videos and images for the current VIN session, either from
 * the camera folder at ApplicationConfiguration.DCIM_CAMERA_PATH or from the VIN's own folder
 * under public DCIM/records. onCreate reads the VIN folder name from shared preferences and
 * derives the destination folder before wiring both buttons. Each button opens FileManagerActivity
 * with a start path, the destination, the VIN and the "VIDEOS_IMAGES" type filter. When the file
 * manager returns under the shared request code, this screen closes.
 */
package pz.pelvitec.activities.videoeditor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import pz.autrado1.R;
import pz.pelvitec.activities.filemanager.FileManagerActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;

public class ActivityImportOption extends AppCompatActivity implements View.OnClickListener {

    ImageView galleryButton;
    ImageView sessionFolderButton;

    /**
     * Both are set once in onCreate, so onClick depends on it having run; for VIN "X1" the
     * destination is <DCIM>/records/X1/videoclips.
     */
    String vinFolder, destinationFolder;
    ApplicationConfiguration configuration;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code, including a cancelled pick, closes this screen, while other request
        // codes are ignored.
        if (requestCode == ApplicationConfiguration.FileManagerPaths.requestCode) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {

        if (view == galleryButton) {

            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM+"/records/"+vinFolder+"/" +
                    "videoclips");
            Intent intent = new Intent(this, FileManagerActivity.class);
            // The gallery option starts browsing at the configured camera path rather than inside
            // the VIN folder.
            intent.putExtra(Intent.EXTRA_TEXT, ApplicationConfiguration.DCIM_CAMERA_PATH);
            intent.putExtra("IMPORT_DCIM_DESTINATION_FOLDER", destinationFolder);
            intent.putExtra("IMPORT_DCIM_TO_VIN", vinFolder);
            intent.putExtra("EXTRA_IMPORT_TYPES", "VIDEOS_IMAGES");
            // The same request code is checked in onActivityResult, which is what closes this
            // screen afterwards.
            startActivityForResult(intent, ApplicationConfiguration.FileManagerPaths.requestCode);
        }

        if (view == sessionFolderButton) {
            // The VIN folder resolved against public storage, e.g. <DCIM>/records/X1.
            String pathName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM+"/records/"+vinFolder).getAbsolutePath();
            Intent intent = new Intent(this, FileManagerActivity.class);
            intent.putExtra(Intent.EXTRA_TEXT, pathName);
            // Both options pass the same destination and VIN, so only the start path differs
            // between them.
            intent.putExtra("IMPORT_DCIM_DESTINATION_FOLDER", destinationFolder);
            intent.putExtra("IMPORT_DCIM_TO_VIN", vinFolder);
            intent.putExtra("EXTRA_IMPORT_TYPES", "VIDEOS_IMAGES");
            startActivityForResult(intent, ApplicationConfiguration.FileManagerPaths.requestCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_import_options);

        configuration = new ApplicationConfiguration(this);
        // The preference is read only here, so a VIN change made later is picked up only when the
        // activity is created again.
        vinFolder = configuration.getSharePreference(R.string.pref_vin_folder);
        destinationFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM+"/records/"+vinFolder+"/" +
                "videoclips").getAbsolutePath();

        galleryButton = (ImageView) findViewById(R.id.btn_gallery);
        sessionFolderButton = (ImageView) findViewById(R.id.btn_session_folder);

        galleryButton.setOnClickListener(this);
        sessionFolderButton.setOnClickListener(this);
    }
}
