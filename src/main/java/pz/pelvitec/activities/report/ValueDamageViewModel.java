/*
 * Holds a damage report as bindable fields plus a list of photo assessments, and persists it as
 * JSON through Moshi with adapters for the observable types. A photo is taken in three steps:
 * addNewPhoto or replacePhoto stores a capture URI in _pendingPhotoUid and starts the camera app,
 * the owner activity receives the result, and finishPhotoAcquisition renames, downscales and
 * thumbnails the image in the folder beside the JSON file. Photo changes end with saveToJsonFile.
 * finalizeReport validates the input and moves the DAMAGE files to a per-vehicle final folder,
 * after which saving stops.
 */
package pz.pelvitec.activities.report;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.tapadoo.alerter.Alerter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.StringUtils;
import pz.utilities.image.BitmapUtils;
import pz.pelvitec.activities.opencamera.OpenCameraMainActivity;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Moshi leaves transient fields out of the JSON, so the owner and both paths must be set again
 * after parsing. The non-transient private fields, version and _pendingPhotoUid, are written along
 * with the public fields.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ValueDamageViewModel extends BaseObservable {


    /**
     * The camera intent is started with this request code. The owner's onActivityResult must
     * compare against it to route the result to finishPhotoAcquisition.
     */
    public static final int CameraCaptureRequestCode = 1000;
    private static final String TAG = ValueDamageViewModel.class.getName();
    public ObservableField<String> accidentCarSelectedIndex = new ObservableField<>();
    public ObservableField<String> client_id = new ObservableField<>();
    public ObservableField<String> editorName = new ObservableField<>();
    public ObservableField<String> emailReceiver = new ObservableField<>();
    public ObservableField<String> inventory_id = new ObservableField<>();
    public ObservableField<String> partner_id = new ObservableField<>();
    public ObservableField<String> reportType = new ObservableField<>();
    public final ObservableList<VisualAssessmentViewModel> visualAssessments = new ObservableArrayList<>();
    public ObservableField<String> vin = new ObservableField<>();
    /**
     * Renders each entry of visualAssessments with the damage item layout and hands this model to
     * each item binding as an extra variable. Being transient keeps it out of the JSON.
     */
    public final transient ItemBinding<VisualAssessmentViewModel> visualAssessmentItemBinding = ItemBinding.
            <VisualAssessmentViewModel>of(1, R.layout.assessment_damage_item_view)
            .bindExtra(2, this);

    public ObservableField<String> serviceEvidenceAvailable = new ObservableField<>();
    public ObservableField<String> serviceEvidenceAvailableSelectedIndex = new ObservableField<>();
    public ObservableField<String> site_id = new ObservableField<>();
    public ObservableField<String> userFirstName = new ObservableField<>();
    public ObservableField<String> userID = new ObservableField<>();
    public ObservableField<String> userLastName = new ObservableField<>();
    private transient File _finalStorageBasePath;
    private transient File _jsonFile;
    private transient Activity _owner;
    /**
     * Capture URI string of the photo being taken. addNewPhoto and replacePhoto set it, and
     * finishPhotoAcquisition requires it to be non-null. It is not transient, so it is saved too.
     */
    private String _pendingPhotoUid;
    private transient File _temporaryStoragePath;
    private String version = "1.0";
    /**
     * Set by finalizeReport after the files have moved. From then on saveToJsonFile writes nothing
     * and creates no folders.
     */
    private transient boolean _isTemporaryDataDiscarded = false;


    /**
     * Builds an empty model whose temporary folder is the JSON file's parent:
     * .../reports/V1/report.json gives .../reports/V1. It saves at once, which overwrites any file
     * already at that path.
     */
    public static ValueDamageViewModel create(Activity theOwner, File theJsonFile, File theFinalStorageBasePath) {
        ValueDamageViewModel result = new ValueDamageViewModel();
        result._owner = theOwner;
        result._jsonFile = theJsonFile;
        result._temporaryStoragePath = new File(new File(theJsonFile.getAbsolutePath()).getParent());
        result._finalStorageBasePath = theFinalStorageBasePath;
        result.saveToJsonFile();
        return result;
    }

    /**
     * Reads the whole file, parses it, then sets the transient owner and paths that the JSON does
     * not carry. An unreadable file or bad JSON shows an alert with the error message and falls
     * back to create. create writes a default report over the file, so its old content is lost.
     */
    public static ValueDamageViewModel createFromJsonFile(Activity theOwner, File theJsonFile, File theFinalStorageBasePath) {

        StringBuilder data = new StringBuilder();
        ValueDamageViewModel result;

        try {

            // Read text from json file

            BufferedReader reader = new BufferedReader(
                    new FileReader(theJsonFile));
            String line;
            while ((line = reader.readLine()) != null) {
                data.append(line);
                data.append('\n');
            }
            reader.close();

            // Convert string to model

            JsonAdapter jsonAdapter = new Moshi.Builder()
                    .add(new ObservableBooleanJsonAdapter())
                    .add(new ObservableIntJsonAdapter())
                    .add(new ObservableStringJsonAdapter())
                    .add(new ObservableVisualAssessmentListJsonAdapter(new File(new File(theJsonFile.getAbsolutePath()).getParent()).getAbsolutePath()))
                    .build()
                    .adapter(ValueDamageViewModel.class);

            Log.d(TAG, "createFromJsonFile: " + data.toString());

            // The cast relies on the adapter having been built for ValueDamageViewModel. The list
            // adapter above was given the absolute path of the JSON file's folder.
            result = (ValueDamageViewModel) jsonAdapter.fromJson(data.toString());
            result._owner = theOwner;
            result._jsonFile = theJsonFile;
            result._temporaryStoragePath = new File(new File(theJsonFile.getAbsolutePath()).getParent());
            result._finalStorageBasePath = theFinalStorageBasePath;


        } catch (IOException | JsonDataException e) {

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
     * Index 0 of either spinner counts as nothing chosen, and assessments are numbered from 1 in
     * the messages: a missing category on the second photo yields the category message with 2. The
     * receiver address is optional, so null or empty passes; only a non-empty address that fails
     * isValidEmail adds an error. Each message ends up prefixed with "-> " for the alert text.
     */
    private String[] getInputValidationErrors() {

        List<String> result = new ArrayList<>();


        for (int i = 0; i < visualAssessments.size(); i++) {

            VisualAssessmentViewModel assessment = visualAssessments.get(i);

            if (assessment.damageCategorySelectedIndex.get() == 0)
                result.add(_owner.getString(R.string.message_assessment_missing_defect_category, (i + 1)));

            if (assessment.damageLocationSelectedIndex.get() == 0)
                result.add(_owner.getString(R.string.message_assessment_missing_defect_location, (i + 1)));

        }


        Log.d(TAG, "getInputValidationErrors: " + emailReceiver.get());

        if (!StringUtils.isNullOrEmpty(emailReceiver.get()) && !StringUtils.isValidEmail(emailReceiver.get())) {
            result.add(_owner.getString(R.string.message_email_receiver_illegal_format));
        }



        for (int i = 0; i < result.size(); i++) {
            result.set(i, String.format("-> %s", result.get(i)));
        }

        return result.toArray(new String[result.size()]);

    }

    /**
     * Reads the resource through a context forced to English, so the stored key does not depend on
     * the device language. The text is then upper-cased, spaces become underscores and slashes are
     * removed: "Front door/left" becomes "FRONT_DOORLEFT". A non-negative index picks from a
     * string array and throws past its end; a negative index reads a single string.
     */
    private String getTranslationKeyForResource(int resourceId, int index) {

        String result;

        Locale locales = new Locale("en");


        // A copy of the configuration is changed, so the owner's own resources keep their locale.
        Configuration configuration = new Configuration(_owner.getResources().getConfiguration());
        configuration.setLocale(locales);

        Context context = _owner.createConfigurationContext(configuration);

        Resources cResources = context.getResources();

        if (index >= 0) {
            String[] resultArray = cResources.getStringArray(resourceId);
            result = resultArray[index];
        } else {
            result = cResources.getString(resourceId);
        }


        result = result.toUpperCase(Locale.ENGLISH);
        result = result.replace(" ", "_");
        result = result.replace("/", "");

        return result;

    }

    /**
     * With EXTRA_OUTPUT, the camera app writes the photo to the given URI instead of returning it
     * in the result. The result comes back to the owner activity under CameraCaptureRequestCode.
     */
    private void launchDefaultCameraApplication(String theDestinationUri) {

        OpenCameraMainActivity.isCameraActive = false;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.parse(theDestinationUri));

        // Do not open keyboard

        _owner.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        _owner.startActivityForResult(intent, CameraCaptureRequestCode);
    }


    /**
     * Leaves the assessment list untouched. The new assessment is created only in
     * finishPhotoAcquisition, once the photo exists and its URI matches no existing uid.
     */
    public void addNewPhoto() {

        Log.d(TAG, "startPhotoAcquisition: User wants to add new photo!");

        // We want a new photo, so initialize the image file name

        _pendingPhotoUid = ApplicationConfiguration.OpenCameraCapture.insertCapturedImageUri(_owner);

        // Launch default camera-application

        launchDefaultCameraApplication(_pendingPhotoUid);
    }

    /**
     * Saves before validating, so input is kept even when the form has errors. With no errors,
     * files whose names contain "damage" in any case are deleted from DCIM/reports/<inventory id,
     * or VIN>.
     * Matching files in the temporary folder are then moved to the final folder and the activity
     * finishes. The JSON file and any other files stay where they are.
     */
    public void finalizeReport() {

        // Show progress dialog
        ProgressDialog pd = new ProgressDialog(_owner);
        pd.setTitle(_owner.getResources().getString(R.string.please_wait));
        pd.setMessage(_owner.getResources().getString(R.string.creating_pdf_text));
        saveToJsonFile();


        // Get validation errors
        // User MUST make sure there are no errors in the form

        Log.d(TAG, "finalizeReport: Checking for input errors!");
        String[] validationErrors = getInputValidationErrors();

        if (validationErrors.length == 0) {


            pd.show();


            // Delete old damage files from the reports directory
            {
                // This folder is named like the photos, by inventory id or else VIN. Its files are
                // listed only when it is a directory.
                File delMediaFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/reports/" + (StringUtils.isNullOrEmpty(inventory_id.get()) ? vin.get() : inventory_id.get()));
                System.out.println("DELETE PATH: " + delMediaFile.getAbsolutePath());
                if (delMediaFile.isDirectory()) {
                    File[] files = delMediaFile.listFiles();

                    for (int i = 0; i < files.length; i++) {
                        // containsIgnoreCase matches "damage" anywhere in the name, for example
                        // DAMAGE_V1_42.jpg and its thumbnail.
                        if (IOUtilities.containsIgnoreCase(files[i].getName(), "damage"))
                            files[i].delete();
                    }
                }
            }

            // Move temporary data to final upload path
            File finalFileLocation;
            // As with the photo names, the VIN names the folder when there is no inventory id.
            if (StringUtils.isNullOrEmpty(inventory_id.get()))
                finalFileLocation = new File(_finalStorageBasePath, vin.get());
            else
                finalFileLocation = new File(_finalStorageBasePath, inventory_id.get());


            Log.d(TAG, "finalizeReport: Moving tmp-data from '" + _temporaryStoragePath.getParent() + "' to: " + finalFileLocation.getAbsolutePath() + "Current Path of json is: " + finalFileLocation.getAbsolutePath() + "/report_" + inventory_id.get() + ".json");

            // Lists the folder beside the JSON file. The same DAMAGE name test picks out the
            // photos and thumbnails that finishPhotoAcquisition created.
            File[] files = _temporaryStoragePath.listFiles();
            for (int i = 0; i < files.length; i++) {
                // Move the damage files to the final location
                Log.d(TAG, "finalizeReport: " + files[i].getName() + " index " + files[i].getName().contains("DAMAGE"));
                if (IOUtilities.containsIgnoreCase(files[i].getName(), "damage")) {
                    Log.d(TAG, "finalizeReport: her we go into");
                    IOUtilities.moveFile(_temporaryStoragePath.getAbsolutePath(), files[i].getName(), finalFileLocation.getAbsolutePath());
                    // The explicit delete leaves no DAMAGE file behind in the temporary folder,
                    // whatever moveFile did with the source.
                    new File(_temporaryStoragePath.getAbsolutePath() + "/" + files[i].getName()).delete();


                }
            }


            // Mark temporary data as discarded and finish the activity
            _isTemporaryDataDiscarded = true;

            // The progress dialog is dismissed before finishing so it is not left on a closing
            // window.
            pd.dismiss();
            _owner.finish();

        } else {

            // We have errors in the form, show them to the user and tell them to fix the errors!
            Alerter.create(_owner)
                    .setTitle(R.string.alert_title_please_check_input)
                    .setText(_owner.getString(R.string.alert_message_check_input, TextUtils.join("\n", validationErrors)))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .setDuration(5000L)
                    .show();
        }

    }

    /**
     * Must follow addNewPhoto or replacePhoto, which set _pendingPhotoUid; otherwise it throws.
     * The capture URI is resolved through the MediaStore DATA column to the file the camera wrote.
     * The assessment whose uid equals the URI is then looked up: replacePhoto gave the edited
     * assessment that uid, so a match means replace and no match means new photo.
     */
    public void finishPhotoAcquisition() {

        Log.d(TAG, "finishPhotoAcquisition: Photo acquisition has been completed!");


        if (_pendingPhotoUid == null)
            throw new RuntimeException("Pending UID can *NOT* be null! Did you call startPhotoAcquisition (...)");


        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = _owner.managedQuery(Uri.parse(_pendingPhotoUid), projection, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        File imageFile = new File(cursor.getString(column_index));


        // Find existing model

        VisualAssessmentViewModel pendingPhoto = null;
        for (VisualAssessmentViewModel iteraor : visualAssessments) {
            if (iteraor.uid.equals(_pendingPhotoUid)) {
                pendingPhoto = iteraor;
                break;
            }
        }


        // A photo rotated by 90 or 270 degrees is rejected: its file is deleted and this method
        // changes nothing in the model. Yes restarts the capture the same way it began, as a new
        // photo or as a replacement.
        if (BitmapUtils.isRotated90Or270(imageFile)) {

            Log.d(TAG, "finishPhotoAcquisition: Wrong image orientation, deleting image and ask user to retry!");

            // Delete image
            imageFile.delete();

            // Show dialog informing user that he has to acquire image in landscape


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

                            // Let user acquire image again

                            if (finalPendingPhoto == null)
                                addNewPhoto();
                            else
                                replacePhoto(finalPendingPhoto);

                        }
                    })
                    .show();


        } else {

            // A new assessment gets the URI as its uid and is appended. A replaced one first has
            // its old image and thumbnail deleted from the temporary folder.
            if (pendingPhoto == null) {

                // Haven't found existing photo, create new photo

                pendingPhoto = new VisualAssessmentViewModel();
                pendingPhoto.uid = _pendingPhotoUid;
                visualAssessments.add(pendingPhoto);

            } else {

                // Delete existing photo and thumbnail from disk

                new File(_temporaryStoragePath, pendingPhoto.fullResolutionImageFileName).delete();
                new File(_temporaryStoragePath, pendingPhoto.thumbnailImageFullPath).delete();

            }


            // The last URI segment keeps the names unique. A URI ending in /42 with inventory id
            // V1 gives DAMAGE_V1_42.jpg and DAMAGE_V1_THUMBNAIL_42.jpg, and the VIN is used when
            // there is no inventory id. finalizeReport moves files by this DAMAGE prefix.
            String uuid = StringUtils.substringAfterLast(_pendingPhotoUid, "/");


            //  Create file names

            pendingPhoto.fullResolutionImageFileName = String.format(Locale.getDefault(), "DAMAGE_%s_%s.jpg", (StringUtils.isNullOrEmpty(inventory_id.get()) ? vin.get() : inventory_id.get()), uuid);
            File thumbnailImagePath = new File(_temporaryStoragePath, String.format(Locale.getDefault(), "DAMAGE_%s_THUMBNAIL_%s.jpg", (StringUtils.isNullOrEmpty(inventory_id.get()) ? vin.get() : inventory_id.get()), uuid));
            // Despite the field name, only the file name is stored; it is resolved against the
            // temporary folder wherever it is read.
            pendingPhoto.thumbnailImageFullPath = String.format(Locale.getDefault(), "DAMAGE_%s_THUMBNAIL_%s.jpg", (StringUtils.isNullOrEmpty(inventory_id.get()) ? vin.get() : inventory_id.get()), uuid);


            // Rename captured photo

            File imageFullPath = new File(_temporaryStoragePath, pendingPhoto.fullResolutionImageFileName);
            // Moves the camera's file into the temporary folder under the new name. The later
            // steps read it from imageFullPath.
            imageFile.renameTo(imageFullPath);


            // Downscale full resolution image to 1600x1200

            Bitmap fullResolutionBitmap = BitmapUtils.decodeScaled(imageFullPath, 1600, 1200, true);
            // The image is decoded to fit 1600x1200 and written back over the same file, so the
            // stored full-resolution image is the downscaled one.
            BitmapUtils.saveJpegWithExif(fullResolutionBitmap, imageFullPath, 90, null);


            // Create thumbnail

            int thumbnailSize = (int) _owner.getResources().getDimension(R.dimen.assessment_thumbnail_size);
            // The thumbnail is decoded from the already downscaled file. getDimension returns
            // pixels, which the cast truncates to int.
            Bitmap thumbnailBitmap = BitmapUtils.decodeScaled(imageFullPath, thumbnailSize, thumbnailSize, true);

            // Setting the observable updates the bound item view; the thumbnail file is written
            // afterwards.
            pendingPhoto.thumbnail.set(thumbnailBitmap);
            BitmapUtils.saveJpegWithExif(thumbnailBitmap, new File(thumbnailImagePath.getAbsolutePath()), 90, null);

            // Save updated model
            saveToJsonFile();

        }
    }

    /**
     * Nothing happens unless the user confirms; the dialog cannot be cancelled. Only Yes deletes
     * the item's two files, removes the item from the list and saves.
     */
    public void removePhotoAssessment(final VisualAssessmentViewModel item) {

        // Ask user to confirm the deletion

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

                        // Delete existing photo and thumbnail from disk

                        new File(_temporaryStoragePath, item.fullResolutionImageFileName).delete();
                        new File(_temporaryStoragePath, item.thumbnailImageFullPath).delete();


                        visualAssessments.remove(item);
                        saveToJsonFile();

                    }
                })
                .show();


    }

    /**
     * Gives the assessment the new capture URI before the camera starts. finishPhotoAcquisition
     * then finds it by uid and replaces its files instead of adding an entry.
     */
    public void replacePhoto(VisualAssessmentViewModel viewModel) {

        Log.d(TAG, "startPhotoAcquisition: User wants to modify an existing photo!");

        // We want a new photo, so initialize the image file name

        _pendingPhotoUid = ApplicationConfiguration.OpenCameraCapture.insertCapturedImageUri(_owner);

        viewModel.uid = _pendingPhotoUid;

        // Launch default camera-application

        launchDefaultCameraApplication(_pendingPhotoUid);

    }

    /**
     * Does nothing once finalizeReport has run. Otherwise it creates both folders if needed,
     * normalizes each assessment, derives the user's names from editorName and overwrites the JSON
     * file with the whole model. An IOException is only printed, so the caller is not told and the
     * in-memory model stays as it is.
     */
    public void saveToJsonFile() {

        try {

            Log.d(TAG, "saveToJsonFile: Saving to file: " + _jsonFile);

            if (!_isTemporaryDataDiscarded) {

                if (!_temporaryStoragePath.exists())
                    _temporaryStoragePath.mkdirs();

                if (!_finalStorageBasePath.exists())
                    _finalStorageBasePath.mkdirs();


                // Update translated strings to english keys

                for (VisualAssessmentViewModel model : visualAssessments) {

                    Log.d(TAG, "saveToJsonFile: " + model.damageDescription.get());

                    if (model.damageLocationNote.get() == null)
                        model.damageLocationNote.set("");

                    if (model.damageCategoryNote.get() == null)
                        model.damageCategoryNote.set("");

                    if (model.damageDescription.get() == null)
                        model.damageDescription.set("");


                    // The English keys are recomputed from the selected indices on every save, so
                    // they follow the spinners; index 0 maps to the first array entry.
                    model.damageLocation = getTranslationKeyForResource(R.array.damage_location, model.damageLocationSelectedIndex.get());
                    model.damageCategory = getTranslationKeyForResource(R.array.damage_category, model.damageCategorySelectedIndex.get());

                }

                if (editorName.get() != null) {
                    // Splits on single spaces and keeps only the first two words: "First Middle
                    // Last" gives "First" and "Middle". One word leaves the last name empty, and
                    // an empty editor name sets both names to "".
                    String[] splError = editorName.get().split(" ");
                    userFirstName.set(splError[0]);
                    if (splError.length > 1) {
                        userLastName.set(splError[1]);
                    } else {
                        userLastName.set("");
                    }

                }


                // Built with the same adapters as in createFromJsonFile, so files written here can
                // be read back there.
                JsonAdapter jsonAdapter = new Moshi.Builder()
                        .add(new ObservableBooleanJsonAdapter())
                        .add(new ObservableIntJsonAdapter())
                        .add(new ObservableStringJsonAdapter())
                        .add(new ObservableVisualAssessmentListJsonAdapter(new File(new File(_jsonFile.getAbsolutePath()).getParent()).getAbsolutePath()))
                        .build()
                        .adapter(ValueDamageViewModel.class);

                String result = jsonAdapter.toJson(this);

                // append is false, so each save replaces the whole file.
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
