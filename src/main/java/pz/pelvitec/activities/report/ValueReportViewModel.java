/*
 * Holds every input of a vehicle valuation report as observable fields for data binding, and
 * persists the whole model as JSON through Moshi, using custom adapters for the observable types.
 * The owning activity builds it with create or createFromJsonFile. saveToJsonFile writes it after
 * each photo change and on finalize, and each save first turns selection indexes into stored keys
 * and brand texts. Photos come from the system camera: addNewPhoto or replacePhoto stores a
 * pending URI, and the owner's result handler must then call finishPhotoAcquisition, which
 * renames, rescales and thumbnails the image. finalizeReport validates the form, moves the
 * temporary folder's files into the final folder and opens the report view.
 */
package pz.pelvitec.activities.report;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.tapadoo.alerter.Alerter;

import org.apache.commons.io.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.StringUtils;
import pz.utilities.image.BitmapUtils;
import pz.pelvitec.activities.TestActivity;
import pz.pelvitec.activities.opencamera.OpenCameraMainActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Bound model of a valuation (state) report, with one VisualAssessmentViewModel per photo. It is
 * stored as JSON next to its photos in the temporary folder; the JSON is what VehicleReport reads.
 * Selections are stored as indexes into the arrays of the layout's spinners. The transient fields
 * are always reassigned by create and createFromJsonFile after loading. Once finalizeReport
 * succeeds, saving stops.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ValueReportViewModel extends BaseObservable {

    /**
     * The owning activity must pass results with this request code on to finishPhotoAcquisition.
     */
    public static final int CameraCaptureRequestCode = 1000;
    private static final String TAG = ValueReportViewModel.class.getName();

    public ObservableField<String> vin = new ObservableField<>();
    public ObservableField<String> site_id = new ObservableField<>();
    public ObservableField<String> partnerId = new ObservableField<>();
    public ObservableField<String> clientId = new ObservableField<>();
    /**
     * Moshi writes and reads this field under the name subclient_id instead of the field name, as
     * it does with inventory_id below.
     */
    @Json(name = "subclient_id")
    public ObservableField<String> subClientId = new ObservableField<>();
    @Json(name = "inventory_id")
    public ObservableField<String> inventoryId = new ObservableField<>();
    public ObservableField<String> manufacturer = new ObservableField<>();
    public ObservableField<String> model = new ObservableField<>();
    public ObservableField<String> engine = new ObservableField<>();
    public ObservableField<String> mileage = new ObservableField<>();
    public ObservableField<String> userID = new ObservableField<>();
    public ObservableField<String> userFirstName = new ObservableField<>();
    public ObservableField<String> userLastName = new ObservableField<>();
    public ObservableField<String> editorName = new ObservableField<>();
    public ObservableField<String> editorNotes = new ObservableField<>();
    public ObservableField<String> emailReceiver = new ObservableField<>();
    public ObservableField<String> reportType = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    /**
     * Taken from the device locale when the object is built, and serialized with the report as a
     * plain String.
     */
    public String language = Locale.getDefault().toString();

    public ObservableBoolean isFullReport = new ObservableBoolean(true);
    public ObservableBoolean isFirstRegistration = new ObservableBoolean();
    /**
     * Moshi skips transient fields, so this flag is neither saved nor restored.
     */
    public transient ObservableBoolean allowJsonToSave = new ObservableBoolean();

    /**
     * Each index selects an entry of the matching spinner array. For the fields that validation
     * checks, 0 means nothing was chosen.
     */
    public ObservableInt vehicleTypeSelectedIndex = new ObservableInt();
    public ObservableInt numberOfPreviousOwnersSelectedIndex = new ObservableInt();
    public ObservableInt generalInspectionAtSaleSelectedIndex = new ObservableInt();
    public ObservableInt previousUsageSelectedIndex = new ObservableInt();
    public ObservableInt countryVersionSelectedIndex = new ObservableInt();
    public ObservableInt smokersCarSelectedIndex = new ObservableInt();
    public ObservableInt emissionStickerSelectedIndex = new ObservableInt();
    public ObservableInt accidentCarSelectedIndex = new ObservableInt();
    public ObservableInt driveReadySelectedIndex = new ObservableInt();
    public ObservableInt serviceEvidenceAvailableSelectedIndex = new ObservableInt();
    public ObservableInt fullServiceHistoryAvailableSelectedIndex = new ObservableInt();
    public ObservableInt overallStateSelectedIndex = new ObservableInt();
    public ObservableInt trailerHitchSelectedIndex = new ObservableInt();

    /**
     * Dates are kept as text in the date_pattern format of the device locale, as selectDate writes
     * them, not as timestamps.
     */
    public ObservableField<String> localizedRegistrationDate = new ObservableField<>();
    public ObservableField<String> localizedNextGeneralInspectionDate = new ObservableField<>();
    public ObservableField<String> localizedManufacturerWarrantyDate = new ObservableField<>();
    public ObservableField<String> localizedFollowOnWarrantyDate = new ObservableField<>();
    public ObservableField<String> localizedLastServiceDate = new ObservableField<>();
    public ObservableField<String> lastServiceAtMileage = new ObservableField<>();
    public ObservableField<String> nextServiceAtMileage = new ObservableField<>();

    public ObservableInt mountedTyresTypeSelectedIndex = new ObservableInt();
    public ObservableInt mountedWheelsMaterialSelectedIndex = new ObservableInt();
    public ObservableInt mountedTyresBrandSelectedIndex = new ObservableInt();
    /**
     * saveToJsonFile overwrites this value from the brand index before each write.
     */
    public ObservableField<String> mountedTyresBrand = new ObservableField<>();
    public ObservableField<String> mountedTyresSize_FA = new ObservableField<>();
    public ObservableField<String> mountedTyresSize_RA = new ObservableField<>();
    public ObservableField<String> mountedTyresDOT = new ObservableField<>();
    public ObservableField<String> mountedTyresFrontRightTreadDepthInMillimeters = new ObservableField<>();
    public ObservableField<String> mountedTyresFrontLeftTreadDepthInMillimeters = new ObservableField<>();
    public ObservableField<String> mountedTyresRearRightTreadDepthInMillimeters = new ObservableField<>();
    public ObservableField<String> mountedTyresRearLeftTreadDepthInMillimeters = new ObservableField<>();

    public ObservableBoolean unmountedTyresAvailable = new ObservableBoolean();
    public ObservableInt unmountedTyresTypeSelectedIndex = new ObservableInt();
    public ObservableInt unmountedWheelsMaterialSelectedIndex = new ObservableInt();
    public ObservableInt unmountedTyresBrandSelectedIndex = new ObservableInt();
    public ObservableField<String> unmountedTyresBrand = new ObservableField<>();
    public ObservableField<String> unmountedTyresSize_FA = new ObservableField<>();
    public ObservableField<String> unmountedTyresSize_RA = new ObservableField<>();
    public ObservableField<String> unmountedTyresDOT = new ObservableField<>();
    public ObservableField<String> unmountedTyresFrontRightTreadDepthInMillimeters = new ObservableField<>();
    public ObservableField<String> unmountedTyresFrontLeftTreadDepthInMillimeters = new ObservableField<>();
    public ObservableField<String> unmountedTyresRearRightTreadDepthInMillimeters = new ObservableField<>();
    public ObservableField<String> unmountedTyresRearLeftTreadDepthInMillimeters = new ObservableField<>();

    /**
     * Serialized through ObservableVisualAssessmentListJsonAdapter, which is given the JSON file's
     * folder.
     */
    public final ObservableList<VisualAssessmentViewModel> visualAssessments = new ObservableArrayList<>();
    /**
     * Each row uses assessment_item_view, with its assessment bound and this model bound as an
     * extra variable. The field is transient, so it is not serialized.
     */
    public final transient ItemBinding<VisualAssessmentViewModel> visualAssessmentItemBinding = ItemBinding.
            <VisualAssessmentViewModel>of(1, R.layout.assessment_item_view)
            .bindExtra(2, this);

    /**
     * These fields are not in the JSON; create and createFromJsonFile set them. saveToJsonFile and
     * finalizeReport dereference them, so a model built any other way fails on its first save.
     */
    private transient File _finalStorageBasePath;
    private transient File _jsonFile;
    private transient Activity _owner;
    /**
     * Content URI string of the photo being captured. addNewPhoto and replacePhoto set it, and
     * finishPhotoAcquisition reads it.
     */
    private String _pendingPhotoUid;
    private transient File _temporaryStoragePath;
    /**
     * Not transient, so it is written into every saved JSON.
     */
    private String version = "1.0";
    /**
     * Becomes true in finalizeReport after the files are moved. It is transient, so a model
     * reloaded from JSON starts with it false.
     */
    private transient boolean _isTemporaryDataDiscarded = false;


    /**
     * Saves at once, so the JSON file and both folders exist before the user enters anything. The
     * temporary folder is the JSON file's parent.
     */
    public static ValueReportViewModel create(Activity theOwner, File theJsonFile, File theFinalStorageBasePath) {
        ValueReportViewModel result = new ValueReportViewModel();
        result._owner = theOwner;
        result._jsonFile = theJsonFile;
        // The JSON file's parent is the temporary folder, where the photos are also written; for
        // example, /x/tmp/report.json gives /x/tmp.
        result._temporaryStoragePath = new File(new File(theJsonFile.getAbsolutePath()).getParent());
        result._finalStorageBasePath = theFinalStorageBasePath;
        // On a new model every selection index is 0 and most text fields are null, so the first
        // file already holds a complete but empty report.
        result.saveToJsonFile();
        return result;
    }

    /**
     * If reading or parsing fails, an alert is shown and a default report is created, which
     * overwrites the unreadable file.
     */
    public static ValueReportViewModel createFromJsonFile(Activity theOwner, File theJsonFile, File theFinalStorageBasePath) {

        StringBuilder data = new StringBuilder();
        ValueReportViewModel result;

        try {

            // Read text from json file

            BufferedReader reader = new BufferedReader(
                    new FileReader(theJsonFile));
            String line;
            // Lines are joined again with '\n', which the JSON parser treats as whitespace between
            // tokens.
            while ((line = reader.readLine()) != null) {
                data.append(line);
                data.append('\n');
            }
            reader.close();

            // Convert string to model

            result = getJsonAdapter(theJsonFile).fromJson(data.toString());
            // Moshi skips transient fields, so the owner and the paths are set here after parsing.
            result._owner = theOwner;
            result._jsonFile = theJsonFile;
            result._temporaryStoragePath = new File(new File(theJsonFile.getAbsolutePath()).getParent());
            result._finalStorageBasePath = theFinalStorageBasePath;

        } catch (IOException | JsonDataException e) {

            // Malformed or empty JSON surfaces from Moshi as an IOException and is handled here
            // too. The alert shows the parser's message, and the file is then overwritten by the
            // default report.
            Alerter.create(theOwner)
                    .setTitle("Restoring data from JSON failed")
                    .setText(e.getMessage())
                    .show();

            // Create default report-object
            result = create(theOwner, theJsonFile, theFinalStorageBasePath);

        }

        return result;
    }

    /**
     * The list adapter resolves the thumbnails against the JSON file's folder.
     */
    private static JsonAdapter<ValueReportViewModel> getJsonAdapter(File theJsonFile) {
        // Built anew on every call, and saveToJsonFile makes such a call on each save.
        return new Moshi.Builder()
                .add(new ObservableBooleanJsonAdapter())
                .add(new ObservableIntJsonAdapter())
                .add(new ObservableStringJsonAdapter())
                .add(new ObservableVisualAssessmentListJsonAdapter(new File(new File(theJsonFile.getAbsolutePath()).getParent()).getAbsolutePath()))
                .build()
                .adapter(ValueReportViewModel.class);
    }

    private static boolean isEmpty(ObservableField<String> field) {
        // Null, empty and whitespace-only text all count as empty, so "  " is empty but " 5 " is
        // not.
        return StringUtils.isNullOrEmpty(field.get()) || field.get().trim().isEmpty();
    }

    /**
     * Index 0 in a selection means nothing was chosen. The short report (isFullReport false) asks
     * only for the mileage, the registration, the mounted tyres and the editor. An empty array
     * means the form is valid.
     */
    private String[] getInputValidationErrors() {

        List<String> result = new ArrayList<>();

        if (isEmpty(mileage))
            result.add(_owner.getString(R.string.message_mileage_is_empty));

        // A first registration needs no registration date; in every other case the date must be
        // set.
        if (!isFirstRegistration.get() && isEmpty(localizedRegistrationDate))
            result.add(_owner.getString(R.string.message_registration_date_not_set));

        // Only these two checks depend on isFullReport. The tyre, assessment, editor and email
        // checks below run for both kinds of report.
        if (isFullReport.get()) {

            if (overallStateSelectedIndex.get() == 0)
                result.add(_owner.getString(R.string.message_overall_state_missing));

            if (trailerHitchSelectedIndex.get() == 0)
                result.add(_owner.getString(R.string.message_trailer_hitch_missing));

        }

        if (mountedTyresTypeSelectedIndex.get() == 0)
            result.add(_owner.getString(R.string.message_mounted_tyre_type_not_set));

        if (mountedTyresBrandSelectedIndex.get() == 0)
            result.add(_owner.getString(R.string.message_mounted_tyre_brand_not_set));

        if (isEmpty(mountedTyresSize_FA) || isEmpty(mountedTyresSize_RA))
            result.add(_owner.getString(R.string.message_mounted_tyre_size_not_set));

        if (isEmpty(mountedTyresFrontRightTreadDepthInMillimeters) || isEmpty(mountedTyresFrontLeftTreadDepthInMillimeters)
                || isEmpty(mountedTyresRearRightTreadDepthInMillimeters) || isEmpty(mountedTyresRearLeftTreadDepthInMillimeters))
            result.add(_owner.getString(R.string.message_mounted_tyre_profile_not_set));

        // The unmounted tyre checks apply only when unmountedTyresAvailable is true; otherwise
        // their values are ignored even if filled in.
        if (unmountedTyresAvailable.get()) {

            if (unmountedTyresTypeSelectedIndex.get() == 0)
                result.add(_owner.getString(R.string.message_unmounted_tyre_type_not_set));

            if (unmountedTyresBrandSelectedIndex.get() == 0)
                result.add(_owner.getString(R.string.message_unmounted_tyre_brand_not_set));

            if (isEmpty(unmountedTyresSize_FA) || isEmpty(unmountedTyresSize_RA))
                result.add(_owner.getString(R.string.message_unmounted_tyre_size_not_set));

            if (isEmpty(unmountedTyresFrontRightTreadDepthInMillimeters) || isEmpty(unmountedTyresFrontLeftTreadDepthInMillimeters)
                    || isEmpty(unmountedTyresRearRightTreadDepthInMillimeters) || isEmpty(unmountedTyresRearLeftTreadDepthInMillimeters))
                result.add(_owner.getString(R.string.message_unmounted_tyre_profile_not_set));

        }

        for (int i = 0; i < visualAssessments.size(); i++) {

            VisualAssessmentViewModel assessment = visualAssessments.get(i);

            // Messages number the assessments from 1, so the third photo is reported as 3.
            if (assessment.damageCategorySelectedIndex.get() == 0)
                result.add(_owner.getString(R.string.message_assessment_missing_defect_category, (i + 1)));

            if (assessment.damageLocationSelectedIndex.get() == 0)
                result.add(_owner.getString(R.string.message_assessment_missing_defect_location, (i + 1)));

        }

        if (isEmpty(editorName))
            result.add(_owner.getString(R.string.message_editor_name_missing));

        // An empty receiver is allowed; only a non-empty address must pass isValidEmail.
        if (!StringUtils.isNullOrEmpty(emailReceiver.get()) && !StringUtils.isValidEmail(emailReceiver.get())) {
            result.add(_owner.getString(R.string.message_email_receiver_illegal_format));
        }

        for (int i = 0; i < result.size(); i++) {
            // Each message gets an arrow prefix for the alert list; for example, a missing editor
            // becomes "-> " followed by its text.
            result.set(i, String.format("-> %s", result.get(i)));
        }

        return result.toArray(new String[result.size()]);
    }

    /**
     * Looks the text up in English resources whatever the device language, so the stored key does
     * not depend on it. "Rear door/left" becomes "REAR_DOORLEFT".
     */
    private String getTranslationKeyForResource(int resourceId, int index) {

        // The change is made on a copy, so the owner's own configuration keeps its language.
        Configuration configuration = new Configuration(_owner.getResources().getConfiguration());
        configuration.setLocale(new Locale("en"));

        // Only this temporary context resolves strings in English. An index outside the array
        // throws.
        Context context = _owner.createConfigurationContext(configuration);
        Resources cResources = context.getResources();

        String result = cResources.getStringArray(resourceId)[index];

        result = result.toUpperCase(Locale.ENGLISH);
        result = result.replace(" ", "_");
        result = result.replace("/", "");

        return result;
    }

    /**
     * The camera writes the image to the given URI. The result arrives in the owner's
     * onActivityResult with CameraCaptureRequestCode.
     */
    private void launchDefaultCameraApplication(String theDestinationUri) {

        OpenCameraMainActivity.isCameraActive = false;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT, the camera app writes the full-size photo to this URI instead of
        // returning a small bitmap in the result.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(theDestinationUri));

        // Do not open keyboard

        _owner.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The result comes back later, and _pendingPhotoUid must still hold this URI when
        // finishPhotoAcquisition runs.
        _owner.startActivityForResult(intent, CameraCaptureRequestCode);
    }

    /**
     * The new URI becomes the uid of the assessment that finishPhotoAcquisition adds.
     */
    public void addNewPhoto() {

        Log.d(TAG, "startPhotoAcquisition: User wants to add new photo!");

        // Each call takes its URI from insertCapturedImageUri, so a retry after a portrait photo
        // uses a new one.
        _pendingPhotoUid = ApplicationConfiguration.OpenCameraCapture.insertCapturedImageUri(_owner);

        launchDefaultCameraApplication(_pendingPhotoUid);
    }

    public void replacePhoto(VisualAssessmentViewModel viewModel) {

        Log.d(TAG, "startPhotoAcquisition: User wants to modify an existing photo!");

        _pendingPhotoUid = ApplicationConfiguration.OpenCameraCapture.insertCapturedImageUri(_owner);

        // With the new uid, finishPhotoAcquisition finds this assessment and replaces its files
        // instead of adding a new one.
        viewModel.uid = _pendingPhotoUid;

        launchDefaultCameraApplication(_pendingPhotoUid);
    }

    /**
     * Files are deleted and the item removed only after the user confirms, and the model is saved
     * afterwards.
     */
    public void removePhotoAssessment(final VisualAssessmentViewModel item) {

        new MaterialDialog.Builder(_owner)
                .title(R.string.delete_assessment_dialog_title)
                .cancelable(false)
                .content(R.string.do_you_really_want_to_delete_assessment)
                .icon(_owner.getDrawable(R.drawable.ic_error_red_dp24))
                .positiveText(R.string.button_yes)
                .negativeText(R.string.button_no_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        // Both names are resolved against the temporary folder. A failed delete is
                        // ignored, and the item is still removed.
                        new File(_temporaryStoragePath, item.fullResolutionImageFileName).delete();
                        new File(_temporaryStoragePath, item.thumbnailImageFullPath).delete();

                        // Removing the item from the observable list updates the bound list before
                        // the save.
                        visualAssessments.remove(item);
                        saveToJsonFile();
                    }
                })
                .show();
    }

    /**
     * Must follow addNewPhoto or replacePhoto, otherwise the null pending URI throws. The URI is
     * resolved to a file path through the media store DATA column. Photos are named
     * ASSESSMENT_<id>_<n>.jpg and THUMBNAIL_ASSESSMENT_<id>_<n>.jpg, where id is the inventory id,
     * or the VIN when there is none.
     */
    public void finishPhotoAcquisition() {

        Log.d(TAG, "finishPhotoAcquisition: Photo acquisition has been completed!");

        if (_pendingPhotoUid == null)
            throw new RuntimeException("Pending UID can *NOT* be null! Did you call startPhotoAcquisition (...)");

        String[] projection = {MediaStore.Images.Media.DATA};
        // The media store row for the pending URI gives the path of the file the camera wrote.
        // managedQuery leaves the cursor's lifecycle to the activity, so the cursor is not closed
        // here.
        Cursor cursor = _owner.managedQuery(Uri.parse(_pendingPhotoUid), projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        // The row must exist; with an empty cursor, getString throws.
        cursor.moveToFirst();
        File imageFile = new File(cursor.getString(column_index));

        VisualAssessmentViewModel pendingPhoto = null;
        // A match means replacePhoto put this uid on an existing assessment; no match means a new
        // photo.
        for (VisualAssessmentViewModel iterator : visualAssessments) {
            if (iterator.uid.equals(_pendingPhotoUid)) {
                pendingPhoto = iterator;
                break;
            }
        }

        // Portrait images are deleted and nothing is added. The user may retry or cancel.
        if (BitmapUtils.isRotated90Or270(imageFile)) {

            imageFile.delete();

            // The match is copied into a final variable for the dialog callback. Choosing yes
            // starts the same kind of capture again, either adding or replacing.
            final VisualAssessmentViewModel finalPendingPhoto = pendingPhoto;
            new MaterialDialog.Builder(_owner)
                    .title(R.string.wrong_image_orientation_title)
                    .cancelable(false)
                    .content(R.string.please_acquire_image_again_in_landscape_mode_or_cancel)
                    .icon(_owner.getDrawable(R.drawable.ic_error_red_dp24))
                    .positiveText(R.string.button_yes)
                    .negativeText(R.string.button_no_cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            if (finalPendingPhoto == null)
                                addNewPhoto();
                            else
                                replacePhoto(finalPendingPhoto);
                        }
                    })
                    .show();

        } else {

            if (pendingPhoto == null) {
                pendingPhoto = new VisualAssessmentViewModel();
                pendingPhoto.uid = _pendingPhotoUid;
                visualAssessments.add(pendingPhoto);
            } else {
                // The old files of a replaced photo are deleted before the new names are set,
                // because the names change with the new URI.
                new File(_temporaryStoragePath, pendingPhoto.fullResolutionImageFileName).delete();
                new File(_temporaryStoragePath, pendingPhoto.thumbnailImageFullPath).delete();
            }

            String uuid = StringUtils.substringAfterLast(_pendingPhotoUid, "/");
            String id = StringUtils.isNullOrEmpty(inventoryId.get()) ? vin.get() : inventoryId.get();

            pendingPhoto.fullResolutionImageFileName = String.format(Locale.getDefault(), "ASSESSMENT_%s_%s.jpg", id, uuid);
            pendingPhoto.thumbnailImageFullPath = String.format(Locale.getDefault(), "THUMBNAIL_ASSESSMENT_%s_%s.jpg", id, uuid);

            File imageFullPath = new File(_temporaryStoragePath, pendingPhoto.fullResolutionImageFileName);
            // The captured file is moved into the temporary folder. The result of renameTo is not
            // checked, and the steps below read the new path.
            imageFile.renameTo(imageFullPath);

            // Downscale full resolution image to 1600x1200

            Bitmap fullResolutionBitmap = BitmapUtils.decodeScaled(imageFullPath, 1600, 1200, true);
            // The scaled bitmap is written back over the moved file in place.
            BitmapUtils.saveJpegWithExif(fullResolutionBitmap, imageFullPath, 90, null);

            // Create thumbnail

            int thumbnailSize = (int) _owner.getResources().getDimension(R.dimen.assessment_thumbnail_size);
            // The thumbnail is decoded from the file that was already downscaled, with the
            // dimension resource, in pixels, as both bounds.
            Bitmap thumbnailBitmap = BitmapUtils.decodeScaled(imageFullPath, thumbnailSize, thumbnailSize, true);

            // Setting the observable shows the thumbnail in the bound row at once, apart from the
            // file write below.
            pendingPhoto.thumbnail.set(thumbnailBitmap);
            BitmapUtils.saveJpegWithExif(thumbnailBitmap, new File(_temporaryStoragePath, pendingPhoto.thumbnailImageFullPath), 90, null);

            // This save records the new or renamed assessment together with the pending uid.
            saveToJsonFile();
        }
    }

    /**
     * Shows a date picker starting at the stored date (or today) and stores the chosen date in the
     * field of the category, formatted with date_pattern.
     */
    public void selectDate(DateCategory category) {

        final ObservableField<String> field;
        switch (category) {
            case INITIAL_REGISTRATION_DATE:
                field = localizedRegistrationDate;
                break;
            case GENERAL_INSPECTION_DATE:
                field = localizedNextGeneralInspectionDate;
                break;
            case MANUFACTURER_WARRANTY_DATE:
                field = localizedManufacturerWarrantyDate;
                break;
            case FOLLOW_ON_WARRANTY_DATE:
                field = localizedFollowOnWarrantyDate;
                break;
            // The default case covers the last service date and any other category.
            default:
                field = localizedLastServiceDate;
                break;
        }

        final SimpleDateFormat format = new SimpleDateFormat(_owner.getString(R.string.date_pattern), Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        if (!StringUtils.isNullOrEmpty(field.get())) {
            try {
                // Text that does not parse leaves the picker on today's date.
                calendar.setTime(format.parse(field.get()));
            } catch (ParseException e) {
                Log.d(TAG, "selectDate: " + e.getMessage());
            }
        }

        new DatePickerDialog(_owner, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // The month is zero-based in both DatePicker and Calendar, so it passes through
                // unchanged; March arrives as 2.
                selected.set(year, month, dayOfMonth);
                // The text is stored with the same pattern and locale as the parse above, so the
                // picker reopens at this date.
                field.set(format.format(selected.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * When the first tread depth of the mounted tyres is left, the other three take its value
     * where they are still empty.
     */
    public void onFirstMountedTyreFocusChanged(boolean hasFocus) {
        // Runs only when focus is lost and front right is not empty. For example, front right 6
        // and front left 5 leave front left at 5 and set both rear tyres to 6.
        if (!hasFocus && !isEmpty(mountedTyresFrontRightTreadDepthInMillimeters)) {
            String value = mountedTyresFrontRightTreadDepthInMillimeters.get();
            if (isEmpty(mountedTyresFrontLeftTreadDepthInMillimeters))
                mountedTyresFrontLeftTreadDepthInMillimeters.set(value);
            if (isEmpty(mountedTyresRearRightTreadDepthInMillimeters))
                mountedTyresRearRightTreadDepthInMillimeters.set(value);
            if (isEmpty(mountedTyresRearLeftTreadDepthInMillimeters))
                mountedTyresRearLeftTreadDepthInMillimeters.set(value);
        }
    }

    /**
     * The same for the unmounted tyres.
     */
    public void onFirstUnmountedTyreFocusChanged(boolean hasFocus) {
        // The same rule as for the mounted tyres, applied to the unmounted fields.
        if (!hasFocus && !isEmpty(unmountedTyresFrontRightTreadDepthInMillimeters)) {
            String value = unmountedTyresFrontRightTreadDepthInMillimeters.get();
            if (isEmpty(unmountedTyresFrontLeftTreadDepthInMillimeters))
                unmountedTyresFrontLeftTreadDepthInMillimeters.set(value);
            if (isEmpty(unmountedTyresRearRightTreadDepthInMillimeters))
                unmountedTyresRearRightTreadDepthInMillimeters.set(value);
            if (isEmpty(unmountedTyresRearLeftTreadDepthInMillimeters))
                unmountedTyresRearLeftTreadDepthInMillimeters.set(value);
        }
    }

    /**
     * Saves before validating, so input is kept even when the form has errors. With no errors, the
     * report JSON and its photos are moved from the temporary folder to
     * <final base>/<inventory id, or VIN>, saving stops, the vehicle report opens and the activity
     * finishes.
     */
    public void finalizeReport() {

        // The dialog is built before validation but shown only when the form is valid.
        ProgressDialog pd = new ProgressDialog(_owner);
        pd.setTitle(_owner.getResources().getString(R.string.please_wait));
        pd.setMessage(_owner.getResources().getString(R.string.creating_pdf_text));
        // Saving first also refreshes the damage keys and brand texts that the moved JSON will
        // contain.
        saveToJsonFile();

        String[] validationErrors = getInputValidationErrors();

        if (validationErrors.length == 0) {

            pd.show();

            // An existing folder with the same name is reused, and the files in it are replaced
            // below.
            File finalFileLocation = new File(_finalStorageBasePath, StringUtils.isNullOrEmpty(inventoryId.get()) ? vin.get() : inventoryId.get());
            if (!finalFileLocation.exists())
                finalFileLocation.mkdirs();

            Log.d(TAG, "finalizeReport: Moving tmp-data from '" + _temporaryStoragePath + "' to: " + finalFileLocation.getAbsolutePath());

            File[] files = _temporaryStoragePath.listFiles();
            if (files != null) {
                for (File file : files) {
                    // Only plain files are moved; sub folders stay behind.
                    if (file.isFile()) {
                        // An older file with the same name in the final folder is deleted first so
                        // the move can take its place. The source is deleted afterwards in case it
                        // is still there.
                        new File(finalFileLocation, file.getName()).delete();
                        IOUtilities.moveFile(_temporaryStoragePath.getAbsolutePath(), file.getName(), finalFileLocation.getAbsolutePath());
                        file.delete();
                    }
                }
            }
            // Deleting a directory succeeds only when it is empty, so the folder stays if anything
            // is left in it.
            _temporaryStoragePath.delete();

            // From here saveToJsonFile does nothing, so later saves cannot write the JSON back.
            _isTemporaryDataDiscarded = true;

            pd.dismiss();

            // The vehicle report shows the final JSON; its Convert button prints the PDF into the
            // report folder.
            try {
                // The JSON is read from its new place under the same file name.
                String reportJson = FileUtils.readFileToString(new File(finalFileLocation, _jsonFile.getName()), StandardCharsets.UTF_8);
                _owner.startActivity(new Intent(_owner, TestActivity.class).putExtra("data", reportJson));
            } catch (IOException e) {
                // A read failure is only printed; the toast, the result and finish still follow.
                e.printStackTrace();
            }
            Toast.makeText(_owner, R.string.report_created, Toast.LENGTH_LONG).show();
            _owner.setResult(Activity.RESULT_OK);
            _owner.finish();

        } else {

            // Nothing is moved in this branch. The joined messages, one per line, appear in the
            // alert for five seconds.
            Alerter.create(_owner)
                    .setTitle(R.string.alert_title_please_check_input)
                    .setText(_owner.getString(R.string.alert_message_check_input, TextUtils.join("\n", validationErrors)))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .setDuration(5000L)
                    .show();
        }
    }

    /**
     * Does nothing once the report is finalized. Null notes and descriptions become "", the
     * selected damage indexes become English keys and the tyre brand indexes brand names before
     * writing. Write errors are only printed.
     */
    public void saveToJsonFile() {

        try {

            Log.d(TAG, "saveToJsonFile: Saving to file: " + _jsonFile);

            // The check sits inside the try, so a finalized report still logs the path but writes
            // nothing.
            if (!_isTemporaryDataDiscarded) {

                // Creating both folders here means the first save, from create, also sets up the
                // final base folder.
                if (!_temporaryStoragePath.exists())
                    _temporaryStoragePath.mkdirs();

                if (!_finalStorageBasePath.exists())
                    _finalStorageBasePath.mkdirs();

                for (VisualAssessmentViewModel model : visualAssessments) {

                    // Null texts become "", so they are stored as empty text rather than null.
                    if (model.damageLocationNote.get() == null)
                        model.damageLocationNote.set("");

                    if (model.damageCategoryNote.get() == null)
                        model.damageCategoryNote.set("");

                    if (model.damageDescription.get() == null)
                        model.damageDescription.set("");

                    // The keys are computed again from the current indexes on every save, so they
                    // always follow the latest selection.
                    model.damageLocation = getTranslationKeyForResource(R.array.damage_location, model.damageLocationSelectedIndex.get());
                    model.damageCategory = getTranslationKeyForResource(R.array.damage_category, model.damageCategorySelectedIndex.get());
                }

                // The brand texts are what the printed report shows; index 0 is "not chosen".
                String[] brands = _owner.getResources().getStringArray(R.array.tyreBrand);
                // Index 0 stores "", while index 3, for example, stores the fourth entry of
                // tyreBrand in the device language, unlike the English damage keys.
                mountedTyresBrand.set(mountedTyresBrandSelectedIndex.get() > 0 ? brands[mountedTyresBrandSelectedIndex.get()] : "");
                unmountedTyresBrand.set(unmountedTyresBrandSelectedIndex.get() > 0 ? brands[unmountedTyresBrandSelectedIndex.get()] : "");

                // Serialized only after the derived fields above have been set.
                String result = getJsonAdapter(_jsonFile).toJson(this);

                // Passing false truncates the file, so each save replaces the whole JSON.
                // FileWriter uses the platform charset, which is UTF-8 on Android, matching the
                // UTF-8 read in finalizeReport.
                FileWriter fw = new FileWriter(_jsonFile.getAbsoluteFile(), false);
                fw.append(result);
                fw.flush();
                fw.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
