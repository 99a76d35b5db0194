/*
 * Lets the user crop and rotate a captured photo, then hands the cropped bitmap to the VIN
 * detection screen. onCreate reads the image URI string and the photo's file path from the
 * launching intent and loads the image into the crop view asynchronously. Pressing the next button
 * registers a completion listener and starts an asynchronous crop. The listener stores the result
 * in the static croppedBitmap, which Detector reads on creation, deletes the photo file and
 * replaces this screen with Detector. The toolbar menu rotates the image in 90-degree steps.
 */
package pz.pelvitec.activities.mainpage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import pz.autrado1.R;

public class CropAndRotate extends AppCompatActivity implements View.OnClickListener {

    private Toolbar toolbar;
    CropImageView cropImageView;
    /**
     * Shared with Detector, which copies it in initViews; the crop callback assigns it before
     * starting Detector, so it is set by the time Detector reads it.
     */
    public static Bitmap croppedBitmap;
    private FloatingActionButton nextButton;
    private String imageFile;
    String filePath;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.nextStep) {

            // The listener is registered on every click before the async crop is requested, so the
            // callback that fires is the one just set; a null bitmap means the crop failed and
            // this screen stays open.
            cropImageView.setOnCropImageCompleteListener(new CropImageView.OnCropImageCompleteListener() {
                @Override
                public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
                    if (result.getBitmap() == null) {
                        Log.e("===", "crop failed");
                        return;
                    }
                    croppedBitmap = result.getBitmap();
                    // the captured photo is no longer needed once it has been cropped
                    File file = new File(filePath);
                    if (file.exists()) {
                        Log.d("===", "file Deleted  : " + file);
                        file.delete();
                    } else Log.d("===", "file Deleted : " + file);

                    Intent goNext = new Intent(CropAndRotate.this, Detector.class);
                    startActivity(goNext);
                    // Finishing removes the crop screen, so Back from Detector returns to the
                    // screen that opened the crop screen.
                    finish();
                }
            });
            cropImageView.getCroppedImageAsync();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_and_rotate);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ViewCompat.setElevation(toolbar,10f);

        ActionBar actionBar = getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(getApplicationContext().getResources().getDrawable(R.drawable.abc_ic_ab_back_material));

        imageFile = getIntent().getStringExtra("imageFile");

        // Path of the file behind the image URI; it is used only to delete that file after a
        // successful crop.
        filePath = getIntent().getExtras().getString("filepath");

        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        Uri imageUri = Uri.parse(imageFile);
        cropImageView.setImageUriAsync(imageUri);

        nextButton = (FloatingActionButton) findViewById(R.id.nextStep);

        nextButton.setOnClickListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_rotate, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.rotate_left:
                cropImageView.rotateImage(-90);
                break;
            case R.id.rotate_right:
                cropImageView.rotateImage(90);
                break;
        }
        return false;
    }
}
