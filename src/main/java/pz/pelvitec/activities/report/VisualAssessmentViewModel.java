/*
 * Holds one photo assessment: bindable spinner indices, notes and a thumbnail for the item view,
 * plus plain fields. These name the photo files in the temporary folder, keep the capture URI as
 * uid and hold the English keys that saveToJsonFile derives from the indices.
 */
package pz.pelvitec.activities.report;

import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Bitmap;
import android.widget.ImageView;

public class VisualAssessmentViewModel {

    public ObservableInt damageLocationSelectedIndex = new ObservableInt();
    public ObservableInt damageCategorySelectedIndex = new ObservableInt();
    public ObservableField<Bitmap> thumbnail = new ObservableField<>();
    public ObservableField<String> damageLocationNote = new ObservableField<>();
    public ObservableField<String> damageCategoryNote = new ObservableField<>();
    public ObservableField<String> damageDescription = new ObservableField<>();


    public String damageCategory;
    public String damageLocation;
    public String fullResolutionImageFileName;
    public String thumbnailImageFullPath;
    public String uid;



    /**
     * Lets layouts set a bitmap through the "thumbnail" attribute; a null bitmap clears the image.
     */
    @BindingAdapter("thumbnail")
    public static void bindImage(ImageView imageView, Bitmap data) {
        imageView.setImageBitmap(data);
    }


}
