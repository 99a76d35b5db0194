/*
 * Pairs a FileManagerActivity with an ImageView, so a thumbnail task can reach both the activity's
 * content resolver and the view it fills.
 */
package pz.pelvitec.activities.filemanager;

import android.widget.ImageView;

public class ImageViewHolder {

    public FileManagerActivity activity = null;
    public ImageView imageView = null;

    //--------------------------------------------------------------------------------

    ImageViewHolder(FileManagerActivity activity, ImageView view) {
        this.activity = activity;
        this.imageView = view;
    }

    //--------------------------------------------------------------------------------
}
