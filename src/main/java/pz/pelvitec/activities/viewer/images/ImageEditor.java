/*
 * Callback contract that the gamma panel uses to preview, read both bitmaps and end an edit.
 */
package pz.pelvitec.activities.viewer.images;

import android.graphics.Bitmap;

public interface ImageEditor {
    void setPreview(boolean on);

    Bitmap getOriginalBitmap();

    Bitmap getEditedBitmap();

    void cancelEdit();

    void applyEdit();
}
