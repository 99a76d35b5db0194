/*
 * Pairs a Bitmap with a name; both stay null until set.
 */
package pz.utilities.model;

import android.graphics.Bitmap;

public class Thumbnail {
    Bitmap bitmap = null;
    String name = null;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return this.name ;
    }
}
