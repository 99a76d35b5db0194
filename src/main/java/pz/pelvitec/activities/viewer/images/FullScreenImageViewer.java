/*
 * Shows every JPG in the folder of the file named in the launching intent as swipeable full-screen
 * pages, and hosts the editor panel for the current page. The edit menu item toggles edit mode.
 * startEdit locks the pager, shows the panel and decodes the current image into a source bitmap
 * plus a mutable copy for filter output. cancelEdit puts the source back on screen, while
 * applyEdit shows the edited bitmap and overwrites the file as JPEG. Both hide the panel and
 * unlock the pager, and the editing flag decides which one the menu item runs next.
 */
package pz.pelvitec.activities.viewer.images;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import java.io.File;
import java.util.Map;

import pz.autrado1.R;

import pz.utilities.image.BitmapUtils;

public class FullScreenImageViewer extends AppCompatActivity implements ImageEditor {
    private static final String logTag = FullScreenImageViewer.class.getName();

    /**
     * Both bitmaps stay null until startEdit runs, and the getters below throw until then.
     */
    private Bitmap sourceBitmap;
    private Bitmap editedBitmap;
    private boolean editing = false;
    private View editorLayout;

    private ImagePagerAdapter adapter;
    private LockableViewPager pager;


    /**
     * Decodes the current page afresh and allocates a mutable copy of equal size and config for
     * the filter output.
     */
    public void startEdit() {
        Log.d(logTag, "User is starting to edit image!");

        editorLayout.setVisibility(View.VISIBLE);
        // Locking keeps the pager on the page being edited, so getCurrentFile in applyEdit still
        // names the file that was decoded.
        pager.lock();
        editing = true;
        Log.d(logTag, "Reallocating source and destination image buffers for view-pager index!");
        sourceBitmap = adapter.getCurrentBitmap();
        editedBitmap = sourceBitmap.copy(sourceBitmap.getConfig(), true);
    }

    @Override
    public void setPreview(boolean on) {
        // Only the bitmap shown on the current page changes; neither buffer is modified.
        if (on) {
            adapter.setImage(editedBitmap);
        } else {
            adapter.setImage(sourceBitmap);
        }
    }

    @Override
    public Bitmap getOriginalBitmap() {
        if (sourceBitmap == null) {
            throw new RuntimeException("startEdit (...) has not been called!");
        } else {
            return sourceBitmap;
        }
    }

    @Override
    public Bitmap getEditedBitmap() {
        if (editedBitmap == null) {
            throw new RuntimeException("startEdit (...) has not been called!");
        } else {
            return editedBitmap;
        }
    }

    @Override
    public void cancelEdit() {
        Log.d(logTag, "User cancels image editing!");

        // Only the display is reset; both buffers stay in place until the next startEdit replaces
        // them.
        adapter.setImage(sourceBitmap);
        editorLayout.setVisibility(View.GONE);
        pager.unlock();
        editing = false;
    }

    @Override
    public void applyEdit() {
        Log.d(logTag, "User applies image changes!");

        adapter.setImage(editedBitmap);

        File editedFile = adapter.getCurrentFile();

        Log.d(logTag, "Extract original EXIF-data");
        Map<String, String> exifTags = BitmapUtils.readExifTags(editedFile);
        // Only an Orientation tag that is already present is rewritten, to normal; all other tags
        // are written back as they were read.
        if (exifTags.containsKey("Orientation")) {
            exifTags.put("Orientation", Integer.toString(ExifInterface.ORIENTATION_NORMAL));
        }

        Log.d(logTag, "Save modified image");
        // Overwrites the page's own file in place; the pager's Glide signature changes with the
        // new size and modification time, so the page is loaded afresh later.
        BitmapUtils.saveJpegWithExif(editedBitmap, editedFile, 90, exifTags);

        editorLayout.setVisibility(View.GONE);
        pager.unlock();
        editing = false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // Don't fall asleep!
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Overrides this window's brightness to full while the activity is in front.
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(lp);
        setContentView(R.layout.activity_fullscreen_image_viewer);

        // get the image path from the intent...
        Intent intent = getIntent();
        // The full path of the image to open first; its folder decides which files the pager
        // lists.
        String imageFilePath = intent.getStringExtra("VIEWER_FILE_FULL_PATH");

        pager = (LockableViewPager) findViewById(R.id.view_pager); // view pager to swap through images
        adapter = new ImagePagerAdapter(this, pager, imageFilePath); // pass context and data object
        // indexOf returns -1 when the path does not match a listed JPG entry exactly.
        int index = adapter.indexOfFile(imageFilePath);
        pager.setAdapter(adapter); // set the adapter
        pager.setCurrentItem(index); // Set current item

        editorLayout = findViewById(R.id.image_editor_fragment_layout);
        // The editor panel stays hidden until startEdit shows it.
        editorLayout.setVisibility(View.GONE);

        Toolbar tb = (Toolbar) findViewById(R.id.fullscreen_image_viewer_toolbar);
        tb.setTitle("");
        setSupportActionBar(tb);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.fullscreen_image_viewer_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit_image:
                // The same menu item starts editing or cancels it, depending on the editing flag.
                if (!editing) {
                    startEdit();
                } else {
                    cancelEdit();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
