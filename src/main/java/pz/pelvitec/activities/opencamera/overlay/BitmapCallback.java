/*
 * Receives each overlay bitmap to display, or null for none.
 */
package pz.pelvitec.activities.opencamera.overlay;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
