/*
 * Converts a list of visual damage assessments to and from a JSON array of flat objects, one
 * object per assessment. Reading also decodes each thumbnail from disk, resolving its stored path
 * against the base path given to the constructor. It places notes, description and selected
 * indexes into the view model's observable holders. Keys must appear in exactly the order toJson
 * writes them, with none extra or missing, because each value is read right after its expected
 * name and the result of selectName is not checked. For that reason the two methods have to change
 * together.
 */
package pz.pelvitec.activities.report;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.File;
import java.io.IOException;

public class ObservableVisualAssessmentListJsonAdapter extends JsonAdapter<ObservableList<VisualAssessmentViewModel>> {
    /**
     * Key names used by both reading and writing; renaming one changes the stored format in both
     * directions.
     */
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

    /**
     * Base directory that stored thumbnail paths are resolved against when reading.
     */
    String _imagesPath = "";

    public ObservableVisualAssessmentListJsonAdapter(String basePath) {
        _imagesPath = basePath;
    }

    @Override
    @FromJson
    public ObservableList<VisualAssessmentViewModel> fromJson(JsonReader reader) throws IOException {
        // An ObservableArrayList notifies its listeners of changes, so views bound to the list can
        // follow later edits.
        ObservableList<VisualAssessmentViewModel> observableVisualAssessmentList = new ObservableArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            VisualAssessmentViewModel newVisualAssessment = new VisualAssessmentViewModel();
            reader.beginObject();
            reader.selectName(JsonReader.Options.of(UID));
            newVisualAssessment.uid = reader.nextString();
            reader.selectName(JsonReader.Options.of(FULL_RESOLUTION_IMAGE_FILE_NAME));
            newVisualAssessment.fullResolutionImageFileName = reader.nextString();
            reader.selectName(JsonReader.Options.of(THUMBNAIL_IMAGE_FILE_PATH));
            newVisualAssessment.thumbnailImageFullPath = reader.nextString();
            // The thumbnail is decoded immediately for every entry; decodeFile returns null when
            // the file is missing or cannot be decoded, which leaves the thumbnail empty.
            Bitmap bmp = BitmapFactory.decodeFile(new File(_imagesPath, newVisualAssessment.thumbnailImageFullPath).getAbsolutePath());
            newVisualAssessment.thumbnail.set(bmp);
            reader.selectName(JsonReader.Options.of(DAMAGE_CATEGORY_SELECTED_INDEX));
            // Selected indexes are read with nextInt, matching the numbers that toJson writes for
            // them.
            int tmp_cat_index = reader.nextInt();
            newVisualAssessment.damageCategorySelectedIndex.set(tmp_cat_index);

            reader.selectName(JsonReader.Options.of(DAMAGE_CATEGORY));
            newVisualAssessment.damageCategory = reader.nextString();

            reader.selectName(JsonReader.Options.of(DAMAGE_CATEGORY_NOTE));
            String damage_cat_note = reader.nextString();
            newVisualAssessment.damageCategoryNote.set(damage_cat_note);

            reader.selectName(JsonReader.Options.of(DAMAGE_LOCATION_SELECTED_INDEX));
            int damage_loc_index = reader.nextInt();
            newVisualAssessment.damageLocationSelectedIndex.set(damage_loc_index);

            reader.selectName(JsonReader.Options.of(DAMAGE_LOCATION));
            newVisualAssessment.damageLocation = reader.nextString();

            reader.selectName(JsonReader.Options.of(DAMAGE_LOCATION_NOTE));
            String damage_loc_note = reader.nextString();
            newVisualAssessment.damageLocationNote.set(damage_loc_note);

            reader.selectName(JsonReader.Options.of(DAMAGE_DESCRIPTION));
            String damage_desc = reader.nextString();
            newVisualAssessment.damageDescription.set(damage_desc);

            // endObject expects the description to be the last key of each object.
            reader.endObject();

            observableVisualAssessmentList.add(newVisualAssessment);
        }
        reader.endArray();
        return observableVisualAssessmentList;
    }

    @Override
    @ToJson
    public void toJson(JsonWriter writer, ObservableList<VisualAssessmentViewModel> observableVisualAssessmentList) throws IOException {
        writer.beginArray();
        // A null list is written as an empty array, so reading it back produces an empty list
        // rather than null.
        if(observableVisualAssessmentList != null) {
            for (VisualAssessmentViewModel item : observableVisualAssessmentList) {
                 writer.beginObject();
                 writer.name(UID);
                 writer.value(item.uid);
                 writer.name(FULL_RESOLUTION_IMAGE_FILE_NAME);
                 // A null file name or thumbnail path is written as an empty string; the other
                 // string fields are written exactly as they are.
                 writer.value((item.fullResolutionImageFileName == null) ? "" : item.fullResolutionImageFileName);
                 writer.name(THUMBNAIL_IMAGE_FILE_PATH);
                 writer.value((item.thumbnailImageFullPath == null) ? "" : item.thumbnailImageFullPath);
                 writer.name(DAMAGE_CATEGORY_SELECTED_INDEX);
                 // Indexes are written as JSON numbers, which is what nextInt expects on reading.
                 writer.value(item.damageCategorySelectedIndex.get());
                 writer.name(DAMAGE_CATEGORY);
                 writer.value(item.damageCategory);
                 writer.name(DAMAGE_CATEGORY_NOTE);
                 writer.value(item.damageCategoryNote.get());
                 writer.name(DAMAGE_LOCATION_SELECTED_INDEX);
                 writer.value(item.damageLocationSelectedIndex.get());
                 writer.name(DAMAGE_LOCATION);
                 writer.value(item.damageLocation);
                 writer.name(DAMAGE_LOCATION_NOTE);
                 writer.value(item.damageLocationNote.get());
                 writer.name(DAMAGE_DESCRIPTION);
                 writer.value(item.damageDescription.get());
                 writer.endObject();
             }
         }
         writer.endArray();
    }
}
