/*
 * Holds the app's settings on top of the inherited preference store, fixed storage paths under
 * external storage and the public DCIM folder, and the current VIN in a static field that every
 * path method reads. Partner settings are stored as parallel preference arrays by
 * setPartnerInformation and read back by getAvailablePartners. Single partners are copied into
 * "current partner" or "current VIN partner" keys, and the getters for those keys also rewrite the
 * live VIN and inventory-number flags. The master-data methods build a JSON object from
 * preferences, the selected Vehicle or a stored VehicleRecord and write it to
 * records/<VIN>/masterdata.json; getcurrentJobID and getVehicleModelYear read fields back from
 * that file. getExifUserComment fills a cached text template from exif.txt, and the nested classes
 * pair activity classes with request codes drawn in sequence from getUniqueRequestCode.
 */
package pz.pelvitec.configuration;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.UUID;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.DealerDataHandler;
import app.utilities.IOUtilities;
import app.utilities.VehicleRecord;
import pz.utilities.json.DamageRecordJson;
import pz.utilities.model.HintRequest;
import pz.utilities.model.LocalizedEntry;
import pz.utilities.preferences.PreferenceHelper;
import app.pelvitec.ResourceIds;
import pz.pelvitec.activities.filemanager.FileManagerActivity;
import pz.pelvitec.activities.mainpage.ActivityVehicalList;
import pz.pelvitec.activities.mainpage.ScannerOptionActivity;
import pz.pelvitec.activities.opencamera.OpenCameraMainActivity;
import pz.pelvitec.activities.qrcodescanner.QrCodeScannerActivity;
import pz.pelvitec.activities.report.ActivityFloorPlans;
import pz.pelvitec.activities.report.ValuationDamageRecordActivity;
import pz.pelvitec.activities.report.ValuationReportActivity;
import pz.pelvitec.activities.uploader.UploaderActivity;
import pz.pelvitec.activities.videoeditor.activities.ActivityImportOption;
import pz.pelvitec.activities.videoeditor.activities.ActivitySaveVideo;
import pz.pelvitec.activities.videoeditor.activities.TrimmerActivity;
import pz.pelvitec.activities.videoeditor.activities.VideoEffect;
import pz.pelvitec.activities.videoeditor.activities.activity_audio_selector;
import pz.pelvitec.activities.videoeditor.activities.activity_main_video_view;
import pz.pelvitec.activities.videoeditor.activities.activity_video_timeline_view;
import pz.pelvitec.activities.videoeditor.activities.main_activity_videoeditor;
import pz.pelvitec.activities.videoeditor.activities.singleVinFolderVideos;

public class ApplicationConfiguration extends PreferenceHelper {
    /**
     * Log tag for the handover and feature methods; getName gives the fully qualified class name,
     * unlike the short literal "===ApplicationConfig" used by the master-data logging.
     */
    private static final String          TAG = ApplicationConfiguration.class.getName();
    /**
     * Created per instance in the constructor; every hint and feature method here sends its
     * request through this handler, so those methods need a fully constructed instance.
     */
    DealerDataHandler dealerDataHandler;

    //-------------
    // Properties
    //-------------
    private static String                         _currentVIN;
    /**
     * Filled lazily by getValidVINManufacturerCodes and then kept for the life of the process; it
     * stays null while manufacturers.csv cannot be opened, so each later call tries the read
     * again.
     */
    private static Map<String, String>            _manufacturersById;
    /**
     * Per-instance cache of exif.txt with the device-level placeholders already filled in;
     * getExifUserComment replaces the per-shot placeholders on a copy, so the cache keeps them for
     * the next call.
     */
    private        String                         _exifWithPlaceHolders = null;

    //-------------------
    // Hard-coded paths
    //-------------------
    public  String currentVinPath = "";
    public static final String DEFAULT_VIN = "";
    public static final String SW_LICENSES_TEXT_FILE_NAME = "sw_licenses.txt";
    /**
     * Resolved once when the class is initialized; all path constants below derive from it or from
     * the public DCIM folder, so a storage change at runtime is not picked up.
     */
    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String APPLICATION_INTERNAL_NAME = "Templates";

    /**
     * Base folder for the configuration assets (manufacturers.csv, exif.txt, templates, marker
     * files); handleFirstStartAfterUpdate deletes it recursively after an app update and then
     * copies the bundled asset folder back.
     */
    public static final String APPLICATION_CONFIGURATION_BASE_PATH = FilenameUtils.concat(EXTERNAL_STORAGE_PATH, APPLICATION_INTERNAL_NAME);
    public static final String APPLICATION_TEMPLATES_PATH = FilenameUtils.concat(APPLICATION_CONFIGURATION_BASE_PATH, "templates");
    public static final String APPLICATION_VIDEOCONTENT_PATH = FilenameUtils.concat(APPLICATION_CONFIGURATION_BASE_PATH, "videocontent");

    public static final String DCIM_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public static final String DCIM_CAMERA_PATH = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "Camera");

    /**
     * Records are kept per VIN under this folder: getCurrentStoragePath and getVinSubFolder append
     * the VIN and then an optional subfolder such as overlay or floorplans.
     */
    public static final String DEFAULT_RECORDS_BASE_PATH = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "records");
    public static final String DEFAULT_REPORTS_BASE_PATH = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "reports");

    //----------------
    // Hardware Flags
    //----------------
    public static final boolean IS_RECOMMENDED_DEVICE_HARDWARE  = Build.BRAND.toUpperCase().startsWith("SAMSUNG");
    public static final boolean IS_RECOMMENDED_DEVICE_HARDWARE2  = Build.BRAND.toUpperCase().startsWith("XIAOMI");

    //----------------
    // Software Flags
    //----------------
    public static final boolean IS_DEBUG_MODE = new File(APPLICATION_CONFIGURATION_BASE_PATH, "debug").exists();
    /**
     * Target height returned by getImageDownsamplingFixedYSize while downsampling is enabled; that
     * method returns 0 instead when the preference turns it off.
     */
    public static final int     IMAGE_DOWNSCALING_FIXED_Y = 2000;
    /**
     * Fixed request code. The nested classes below draw 25 codes from getUniqueRequestCode, 1000
     * through 1024 when no other caller draws first, so they stay below this value unless 17 more
     * codes are drawn elsewhere.
     */
    public static final int     QUERY_PERMISSIONS_RESULT = 1042;

    //--------------
    // Asset files
    //--------------
    private static final String MANUFACTURERS_CSV_FILE_PATH = FilenameUtils.concat(APPLICATION_CONFIGURATION_BASE_PATH, "manufacturers.csv");
    /**
     * Template text read by parseExifFile; its %NAME% placeholders are filled by
     * getExifUserComment.
     */
    private static final String EXIF_USER_COMMENT_FILE = FilenameUtils.concat(APPLICATION_CONFIGURATION_BASE_PATH, "exif.txt");

    //-----------------------
    // Main Constructor call
    //-----------------------
    public ApplicationConfiguration(Activity ctx) {
        super(ctx);
        dealerDataHandler = new DealerDataHandler(ctx);
        _currentVIN = getVIN();
    }

    /**
     * Counter behind getUniqueRequestCode; it starts at 1000 and only grows.
     */
    private static int BASE_REQUEST_CODE = 1000;

    /**
     * Returns the current counter and then increments it, so successive calls give 1000, 1001,
     * 1002 and so on. Each nested class draws its codes when the JVM first initializes it, so the
     * number a class gets depends on which classes are touched first, not on declaration order;
     * codes inside one class, such as the two in OpenCameraCapture, follow their declaration
     * order.
     */
    public static int getUniqueRequestCode() {
        return BASE_REQUEST_CODE++;
    }

    /**
     * Reads the file as ISO-8859-1 and joins its lines with a trailing space each, so lines "a"
     * and "b" become "a b "; with no line breaks left, the series regex in getExifUserComment sees
     * a single line. A missing file gives "" because FileNotFoundException is an IOException.
     */
    private static String parseExifFile(String manufacturersExifFilePath) {
        String exifContent = "";
        FileInputStream fin = null;
        String ret = "";

        try {
            fin = new FileInputStream(new File(manufacturersExifFilePath));
            BufferedReader reader = new BufferedReader(new InputStreamReader(fin, Charset.forName("ISO-8859-1")));
            String line = null;

            while ((line = reader.readLine()) != null) {
                exifContent += line + " ";
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Text read before an error is dropped, not returned, so a partial template never
            // reaches the caller.
            exifContent = "";
        }

        ret = exifContent;
        return ret;
    }

    /**
     * Builds a code-to-name map from a delimited file. A missing file throws FileNotFoundException
     * to the caller, and a repeated code keeps the name from its last line. StringTokenizer skips
     * empty fields, so "AB;;Name" still maps AB to Name, but a line with fewer than two tokens, an
     * empty line included, throws NoSuchElementException, which the IOException handler does not
     * catch.
     */
    private static Map<String, String> parseManufacturersCsvFile(String manufacturersCsvFilePath, String delimiter) throws FileNotFoundException {
        String line = null;
        FileInputStream fin = null;
        Map<String, String> manufacturers = new HashMap<String, String>();

        fin = new FileInputStream(new File(manufacturersCsvFilePath));
        BufferedReader reader = new BufferedReader(new InputStreamReader(fin, Charset.forName("ISO-8859-1")));
        try {
            while ((line = reader.readLine()) != null) {
                StringTokenizer tokenizer = new StringTokenizer(line, delimiter);
                manufacturers.put(tokenizer.nextToken(), tokenizer.nextToken());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return manufacturers;
    }

    /**
     * Maps null and "" to a single space and returns anything else unchanged, so an exif
     * placeholder is never replaced by nothing.
     */
    public static String replaceNull(String str) {
        if (str == null
                || str.equals("")) {
            return " ";
        }
        return str;
    }

    /**
     * Writes the resource defaults for six of the main-page feature flags; the data-menu and
     * video-menu flags that getMainPageButtonEnabledStateByButtonId also reads are not reset here.
     * Called only from handleFirstStartAfterUpdate after a version change.
     */
    private void resetMainPageButtonEnabledStatesToDefault() {
        setBoolean(R.string.pref_key_enable_valuation_report, this._context.getResources().getBoolean(R.bool.default_feature_valuation_report_enabled));
        setBoolean(R.string.pref_key_enable_interior_capture_360, this._context.getResources().getBoolean(R.bool.default_feature_interior_capture_360_enabled));
        setBoolean(R.string.pref_key_enable_video, this._context.getResources().getBoolean(R.bool.default_feature_video_enabled));
        setBoolean(R.string.pref_key_enable_exterior_capture, this._context.getResources().getBoolean(R.bool.default_feature_exterior_capture_enabled));
        setBoolean(R.string.pref_key_enable_single_capture, this._context.getResources().getBoolean(R.bool.default_feature_single_capture_enabled));
        setBoolean(R.string.pref_key_enable_upload, this._context.getResources().getBoolean(R.bool.default_feature_upload_enabled));
    }

    /**
     * Restores the resource defaults for the video and data dialog flags, so that
     * updateVideoDataMenuButtonEnabledValues then changes only what the server reports;
     * assign_floor_plans and sign_documents are not among the keys reset here.
     */
    private void resetVideoDataMenuButtonEnabledStatesToDefault() {
        setBoolean(R.string.pref_key_video_testdrive, this._context.getResources().getBoolean(R.bool.default_feature_video_testdrive));
        setBoolean(R.string.pref_key_video_capture, this._context.getResources().getBoolean(R.bool.default_feature_video_capture));
        setBoolean(R.string.pref_key_video_editor, this._context.getResources().getBoolean(R.bool.default_feature_video_edit));
        setBoolean(R.string.pref_key_video_queue, this._context.getResources().getBoolean(R.bool.default_feature_video_queue));
        setBoolean(R.string.pref_key_scan_vehicle_documents, this._context.getResources().getBoolean(R.bool.default_feature_scan_vehicle_documents));
        setBoolean(R.string.pref_key_scan_sales_documents, this._context.getResources().getBoolean(R.bool.default_feature_scan_sales_documents));
        setBoolean(R.string.pref_key_state_report, this._context.getResources().getBoolean(R.bool.default_feature_state_report));
        setBoolean(R.string.pref_key_damage_records, this._context.getResources().getBoolean(R.bool.default_feature_damage_records));
        setBoolean(R.string.pref_key_vehicle_valuation, this._context.getResources().getBoolean(R.bool.default_feature_vehicle_valuation));
        setBoolean(R.string.pref_key_stock_ingress, this._context.getResources().getBoolean(R.bool.default_feature_stock_ingress));
    }

    /**
     * Stores the current license text itself as the acceptance marker;
     * didUserAcceptLicenseAgreement compares against the same resource, so after that string
     * resource changes the check returns false until this runs again.
     */
    public void acceptLicenseAgreement() {
        setString(R.string.pref_key_license_agreement, this._context.getString(R.string.license_agreement));
    }

    /**
     * Looks for DCIM/reports_pending/<jobId>/report_<jobId>.json; writeStateReport writes the same
     * layout keyed by its vin argument, so a match needs the same value in both places.
     */
    public boolean checkReportFileExist(String vin, String jobId) {
        File pendingFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/reports_pending/" + jobId);
        String reportFileName = "report_" + jobId + ".json";
        File reportFile = new File(pendingFolder, reportFileName);
        return reportFile.exists();
    }

    /**
     * Rebuilds masterdata.json for the current VIN with AddToSamples set to true, combining
     * preferences, the stored sample attributes and either the selected vehicle or the stored
     * master record. saveSampleImagesAttributes calls it, and emptySampleImageAttributes reaches
     * it through that method. Any exception from the JSON puts, the folder steps or the write ends
     * the method silently.
     */
    public void createMasterDataForSampleImage(Vehicle vehicle) {
        Log.d("===ApplicationConfig", "sample image created");
        JSONObject masterData = new JSONObject();
        try {
            // With the VIN field visible the typed VIN is used; otherwise the selected vehicle's
            // VIN is used, and with no selection the VIN is written empty and the VIN input
            // preference is cleared as well.
            if (getVINVisibleEnabled()) {
                masterData.put("vin", this.getVinInput());
            } else {

                if (vehicle.selected == true) {
                    masterData.put("vin", vehicle.vin);
                } else {
                    masterData.put("vin", "");
                    setVinInput("");
                }
            }
            // getcurrentJobID reads job_id from the existing masterdata.json, so it has to run
            // before that file is deleted further down; this is how the job id carries over into
            // the rewritten file.
            masterData.put("job_id", this.getcurrentJobID());

            masterData.put("client_id", this.getClientId());
            masterData.put("subclient_id", this.getSubClientId());
            Log.d("===ApplicationConfig", "inventory id : " + this.getInternalNumber());
            // An inventory number of exactly "0" is written as an empty inventory_id; any other
            // value, including "", is written as stored.
            if (getInternalNumber().equals("0")) {
                masterData.put("inventory_id", "");
            } else {
                masterData.put("inventory_id", this.getInternalNumber());
            }
            masterData.put("site_id", this.getSiteId());
            masterData.put("AddToSamples", true);
            masterData.put("Make", this.getSampleMake());
            masterData.put("Model", this.getSampleModel());
            masterData.put("ModelYear", this.getSampleModelyear());
            masterData.put("Colour", this.getSampleColour());
            masterData.put("EquipmentLine", this.getSampleEquipmentLine());
            masterData.put("ColourCode", this.getSampleColourCode());
            masterData.put("engine", this.getSampleEngine());
            masterData.put("kw", this.getSampleKw());
            masterData.put("OtherNote", this.getSampleother());
            masterData.put("userID", this.getSharePreference(R.string.pref_user_id));
            masterData.put("userFirstName", this.getSharePreference(R.string.pref_user_vorname));
            masterData.put("userLastName", this.getSharePreference(R.string.pref_user_nachname));
            masterData.put("userMail", this.getSharePreference(R.string.pref_user_mail));
            masterData.put("location_id", this.getSharePreference(R.string.pref_current_location_id));
            masterData.put("location_name", this.getSharePreference(R.string.pref_current_location_name));
            // A selected vehicle supplies the descriptive fields directly; otherwise they come
            // from the VehicleRecord for the stored VIN, which also adds use_thumb1 and
            // use_thumb2.
            if(vehicle.selected == true){
            masterData.put("type", vehicle.type);
            masterData.put("series", vehicle.series);
            masterData.put("year", vehicle.year);
            masterData.put("thumb1", vehicle.thumb1);
            masterData.put("thumb2", vehicle.thumb2);
            masterData.put("vehicle_type", vehicle.vehicleType);
            masterData.put("fuel", vehicle.fuel);
            masterData.put("gearbox", vehicle.gearbox);
            masterData.put("hidden_text", vehicle.hiddenText);
            masterData.put("comment_delivery", vehicle.commentDelivery);
            masterData.put("color_detailed", vehicle.colorDetailed);
            masterData.put("color_metallic", vehicle.colorMetallic);
            masterData.put("color_interior", vehicle.colorInterior);
            masterData.put("interior_upholstery", vehicle.interiorUpholstery);
            }else{
                VehicleRecord vehicleRecord = new VehicleRecord(this.getVIN(), "masterdata");
                masterData.put("type", vehicleRecord.getType());
                masterData.put("series", vehicleRecord.getSeries());
                masterData.put("year", vehicleRecord.getYear());
                masterData.put("thumb1", vehicleRecord.getThumb1());
                masterData.put("thumb2", vehicleRecord.getThumb2());
                masterData.put("use_thumb1", vehicleRecord.getUseThumb1());
                masterData.put("use_thumb2", vehicleRecord.getUseThumb2());
                masterData.put("vehicle_type", vehicleRecord.getVehicleType());
                masterData.put("fuel", vehicleRecord.getFuel());
                masterData.put("gearbox", vehicleRecord.getGearbox());
                masterData.put("hidden_text", vehicleRecord.getHiddenText());
                masterData.put("comment_delivery", vehicleRecord.getCommentDelivery());
                masterData.put("color_detailed", vehicleRecord.getColorDetailed());
                masterData.put("color_metallic", vehicleRecord.getColorMetallic());
                masterData.put("color_interior", vehicleRecord.getColorInterior());
                masterData.put("interior_upholstery", vehicleRecord.getInteriorUpholstery());
            }

            // The "" subfolder gives the VIN folder itself, and "masterdata.json" is appended by
            // plain string concatenation, which relies on the returned path ending in a separator.
            String pathToRecordsFolder = this.getCurrentStoragePath(DEFAULT_RECORDS_BASE_PATH, "");
            File oldMasterDataJson = new File(pathToRecordsFolder + "masterdata.json");

            if (oldMasterDataJson != null) {
                // An existing file is deleted before writing. When it is absent the folder may be
                // missing too, so the VIN folder is created, and when makeDirectory reports
                // failure the records base folder is created first and the VIN folder tried again.
                if (oldMasterDataJson.exists()) {
                    oldMasterDataJson.delete();
                } else if (!IOUtilities.makeDirectory(pathToRecordsFolder)) {
                    IOUtilities.makeDirectory(DEFAULT_RECORDS_BASE_PATH);
                    IOUtilities.makeDirectory(pathToRecordsFolder);
                }
            }
            String masterdata = pathToRecordsFolder + "masterdata.json";
            IOUtilities.writeJsonFile(masterData, masterdata);
        } catch (Exception e) {
        }
    }

    /**
     * Writes masterdata.json for the current VIN during normal capture. Unlike the sample variant
     * it sets AddToSamples from the sample-images flag and copies the sample attributes only when
     * they still belong to this item. Preference side effects (clearing the VIN input, clearing
     * sample attributes, storing the vehicle make) happen before the existence check, so they take
     * effect even when skip returns early. Exceptions end the method silently.
     */
    public void createMasterDataJsonFile(boolean skip, Vehicle vehicle) {
        Log.d("===ApplicationConfig", "created");
        JSONObject masterData = new JSONObject();
        String pathToRecordsFolder = this.getCurrentStoragePath(DEFAULT_RECORDS_BASE_PATH, "");
        // Records on this instance which folder master data was last written to; other code can
        // read it through the public field.
        this.currentVinPath = pathToRecordsFolder;
        // Both numbers are read up front; comparing them decides whether the stored sample
        // attributes belong to the same inventory item.
        String inventoryNo = this.getInternalNumber();
        String previousInventoryNo = this.getPreviousInternalNumber();
        try {
            if (getVINVisibleEnabled()) {
                masterData.put("vin", this.getVinInput());
            } else {
                if (vehicle.selected == true) {

                    masterData.put("vin", vehicle.vin);
                } else {
                    masterData.put("vin", "");
                    setVinInput("");
                }
            }
            masterData.put("client_id", this.getClientId());
            masterData.put("subclient_id", this.getSubClientId());

            masterData.put("job_id", this.getcurrentJobID());
            if (this.getInternalNumber().equals("0")) {
                masterData.put("inventory_id", "");
            } else {
                masterData.put("inventory_id", this.getInternalNumber());
            }

            masterData.put("site_id", this.getSiteId());
            // With sample images off, the stored sample attributes are copied when the inventory
            // number matches the previous one or a vehicle was picked from the list; otherwise
            // they are cleared. Example: previous "A12" and current "A12" copies them; current
            // "B7" with no picked vehicle clears them.
            if (this.getSampleimagesEnabled() == false) {
                masterData.put("AddToSamples", false);
                if (inventoryNo.equals(previousInventoryNo) || vehicle.selected == true) {
                    masterData.put("Make", this.getSampleMake());
                    masterData.put("Model", this.getSampleModel());
                    masterData.put("ModelYear", this.getSampleModelyear());
                    masterData.put("Colour", this.getSampleColour());
                    masterData.put("EquipmentLine", this.getSampleEquipmentLine());
                    masterData.put("ColourCode", this.getSampleColourCode());
                    masterData.put("engine", this.getSampleEngine());
                    masterData.put("kw", this.getSampleKw());
                    masterData.put("OtherNote", this.getSampleother());
                    masterData.put("year", this.getSampleImageYear());
                    masterData.put("thumb1", this.getSampleImageThumb1());
                    masterData.put("thumb2", this.getSampleImageThumb2());
                    masterData.put("vehicle_type", this.getSampleImageVehicleType());
                    masterData.put("fuel", this.getSampleImageFuel());
                    masterData.put("gearbox", this.getSampleImageGearBox());
                } else {
                    // emptySampleImageAttributes ends in createMasterDataForSampleImage, which
                    // writes masterdata.json itself; the file therefore exists when the skip check
                    // below runs, and the write further down replaces it unless skip is set.
                    emptySampleImageAttributes();
                }
            } else {
                // With sample images on, only the flag is written; the sample make, model and
                // related keys are left out of this file.
                masterData.put("AddToSamples", true);
            }

            masterData.put("userID", this.getSharePreference(R.string.pref_user_id));
            masterData.put("userFirstName", this.getSharePreference(R.string.pref_user_vorname));
            masterData.put("userLastName", this.getSharePreference(R.string.pref_user_nachname));
            masterData.put("userMail", this.getSharePreference(R.string.pref_user_mail));
            masterData.put("location_id", this.getSharePreference(R.string.pref_current_location_id));
            masterData.put("location_name", this.getSharePreference(R.string.pref_current_location_name));
            masterData.put("client_id", this.getClientId());
            // For a picked vehicle its make is also stored as the sample make preference, so
            // getSampleMake returns the list choice afterwards.
            if(vehicle.selected == true){
            masterData.put("type", vehicle.type);
            masterData.put("series", vehicle.series);
            masterData.put("hidden_text", vehicle.hiddenText);
            masterData.put("comment_delivery", vehicle.commentDelivery);
            masterData.put("color_detailed", vehicle.colorDetailed);
            masterData.put("color_metallic", vehicle.colorMetallic);
            masterData.put("color_interior", vehicle.colorInterior);
            masterData.put("interior_upholstery", vehicle.interiorUpholstery);
                this.setSharePreference(R.string.pref_key_current_partner_sample_images_make, vehicle.make);
            }else{
                // Without a picked vehicle the fields come from the VehicleRecord of the stored
                // VIN, which is read before the old file is deleted below.
                VehicleRecord vehicleRecord = new VehicleRecord(this.getVIN(), "masterdata");
                masterData.put("thumb1", vehicleRecord.getThumb1());
                masterData.put("thumb2", vehicleRecord.getThumb2());
                masterData.put("Colour", vehicleRecord.getColour());
                masterData.put("thumb2", vehicleRecord.getThumb2());
                masterData.put("use_thumb1", vehicleRecord.getUseThumb1());
                masterData.put("use_thumb2", vehicleRecord.getUseThumb2());
                masterData.put("vehicle_type", vehicleRecord.getVehicleType());
                masterData.put("type", vehicleRecord.getType());
                masterData.put("series", vehicleRecord.getSeries());
                masterData.put("fuel", vehicleRecord.getFuel());
                masterData.put("gearbox", vehicleRecord.getGearbox());
                masterData.put("hidden_text", vehicleRecord.getHiddenText());
                masterData.put("comment_delivery", vehicleRecord.getCommentDelivery());
                masterData.put("color_detailed", vehicleRecord.getColorDetailed());
                masterData.put("color_metallic", vehicleRecord.getColorMetallic());
                masterData.put("color_interior", vehicleRecord.getColorInterior());
                masterData.put("interior_upholstery", vehicleRecord.getInteriorUpholstery());
            }

            File oldMasterDataJson = new File(pathToRecordsFolder + "masterdata.json");

            if (oldMasterDataJson != null) {
                if (oldMasterDataJson.exists()) {
                    // An existing file is kept untouched when skipping
                    if (skip) {
                        return;
                    }
                    oldMasterDataJson.delete();
                } else if (!IOUtilities.makeDirectory(pathToRecordsFolder)) {
                    IOUtilities.makeDirectory(DEFAULT_RECORDS_BASE_PATH);
                    IOUtilities.makeDirectory(pathToRecordsFolder);
                }
            }
            String masterdata = pathToRecordsFolder + "masterdata.json";
            IOUtilities.writeJsonFile(masterData, masterdata);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes the files directly inside <external storage>/zippedVin and then the folder itself. A
     * subfolder that holds entries of its own is not emptied, and File.delete on a non-empty
     * folder returns false without an exception. A missing folder gives a null listing, and then
     * only the final delete runs.
     */
    public void deleteZippedVin()
    {
        String zipFolder = Environment.getExternalStorageDirectory().getAbsolutePath();
        File zippedVin = new File(zipFolder + "/zippedVin");
        File[] infoFiles = zippedVin.listFiles();
        if (infoFiles != null) {
            for (File f : infoFiles) {
                f.delete();
            }
        }
        zippedVin.delete();
    }

    /**
     * Counts as accepted only when the stored marker equals the current license text resource;
     * resetLicenseAgreement clears the marker.
     */
    public boolean didUserAcceptLicenseAgreement() {
        boolean isSet = this.getString(R.string.pref_key_license_agreement, "").equals(this._context.getString(R.string.license_agreement));
        return isSet;
    }

    /**
     * Clears every per-vehicle sample attribute, then clears the seven core attributes through
     * saveSampleImagesAttributes with a new Vehicle, which also rewrites masterdata.json through
     * createMasterDataForSampleImage.
     */
    public void emptySampleImageAttributes() {
        this.setString(R.string.pref_key_current_partner_sample_engine, "");
        this.setString(R.string.pref_key_current_partner_sample_kw, "");

        this.setString(R.string.pref_key_current_partner_sample_year, "");
        this.setString(R.string.pref_key_current_partner_sample_thumb1, "");
        this.setString(R.string.pref_key_current_partner_sample_thumb2, "");
        this.setString(R.string.pref_key_current_partner_sample_vehicle_type, "");

        this.setString(R.string.pref_key_current_partner_sample_type, "");
        this.setString(R.string.pref_key_current_partner_sample_fuel, "");
        this.setString(R.string.pref_key_current_partner_sample_gearbox, "");
        this.setString(R.string.pref_key_current_partner_sample_hidden_text, "");
        this.setString(R.string.pref_key_current_partner_sample_comment_delivery, "");
        this.setString(R.string.pref_key_current_partner_sample_color_detailed, "");
        this.setBoolean(R.string.pref_key_current_partner_sample_color_metallic, false);
        this.setString(R.string.pref_key_current_partner_sample_color_interior, "");
        this.setString(R.string.pref_key_current_partner_sample_interior_upholstery, "");
        saveSampleImagesAttributes("", "", "", "", "", "", "", new Vehicle());
    }

    public String[] getArraySharePreference(int id) {
        String[] array = this.getStringArray(id);
        return array;
    }

    public String[] getAvailablePartnerNames() {
        String[] partnerNames = this.getStringArray(R.string.pref_key_partner_names);
        return partnerNames;
    }

    /**
     * Rebuilds the partner list from the parallel arrays written by setPartnerInformation, one
     * ServerConfig per entry of the partner-id array. Names and sub ids are indexed outside the
     * try block, so if either array is shorter than the id array, ArrayIndexOutOfBoundsException
     * reaches the caller. A shorter paid-service array gives ImageEditingOption.NONE for the
     * missing entries.
     */
    public List<ServerConfig> getAvailablePartners() {
        String[] partnerNames = this.getStringArray(R.string.pref_key_partner_names);
        String[] partnerIds = this.getStringArray(R.string.pref_key_partner_ids);
        String[] partnerSubIds = this.getStringArray(R.string.pref_key_partner_sub_ids);
        String[] partnerSiteIds = this.getStringArray(R.string.pref_key_partner_site_ids);
        boolean[] interiorEditingPaidService = this.getBooleanArray(R.string.pref_key_partner_interior_paid_service_option);
        boolean[] visibleVins = this.getBooleanArray(R.string.pref_key_partner_vin_visibles);
        boolean[] validateVins = this.getBooleanArray(R.string.pref_key_partner_vin_validations);
        boolean[] mandatoryVins = this.getBooleanArray(R.string.pref_key_partner_vin_mandatories);
        boolean[] visibleIntNo = this.getBooleanArray(R.string.pref_key_partner_int_no_visible);
        boolean[] mandatoryIntNo = this.getBooleanArray(R.string.pref_key_partner_int_no_mandatories);
        boolean[] sampleImagesFeatures = this.getBooleanArray(R.string.pref_key_partner_sample_images_features);
        // These locals live outside the loop, so their values carry from one partner to the next;
        // the first partner starts from an empty site id and flags that are all true.
        String siteId = "";
        Boolean visibleVin = true;
        Boolean validateVin = true;
        Boolean mandatoryVin = true;
        Boolean visibleInt = true;
        Boolean mandatoryInt = true;
        Boolean sampleImages = true;
        int[] paidServiceOptions = this.getIntegerArray(R.string.pref_key_partner_paid_service_options);
        List<ServerConfig> serverConfigsList = new ArrayList<ServerConfig>();

        for (int i = 0; i < partnerIds.length; i++) {

            ImageEditingOption imageEditingOption = paidServiceOptions.length <= i ? ImageEditingOption.NONE : ImageEditingOption.fromValue(paidServiceOptions[i]);
            Boolean interiorPaidServiceOption;
            // When one of the optional arrays is shorter than the id array, the read throws at
            // that index: interiorPaidServiceOption becomes false, and every field after the
            // failing read keeps the value from the previous partner.
            try {
                interiorPaidServiceOption = interiorEditingPaidService[i];
                siteId = partnerSiteIds[i];
                visibleVin = visibleVins[i];
                validateVin = validateVins[i];
                mandatoryVin = mandatoryVins[i];
                visibleInt = visibleIntNo[i];
                mandatoryInt = mandatoryIntNo[i];
                sampleImages = sampleImagesFeatures[i];
            } catch (Exception e) {
                interiorPaidServiceOption = false;
            }
            // create takes name, id, sub id, site id, editing option, interior paid service, then
            // the VIN visible, validation and mandatory flags, the inventory-number visible and
            // mandatory flags and the sample-images flag. As setPartnerInformation shows, they
            // read back as getServer, getDeviceCode, getAddress, getLabel, getMode, getSecure,
            // getAutoSync, getShowMap, getNotify, getLogging, getOffline and getSecureMode.
            ServerConfig config = ServerConfig.create(partnerNames[i], partnerIds[i], partnerSubIds[i], siteId, imageEditingOption, interiorPaidServiceOption, visibleVin, validateVin, mandatoryVin, visibleInt, mandatoryInt, sampleImages);
            serverConfigsList.add(config);
        }

        return serverConfigsList;
    }

    /**
     * Lists the subfolder names of the template folder, upper-cased and sorted, for matchCarType;
     * a missing folder gives an empty array and plain files are skipped. Example: subfolders "van"
     * and "Suv" give ["SUV", "VAN"].
     */
    public String[] getCarTypeFolderName(String templateBaseFolderPath) {
        String[] carTypeTranslationsArray;
        List<String> carTypeTranslationList = new ArrayList<>();

        File templateBaseFolder = new File(templateBaseFolderPath);

        if (!templateBaseFolder.exists()) {
            return new String[0];
        }

        //Now Retrieving Car Type translations from resources
        String[] carTypeTranslations = this._context.getResources().getStringArray(R.array.car_type_translation_by_folder_name);
        Map<String, String> carTypeTranslationsMap = new HashMap<String, String>();
        for (String carTypeTranslationString : carTypeTranslations) {
            String[] keyValue = carTypeTranslationString.split("=");
            carTypeTranslationsMap.put(keyValue[0].toUpperCase(), keyValue[1]);
        }

        //Now Retrieving Car Type folder names
        for (File carTypeTranslationDirectory : templateBaseFolder.listFiles()) {
            if (carTypeTranslationDirectory.isDirectory()) {
                String carTypeFolderName = carTypeTranslationDirectory.getName().toUpperCase();
                Log.i(TAG, "getCarTypeTranslationsFromTemplateBaseFolder: " + carTypeFolderName);

                carTypeTranslationList.add(carTypeFolderName);
            }
        }


        if (carTypeTranslationList.size() == 0) {
            carTypeTranslationsArray = new String[0];
        } else {
            carTypeTranslationsArray = carTypeTranslationList.toArray(new String[carTypeTranslationList.size()]);
            Arrays.sort(carTypeTranslationsArray);
        }

        return carTypeTranslationsArray;
    }

    /**
     * Same scan as getCarTypeFolderName, but each upper-cased folder name is swapped for its label
     * from the car_type_translation_by_folder_name resource, and the labels are sorted. An entry
     * such as "van=Van label" maps folder "VAN" to "Van label", and a folder without an entry
     * keeps its upper-cased name. Because sorting is by label, use
     * getFolderNameFromTranslatedCarType to get from a chosen label back to a folder.
     */
    public String[] getCarTypeTranslationsFromTemplateBaseFolder(String templateBaseFolderPath) {
        String[] carTypeTranslationsArray;
        List<String> carTypeTranslationList = new ArrayList<>();

        File templateBaseFolder = new File(templateBaseFolderPath);

        if (!templateBaseFolder.exists()) {
            return new String[0];
        }

        //Now Retrieving Car Type translations from resources
        String[] carTypeTranslations = this._context.getResources().getStringArray(R.array.car_type_translation_by_folder_name);
        Map<String, String> carTypeTranslationsMap = new HashMap<String, String>();
        for (String carTypeTranslationString : carTypeTranslations) {
            // Each resource entry is split at "=": the part before is upper-cased to match the
            // upper-cased folder names, and the part after is kept as written. An entry with
            // nothing after "=" splits into one element and throws ArrayIndexOutOfBoundsException.
            String[] keyValue = carTypeTranslationString.split("=");
            carTypeTranslationsMap.put(keyValue[0].toUpperCase(), keyValue[1]);
        }

        //Now Retrieving Car Type translations from folder
        for (File carTypeTranslationDirectory : templateBaseFolder.listFiles()) {
            if (carTypeTranslationDirectory.isDirectory()) {
                String carTypeFolderName = carTypeTranslationDirectory.getName().toUpperCase();
                Log.i(TAG, "getCarTypeTranslationsFromTemplateBaseFolder: " + carTypeFolderName);

                String translatedCarType = carTypeFolderName;
                if (carTypeTranslationsMap.containsKey(carTypeFolderName)) {
                    translatedCarType = carTypeTranslationsMap.get(carTypeFolderName);
                }

                carTypeTranslationList.add(translatedCarType);
            }
        }


        if (carTypeTranslationList.size() == 0) {
            carTypeTranslationsArray = new String[0];
        } else {
            carTypeTranslationsArray = carTypeTranslationList.toArray(new String[carTypeTranslationList.size()]);
            Arrays.sort(carTypeTranslationsArray);
        }

        return carTypeTranslationsArray;
    }

    /**
     * Falls back to the pref_default_client_id resource when no client id was stored.
     */
    public String getClientId() {
        String clientId = this.getString(R.string.pref_key_client_id_input, this._context.getString(R.string.pref_default_client_id));
        return clientId;
    }

    /**
     * Rebuilds the selected partner from the current_partner keys written by
     * setCurrentPartnerByName. Reading it has a side effect: the five VIN and inventory-number
     * flags are written into the live keys read by getVINVisibleEnabled and the related getters.
     * getSiteId, getSubClientId and getPartnerId call this method, so they rewrite those flags
     * too.
     */
    public ServerConfig getCurrentPartner() {
        String name = this.getString(R.string.pref_key_current_partner_name, "");
        String deviceCode = this.getString(R.string.pref_key_current_partner_id, "");
        String address = this.getString(R.string.pref_key_current_partner_sub_id, "");
        String label = this.getString(R.string.pref_key_current_partner_site_id, "");
        this.getUserDetails("userName", "");
        Integer imageEidtingOptionInt = this.getInteger(R.string.pref_key_current_partner_paid_service_option, 0);
        Boolean interiorEditingPaidService = this.getBoolean(R.string.pref_key_current_partner_interior_paid_service_option, false);
        Boolean visibleVin = this.getBoolean(R.string.pref_key_current_partner_vin_visible, true);
        Boolean validateVin = this.getBoolean(R.string.pref_key_current_partner_vin_validation, true);
        Boolean mandatoryVin = this.getBoolean(R.string.pref_key_current_partner_vin_mandatory, true);
        Boolean visibleInt = this.getBoolean(R.string.pref_key_current_partner_int_no_visible, true);
        Boolean mandatoryInt = this.getBoolean(R.string.pref_key_current_partner_int_no_mandatory, true);
        Boolean sampleImagesFeatures = this.getBoolean(R.string.pref_key_current_partner_sample_images_enabled, true);
        this.setVINVisibleEnabled(visibleVin);
        this.setVINValidationEnabled(validateVin);
        this.setVINMandatoryEnabled(mandatoryVin);
        this.setIntNoVisibleEnabled(visibleInt);
        this.setIntNoMandatoryEnabled(mandatoryInt);

        // The stored integer is used as an index into values(); a value outside 0 to
        // values().length - 1 throws ArrayIndexOutOfBoundsException.
        ImageEditingOption imageEditingOption = ImageEditingOption.values()[imageEidtingOptionInt];

        ServerConfig config = ServerConfig.create(name, deviceCode, address, label, imageEditingOption, interiorEditingPaidService, visibleVin, validateVin, mandatoryVin, visibleInt, mandatoryInt, sampleImagesFeatures);
        return config;
    }

    /**
     * Finds a partner by exact name among the stored partners and applies its five VIN and
     * inventory-number flags to the live keys without saving it as the current partner; an unknown
     * name throws RuntimeException.
     */
    public ServerConfig getCurrentPartnerByName(String name) {
        ServerConfig config = null;
        List<ServerConfig> serverConfigList = this.getAvailablePartners();
        for (ServerConfig serverConfig : serverConfigList) {
            if (serverConfig.getServer().equals(name)) {
                this.setVINVisibleEnabled(serverConfig.getAutoSync());
                this.setVINValidationEnabled(serverConfig.getShowMap());
                this.setVINMandatoryEnabled(serverConfig.getNotify());
                this.setIntNoVisibleEnabled(serverConfig.getLogging());
                this.setIntNoMandatoryEnabled(serverConfig.getOffline());
                return serverConfig;
            }
        }

        throw new RuntimeException("INVALID PARTNER_ID_ALIAS SPECIFIED!!!");
    }

    /**
     * Shorthand for the records base folder: returns records/<current VIN>/<oldFolder>.
     */
    public String getCurrentStoragePath(String oldFolder) {
        return getCurrentStoragePath(DEFAULT_RECORDS_BASE_PATH, oldFolder);
    }

    /**
     * Builds <preFolder>/<current VIN>, plus oldFolder when it is not null. Example:
     * ("/x/records", "overlay") with VIN "ABC" gives "/x/records/ABC/overlay". Callers that pass
     * "" get the VIN folder and append file names such as "masterdata.json" straight onto it.
     */
    public String getCurrentStoragePath(String preFolder, String oldFolder) {
        String pathToRecordsFolder;
        if (oldFolder == null) {
            pathToRecordsFolder = FilenameUtils.concat(preFolder, _currentVIN);
        } else {
            pathToRecordsFolder = FilenameUtils.concat(FilenameUtils.concat(preFolder, _currentVIN), oldFolder);
        }
        return pathToRecordsFolder;
    }

    /**
     * The returned File points at the current VIN's records folder; the folder is not created
     * here.
     */
    public File getCurrentVinFolderPath() {
        String pathToVinFolder = this.getCurrentStoragePath(DEFAULT_RECORDS_BASE_PATH, "");
        File vinFolder = new File(pathToVinFolder);
        return vinFolder;
    }

    /**
     * Counterpart of getCurrentPartner for the partner stored with the VIN by
     * updateCurrentVinPartner, with the same side effect on the live VIN and inventory-number
     * flags. The sample-images flag is read from the current_partner key; updateCurrentVinPartner
     * writes no such flag.
     */
    public ServerConfig getCurrentVinPartner() {
        String name = this.getString(R.string.pref_key_current_vin_partner_name, "");
        String deviceCode = this.getString(R.string.pref_key_current_vin_partner_id, "");
        String address = this.getString(R.string.pref_key_current_vin_partner_sub_id, "");
        this.getUserDetails("userName", "");
        String label = this.getString(R.string.pref_key_current_vin_partner_site_id, "");
        Integer imageEidtingOptionInt = this.getInteger(R.string.pref_key_current_vin_partner_paid_service_option, 0);
        Boolean interiorEditingPaidService = this.getBoolean(R.string.pref_key_current_vin_partner_interior_paid_service_option, false);
        Boolean visibleVin = this.getBoolean(R.string.pref_key_current_vin_partner_vin_visible, true);
        Boolean validateVin = this.getBoolean(R.string.pref_key_current_vin_partner_vin_validation, true);
        Boolean mandatoryVin = this.getBoolean(R.string.pref_key_current_vin_partner_vin_mandatory, true);
        Boolean visibleInt = this.getBoolean(R.string.pref_key_current_vin_partner_int_no_visible, true);
        Boolean mandatoryInt = this.getBoolean(R.string.pref_key_current_vin_partner_int_no_mandatory, true);
        Boolean sampleImagesEnabled = this.getBoolean(R.string.pref_key_current_partner_sample_images_enabled, true);
        this.setVINVisibleEnabled(visibleVin);
        this.setVINValidationEnabled(validateVin);
        this.setVINMandatoryEnabled(mandatoryVin);
        this.setIntNoVisibleEnabled(visibleInt);
        this.setIntNoMandatoryEnabled(mandatoryInt);

        ImageEditingOption imageEditingOption = ImageEditingOption.values()[imageEidtingOptionInt];

        ServerConfig config = ServerConfig.create(name, deviceCode, address, label, imageEditingOption, interiorEditingPaidService, visibleVin, validateVin, mandatoryVin, visibleInt, mandatoryInt, sampleImagesEnabled);
        return config;
    }


    /**
     * Uses the static _currentVIN, so VIN "ABC" gives "damage_ABC.json".
     */
    public String getDamageJsonFileName() {
        return String.format("damage_%s.json", _currentVIN);
    }

    /**
     * Maps each data-dialog view id to its stored flag, falling back to the bool resource default
     * when the flag was never stored; updateVideoDataMenuButtonEnabledValues writes these flags
     * from the server's feature list.
     */
    public Map<Integer, Boolean> getDataDialogButtonEnabledStateByButtonId() {
        Map<Integer, Boolean> buttonEnabledById = new HashMap<Integer, Boolean>();
        buttonEnabledById.put(R.id.scan_vehicle_documents, this.getBoolean(R.string.pref_key_scan_vehicle_documents, this._context.getResources().getBoolean(R.bool.default_feature_scan_vehicle_documents)));
        buttonEnabledById.put(R.id.scan_sales_documents, this.getBoolean(R.string.pref_key_scan_sales_documents, this._context.getResources().getBoolean(R.bool.default_feature_scan_sales_documents)));
        buttonEnabledById.put(R.id.state_report, this.getBoolean(R.string.pref_key_state_report, this._context.getResources().getBoolean(R.bool.default_feature_state_report)));
        buttonEnabledById.put(R.id.damage_records, this.getBoolean(R.string.pref_key_damage_records, this._context.getResources().getBoolean(R.bool.default_feature_damage_records)));
        buttonEnabledById.put(R.id.vehicle_valuation, this.getBoolean(R.string.pref_key_vehicle_valuation, this._context.getResources().getBoolean(R.bool.default_feature_vehicle_valuation)));
        buttonEnabledById.put(R.id.stock_ingress, this.getBoolean(R.string.pref_key_stock_ingress, this._context.getResources().getBoolean(R.bool.default_feature_stock_ingress)));
        buttonEnabledById.put(R.id.assign_floor_plans, this.getBoolean(R.string.pref_key_assign_floor_plans, this._context.getResources().getBoolean(R.bool.default_feature_assign_floor_plans)));
        buttonEnabledById.put(R.id.sign_documents, this.getBoolean(R.string.pref_key_sign_documents, this._context.getResources().getBoolean(R.bool.default_feature_sign_documents)));
        return buttonEnabledById;
    }

    /**
     * Fills the exif template for one shot. The device id and lens name are filled once per
     * instance and cached. VIN, image type, spin mode, partner ids, inventory id, image-editing
     * flag and lens correction are replaced on each call. The partner is the VIN partner once
     * is_vin_set is true, otherwise the current partner, and reading it rewrites the live VIN
     * flags. With no exif.txt every replacement finds nothing and "" is returned.
     */
    public String getExifUserComment(InteriorCaptureType interiorCaptureType, PanoramaMode panoramaMode, ShotType shotType, CoverageType coverageType) {
        if (_exifWithPlaceHolders == null) {
            _exifWithPlaceHolders = parseExifFile(EXIF_USER_COMMENT_FILE);
            TelephonyManager telephonyManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);

            // A network operator name of exactly "Android" is treated as an emulator and written
            // as a fixed marker instead of the device id. Where the platform refuses the device id
            // (a SecurityException, as on current versions), the serial is left blank.
            String deviceId;
            try {
                deviceId = telephonyManager.getNetworkOperatorName().equals("Android") ? "!!! EMULATOR !!!" : telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                deviceId = null;
            }
            // Filled only while the cache is being built, so a later change in what the telephony
            // service returns does not reach this instance.
            _exifWithPlaceHolders = _exifWithPlaceHolders.replace("%CAM_SERIAL%", ApplicationConfiguration.replaceNull(deviceId));

            // Build.MANUFACTURER and Build.MODEL, joined by a space, fill %LENS_NAME%.
            String lens = String.format("%s %s", Build.MANUFACTURER, Build.MODEL);
            _exifWithPlaceHolders = _exifWithPlaceHolders.replace("%LENS_NAME%", ApplicationConfiguration.replaceNull(lens));
        }

        // Replacing on the cached string returns a new string, so the cache keeps %VIN% and the
        // other per-shot placeholders for the next call.
        String exifContent = _exifWithPlaceHolders.replace("%VIN%", ApplicationConfiguration.replaceNull(_currentVIN));
        // For any shot that is not an outside shot, the value after "series=" is cut up to the
        // next ";". Example: "a;series=X5;b" becomes "a;series=;b". The first group needs at least
        // one character before "series=", so text that starts with "series=" is left as is; with
        // several occurrences the greedy first group reaches the last one.
        if (shotType != ShotType.OUTSIDE_SHOT) {
            exifContent = exifContent.replaceAll("(.+series=)[^;]*(.+)", "$1$2");
        }
        // The capture type's enum name in lower case, e.g. EQUIRECTANGULAR_INTERIOR becomes
        // "equirectangular_interior".
        exifContent = exifContent.replace("%IMG_TYPE%", ApplicationConfiguration.replaceNull(interiorCaptureType.name().toLowerCase()));

        // Read with a false default; in the mirrored mode that keeps the mirrored images it
        // chooses "fakespin" when true and "halfspin" when false.
        Boolean saveAndUploadImages = this.getSharePreferenceBoolean(R.string.pref_default_save_and_upload_image_value);
        switch (panoramaMode) {
            case SEQUENTIAL_FULL_SPIN_WITH_EXPOSURE_REFERENCE:
                exifContent = exifContent.replace("%FULL_OR_HALFSPIN%", ApplicationConfiguration.replaceNull("fullspin"));
                break;
            case MIRRORED_180_WITH_EXPOSURE_REFERENCE:
                exifContent = exifContent.replace("%FULL_OR_HALFSPIN%", ApplicationConfiguration.replaceNull("halfspin"));
            case MIRRORED_180_WITH_EXPOSURE_REFERENCE_BUT_KEEP_MIRRORED_IMAGES:
                if (saveAndUploadImages) {
                    exifContent = exifContent.replace("%FULL_OR_HALFSPIN%", ApplicationConfiguration.replaceNull("fakespin"));
                } else {
                    exifContent = exifContent.replace("%FULL_OR_HALFSPIN%", ApplicationConfiguration.replaceNull("halfspin"));
                }
                break;
            // Open-ended sequences get "standard" and also clear %SIL_ANGLE%, which this method
            // does not touch for the spin modes.
            case SEQUENTIAL_OPEN_ENDED:
            case SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE:
                exifContent = exifContent.replace("%FULL_OR_HALFSPIN%", ApplicationConfiguration.replaceNull("standard")).replace("%SIL_ANGLE%", "");
                break;
        }

        ServerConfig partnerDetails = null;
        String partnerId = "";
        if (isVinSet()) {
            partnerDetails = this.getCurrentVinPartner();
        } else {
            partnerDetails = this.getCurrentPartner();
        }
        // getDeviceCode holds the partner id; setPartnerInformation stores it in the partner-id
        // array.
        partnerId = partnerDetails.getDeviceCode();

        // An empty partner id is written as two spaces, whereas the other placeholders fall back
        // to the single space from replaceNull.
        exifContent = exifContent.replace("%PARTNER_ID%", ApplicationConfiguration.replaceNull(!partnerId.equals("") ? partnerId : "  "));
        exifContent = exifContent.replace("%SUB_CLIENT_ID%", ApplicationConfiguration.replaceNull(partnerDetails.getAddress()));
        exifContent = exifContent.replace("%CLIENT_ID%", ApplicationConfiguration.replaceNull(this.getClientId()));
        exifContent = exifContent.replace("%INVENTORY_ID%", ApplicationConfiguration.replaceNull(this.getInternalNumber().toString()));
        // Image editing needs both a partner mode other than NONE and the device-level image
        // editing preference; otherwise the flag is written as 0.
        boolean isImageEditingEnabled = partnerDetails.getMode() != ImageEditingOption.NONE;

        if (isImageEditingEnabled && isImageEditingFeatureEnable()) {
            switch (interiorCaptureType) {
                // Equirectangular interiors follow the partner's interior paid-service flag
                // (getSecure): 1 when set, 0 otherwise.
                case EQUIRECTANGULAR_INTERIOR:

                    if (partnerDetails.getSecure()) {
                        exifContent = exifContent.replace("%IMAGE_EDITING%", "1");
                    } else {
                        exifContent = exifContent.replace("%IMAGE_EDITING%", "0");
                    }
                    break;
                default:
                    // Other capture types get 1 only for an outside shot under
                    // ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES; shots that are not outside shots get 0.
                    if (shotType == ShotType.OUTSIDE_SHOT) {
                        if (partnerDetails.getMode() == ImageEditingOption.ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES) {
                            exifContent = exifContent.replace("%IMAGE_EDITING%", "1");
                        }
                    } else {
                        exifContent = exifContent.replace("%IMAGE_EDITING%", "0");
                    }
                    break;
            }
        }else {
            exifContent = exifContent.replace("%IMAGE_EDITING%", "0");
        }
        // Only wide-area outside shots get the coefficients A=0, B=-0.02 and C=-0.03; every other
        // shot gets 0 for all three.
        if (shotType == ShotType.OUTSIDE_SHOT && coverageType == CoverageType.WIDE_AREA) {
            exifContent = exifContent.replace("%LENS_CORRECTON_A%", ApplicationConfiguration.replaceNull("0"))
                    .replace("%LENS_CORRECTON_B%", ApplicationConfiguration.replaceNull("-0.02"))
                    .replace("%LENS_CORRECTON_C%", ApplicationConfiguration.replaceNull("-0.03"));
        } else {
            exifContent = exifContent.replace("%LENS_CORRECTON_A%", "0")
                    .replace("%LENS_CORRECTON_B%", "0")
                    .replace("%LENS_CORRECTON_C%", "0");
        }

        return exifContent;
    }

    /**
     * Inverse of the label lookup: returns the upper-cased folder key of the first resource entry
     * whose label equals the argument exactly, so "Van label" gives "VAN". Without a match the
     * argument is returned unchanged, which also covers folders that had no translation.
     */
    public String getFolderNameFromTranslatedCarType(String translatedCarType) {
        String[] carTypeTranslations = this._context.getResources().getStringArray(R.array.car_type_translation_by_folder_name);
        for (String carTypeTranslationString : carTypeTranslations) {
            String[] keyValue = carTypeTranslationString.split("=");
            if (translatedCarType.equals(keyValue[1])) {
                return keyValue[0].toUpperCase();
            }
        }
        return translatedCarType;
    }

    /**
     * Loads the image hints for a capture type through the dealer data handler. The language is
     * the default locale's display name, such as "English", not a language code;
     * setImageCaptureHint sends the same category and language values when saving.
     */
    public String[] getImageCaptureHints(String type) {

        String language = Locale.getDefault().getDisplayLanguage();
        HintRequest getHint = new HintRequest();
        getHint.setType(type);
        getHint.setLanguage(language);
        getHint.setCategory("image");
        return dealerDataHandler.loadHints(getHint).getHints();
    }

    /**
     * Returns 2000 while downsampling is enabled, which is the default, and 0 when it is turned
     * off.
     */
    public int getImageDownsamplingFixedYSize() {
        Boolean isImageDownSamplingEnabled = this.getBoolean(R.string.pref_key_is_image_downsampling_enabled, true);
        return isImageDownSamplingEnabled ? IMAGE_DOWNSCALING_FIXED_Y : 0;
    }

    /**
     * The inventory-number and VIN flags are rewritten by every call to getCurrentPartner,
     * getCurrentVinPartner, getCurrentPartnerByName, setCurrentPartnerByName and
     * updateCurrentVinPartner.
     */
    public boolean getIntNoMandatoryEnabled() {
        return this.getBoolean(R.string.pref_key_mandatory_inventory_num, true);
    }

    public boolean getIntNoVisibleEnabled() {
        return this.getBoolean(R.string.pref_key_visible_inventory_num, true);
    }

    /**
     * Inventory number as stored, "" by default. createMasterDataJsonFile compares it with
     * getPreviousInternalNumber, and a value of "0" goes into master data as empty.
     */
    public String getInternalNumber() {
        return this.getString(R.string.pref_internal_number, "");
    }

    /**
     * Reads a separate key from getInternalNumber and falls back to a resource default.
     */
    public String getInventoryId() {
        String inventoryId = this.getString(R.string.pref_key_inventory_id, this._context.getString(R.string.pref_default_inventory_id));
        return inventoryId;
    }

    public String getJobId() {
        return this.getString(R.string.pref_job_id, "");
    }

    /**
     * Reads through the inherited getString overload that takes a key string instead of a resource
     * id.
     */
    public String getLocations(String id) {
        String locationString = this.getString(id);
        return locationString;
    }

    /**
     * Maps each main-page view id to its stored flag or the bool resource default; it covers eight
     * views, six of which resetMainPageButtonEnabledStatesToDefault restores.
     */
    public Map<Integer, Boolean> getMainPageButtonEnabledStateByButtonId() {
        Map<Integer, Boolean> buttonEnabledById = new HashMap<Integer, Boolean>();
        buttonEnabledById.put(R.id.action_button_create_valuation_report, this.getBoolean(R.string.pref_key_enable_valuation_report, this._context.getResources().getBoolean(R.bool.default_feature_valuation_report_enabled)));
        buttonEnabledById.put(R.id.data_menu, this.getBoolean(R.string.pref_key_data_menu, this._context.getResources().getBoolean(R.bool.default_feature_data_menu)));
        buttonEnabledById.put(R.id.action_button_create_interior_capture_360, this.getBoolean(R.string.pref_key_enable_interior_capture_360, this._context.getResources().getBoolean(R.bool.default_feature_interior_capture_360_enabled)));
        buttonEnabledById.put(R.id.video_menu, this.getBoolean(R.string.pref_key_video_menu, this._context.getResources().getBoolean(R.bool.default_feature_video_menu)));
        buttonEnabledById.put(R.id.linearLayout_action_button_create_video, this.getBoolean(R.string.pref_key_enable_video, this._context.getResources().getBoolean(R.bool.default_feature_video_enabled)));
        buttonEnabledById.put(R.id.action_button_create_exterior_capture, this.getBoolean(R.string.pref_key_enable_exterior_capture, this._context.getResources().getBoolean(R.bool.default_feature_exterior_capture_enabled)));
        buttonEnabledById.put(R.id.action_button_create_single_capture, this.getBoolean(R.string.pref_key_enable_single_capture, this._context.getResources().getBoolean(R.bool.default_feature_single_capture_enabled)));
        buttonEnabledById.put(R.id.action_button_upload, this.getBoolean(R.string.pref_key_enable_upload, this._context.getResources().getBoolean(R.bool.default_feature_upload_enabled)));
        return buttonEnabledById;
    }

    /**
     * Resolves the manufacturer from the current VIN's prefix: the first three characters,
     * upper-cased, are tried first, then the first two. Example: VIN "abc123..." tries "ABC", then
     * "AB". A VIN shorter than three characters, an unknown prefix and a missing manufacturers.csv
     * all give the label_unknown_manufacturer text.
     */
    public String getManufacturerName() {
        String manufacturerName = "";
        if (_currentVIN.length() < 3) {
            manufacturerName = this._context.getString(R.string.label_unknown_manufacturer);
        } else {
            String manufacturerId = _currentVIN.substring(0, 3).toUpperCase();
            try {
                Map<String, String> validVINManufacturerCodes = this.getValidVINManufacturerCodes();
                if (!validVINManufacturerCodes.containsKey(manufacturerId)) {
                    manufacturerId = _currentVIN.substring(0, 2).toUpperCase();
                }

                if (validVINManufacturerCodes.containsKey(manufacturerId)) {
                    manufacturerName = validVINManufacturerCodes.get(manufacturerId);
                } else {
                    manufacturerName = this._context.getString(R.string.label_unknown_manufacturer);
                }
            } catch (FileNotFoundException e) {
                manufacturerName = this._context.getString(R.string.label_unknown_manufacturer);
            }
        }

        return manufacturerName;
    }

    /**
     * Example: ("report_", "ABC", ".json") gives "report_ABC.json"; a null vin gives
     * "report_.json". No separator is inserted between the parts.
     */
    public String getOutputFileName(String preFix, String vin, String ext) {
        String outputFileName;
        if (vin != null) {
            outputFileName = preFix + vin + ext;
        } else {
            outputFileName = preFix + ext;
        }

        return outputFileName;
    }

    /**
     * Resolves Templates/overlays/overlay<side>_<sub client id>.png through
     * getExternalStoragePublicDirectory, e.g. side "Left" and sub client "7" give
     * "overlayLeft_7.png". The sub client id comes from the VIN's master record, not from the
     * current partner, and the file may not exist.
     */
    public File getOverlay(String vin, String side) {
        VehicleRecord masterData = new VehicleRecord(vin, "masterdata");
        String subclientId = masterData.getSubclientId();
        File overlayFile = Environment.getExternalStoragePublicDirectory("/Templates/overlays/overlay" + side + "_" + subclientId + ".png");
        return overlayFile;
    }

    /**
     * Returns the name of whichever entry File.listFiles reports first in records/<vin>/overlay;
     * listFiles gives no ordering guarantee, so with several files the choice is not fixed. An
     * empty folder gives "".
     */
    public String getOverlayFirstImage(String vin)
    {
        String fileName = "";
        String overlaysFolderPath = getVinSubFolder(vin,"overlay");
        File overlayFolder = new File(overlaysFolderPath);
        File[] infoFiles = overlayFolder.listFiles();
        if(infoFiles.length > 0)
        {
            fileName = infoFiles[0].getName();
        }
        return fileName;
    }

    /**
     * Goes through getCurrentPartner, so it also rewrites the live VIN and inventory-number flags.
     */
    public String getPartnerId() {
        ServerConfig currentPartner = this.getCurrentPartner();
        return currentPartner.getDeviceCode();
    }

    public String getPathToFloorPlansFolder(String vin) {
        String rootPathToFloorPlansFolder = this.getVinSubFolder(vin, "floorplans");
        return rootPathToFloorPlansFolder;
    }

    public String getPreviousInternalNumber() {
        return this.getString(R.string.pref_previous_internal_number, "");
    }

    public String[] getProductVideoHints(String type) {
        String language = Locale.getDefault().getDisplayLanguage();

        HintRequest getHint = new HintRequest();
        getHint.setType(type);
        getHint.setLanguage(language);
        getHint.setCategory("video");
        return dealerDataHandler.loadHints(getHint).getHints();
    }

    /**
     * When nothing is stored, returns six defaults, 7 for the first clip and 5 for each of the
     * other five, giving [7, 5, 5, 5, 5, 5]; these defaults are not saved.
     */
    public int[] getProductVideosDuration() {
        int[] durations = this.getIntegerArray(R.string.pref_videos_duration);
        if (durations.length <= 0) {
            durations = new int[6];
            for (int i = 0; i < durations.length; i++) {
                if (i == 0) {
                    durations[i] = 7;
                } else {
                    durations[i] = 5;
                }
            }
        }
        return durations;
    }

    /**
     * Report file name for the static current VIN, e.g. "report_ABC.json"; writeStateReport builds
     * the same pattern from its vin argument.
     */
    public String getReportJsonFileName() {
        return String.format("report_%s.json", _currentVIN);
    }

    public String getSampleColour() {
        return this.getString(R.string.pref_key_current_partner_sample_images_colour, "");
    }

    public String getSampleColourCode() {
        return this.getString(R.string.pref_key_current_partner_sample_images_colour_code, "");
    }

    public String getSampleEngine() {
        return this.getString(R.string.pref_key_current_partner_sample_engine, "");
    }

    public String getSampleEquipmentLine() {
        return this.getString(R.string.pref_key_current_partner_sample_images_equipment_line, "");
    }

    public String getSampleImagType() {
        return this.getString(R.string.pref_key_current_partner_sample_type, "");
    }

    public String getSampleImageFuel() {
        return this.getString(R.string.pref_key_current_partner_sample_fuel, "");
    }

    public String getSampleImageGearBox() {
        return this.getString(R.string.pref_key_current_partner_sample_gearbox, "");
    }

    public String getSampleImageInteriorColor() {
        return this.getString(R.string.pref_key_current_partner_sample_color_interior, "");
    }

    public String getSampleImageInteriorUpholstery() {
        return this.getString(R.string.pref_key_current_partner_sample_interior_upholstery, "");
    }

    public String getSampleImageThumb1() {
        return this.getString(R.string.pref_key_current_partner_sample_thumb1, "");
    }

    public String getSampleImageThumb2() {
        return this.getString(R.string.pref_key_current_partner_sample_thumb2, "");
    }

    public String getSampleImageVehicleType() {
        return this.getString(R.string.pref_key_current_partner_sample_vehicle_type, "");
    }

    public String getSampleImageYear() {
        return this.getString(R.string.pref_key_current_partner_sample_year, "");
    }

    public String getSampleKw() {
        return this.getString(R.string.pref_key_current_partner_sample_kw, "");
    }

    public String getSampleMake() {
        return this.getString(R.string.pref_key_current_partner_sample_images_make, "");
    }

    public String getSampleModel() {
        return this.getString(R.string.pref_key_current_partner_sample_images_model, "");
    }

    public String getSampleModelyear() {
        return this.getString(R.string.pref_key_current_partner_sample_images_model_year, "");
    }

    /**
     * Defaults to false here, while getCurrentPartner reads the same key with a true default.
     */
    public Boolean getSampleimagesEnabled() {
        return this.getBoolean(R.string.pref_key_current_partner_sample_images_enabled, false);
    }

    public String getSampleother() {
        return this.getString(R.string.pref_key_current_partner_sample_images_other, "");
    }

    /**
     * Generic string read with a "" default; the master-data writers use it for the user and
     * location values.
     */
    public String getSharePreference(int id) {
        String value = this.getString(id, "");
        return value;
    }

    public boolean getSharePreferenceBoolean(int id) {
        boolean value = this.getBoolean(id, false);
        return value;
    }

    public boolean getSharePreferenceBoolean(int id, boolean defaultValue) {
        boolean value = this.getBoolean(id, defaultValue);
        return value;
    }

    public int getSharePreferenceInteger(int id) {
        int value = this.getInteger(id, 0);
        return value;
    }

    /**
     * The site id is the current partner's label field; reading it goes through getCurrentPartner
     * and its side effect on the live flags.
     */
    public String getSiteId() {
        ServerConfig server = this.getCurrentPartner();
        return server.getLabel();
    }

    public String[] getStandardImageCaptureHints(String type) {
        String language = Locale.getDefault().getDisplayLanguage();
        HintRequest getHint = new HintRequest();
        getHint.setType(type);
        getHint.setCategory("standard_image");
        getHint.setLanguage(language);

        return dealerDataHandler.loadHints(getHint).getHints();
    }

    /**
     * The sub client id is the current partner's address field; reading it has the same side
     * effect on the live flags as getSiteId.
     */
    public String getSubClientId() {
        String inventoryId = this.getCurrentPartner().getAddress();
        return inventoryId;
    }


    public float getThetaBrightExposureOffset() {
        return this.getFloat(1.0f);
    }

    public int getThetaConnectionTimeOutInMs() {
        // 180 * 1000 ms is three minutes.
        return this.getInteger(180 * 1000);
    }

    public int getThetaContrast() {
        return this.getInteger(0);
    }

    public float getThetaDarkExposureOffset() {
        return this.getFloat(-1.0f);
    }

    public int getThetaDesaturation() {
        return this.getInteger(30);
    }

    public float getThetaGamma() {
        return this.getFloat(1.15f);
    }

    public String getThetaIpAddress() {
        return this.getString("192.168.1.1");
    }

    /**
     * A depth of 2 gives ISO 200; every other depth gives 100.
     */
    public int getThetaIsoLevel(int imageDepth) {
        int value = 2 == imageDepth ? 200 : 100;
        return value;
    }

    public float getThetaMidExposureOffset() {
        return this.getFloat(0.0F);
    }

    public String getThetaSSID() {
        return this.getString("THETA_SSID_PLACEHOLDER");
    }

    public int getThetaSharpness() {
        return this.getInteger(8);
    }

    public String getThetaWpa2Key() {
        return this.getString("THETA_WPA2_KEY_PLACEHOLDER");
    }

    /**
     * Read and written through the single-argument inherited overloads, with setVIN as the writer;
     * the constructor copies this value into _currentVIN.
     */
    public String getVIN() {
        return this.getString(DEFAULT_VIN);
    }

    public boolean getVINMandatoryEnabled() {
        return this.getBoolean(R.string.pref_key_mandatory_vin, true);
    }

    public boolean getVINValidationEnabled() {
        return this.getBoolean(R.string.pref_key_validate_vin, true);
    }

    public boolean getVINVisibleEnabled() {
        return this.getBoolean(R.string.pref_key_visible_vin, true);
    }

    /**
     * Loads manufacturers.csv into the static cache on the first successful read;
     * FileNotFoundException propagates and leaves the cache null, so a later call tries again.
     */
    public Map<String, String> getValidVINManufacturerCodes() throws FileNotFoundException {
        if (_manufacturersById == null) {
            _manufacturersById = parseManufacturersCsvFile(MANUFACTURERS_CSV_FILE_PATH, ";");
        }
        return _manufacturersById;
    }

    /**
     * Returns Make, Model and ModelYear from the current VIN's masterdata.json at indexes 0, 1 and
     * 2. A missing file leaves all three null. A missing key throws JSONException at that read,
     * which is caught, so earlier entries keep their values and later ones stay null. The file is
     * memory-mapped and decoded with the platform default charset, unlike the ISO-8859-1 readers
     * above.
     */
    public String[] getVehicleModelYear() {
        String[] modelValues = new String[3];
        String pathToRecordsFolder = this.getCurrentStoragePath(DEFAULT_RECORDS_BASE_PATH, "");
        File oldMasterDataJson = new File(pathToRecordsFolder + "masterdata.json");
        if (oldMasterDataJson != null) {
            if (oldMasterDataJson.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(oldMasterDataJson);
                    FileChannel fc = fis.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    String jsonStr = Charset.defaultCharset().decode(bb).toString();
                    JSONObject masterdataJson = new JSONObject(jsonStr);
                    // String.valueOf turns a JSON null or a number into text, so a numeric value
                    // such as 5 becomes "5".
                    modelValues[0] = String.valueOf(masterdataJson.get("Make"));
                    modelValues[1] = String.valueOf(masterdataJson.get("Model"));
                    modelValues[2] = String.valueOf(masterdataJson.get("ModelYear"));
                    Log.d("===ApplicationConfig", "make : " + modelValues[0]);
                    Log.d("===ApplicationConfig", "modelname : " + modelValues[1]);
                    Log.d("===ApplicationConfig", "modelYear : " + modelValues[2]);
                    return modelValues;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }finally {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return modelValues;
    }

    /**
     * Maps the four video-dialog view ids to their flags; the video_editor view reads
     * pref_key_video_editor with the default_feature_video_edit resource as its default.
     */
    public Map<Integer, Boolean> getVideoDialogButtonEnabledStateByButtonId() {
        Map<Integer, Boolean> buttonEnabledById = new HashMap<Integer, Boolean>();
        buttonEnabledById.put(R.id.video_testdrive, this.getBoolean(R.string.pref_key_video_testdrive, this._context.getResources().getBoolean(R.bool.default_feature_video_testdrive)));
        buttonEnabledById.put(R.id.video_capture, this.getBoolean(R.string.pref_key_video_capture, this._context.getResources().getBoolean(R.bool.default_feature_video_capture)));
        buttonEnabledById.put(R.id.video_editor, this.getBoolean(R.string.pref_key_video_editor, this._context.getResources().getBoolean(R.bool.default_feature_video_edit)));
        buttonEnabledById.put(R.id.video_queue, this.getBoolean(R.string.pref_key_video_queue, this._context.getResources().getBoolean(R.bool.default_feature_video_queue)));
        return buttonEnabledById;
    }

    public String getVinInput() {
        return this.getString(R.string.pref_vin_input, "");
    }

    public Boolean getVinMakeEnable() {
        Boolean enable = this.getBoolean(R.string.pref_key_current_partner_vin_images_make, false);
        return enable;
    }

    /**
     * Unlike getCurrentStoragePath this takes the VIN as an argument instead of the static field.
     * Example: ("ABC", "floorplans") gives <DCIM>/records/ABC/floorplans.
     */
    public String getVinSubFolder(String vin, String oldFolder) {
        String pathToRecordsFolder;
        pathToRecordsFolder = FilenameUtils.concat(FilenameUtils.concat(DEFAULT_RECORDS_BASE_PATH, vin), oldFolder);
        return pathToRecordsFolder;
    }

    /**
     * Returns the stored sub id array, not the partner-id array.
     */
    public String[] getavailablePartnerIds() {
        String[] partnerIds = this.getStringArray(R.string.pref_key_partner_sub_ids);
        return partnerIds;
    }

    /**
     * Reads job_id from the current VIN's masterdata.json; a missing file, unreadable JSON or a
     * missing key gives "". A numeric job id comes back as text, so 42 gives "42". Both
     * master-data writers call this before deleting the old file, which is how the job id survives
     * a rewrite.
     */
    public String getcurrentJobID() {
        String jobId = "";
        String pathToRecordsFolder = this.getCurrentStoragePath(DEFAULT_RECORDS_BASE_PATH, "");
        File oldMasterDataJson = new File(pathToRecordsFolder + "masterdata.json");
        if (oldMasterDataJson != null) {
            if (oldMasterDataJson.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(oldMasterDataJson);
                    FileChannel fc = fis.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    String jsonStr = Charset.defaultCharset().decode(bb).toString();
                    JSONObject masterdataJson = new JSONObject(jsonStr);
                    jobId = String.valueOf(masterdataJson.get("job_id"));
                    Log.d("===ApplicationConfig", "jobId : " + jobId);
                    return jobId;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }finally {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return jobId;
    }

    /**
     * Compares the installed versionCode with the one stored at the last successful start; the
     * stored default of -1 makes a first install count as an update. On an update the whole
     * configuration folder is deleted and the main-page flags are reset, while the bundled asset
     * folder is copied out on every start. The version is stored only after the copy, so a failure
     * returns false and the next start repeats the wipe.
     */
    public boolean handleFirstStartAfterUpdate() {
        boolean success = false;
        int versionCodeApp = -1;

        try {
            PackageInfo packageInfo = _context.getPackageManager().getPackageInfo(_context.getPackageName(), 0);
            versionCodeApp = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int versionCodeSettings = this.getInteger(R.string.pref_key_last_stored_version_code, -1);

        boolean isVersionUpdated = versionCodeApp > versionCodeSettings;

        try {
            if (isVersionUpdated) {
                Log.d(TAG, "handleFirstStartAfterUpdate: Completely clean-up asset-folder after first start after update!");
                // This also removes manufacturers.csv, exif.txt and the debug and simulator marker
                // files; the static flags computed from those markers keep their values until the
                // process restarts, and the _manufacturersById cache is not cleared.
                IOUtilities.deleteRecursively(APPLICATION_CONFIGURATION_BASE_PATH);

                Log.d(TAG, "handleFirstStartAfterUpdate: Resetting main-menu button visibility to defaults!");
                this.resetMainPageButtonEnabledStatesToDefault();
            }

            Log.d(TAG, "handleFirstStartAfterUpdate: Synchronize asset-folder with app-internal asset-data!");
            // Copies the asset directory named by APPLICATION_INTERNAL_NAME into external storage,
            // restoring the files deleted above.
            IOUtilities.copyAssetDir(_context.getAssets(), APPLICATION_INTERNAL_NAME, EXTERNAL_STORAGE_PATH);

            this.setInteger(R.string.pref_key_last_stored_version_code, versionCodeApp);
            success = true;
        } catch (Exception ex) {
            success = false;
        }
        return success;
    }

    /**
     * Exact, case-sensitive match on the partner name among the stored partners.
     */
    public Boolean isCurrentVinPartnerNameAvailable(String name) {
        Boolean exists;
        List<ServerConfig> serverConfigList = this.getAvailablePartners();
        for (ServerConfig serverConfig : serverConfigList) {

            if (serverConfig.getServer().equals(name)) {
                exists = true;
                return exists;
            }
        }
        exists = false;
        return exists;
    }

    public boolean isImageEditingFeatureEnable() {
        boolean featureStatus = this.getBoolean(R.string.pref_key_image_editing, this._context.getResources().getBoolean(R.bool.default_image_editing_option));
        return featureStatus;
    }
    /**
     * Checks the same masterdata.json path the master-data writers use, for the static current
     * VIN.
     */
    public boolean isMasterDataExist() {
        String pathToRecordsFolder = this.getCurrentStoragePath(DEFAULT_RECORDS_BASE_PATH, "");
        File oldMasterDataJson = new File(pathToRecordsFolder + "masterdata.json");
        return oldMasterDataJson.exists();
    }

    /**
     * True when at least one partner id is stored; getAvailablePartners can still throw first if
     * the name or sub id arrays are shorter than the id array.
     */
    public boolean isValidPartnerIdPresent() {
        List<ServerConfig> validPartnerIds = this.getAvailablePartners();
        boolean validPartnerIdPresent = validPartnerIds.size() > 0;
        return validPartnerIdPresent;
    }

    /**
     * True only when DCIM/records holds a folder named exactly vin whose videoclips subfolder
     * lists at least one media file; the media listing is built for every record folder before its
     * name is compared.
     */
    public boolean isVinExist(String vin) {
        File recordsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records");
        if (recordsFolder != null) {
            File[] recordFiles = recordsFolder.listFiles();
            if (recordFiles != null) {
                for (final File record : recordFiles) {
                    JSONArray videoclips = IOUtilities.listMediaFiles(new File(record.getAbsolutePath() + "/videoclips"));
                    if (record.getName().equals(vin) && videoclips.length() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Set to true by updateCurrentVinPartner; getExifUserComment then uses the VIN partner instead
     * of the current partner.
     */
    public Boolean isVinSet() {
        Boolean vinSet = this.getBoolean(R.string.is_vin_set, false);
        return vinSet;
    }

    public boolean is_show_overlay_while_capture() {
        boolean value = this.getBoolean(R.string.pref_key_is_show_overlay_while_capture, true);
        return value;
    }

    public boolean is_upload_images_with_overlay() {
        boolean value = this.getBoolean(R.string.pref_key_is_upload_images_with_overlay, true);
        return value;
    }

    /**
     * Compares the server's car type, upper-cased, with the upper-cased template folder names for
     * this coverage and panorama mode. Example: server type "suv" and a folder "Suv" under
     * templates/spin/stock match. A panorama mode without templates throws NotImplementedException
     * from getFolderForSequence.
     */
    public boolean matchCarType(CoverageType coverageType, PanoramaMode panoramaMode, String typeOnServer) {
        String templateBaseFolder = OpenCameraTemplates.getFolderForSequence(coverageType, panoramaMode);
        String[] carTypeTranslations = this.getCarTypeFolderName(templateBaseFolder);
        Boolean match = false;

        if (carTypeTranslations.length != 0) {

            for (int i = 0; i < carTypeTranslations.length; i++) {
                Log.i(TAG, "matchCarType: " + carTypeTranslations[i] + " == " + typeOnServer.toUpperCase());
                if (typeOnServer.toUpperCase().equals(carTypeTranslations[i])) {
                    match = true;
                }
            }
        }
        return match;
    }

    public void resetLicenseAgreement() {
        this.setString(R.string.pref_key_license_agreement, "");
    }

    /**
     * Stores the seven core sample attributes and then rewrites masterdata.json with AddToSamples
     * true through createMasterDataForSampleImage; the vehicle only decides where the remaining
     * fields come from.
     */
    public void saveSampleImagesAttributes(String make, String model, String modelYear, String colour, String equipmentLine, String colourCode, String other, Vehicle vehicle) {
        this.setString(R.string.pref_key_current_partner_sample_images_make, make);
        this.setString(R.string.pref_key_current_partner_sample_images_model, model);
        this.setString(R.string.pref_key_current_partner_sample_images_model_year, modelYear);
        this.setString(R.string.pref_key_current_partner_sample_images_colour, colour);
        this.setString(R.string.pref_key_current_partner_sample_images_equipment_line, equipmentLine);
        this.setString(R.string.pref_key_current_partner_sample_images_colour_code, colourCode);
        this.setString(R.string.pref_key_current_partner_sample_images_other, other);

        createMasterDataForSampleImage(vehicle);

    }

    /**
     * Copies every field of a vehicle picked from the list into the sample preferences, taking the
     * equipment line from vehicle.series. Unlike saveSampleImagesAttributes, it writes no
     * master-data file.
     */
    public void saveSampleImagesAttributesFromVehicleList(Vehicle vehicle) {
        this.setString(R.string.pref_key_current_partner_sample_images_make, vehicle.make);
        this.setString(R.string.pref_key_current_partner_sample_images_model, vehicle.model);
        this.setString(R.string.pref_key_current_partner_sample_images_model_year, vehicle.modelYear);
        this.setString(R.string.pref_key_current_partner_sample_images_colour, vehicle.color);
        this.setString(R.string.pref_key_current_partner_sample_images_equipment_line, vehicle.series);
        this.setString(R.string.pref_key_current_partner_sample_images_colour_code, vehicle.colourCode);
        this.setString(R.string.pref_key_current_partner_sample_engine, vehicle.engine);
        this.setString(R.string.pref_key_current_partner_sample_kw, vehicle.kw);
        this.setString(R.string.pref_key_current_partner_sample_type, vehicle.type);
        this.setString(R.string.pref_key_current_partner_sample_images_other, vehicle.other);
        this.setString(R.string.pref_key_current_partner_sample_year, vehicle.year);
        this.setString(R.string.pref_key_current_partner_sample_thumb1, vehicle.thumb1);
        this.setString(R.string.pref_key_current_partner_sample_thumb2, vehicle.thumb2);
        this.setString(R.string.pref_key_current_partner_sample_vehicle_type, vehicle.vehicleType);
        this.setString(R.string.pref_key_current_partner_sample_fuel, vehicle.fuel);
        this.setString(R.string.pref_key_current_partner_sample_gearbox, vehicle.gearbox);
        this.setString(R.string.pref_key_current_partner_sample_hidden_text, vehicle.hiddenText);
        this.setString(R.string.pref_key_current_partner_sample_comment_delivery, vehicle.commentDelivery);
        this.setString(R.string.pref_key_current_partner_sample_color_detailed, vehicle.colorDetailed);
        this.setString(R.string.pref_key_current_partner_sample_color_interior, vehicle.colorInterior);
        this.setString(R.string.pref_key_current_partner_sample_interior_upholstery, vehicle.interiorUpholstery);
        this.setBoolean(R.string.pref_key_current_partner_sample_color_metallic, vehicle.colorMetallic);

    }

    public void saveVehicleInfo(Vehicle vehicle) {
        saveSampleImagesAttributesFromVehicleList(vehicle);
    }

    public void sertSharePreference(int id, String[] value) {
        this.setStringArray(id, value);
    }

    /**
     * Saves the named partner under the current_partner keys read by getCurrentPartner and applies
     * its five flags to the live keys. The sample-images flag is not copied; it stays under the
     * key written by setSampleimagesEnabled. An unknown name throws RuntimeException and stores
     * nothing.
     */
    public void setCurrentPartnerByName(String name) {
        List<ServerConfig> serverConfigList = this.getAvailablePartners();
        for (ServerConfig serverConfig : serverConfigList) {
            if (serverConfig.getServer().equals(name)) {
                this.setString(R.string.pref_key_current_partner_name, serverConfig.getServer());
                this.setString(R.string.pref_key_current_partner_id, serverConfig.getDeviceCode());
                this.setString(R.string.pref_key_current_partner_sub_id, serverConfig.getAddress());
                this.setString(R.string.pref_key_current_partner_site_id, serverConfig.getLabel());

                // The editing option is stored as getValue(), and getCurrentPartner reads it back
                // as an index into ImageEditingOption.values().
                this.setInteger(R.string.pref_key_current_partner_paid_service_option, serverConfig.getMode().getValue());
                this.setBoolean(R.string.pref_key_current_partner_interior_paid_service_option, serverConfig.getSecure());
                this.setBoolean(R.string.pref_key_current_partner_vin_visible, serverConfig.getAutoSync());
                this.setBoolean(R.string.pref_key_current_partner_vin_validation, serverConfig.getShowMap());
                this.setBoolean(R.string.pref_key_current_partner_vin_mandatory, serverConfig.getNotify());
                this.setBoolean(R.string.pref_key_current_partner_int_no_visible, serverConfig.getLogging());
                this.setBoolean(R.string.pref_key_current_partner_int_no_mandatory, serverConfig.getOffline());

                this.setVINVisibleEnabled(serverConfig.getAutoSync());
                this.setVINValidationEnabled(serverConfig.getShowMap());
                this.setVINMandatoryEnabled(serverConfig.getNotify());
                this.setIntNoVisibleEnabled(serverConfig.getLogging());
                this.setIntNoMandatoryEnabled(serverConfig.getOffline());
                return;
            }
        }

        throw new RuntimeException("INVALID PARTNER_ID_ALIAS SPECIFIED!!!");
    }

    public void setImageCaptureHint(String[] hint, String type) {
        String language = Locale.getDefault().getDisplayLanguage();
        HintRequest setHint = new HintRequest();
        setHint.setType(type);
        setHint.setCategory("image");
        setHint.setLanguage(language);
        setHint.setHints(hint);
        dealerDataHandler.saveHints(setHint);
    }

    public void setIntNoMandatoryEnabled(boolean enabled) {
        this.setBoolean(R.string.pref_key_mandatory_inventory_num, enabled);
    }

    public void setIntNoVisibleEnabled(boolean enabled) {
        this.setBoolean(R.string.pref_key_visible_inventory_num, enabled);
    }

    public void setInternalNumber(String internalNumber) {
        this.setString(R.string.pref_internal_number, internalNumber);
    }

    public void setJobId(String jobId) {
        this.setString(R.string.pref_job_id, jobId);
    }

    /**
     * Stores the partner list as parallel arrays with one index per partner, in list order;
     * getAvailablePartners reads them back by index. Every array gets the list's length, so data
     * written here reads back without short arrays. An empty list stores empty arrays, after which
     * isValidPartnerIdPresent returns false.
     */
    public void setPartnerInformation(List<ServerConfig> serverConfigList) {

        int count = serverConfigList.size();
        String[] partnerNames = new String[count];
        String[] partnerIds = new String[count];
        String[] partnerSiteIds = new String[count];
        String[] partnerSubIds = new String[count];
        int[] paidServiceOptions = new int[count];
        boolean[] interiorEditingPaidService = new boolean[count];
        boolean[] visibleVins = new boolean[count];
        boolean[] validateVins = new boolean[count];
        boolean[] mandatoryVins = new boolean[count];
        boolean[] visibleIntNo = new boolean[count];
        boolean[] mandatoryIntNo = new boolean[count];
        boolean[] sampleImagesFeatures = new boolean[count];
        ServerConfig serverConfig = null;
        for (int i = 0; i < count; i++) {
            serverConfig = serverConfigList.get(i);
            partnerNames[i] = serverConfig.getServer();
            partnerIds[i] = serverConfig.getDeviceCode();
            partnerSubIds[i] = serverConfig.getAddress();
            partnerSiteIds[i] = serverConfig.getLabel();
            interiorEditingPaidService[i] = serverConfig.getSecure();
            paidServiceOptions[i] = serverConfig.getMode().getValue();
            visibleVins[i] = serverConfig.getAutoSync();
            validateVins[i] = serverConfig.getShowMap();
            mandatoryVins[i] = serverConfig.getNotify();
            visibleIntNo[i] = serverConfig.getLogging();
            mandatoryIntNo[i] = serverConfig.getOffline();
            // getSecureMode is the per-partner sample-images flag.
            sampleImagesFeatures[i] = serverConfig.getSecureMode();

        }

        this.setStringArray(R.string.pref_key_partner_names, partnerNames);
        this.setStringArray(R.string.pref_key_partner_ids, partnerIds);
        this.setStringArray(R.string.pref_key_partner_sub_ids, partnerSubIds);
        this.setStringArray(R.string.pref_key_partner_site_ids, partnerSiteIds);
        this.setBooleanArray(R.string.pref_key_partner_interior_paid_service_option, interiorEditingPaidService);
        this.setIntegerArray(R.string.pref_key_partner_paid_service_options, paidServiceOptions);
        this.setBooleanArray(R.string.pref_key_partner_vin_visibles, visibleVins);
        this.setBooleanArray(R.string.pref_key_partner_vin_validations, validateVins);
        this.setBooleanArray(R.string.pref_key_partner_vin_mandatories, mandatoryVins);
        this.setBooleanArray(R.string.pref_key_partner_int_no_visible, visibleIntNo);
        this.setBooleanArray(R.string.pref_key_partner_int_no_mandatories, mandatoryIntNo);
        this.setBooleanArray(R.string.pref_key_partner_sample_images_features, sampleImagesFeatures);

    }

    /**
     * Storing an empty array makes getProductVideosDuration fall back to its six defaults.
     */
    public void setProductVideosDuration(int[] duration) {
        this.setIntegerArray(R.string.pref_videos_duration, duration);
    }

    /**
     * Saved under category "video" with the default locale's display language;
     * getProductVideoHints sends the same type, category and language.
     */
    public void setProductVideosHint(String[] hint, String type) {

        String language = Locale.getDefault().getDisplayLanguage();

        HintRequest setHint = new HintRequest();
        setHint.setType(type);
        setHint.setCategory("video");
        setHint.setLanguage(language);
        setHint.setHints(hint);
        dealerDataHandler.saveHints(setHint);
    }

    public void setSampleMake(String make) {
        this.setString(R.string.pref_key_current_partner_sample_images_make, make);
    }

    public void setSampleModel(String model) {
        this.setString(R.string.pref_key_current_partner_sample_images_model, model);
    }

    public void setSampleModelyear(String modelyear) {
        this.setString(R.string.pref_key_current_partner_sample_images_model_year, modelyear);
    }

    /**
     * This is the flag both partner getters read for sample images and that
     * createMasterDataJsonFile checks to set AddToSamples.
     */
    public void setSampleimagesEnabled(boolean enabled) {
        this.setBoolean(R.string.pref_key_current_partner_sample_images_enabled, enabled);
    }

    public void setSharePreference(int id, String value) {
        this.setString(id, value);
    }

    public void setSharePreferenceBoolean(int id, boolean value) {
        this.setBoolean(id, value);
    }

    public void setSharePreferenceInteger(int id, int value) {
        this.setInteger(id, value);
    }

    public void setSiteId(String siteId) {
        this.setString(R.string.pref_key_current_partner_site_id, siteId);
    }

    /**
     * Saved under category "standard_image"; getStandardImageCaptureHints sends the same category,
     * type and display language.
     */
    public void setStandardImageCaptureHints(String[] hint, String type) {
        String language = Locale.getDefault().getDisplayLanguage();
        HintRequest setHint = new HintRequest();
        setHint.setType(type);
        setHint.setCategory("standard_image");
        setHint.setLanguage(language);
        setHint.setHints(hint);
        dealerDataHandler.saveHints(setHint);
    }

    public void setThetaBrightExposureOffset(float bright) {
        this.setFloat(bright);
    }

    public void setThetaContrast(int contrast) {
        this.setInteger(contrast);
    }

    public void setThetaDarkExposureOffset(float dark) {
        this.setFloat(dark);
    }

    public void setThetaDesaturation(int desaturation) {
        this.setInteger(desaturation);
    }

    public void setThetaGamma(float gamma) {
        this.setFloat(gamma);
    }

    public void setThetaMidExposureOffset(float mid) {
        this.setFloat(mid);
    }

    public void setThetaSharpness(int sharpness) {
        this.setInteger(sharpness);
    }

    public void setUserName(String userName) {
        this.setUserDetails("userName", userName);
    }

    /**
     * Updates the shared static VIN first, so path methods on every instance switch to the new
     * folder at once, then stores it for the next constructor call.
     */
    public void setVIN(String vin) {
        _currentVIN = vin;
        this.setString(vin);
    }

    public void setVINMandatoryEnabled(boolean enabled) {
        this.setBoolean(R.string.pref_key_mandatory_vin, enabled);
    }

    public void setVINValidationEnabled(boolean enabled) {
        this.setBoolean(R.string.pref_key_validate_vin, enabled);
    }

    public void setVINVisibleEnabled(boolean enabled) {
        this.setBoolean(R.string.pref_key_visible_vin, enabled);
    }

    public void setVinInput(String vinInput) {
        this.setString(R.string.pref_vin_input, vinInput);
    }

    public void setVinMakeEnable(Boolean enable) {
        this.setBoolean(R.string.pref_key_current_partner_vin_images_make, enable);
    }

    /**
     * Stores a partner under the current_vin_partner keys read by getCurrentVinPartner, applies
     * its five flags to the live keys and sets is_vin_set, which switches getExifUserComment to
     * this partner. Nothing in this class sets is_vin_set back to false.
     */
    public void updateCurrentVinPartner(ServerConfig serverConfig) {
        this.setString(R.string.pref_key_current_vin_partner_name, serverConfig.getServer());
        this.setString(R.string.pref_key_current_vin_partner_id, serverConfig.getDeviceCode());
        this.setString(R.string.pref_key_current_vin_partner_sub_id, serverConfig.getAddress());
        this.setString(R.string.pref_key_current_vin_partner_site_id, serverConfig.getLabel());
        this.setInteger(R.string.pref_key_current_vin_partner_paid_service_option, serverConfig.getMode().getValue());
        this.setBoolean(R.string.pref_key_current_vin_partner_interior_paid_service_option, serverConfig.getSecure());
        this.setBoolean(R.string.pref_key_current_vin_partner_vin_visible, serverConfig.getAutoSync());
        this.setBoolean(R.string.pref_key_current_vin_partner_vin_validation, serverConfig.getShowMap());
        this.setBoolean(R.string.pref_key_current_vin_partner_vin_mandatory, serverConfig.getNotify());
        this.setBoolean(R.string.pref_key_current_vin_partner_int_no_visible, serverConfig.getLogging());
        this.setBoolean(R.string.pref_key_current_vin_partner_int_no_mandatory, serverConfig.getOffline());

        this.setVINVisibleEnabled(serverConfig.getAutoSync());
        this.setVINValidationEnabled(serverConfig.getShowMap());
        this.setVINMandatoryEnabled(serverConfig.getNotify());
        this.setIntNoVisibleEnabled(serverConfig.getLogging());
        this.setIntNoMandatoryEnabled(serverConfig.getOffline());
        this.setBoolean(R.string.is_vin_set, true);
    }

    /**
     * Sends the dealer data handler a LocalizedEntry carrying the site id as its description and
     * the app id as its title; updateVideoDataMenuButtonEnabledValues later loads features by the
     * same site id.
     */
    public void updateFeaturesEnabled(String appId) {
        LocalizedEntry checkActiveFeatures = new LocalizedEntry();
        checkActiveFeatures.setDescription(this.getSiteId());
        checkActiveFeatures.setTitle(appId);
        dealerDataHandler.saveFeatures(checkActiveFeatures);
    }

    /**
     * Rewrites only job_id in the existing masterdata.json and keeps every other field; when the
     * file does not exist nothing is written. The old file is deleted only after parsing succeeds,
     * so bad JSON leaves it in place.
     */
    public void updateMasterDataJsonFile(String jobId) {
        String pathToRecordsFolder = this.getCurrentStoragePath(DEFAULT_RECORDS_BASE_PATH, "");
        File oldMasterDataJson = new File(pathToRecordsFolder + "masterdata.json");
        if (oldMasterDataJson != null) {
            if (oldMasterDataJson.exists()) {
                FileInputStream fis = null;
                try {

                    fis = new FileInputStream(oldMasterDataJson);
                    FileChannel fc = fis.getChannel();
                    MappedByteBuffer bb = fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size());
                    String jsonStr = Charset.defaultCharset().decode(bb).toString();
                    JSONObject masterdataJson = new JSONObject(jsonStr);
                    masterdataJson.put("job_id", jobId);
                    Log.d("===ApplicationConfig", "update jsonStr : " + jsonStr);
                    oldMasterDataJson.delete();
                    String masterdata = pathToRecordsFolder + "masterdata.json";
                    IOUtilities.writeJsonFile(masterdataJson, masterdata);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }


        }
    }

    /**
     * Resets the dialog flags to their defaults, then applies the server's feature list loaded for
     * the current site id. The loaded entry's title is parsed as a JSON array of objects with
     * feature and feature_active fields. Each feature name becomes a preference key, so
     * "video_queue" becomes "pref_key_video_queue", which is looked up in ResourceIds.StringIds.
     */
    public void updateVideoDataMenuButtonEnabledValues() {
        this.resetVideoDataMenuButtonEnabledStatesToDefault();
        LocalizedEntry checkActiveVideoFeatures = new LocalizedEntry();
        String value = this.getSiteId();
        checkActiveVideoFeatures.setDescription(value);
        LocalizedEntry active_features = dealerDataHandler.loadFeatures(checkActiveVideoFeatures);
        try {
            JSONArray activeFeatures = new JSONArray(active_features.getTitle());
            for (int i = 0; i < activeFeatures.length(); i++) {
                JSONObject activeObject = (JSONObject) activeFeatures.get(i);
                String key = "pref_key_" + activeObject.getString("feature");
                Log.d(TAG, "updateVideoDataMenuButtonEnabledValues: " + key);
                int prefKey = IOUtilities.getIntConstant(key, ResourceIds.StringIds.class);
                String featureVal = activeObject.getString("feature_active");
                Log.d(TAG, "updateVideoDataMenuButtonEnabledValues:featureVal " + featureVal);
                // A name with no matching resource id (-1) is skipped. Any parse error ends the
                // loop; entries already applied stay, and the rest keep their defaults.
                if (prefKey != -1) {
                    this.setBoolean(prefKey, IOUtilities.toBoolean(featureVal));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void writeDamageRecord(String vin, String damageRecordJson) {

        DamageRecordJson damageRecord = new DamageRecordJson();
        damageRecord.logJson(damageRecordJson);
    }


    /**
     * Writes stateReport to DCIM/reports_pending/<vin>/report_<vin>.json, replacing any earlier
     * report; checkReportFileExist finds this file when given the same value as its jobId.
     */
    public void writeStateReport(String vin, String stateReport) {
        File reportsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/reports_pending");

        if (!reportsFolder.exists()) {
            reportsFolder.mkdir();
        }
        File vinFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/reports_pending/" + vin);
        if (vinFolder.exists()) {
            vinFolder.mkdir();
        }
        String reportFileName = "report_" + vin + ".json";
        File reportFile = new File(vinFolder, reportFileName);
        if (reportFile.exists()) {
            reportFile.delete();
        } else if (!IOUtilities.makeDirectory(vinFolder.getAbsolutePath())) {
            IOUtilities.makeDirectory(DEFAULT_RECORDS_BASE_PATH);
            IOUtilities.makeDirectory(vinFolder.getAbsolutePath());
        }
        IOUtilities.writeStringToFile(stateReport, vinFolder.getAbsolutePath() + "/" + reportFileName);


    }

    /**
     * Activity class and request code for the file manager, plus the DCIM folders for uploaded
     * reports and records; uploadedRecordsPath is the same folder as
     * UploaderPaths.recordsUploadedPath.
     */
    public static final class FileManagerPaths {
        public static Class<?> activity = FileManagerActivity.class;
        /**
         * Drawn when this class is first initialized, like every requestCode below, so its number
         * can differ between runs; compare results against the field, not a literal.
         */
        public static final int requestCode = getUniqueRequestCode();

        public static final String uploadedReportsPath = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "reports_uploaded");
        public static final String uploadedRecordsPath = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "records_uploaded");
    }

    public static final class FloorPlansRequest {
        public static Class<?> activity = ActivityFloorPlans.class;
        public static final int requestCode = getUniqueRequestCode();
    }

    public static final class ImportOptionRequest {
        public static Class<?> activity = ActivityImportOption.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class QrCodeScannerExtras {
        public static Class<?> activity = QrCodeScannerActivity.class;
        public static final int requestCode = getUniqueRequestCode();
        public static String detectedCodeExtra = "DETECTED_CODE_EXTRA";
        public static String openFromCopyVinExtra = "OPEN_FROM_COPY_VIN";
        public static String openFromInternalNumberExtra = "OPEN_FROM_INTERNAL_NUMBER";
        public static String openFromDealerIdExtra = "OPEN_FROM_DEALER_ID";
    }

    /**
     * Same activity and the same extra keys as QrCodeScannerExtras, but with its own request code,
     * so a caller can tell the two result paths apart by request code.
     */
    public static final class QrCodeScannerLegacyExtras {
        public static Class<?> activity = QrCodeScannerActivity.class;
        public static final int requestCode = getUniqueRequestCode();
        public static String detectedCodeExtra = "DETECTED_CODE_EXTRA";
        public static String openFromCopyVinExtra = "OPEN_FROM_COPY_VIN";
        public static String openFromInternalNumberExtra = "OPEN_FROM_INTERNAL_NUMBER";
        public static String openFromDealerIdExtra = "OPEN_FROM_DEALER_ID";
    }

    public static final class AudioSelectorRequest {
        public static final Class activity = activity_audio_selector.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class MainVideoViewRequest {
        public static final Class activity = activity_main_video_view.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    /**
     * Both codes are drawn in declaration order during one class initialization, so
     * captureRequestCode is one less than videoRequestCode.
     */
    public static final class OpenCameraCapture {
        public static final Class activity = OpenCameraMainActivity.class;
        public static final int captureRequestCode = getUniqueRequestCode();
        public static final int videoRequestCode = getUniqueRequestCode();
        public static final String manualTemplatesFolder = new File(APPLICATION_TEMPLATES_PATH, "manual").toString();
        public static final String videoTemplatesFolder = new File(APPLICATION_TEMPLATES_PATH, "video").toString();

        /**
         * Static, so the URI is kept while another activity runs and can be read back through
         * getCapturedImageUri; each insertCapturedImageUri call replaces it.
         */
        private static String capturedImageUri = null;


        public static String getCapturedImageUri() {
            return capturedImageUri;
        }

        /**
         * Inserts a new MediaStore image row titled with a random UUID and keeps its content URI
         * as a string, both in the static field and as the return value.
         */
        public static String insertCapturedImageUri(Activity activity) {
            ContentValues cameraValues = new ContentValues();
            cameraValues.put(MediaStore.Images.Media.TITLE, UUID.randomUUID().toString());
            capturedImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cameraValues).toString();
            return capturedImageUri;
        }
    }

    public static final class OpenCameraRequest {
        public static final Class activity = OpenCameraMainActivity.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class OpenCameraTemplates {
        public static final Class activity = OpenCameraMainActivity.class;
        public static final int requestCode = getUniqueRequestCode();
        private static final String stdTemplatesFolder = new File(APPLICATION_TEMPLATES_PATH, "std").toString();
        private static final String spinTemplatesFolder = new File(APPLICATION_TEMPLATES_PATH, "spin").toString();

        /**
         * Maps a panorama mode to its template folder: the three spin modes use templates/spin and
         * the two open-ended modes use templates/std, each followed by "stock" for
         * CoverageType.STOCK and "wa" for any other coverage. Example: (STOCK,
         * SEQUENTIAL_OPEN_ENDED) gives <templates>/std/stock. Any other mode throws
         * NotImplementedException.
         */
        public static String getFolderForSequence(CoverageType c, PanoramaMode s) {
            switch (s) {
                case SEQUENTIAL_FULL_SPIN_WITH_EXPOSURE_REFERENCE:
                case MIRRORED_180_WITH_EXPOSURE_REFERENCE:
                case MIRRORED_180_WITH_EXPOSURE_REFERENCE_BUT_KEEP_MIRRORED_IMAGES:
                    return new File(spinTemplatesFolder, c == CoverageType.STOCK ? "stock" : "wa").toString();
                case SEQUENTIAL_OPEN_ENDED:
                case SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE:
                    return new File(stdTemplatesFolder, c == CoverageType.STOCK ? "stock" : "wa").toString();
                default:
                    throw new org.apache.commons.lang3.NotImplementedException("Sequence mode: " + s.name() + "*NOT* implemented!");
            }
        }
    }

    public static final class SaveVideoRequest {
        public static final Class activity = ActivitySaveVideo.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class ScannerOptionRequest {
        public static Class<?> activity = ScannerOptionActivity.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class SingleVinFolderVideosRequest {
        public static final Class activity = singleVinFolderVideos.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class ThetaSimulator {
        public static final int firstRequestCode = getUniqueRequestCode();
        public static final int secondRequestCode = getUniqueRequestCode();
        /**
         * Thirteen ascending values from -2 to 2, with 0 at index 6.
         */
        public static final float[] exposureSteps = new float[]{-2f, -1.7f, -1.3f, -1f, -0.7f, -0.3f, 0f, 0.3f, 0.7f, 1f, 1.3f, 1.7f, 2f};
        public static final String simulatorImagePath = FilenameUtils.concat(APPLICATION_CONFIGURATION_BASE_PATH, "theta-simu.jpg");
        /**
         * Set once when this class is first initialized, from whether theta-simu.jpg exists; it is
         * not final, so other code can still change it.
         */
        public static boolean simulatorEnabled = new File(simulatorImagePath).exists();

    }

    public static final class TrimmerRequest {
        public static final Class activity = TrimmerActivity.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class UploaderPaths {
        public static Class<?> activity = UploaderActivity.class;
        public static final int requestCode = getUniqueRequestCode();

        public static final String recordsUploadedPath = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "records_uploaded");
    }


    /**
     * pendingReportsPath and reportsPath match the ones in ValuationReportPaths; the pending
     * folder is the one writeStateReport and checkReportFileExist use.
     */
    public static final class ValuationDamageRecordPaths {
        public static final Class activity = ValuationDamageRecordActivity.class;
        public static final int requestCode = getUniqueRequestCode();

        public static final String pendingReportsPath = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "reports_pending");
        public static final String reportsPath = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "reports");
    }

    public static final class ValuationReportPaths {
        public static final Class activity = ValuationReportActivity.class;
        public static final int requestCode = getUniqueRequestCode();

        public static final String pendingReportsPath = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "reports_pending");
        public static final String reportsPath = FilenameUtils.concat(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath(), "reports");
    }

    public static final class VideoEditorRequest {
        public static Class<?> activity = main_activity_videoeditor.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class VideoEffectRequest {
        public static Class<?> activity = VideoEffect.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    public static final class VideoTimelineRequest {
        public static final Class activity = activity_video_timeline_view.class;
        public static final int requestCode = getUniqueRequestCode();

    }

    /**
     * Intent extra keys for passing the fields of a vehicle picked in the vehicle list.
     */
    public static final class VehicleListExtras {
        public static Class<?> activity = ActivityVehicalList.class;
        public static final int requestCode = getUniqueRequestCode();

        public static String idExtra = "ID";
        public static String makeExtra = "MAKE";
        public static String modelExtra = "MODEL";
        public static String colorExtra  = "COLOR";
       public static String vinExtra = "VIN";
        public static String typeExtra = "TYPE";
        public static String seriesExtra = "SERIES";
        public static String standardImagesExtra  = "STANDARD_IMAGES";
        public static String image360Extra = "IMAGE_360";
        public static String engineExtra = "ENGINE";
        public static String kwExtra = "KW";
        public static String otherExtra = "OTHER";
        public static String yearExtra = "YEAR";
        public static String thumb1Extra = "THUMB1";
        public static String thumb2Extra = "THUMB2";
        public static String vehicleTypeExtra = "VEHICLE_TYPE";
        public static String fuelExtra = "FUEL";
        public static String gearboxExtra = "GEARBOX";
        public static String commentDeliveryExtra = "COMMENT_DELIVERY";
        public static String hiddenTextExtra = "HIDDEN_TEXT";
        public static String colorDetailedExtra = "COLOR_DETAILED";
        public static String colorInteriorExtra = "COLOR_INTERIOR";
        public static String interiorUpholsteryExtra = "INTERIOR_UPHOLSTERY";
        /**
         * colorMetallicExtra, colorMetallicCopyExtra and colorMetallicSecondExtra share the same
         * key string, so all three read and write one extra.
         */
        public static String colorMetallicExtra = "COLOR_METALLIC";
        public static String colorMetallicCopyExtra = "COLOR_METALLIC";
        public static String colorMetallicSecondExtra = "COLOR_METALLIC";
    }

    /**
     * Holds one more counter-drawn request code that has no activity class attached.
     */
    public static final class RequestCodes {
        public static final int requestCode = getUniqueRequestCode();

    }
}
