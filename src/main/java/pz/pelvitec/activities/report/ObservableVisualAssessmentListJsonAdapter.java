package pz.pelvitec.activities.report;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.j.a.f;
import com.j.a.h;
import com.j.a.m;
import com.j.a.s;
import com.j.a.x;

import java.io.EOFException;
import java.io.File;

/**
 * Reads and writes the damage list as a sequence of objects with the ten keys below. Thumbnails
 * are reloaded from disk while reading.
 */
public class ObservableVisualAssessmentListJsonAdapter extends h<ObservableList<VisualAssessmentViewModel>> {
    private static String UID = "uid";
    private static String FULL_RESOLUTION_IMAGE_FILE_NAME = "fullResolutionImageFile";
    private static String THUMBNAIL_IMAGE_FILE_PATH = "thumbnailImageFilePath";
    private static String DAMAGE_CATEGORY = "damageCategory";
    private static String DAMAGE_CATEGORY_NOTE = "damageCategoryNote";
    private static String DAMAGE_CATEGORY_SELECTED_INDEX = "damageCategorySelectedIndex";
    private static String DAMAGE_LOCATION = "damageLocation";
    private static String DAMAGE_LOCATION_NOTE = "damageLocationNote";
    private static String DAMAGE_LOCATION_SELECTED_INDEX = "damageLocationSelectedIndex";
    private static String DAMAGE_DESCRIPTION = "damageDescription";

    String _imagesPath = "";

    /**
     * Thumbnail paths are resolved against basePath when reading.
     */
    public ObservableVisualAssessmentListJsonAdapter(String basePath) {
        _imagesPath = basePath;
    }

    @Override
    @f
    public ObservableList<VisualAssessmentViewModel> fromJson(m reader) throws com.j.a.k, EOFException {
        ObservableList<VisualAssessmentViewModel> observableVisualAssessmentList = new ObservableArrayList<>();
        reader.c();
        // Keys are requested in a fixed order that mirrors toJson, so keep both methods in the
        // same key order.
        while (reader.g()) {
            VisualAssessmentViewModel newVisualAssessment = new VisualAssessmentViewModel();
            reader.e();
            reader.a(m.a_2.a(UID));
            newVisualAssessment.uid = reader.j();
            reader.a(m.a_2.a(FULL_RESOLUTION_IMAGE_FILE_NAME));
            newVisualAssessment.fullResolutionImageFileName = reader.j();
            reader.a(m.a_2.a(THUMBNAIL_IMAGE_FILE_PATH));
            newVisualAssessment.thumbnailImageFullPath = reader.j();
            // The stored path is joined under _imagesPath. BitmapFactory returns null for a
            // missing or undecodable file, and that null is passed on.
            Bitmap bmp = BitmapFactory.decodeFile(new File(_imagesPath, newVisualAssessment.thumbnailImageFullPath).getAbsolutePath());
            newVisualAssessment.thumbnail.a(bmp);
            reader.a(m.a_2.a(DAMAGE_CATEGORY_SELECTED_INDEX));
            int tmp_cat_index = reader.o();
            newVisualAssessment.damageCategorySelectedIndex.a(tmp_cat_index);

            reader.a(m.a_2.a(DAMAGE_CATEGORY));
            newVisualAssessment.damageCategory = reader.j();

            reader.a(m.a_2.a(DAMAGE_CATEGORY_NOTE));
            String damage_cat_note = reader.j();
            newVisualAssessment.damageCategoryNote.a(damage_cat_note);

            reader.a(m.a_2.a(DAMAGE_LOCATION_SELECTED_INDEX));
            int damage_loc_index = reader.o();
            newVisualAssessment.damageLocationSelectedIndex.a(damage_loc_index);

            reader.a(m.a_2.a(DAMAGE_LOCATION));
            newVisualAssessment.damageLocation = reader.j();

            reader.a(m.a_2.a(DAMAGE_LOCATION_NOTE));
            String damage_loc_note = reader.j();
            newVisualAssessment.damageLocationNote.a(damage_loc_note);

            reader.a(m.a_2.a(DAMAGE_DESCRIPTION));
            String damage_desc = reader.j();
            newVisualAssessment.damageDescription.a(damage_desc);

            reader.f();

            observableVisualAssessmentList.add(newVisualAssessment);
        }
        reader.d();
        return observableVisualAssessmentList;
    }

    @Override
    @x
    public void toJson(s writer, ObservableList<VisualAssessmentViewModel> observableVisualAssessmentList) {
        writer.a();
        // A null list writes no items, only the surrounding calls.
        if(observableVisualAssessmentList != null) {
            for (VisualAssessmentViewModel item : observableVisualAssessmentList) {
                 writer.c();
                 writer.b(UID);
                 writer.c(item.uid);
                 writer.b(FULL_RESOLUTION_IMAGE_FILE_NAME);
                 // Null file names and paths are written as empty strings. uid, category and
                 // location are written as they are.
                 writer.c((item.fullResolutionImageFileName == null) ? "" : item.fullResolutionImageFileName);
                 writer.b(THUMBNAIL_IMAGE_FILE_PATH);
                 writer.c((item.thumbnailImageFullPath == null) ? "" : item.thumbnailImageFullPath);
                 writer.b(DAMAGE_CATEGORY_SELECTED_INDEX);
                 writer.a(item.damageCategorySelectedIndex.a());
                 writer.b(DAMAGE_CATEGORY);
                 writer.c(item.damageCategory);
                 writer.b(DAMAGE_CATEGORY_NOTE);
                 writer.c(item.damageCategoryNote.a());
                 writer.b(DAMAGE_LOCATION_SELECTED_INDEX);
                 writer.a(item.damageLocationSelectedIndex.a());
                 writer.b(DAMAGE_LOCATION);
                 writer.c(item.damageLocation);
                 writer.b(DAMAGE_LOCATION_NOTE);
                 writer.c(item.damageLocationNote.a());
                 writer.b(DAMAGE_DESCRIPTION);
                 writer.c(item.damageDescription.a());
                 writer.d();
             }
         }
         writer.b();
    }
}
