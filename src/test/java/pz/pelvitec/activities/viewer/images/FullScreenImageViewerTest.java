/*
 * Builds a grey 40x30 JPEG in a records folder under the public DCIM directory and opens it in
 * FullScreenImageViewer through the same path extra a jpg gets from the file manager. It then
 * switches to the editor through its menu item, presses Apply and decodes the file from disk to
 * check what was written. One case raises gamma to the slider's maximum and expects a brighter
 * pixel and an unchanged EXIF UserComment. The other applies with the slider untouched and expects
 * the original grey.
 */
package pz.pelvitec.activities.viewer.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import pz.autrado1.R;

/** The image viewer's gamma edit, opened as the file manager opens a jpg. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenImageViewerTest {

    @Test
    public void gammaEditIsSavedIntoTheImage() throws Exception {
        // Marking the file with a UserComment before editing lets the last assertion show that
        // saving the edit keeps the image's metadata.
        File image = grayImage("import001.jpg");
        ExifInterface exif = new ExifInterface(image.getAbsolutePath());
        exif.setAttribute("UserComment", "kept");
        exif.saveAttributes();

        FullScreenImageViewer viewer = openInEditor(image);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.image_editor_fragment_layout).getVisibility());
        SeekBar seekBar = viewer.findViewById(R.id.seekbar_gamma);
        seekBar.setProgress(seekBar.getMax());
        // setProgress from code raises no touch events, so the end of a drag is delivered by hand
        // to the listener the viewer registered.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        viewer.findViewById(R.id.btn_apply).performClick();

        // Apply must close the editor layout as well as write the file.
        assertEquals(View.GONE, viewer.findViewById(R.id.image_editor_fragment_layout).getVisibility());
        Bitmap saved = BitmapFactory.decodeFile(image.getAbsolutePath());
        // gamma 1.6: 255 * (64 / 255) ^ (1 / 1.6) = 108
        int red = Color.red(saved.getPixel(20, 15));
        // The margin of 3 absorbs the rounding of the lossy JPEG re-encoding, so an exact 108 is
        // not required after decoding.
        assertTrue("red " + red, Math.abs(red - 108) <= 3);
        assertEquals("kept", new ExifInterface(image.getAbsolutePath()).getAttribute("UserComment"));
    }

    /** Pressing Apply in the editor without moving the gamma slider must not blank the photo on disk. */
    @Test
    public void applyWithoutSliderKeepsThePhoto() throws Exception {
        File image = grayImage("import002.jpg");
        openInEditor(image).findViewById(R.id.btn_apply).performClick();

        Bitmap saved = BitmapFactory.decodeFile(image.getAbsolutePath());
        int red = Color.red(saved.getPixel(20, 15));
        // 64 is the grey grayImage wrote, so this passes only if Apply with the slider at its
        // starting position leaves the pixel values as they were.
        assertTrue("red " + red, Math.abs(red - 64) <= 3);
    }

    /** A 40x30 jpg of grey 64 in a record folder. */
    private static File grayImage(String name) throws Exception {
        File image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "records/V1/" + name);
        image.getParentFile().mkdirs();
        Bitmap gray = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        gray.eraseColor(Color.rgb(64, 64, 64));
        try (FileOutputStream out = new FileOutputStream(image)) {
            gray.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return image;
    }

    /** Opens the image as FileManagerActivity.openFile does for a jpg, then its editor. */
    private static FullScreenImageViewer openInEditor(File image) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenImageViewer.class);
        intent.putExtra("VIEWER_FILE_FULL_PATH", image.getAbsolutePath());
        FullScreenImageViewer viewer = Robolectric.buildActivity(FullScreenImageViewer.class, intent).setup().visible().get();
        // Everything queued on the main looper during creation runs before the edit menu item is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(viewer).clickMenuItem(R.id.action_edit_image);
        return viewer;
    }
}
