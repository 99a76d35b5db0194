/*
 * Syncs remote content down to the device, then uploads locally captured folders as zip archives,
 * all driven from this one screen. On start, loadContentList lists the client's keys and
 * downloadFile walks them one by one; when that list is done, a second pass normally repeats this
 * against the dealer bucket before showUploadMenu offers three checkboxes. Uploading runs records,
 * then reports, then stock changes. zipAndUploadFiles handles one folder, and the upload callback
 * recurses to the next. Per-folder fields (targetVin, vinFolder and the entry arrays) are set by
 * readMasterData and reset before processFolder fills them.
 */
package pz.pelvitec.activities.uploader;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;

import java.io.File;
import java.io.FileWriter;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.ImageFileUtils;
import app.utilities.IOUtilities;
import app.utilities.VehicleRecord;
import pz.pelvitec.activities.uploader.storage.Credentials;
import pz.pelvitec.activities.uploader.storage.UploadDatabase;
import pz.pelvitec.activities.uploader.storage.UploadKey;
import pz.pelvitec.activities.uploader.storage.ZipFolderTask;
import pz.pelvitec.activities.uploader.transfer.DownloadTask;
import pz.pelvitec.activities.uploader.transfer.ListObjectsTask;
import pz.pelvitec.activities.uploader.transfer.ResultCallback;
import pz.pelvitec.activities.uploader.transfer.S3Uploader;
import pz.pelvitec.activities.uploader.transfer.TransferCallbacks;
import pz.pelvitec.activities.uploader.utilities.AnimatedGifView;
import pz.pelvitec.activities.uploader.utilities.FileHelper;
import pz.pelvitec.activities.uploader.utilities.ImageFileProcessor;
import pz.pelvitec.activities.uploader.utilities.ListDiff;
import pz.pelvitec.activities.uploader.utilities.OverlayImageProcessor;
import pz.pelvitec.activities.uploader.utilities.S3Connection;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * Implements OnProgressBarListener only so onProgressChange can reset the shared bar after each
 * finished transfer; the same progressBar serves both downloads and uploads.
 */
public class UploadFilesFragment extends Fragment implements OnProgressBarListener {
    private static final String LOG_TAG = UploadFilesFragment.class.getName();

    /**
     * Each time fileUploadProcess starts a folder upload, this is replaced with a new uploader
     * built from the current credentials.
     */
    private S3Uploader s3Uploader;
    private Context context;
    /**
     * Filled by loadClientSettings in onCreate. On the dealer pass, a key is downloaded only if
     * its second path segment equals one of these IDs.
     */
    private String[] partnerIds;
    /**
     * Name, not path, of the folder currently being zipped. addVideoEntry, addDocumentEntry and
     * parseImageMetadata split absolute file paths on it plus a slash to get paths relative to
     * that folder, so it must be set before processFolder runs.
     */
    private String vinFolder = "";

    private NumberProgressBar progressBar;
    S3Connection bucketClient;
    TextView headerText, vinNameText, subHeaderText, imagesCountText, reportsCountText, stockCountText;
    ImageView zipImage, statusImage;
    CheckBox imagesAndVideosCheckBox;
    CheckBox reportsCheckBox, stockChangesCheckBox;
    LinearLayout buttonContainer, buttonPanel, optionContainer;
    Button editVideoHintButton, reportPendingHintButton, refreshButton;
    AnimatedGifView loaderGif;

    List<String> fileNames = new ArrayList<>();
    List<Integer> iconIds = new ArrayList<>();
    int fileIndex = 0;
    /**
     * Image and thumbnail entries for the current folder. parseImageMetadata appends to one or the
     * other depending on whether the file lies under thumbs, and zipAndUploadFiles replaces both
     * with empty arrays before each folder.
     */
    JSONArray imageEntries = new JSONArray(), thumbnailEntries = new JSONArray();
    /**
     * False while the client content bucket is synced and true during the dealer bucket pass that
     * follows. It selects the key table in UploadDatabase, the prefix stripping in downloadFile
     * and what happens when a listing is used up.
     */
    boolean secondPass = false;
    /**
     * Scratch object that parseImageMetadata rebuilds for every image before copying its fields
     * into currentEntry.
     */
    private JSONObject imageMetadata = new JSONObject();
    private JSONArray videoEntries = new JSONArray();
    private JSONArray documentEntries = new JSONArray();
    private JSONObject vinInfo = new JSONObject();
    FileHelper fileStorage = new FileHelper();
    /**
     * These mirror the three checkboxes; uploadRecords, uploadReports and uploadStockChanges each
     * skip their kind when its flag is false.
     */
    boolean uploadImages = true, uploadReports = true, uploadStockChanges = true;
    /**
     * scanForMediaFiles sets this when it finds any non-JSON file but never clears it, so
     * readMasterData clears it before each scan.
     */
    boolean hasMediaFiles = false;
    /**
     * Used as the listing prefix and as the leading key segment that downloadFile strips; onCreate
     * replaces this default through loadClientSettings.
     */
    private String clientId = "1";
    /**
     * Kind labels compared with equals throughout the upload chain. Their lower-case form also
     * names the DCIM destination folder in moveZipToUploaded, for example records_uploaded.
     */
    String recordsKind = "Records";
    String reportsKind = "Reports";
    String stocksKind = "Stocks";
    /**
     * showUploadMenu recomputes editableVideoCount and incompleteReportCount, and the checkbox
     * listeners read them to decide whether the hint buttons may reappear.
     */
    int zipIndex = 0, incompleteReportCount = 0, editableVideoCount = 0;
    /**
     * The entry parseImageMetadata built most recently; it is the same object that gets appended
     * to imageEntries or thumbnailEntries.
     */
    JSONObject currentEntry;
    /**
     * Remote name of the folder being uploaded: the zip is named after it and every manifest ref
     * starts with it. setTargetVin sets it for records and reports, and readMasterData sets it for
     * stocks.
     */
    public String targetVin;
    Credentials uploadConfig;
    UploadDatabase uploadQueue;
    ApplicationConfiguration configuration;
    /**
     * Each showMessageDialog call overwrites this, so it holds only the newest message dialog.
     */
    AlertDialog dialog;
    IntentFilter powerFilter;
    BroadcastReceiver powerReceiver;
    /**
     * Registered in onResume and unregistered in onPause, so it reacts only while the fragment is
     * in the foreground.
     */
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            handleNetworkInfo(activeNetwork);
        }

        // A null active network means there is no connection, and only then is the user asked to
        // connect; any non-null network is accepted without further checks.
        private void handleNetworkInfo(final NetworkInfo networkInfo) {
            if (networkInfo == null) {
                showMessageDialog(getString(R.string.alert), getString(R.string.please_make_sure_you_are_connected_to_the_internet), getString(R.string.ok));
            }
        }
    };

    private String getExifAttribute(String exifKey, ExifInterface attributes) {
        return attributes.getAttribute(exifKey);
    }

    /**
     * When the image has no user comment, getAttribute returns null and the replaceAll in
     * parseImageMetadata throws. processFile's catch then leaves the image out of the manifest.
     */
    private void processExifComment(final ExifInterface attributes, final String filePath) throws JSONException {
        String userComment = getExifAttribute(ExifInterface.TAG_USER_COMMENT, attributes);
        parseImageMetadata(userComment, filePath);
    }

    /**
     * Returns true only when read and write storage are both already granted. Otherwise it
     * requests the missing ones under request code 1042 and returns false.
     * onRequestPermissionsResult only delegates to super, so once permission is granted, the sync
     * is started with the refresh button, which runs this check again.
     */
    private boolean checkStoragePermissions() {
        int hasReadStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean readStorage = hasReadStoragePermission == PackageManager.PERMISSION_GRANTED;

        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean writeStorage = hasWriteStoragePermission == PackageManager.PERMISSION_GRANTED;

        List<String> permissions = new ArrayList<>();
        if (!readStorage) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!writeStorage) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions((Activity) context,
                    permissions.toArray(new String[0]),
                    1042);

            return false;
        }
        else {
            return true;
        }
    }

    /**
     * The filter and the receiver are built once and kept in fields. onPause unregisters the
     * receiver and clears the field, so a later call builds a new one; isCharging does not use
     * this receiver.
     */
    private void registerPowerReceiver() {
        if (powerFilter == null) {
            powerFilter = new IntentFilter();
            powerFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            powerFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        }
        if (powerReceiver == null) {
            powerReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent.getAction().equals(Intent.ACTION_POWER_CONNECTED)) {

                    }
                    if(intent.getAction().equals(Intent.ACTION_POWER_DISCONNECTED)) {
                    }
                }
            };
        }
        context.registerReceiver(powerReceiver, powerFilter);
    }

    /**
     * Creates a new bucket client for the given bucket, then lists the keys under the prefix
     * asynchronously. On success the list goes to downloadFiles. On failure an error dialog is
     * shown and the views return to idle, which ends the sync.
     */
    private void loadContentList(String prefix, String bucketName) {
        bucketClient = new S3Connection(context, bucketName, uploadConfig.getAccessKey(), uploadConfig.getSecretKey());
        bucketClient.setBucketName(bucketName);
        ListObjectsTask task = new ListObjectsTask(bucketName, prefix, new ResultCallback() {
            @Override
            public void onSuccess(List fileList) {
                fileIndex = 0;
                showSyncState();
                downloadFiles(fileList);
            }

            @Override
            public void onError(Exception exception) {
                showMessageDialog(getString(R.string.unable_to_get_content_list), getString(R.string.no_internet_connection_or_bucket_not_found), getString(R.string.ok));
                resetProgressViews();
            }
        });
        task.execute();
    }

    /**
     * Children are removed before their parent because File.delete only removes an empty
     * directory; a failed deletion is not reported.
     */
    public static void deleteRecursively(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursively(child);

        fileOrDirectory.delete();
    }

    /**
     * The MIME type is guessed from the file name's extension alone. For example, photo.jpg maps
     * to image/jpeg and counts as an image, while a name with an unknown extension yields null and
     * returns false.
     */
    public static boolean isImageFile(String file_ref) {
        String type = URLConnection.guessContentTypeFromName(file_ref);
        return type != null && type.startsWith("image");
    }

    public static boolean isVideoFile(String file_ref) {
        String type = URLConnection.guessContentTypeFromName(file_ref);
        return type != null && type.startsWith("video");
    }

    /**
     * The extension runs from the last dot; a name with no dot keeps the whole name, which never
     * equals .json. The comparison is case-sensitive, so masterdata.json matches and DATA.JSON
     * does not.
     */
    public static boolean isJsonFile(String file_ref) {
        File file = new File(file_ref);
        String absolutePath = file.getAbsolutePath();
        String extension = file.getName().substring(Math.max(0, file.getName().lastIndexOf(".")));
        return extension.equals(".json");
    }

    /**
     * Sorts one file into the manifest. Images go through their EXIF comment into imageEntries or
     * thumbnailEntries, videos go into videoEntries, and other non-JSON files go into
     * documentEntries. JSON files such as the master data and a manifest are left out, and any
     * exception drops only this file.
     */
    private void processFile(String filePath) {
        try {
            if (isImageFile(filePath)) {
                ExifInterface attributes = new ExifInterface(filePath);
                processExifComment(attributes, filePath);
            }
            else if (isVideoFile(filePath)) {
                addVideoEntry(filePath);
            }
            else if (!isJsonFile(filePath)) {
                addDocumentEntry(filePath);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Links thumbnails to image entries. For each of closed, convertible and interior, the
     * thumbnail ref found in thumbnailEntries is written onto the image entries of that folder,
     * but only if the record folder under the default base path actually holds such an image. Each
     * group is tried separately, so a failure in one does not stop the others.
     */
    private void addVehicleImages(String vin) {
        String thumbClosed = findThumbnailRef("closed");
        String thumbConvertible = findThumbnailRef("convertible");
        String thumbInterior = findThumbnailRef("interior");
        String imagesBasePath = ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/" + vin;
        try {
            List<String> closed_images = IOUtilities.listImageFiles(imagesBasePath + "/closed");
            if (closed_images.size() > 0) {
                setThumbnailUrl(thumbClosed, "closed", new File(closed_images.get(0)).getName());
            }
        } catch (Exception ignored) {
        }
        try {
            List<String> convertible_images = IOUtilities.listImageFiles(imagesBasePath + "/convertible");
            if (convertible_images.size() > 0) {
                setThumbnailUrl(thumbConvertible, "convertible", new File(convertible_images.get(0)).getName());
            }
        } catch (Exception ignored) {
        }
        File interiorImage = new File(imagesBasePath + "/interiorHDR.jpg");
        if (interiorImage.exists()) {
            setThumbnailUrl(thumbInterior, "interior", interiorImage.getName());
        }
    }

    /**
     * Shown after an APK download; the download chain keeps running while the dialog is open, and
     * install failures are only printed.
     */
    private void promptAppUpdate(String _apkFile) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.title_application_update_detected)
                .setMessage(R.string.message_install_update_now)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            installApk(_apkFile);
                        } catch (Exception ex) {
                            System.out.println("error: " + ex);
                        }
                    }
                })
                .setNegativeButton(R.string.button_no_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The argument is a path relative to the external storage root. From Android N on, a file URI
     * can no longer be handed to another app, so a FileProvider URI with the package name plus
     * .provider as authority is used. FLAG_GRANT_READ_URI_PERMISSION lets the installer read it.
     */
    private void installApk(String _apkFile) {
        String one = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + _apkFile;
        File file = new File(one);
        Uri uriFile = Uri.fromFile(file);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uriFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        }

        final Intent intent = new Intent(Intent.ACTION_VIEW, uriFile);

        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);

        intent.setDataAndType(uriFile, "application/vnd.android.package-archive");

        // The installer starts in a new task and clears any existing task there. setFlags replaces
        // all earlier flags, so the read grant must be added after it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


        context.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.upload_files_fragment, container, false);
    }

    /**
     * Returns an empty string instead of throwing when the key is missing or the lookup fails for
     * any other reason.
     */
    public String getStringOrEmpty(JSONObject obj, String key) {
        String result = "";
        try {
            result = obj.getString(key);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Builds the manifest object for one record folder. Vehicle and user fields are copied from
     * the master data inside a single try, so the first missing key skips every later field;
     * without Make, for example, Model through series are absent. Images come from the
     * imageEntries field, with thumbnails linked first and entries sorted by image_type. Videos
     * and documents appear only when non-empty.
     */
    public JSONObject buildUploadPayload(JSONArray images, JSONObject transitionEntry) {
        getStringOrEmpty(vinInfo, "inventory_id");
        getStringOrEmpty(vinInfo, "partner_id");
        getStringOrEmpty(vinInfo, "subclient_id");
        getStringOrEmpty(vinInfo, "client_id");
        getStringOrEmpty(vinInfo, "vin_folder");

        JSONObject result = new JSONObject();
        JSONArray sortedImages = new JSONArray();
        try {
            result.put("version", "3.0.5");
            result.put("vin", transitionEntry.getString("vin"));
            VehicleRecord vinRecord = new VehicleRecord(this.vinFolder, "masterdata");

            // Overlay template files are looked up per subclient. Overlay is false unless at least
            // one of the two exists, and otherwise it follows the upload-with-overlay setting.
            File overlay1File = Environment.getExternalStoragePublicDirectory("/Templates/overlays/overlay1_" + vinRecord.getSubclientId() + ".png");
            File overlay2File = Environment.getExternalStoragePublicDirectory("/Templates/overlays/overlay2_" + vinRecord.getSubclientId() + ".png");

            if (!overlay1File.exists() && !overlay2File.exists()) {
                result.put("Overlay", false);
            } else {
                result.put("Overlay", configuration.is_upload_images_with_overlay());
            }

            result.put("client_id", transitionEntry.getString("client_id"));
            result.put("subclient_id", transitionEntry.getString("subclient_id"));
            result.put("inventory_id", transitionEntry.getString("inventory_id"));
            result.put("site_id", transitionEntry.getString("site_id"));
            result.put("AddToSamples", transitionEntry.getBoolean("AddToSamples"));
            result.put("Make", transitionEntry.getString("Make"));
            result.put("Model", transitionEntry.getString("Model"));
            result.put("ModelYear", transitionEntry.getString("ModelYear"));
            result.put("Colour", transitionEntry.getString("Colour"));
            result.put("EquipmentLine", transitionEntry.getString("EquipmentLine"));
            result.put("ColourCode", transitionEntry.getString("ColourCode"));
            result.put("OtherNote", transitionEntry.getString("OtherNote"));
            result.put("job_id", transitionEntry.getString("job_id"));
            result.put("userID", transitionEntry.getString("userID"));
            result.put("userFirstName", transitionEntry.getString("userFirstName"));
            result.put("userLastName", transitionEntry.getString("userLastName"));
            result.put("userMail", transitionEntry.getString("userMail"));


            result.put("use_thumb1", vinRecord.getUseThumb1());
            result.put("use_thumb2", vinRecord.getUseThumb2());

            result.put("type", transitionEntry.getString("type"));
            result.put("series", transitionEntry.getString("series"));
        } catch (Exception ignored) {
        }
        try {

            for (int i = 0; i < images.length(); i++) {
                sortedImages.put(images.getJSONObject(i));
            }

            // optString yields an empty string for a missing key, so a missing or empty
            // inventory_id falls back to the vin as the folder name passed to addVehicleImages.
            if (transitionEntry.optString("inventory_id").equals("")) {
                addVehicleImages(transitionEntry.optString("vin"));
            } else {
                addVehicleImages(transitionEntry.getString("inventory_id"));
            }
            imageEntries = ImageFileUtils.sortByKey(imageEntries, "image_type");
            result.put("images", imageEntries);
            if (videoEntries.length() > 0) {
                result.put("videos", videoEntries);
            }
            if (documentEntries.length() > 0) {
                result.put("documents", documentEntries);
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Builds the upload name from site ID, folder name and timestamp joined by underscores,
     * leaving out empty parts; stock changes never get a site prefix. For example, site 12 and
     * folder WVW1 give 12_WVW1_ followed by the timestamp. The name is stored in targetVin and as
     * target_vin in the returned entry.
     */
    public JSONObject setTargetVin(JSONObject transitionEntry, String vinFolder, String kind) {
        if (!vinFolder.equals("")) {
            vinFolder = vinFolder + "_";
        }
        if (!kind.equals(stocksKind)) {
            String siteId = "";
            try {
                // get throws when site_id is absent, which leaves siteId empty. A numeric site_id
                // is never equal to the empty string, so it is converted with toString.
                if (!transitionEntry.get("site_id").equals("")) {
                    siteId = transitionEntry.get("site_id").toString() + "_";
                }
            } catch (JSONException ignore) {
            }
            targetVin = siteId + vinFolder + IOUtilities.getTimestamp();
        } else {
            targetVin = vinFolder + IOUtilities.getTimestamp();
        }
        try {
           transitionEntry.put("target_vin", targetVin);
        } catch (Exception ignored) {
        }
        return transitionEntry;
    }

    /**
     * Scans the folder for media, then loads its metadata according to kind. A record folder with
     * no non-JSON files is deleted and yields an empty object, which zipAndUploadFiles treats as a
     * reason to skip the folder. Reports prefer report_<name>.json and fall back to damage_<name>.
     * Stocks read <name> and set targetVin directly to the name, an underscore and the timestamp.
     * An unknown kind returns an empty object.
     */
    public JSONObject readMasterData(File[] folderList, int index, String kind) {
        Log.i(LOG_TAG, "ReadMasterData: " + folderList[index].getAbsolutePath());
        hasMediaFiles = false;
        scanForMediaFiles(folderList[index]);
        String vinFolder = folderList[index].getName();
        JSONObject transitionEntry = new JSONObject();
        if (kind.equals(recordsKind)) {
            if (hasMediaFiles == true) {
                transitionEntry = IOUtilities.loadMetadataJson(folderList[index], "masterdata");
                transitionEntry = setTargetVin(transitionEntry, vinFolder, kind);
            } else {
                deleteRecursively(folderList[index]);
                fileIndex = 0;
            }
        } else if (kind.equals(reportsKind)) {
            JSONObject metaEntry = null;
            File reportName = new File(folderList[index].getAbsolutePath() + "/report_" + folderList[index].getName() + ".json");
            if (reportName.exists()) {
                metaEntry = IOUtilities.loadMetadataJson(folderList[index], "report_" + folderList[index].getName());
                Log.d(LOG_TAG, "ReadMasterData: reportFileExist");
            } else {
                metaEntry = IOUtilities.loadMetadataJson(folderList[index], "damage_" + folderList[index].getName());
            }
            transitionEntry = setTargetVin(metaEntry, vinFolder, kind);
        } else if (kind.equals(stocksKind)) {
            transitionEntry = IOUtilities.loadMetadataJson(folderList[index], folderList[index].getName());
            targetVin = folderList[index].getName() + "_" + IOUtilities.getTimestamp();
        }
        return transitionEntry;
    }

    /**
     * Returns the screen to idle with the button panel visible; used after listing or download
     * errors and when storage permission is missing.
     */
    public void resetProgressViews() {
        zipImage.setVisibility(View.INVISIBLE);
        vinNameText.setVisibility(View.INVISIBLE);
        headerText.setVisibility(View.GONE);
        subHeaderText.setVisibility(View.GONE);
        subHeaderText.setText("");
        statusImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
        loaderGif.setVisibility(View.GONE);
        buttonPanel.setVisibility(View.VISIBLE);
    }


    /**
     * The settings activity is the only activity this fragment starts for a result. Any return
     * therefore reloads credential row 1 to pick up edits, and the request and result codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        uploadConfig = uploadQueue.getCredential(1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Sets the context, the initial dialog and the upload database; onCreate and onViewCreated
     * rely on these being set first.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
        dialog = new AlertDialog.Builder(context).create();
        uploadQueue = new UploadDatabase(activity);
    }

    /**
     * Client and partner IDs are loaded here, before onViewCreated starts the first listing with
     * clientId.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        configuration = new ApplicationConfiguration(getActivity());
        loadClientSettings();
    }

    /**
     * Binds the views, reads the stored credentials, shows the queued counts and wires the
     * buttons. It then starts the first content sync if storage permission is already granted.
     */
    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        progressBar = (NumberProgressBar) rootView.findViewById(R.id.progress);
        progressBar.setOnProgressBarListener(this);
        progressBar.setProgress(0);
        headerText = (TextView) rootView.findViewById(R.id.header);
        uploadConfig = uploadQueue.getCredential(1);

        buttonContainer = (LinearLayout) rootView.findViewById(R.id.button_container);
        optionContainer = (LinearLayout) rootView.findViewById(R.id.option_container);
        imagesAndVideosCheckBox = (CheckBox) rootView.findViewById(R.id.images_and_videos);
        reportsCheckBox = (CheckBox) rootView.findViewById(R.id.reports);
        stockChangesCheckBox = (CheckBox) rootView.findViewById(R.id.stock_changes);
        imagesCountText = (TextView) rootView.findViewById(R.id.images_and_videos_count);
        reportsCountText = (TextView) rootView.findViewById(R.id.reports_count);
        stockCountText = (TextView) rootView.findViewById(R.id.stock_changes_count);
        // The returned list is treated as folder entries followed by one extra element. Records
        // and reports therefore show size minus one, while for stock changes the last element
        // itself is shown as the count.
        int imageCount = IOUtilities.getFolderListWithCount(uploadConfig.getRecordPath(), "", "images_videos").size() - 1;
        int reportCount = IOUtilities.getFolderListWithCount(uploadConfig.getReportPath(), "", "json").size() - 1;
        List stocks = IOUtilities.getFolderListWithCount(uploadConfig.getStockPath(), "", "json");
        if (imageCount > 0) {
            imagesCountText.setText(" (" + imageCount + ")");
        }
        if (reportCount > 0) {
            reportsCountText.setText(" (" + reportCount + ")");
        }
        if (stocks.size() > 1) {
            String fileCount = stocks.get(stocks.size() - 1).toString();
            stockCountText.setText(" (" + fileCount + ")");
        }
        editVideoHintButton = (Button) rootView.findViewById(R.id.hint_for_video_edit);
        reportPendingHintButton = (Button) rootView.findViewById(R.id.hint_for_report_pending);
        subHeaderText = (TextView) rootView.findViewById(R.id.sub_header);
        vinNameText = (TextView) rootView.findViewById(R.id.vin_name);
        loaderGif = (AnimatedGifView) rootView.findViewById(R.id.f1GifView);
        statusImage = (ImageView) rootView.findViewById(R.id.f1imageView);
        zipImage = (ImageView) rootView.findViewById(R.id.zip_image);
        buttonPanel = (LinearLayout) rootView.findViewById(R.id.button_panel);
        refreshButton = (Button) rootView.findViewById(R.id.btn_refresh);
        final Button uploadButton = (Button) rootView.findViewById(R.id.upload_btn);

        // Each checkbox keeps its flag in step, and the upload button is disabled only when all
        // three boxes are unchecked. A hint button reappears on checking only if the last
        // showUploadMenu counted something for it.
        imagesAndVideosCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    uploadImages = true;
                    if (editableVideoCount > 0) {
                        editVideoHintButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    uploadImages = false;
                    editVideoHintButton.setVisibility(View.GONE);
                }
                if (!imagesAndVideosCheckBox.isChecked() && !reportsCheckBox.isChecked() && !stockChangesCheckBox.isChecked()) {
                    uploadButton.setEnabled(false);
                } else {
                    uploadButton.setEnabled(true);
                }
            }
        });
        reportsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    uploadReports = true;
                    if (incompleteReportCount > 0) {
                        reportPendingHintButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    uploadReports = false;
                    reportPendingHintButton.setVisibility(View.GONE);
                }
                if (!imagesAndVideosCheckBox.isChecked() && !reportsCheckBox.isChecked() && !stockChangesCheckBox.isChecked()) {
                    uploadButton.setEnabled(false);
                } else {
                    uploadButton.setEnabled(true);
                }
            }
        });
        stockChangesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    uploadStockChanges = true;
                } else {
                    uploadStockChanges = false;
                }
                if (!imagesAndVideosCheckBox.isChecked() && !reportsCheckBox.isChecked() && !stockChangesCheckBox.isChecked()) {
                    uploadButton.setEnabled(false);
                } else {
                    uploadButton.setEnabled(true);
                }
            }
        });
        // Starting an upload shows the zipping state, then begins the chain at uploadRecords 500
        // ms later through a Handler on the main thread, so the new state can be drawn before the
        // work starts. The chain then runs records, reports and stock changes in order.
        uploadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {
                zipIndex = 0;
                showZippingState();
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fileIndex = 0;
                        uploadRecords();
                    }
                }, 500);
            }
        });

        // Both settings buttons open the same password prompt.
        Button settingsBtn = (Button) rootView.findViewById(R.id.setting_btn);
        settingsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingsPasswordDialog();
            }
        });
        Button settingBtn = (Button) rootView.findViewById(R.id.btn_settings);
        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettingsPasswordDialog();
            }
        });
        // Refresh restarts the sync from the client bucket by clearing secondPass before listing.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkStoragePermissions()) {
                    showDownloadingState();
                    secondPass = false;
                    loadContentList(clientId, uploadConfig.getContentBucket());
                } else {
                    resetProgressViews();
                }
            }
        });

        // Charging is only checked and logged; the sync and upload run either way.
        registerPowerReceiver();
        if (!isCharging()) {
            Log.d(LOG_TAG, getString(R.string.please_connect_to_the_charger));
        }
        // Without storage permission, the request is made and the screen goes idle; the sync must
        // then be started with refresh.
        if (checkStoragePermissions()) {
            showDownloadingState();
            loadContentList(clientId, uploadConfig.getContentBucket());
        } else {
            resetProgressViews();
        }
    }

    /**
     * Works like showZippingState but names the current folder in the sub-header.
     */
    public void showZippingFolder(File vinFolder) {
        headerText.setText(getString(R.string.zipping));
        subHeaderText.setText(vinFolder.getName() + " Folder");
        progressBar.setVisibility(View.INVISIBLE);
        statusImage.setVisibility(View.GONE);
        loaderGif.setVisibility(View.VISIBLE);
        loaderGif.setImageResource(R.drawable.loader);
        buttonContainer.setVisibility(View.GONE);
        editVideoHintButton.setVisibility(View.GONE);
        reportPendingHintButton.setVisibility(View.GONE);
        optionContainer.setVisibility(View.GONE);
        statusImage.setImageResource(R.drawable.upload);
        zipImage.setVisibility(View.GONE);
        vinNameText.setVisibility(View.GONE);
    }

    /**
     * Walks the folder tree depth-first with each directory's entries sorted by name, so manifest
     * entries follow file-name order. With thumbnail false, files are visited but never processed,
     * which is how reports and stocks end up with no entries. A folder that cannot be listed gives
     * a null array; the resulting exception is swallowed and nothing is added.
     */
    public void processFolder(File vinFolder, Boolean thumbnail) {
        File[] files = vinFolder.listFiles();
        if (files != null && files.length > 1) {
            Arrays.sort(files, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return ((File) o1).getName().compareTo(((File) o2).getName());
                }
            });
        }
        try {
            int fileCount = files.length;
            for (int f = 0; f < fileCount; f++) {
                if (files[f].isFile()) {
                    if (thumbnail) {
                        processFile(files[f].getAbsolutePath());
                    }
                } else if (files[f].isDirectory()) {
                    processFolder(files[f], thumbnail);
                }
            }
        } catch (NullPointerException ignored) {
        } catch (Exception ignored) {
        }
    }

    /**
     * Parses an EXIF user comment made of key=value pairs separated by semicolons into one image
     * entry. All whitespace is removed first, including inside values. For example, image.type =
     * closed; camera.name=A yields image_type closed and camera_name A. A key with no value, such
     * as camera.name=, splits into one element, and the index error stores an empty string.
     * Unknown keys are ignored, and identifier keys go into vinInfo rather than the entry.
     */
    public void parseImageMetadata(String rawMetadata, String filePath) throws JSONException {
        String metadata = rawMetadata.replaceAll("\\s+","");
        imageMetadata = new JSONObject();
        currentEntry = new JSONObject();
        String[] metaTokens = metadata.split(";");
        int metaCount = metaTokens.length;
        JSONObject lensCorrection = new JSONObject();
        vinInfo.put("vin_folder", vinFolder);
        // The path after vinFolder plus a slash (used as a regular expression) becomes the ref
        // below targetVin; for example, .../WVW1/closed/001.jpg with targetVin T gives
        // T/closed/001.jpg. A first segment of thumbs sends the entry to thumbnailEntries instead
        // of imageEntries.
        String[] baseFolder = filePath.split(vinFolder + "/");
        String first = baseFolder[1].split("/")[0];
        String thumb = "";
        if (first.equals("thumbs")) {
            thumb = "thumbnail";
        } else {
            thumb = "ref";
        }
        imageMetadata.put("ref", targetVin + "/" + baseFolder[1]);
        for (int t = 0; t < metaCount; t++) {
            String[] metaEntry = metaTokens[t].split("=");
            if (metaEntry[0].equals("record.series")) {
                try {
                    imageMetadata.put("record_series", metaEntry[1]);
                } catch (Exception e) {
                    imageMetadata.put("record_series", "");
                }
            }
            if (metaEntry[0].equals("camera.name")) {
                try {
                    imageMetadata.put("camera_name", metaEntry[1]);
                } catch (Exception e) {
                    imageMetadata.put("camera_name", "");
                }
            }
            if (metaEntry[0].equals("image.editing")) {
                try {
                    imageMetadata.put("imageEditing", metaEntry[1].equals("1"));
                } catch (Exception e) {
                    imageMetadata.put("imageEditing", "");
                }
            }
            if (metaEntry[0].equals("partner.id")) {
                try {
                    vinInfo.put("partner_id", metaEntry[1]);
                } catch (Exception e) {
                    vinInfo.put("partner_id", "");
                }
            }
            if (metaEntry[0].equals("client.id")) {
                try {
                    vinInfo.put("client_id", metaEntry[1]);
                } catch (Exception e) {
                    vinInfo.put("client_id", "");
                }
            }
            if (metaEntry[0].equals("subclient.id")) {
                try {
                    vinInfo.put("subclient_id", metaEntry[1]);
                } catch (Exception e) {
                    vinInfo.put("subclient_id", "");
                }
            }
            if (metaEntry[0].equals("inventory.id")) {
                try {
                    vinInfo.put("inventory_id", metaEntry[1]);
                } catch (Exception e) {
                    vinInfo.put("inventory_id", "");
                }
            }
            if (metaEntry[0].equals("image.type")) {
                try {
                    imageMetadata.put("image_type", metaEntry[1]);
                } catch (Exception e) {
                    imageMetadata.put("image_type", "");
                }
            }
            if (metaEntry[0].equals("usage.hint")) {
                try {
                    imageMetadata.put("usage_hint", metaEntry[1]);
                } catch (Exception e) {
                    imageMetadata.put("usage_hint", "");
                }
            }
            if (metaEntry[0].equals("silhouette.angle")) {
                try {
                    imageMetadata.put("silouette_angle", metaEntry[1]);
                } catch (Exception e) {
                    imageMetadata.put("silouette_angle", "");
                }
            }
            // The three lens.correction keys share one object. It is stored again after each key,
            // so the entry holds whichever coefficients were present.
            if (metaEntry[0].equals("lens.correction.a")) {
                try {
                    lensCorrection.put("a", metaEntry[1]);
                } catch (Exception e) {
                    lensCorrection.put("a", "");
                }
                imageMetadata.put("lens_correction", lensCorrection);
            }
            if (metaEntry[0].equals("lens.correction.b")) {
                try {
                    lensCorrection.put("b", metaEntry[1]);
                } catch (Exception e) {
                    lensCorrection.put("b", "");
                }
                imageMetadata.put("lens_correction", lensCorrection);
            }
            if (metaEntry[0].equals("lens.correction.c")) {
                try {
                    lensCorrection.put("c", metaEntry[1]);
                } catch (Exception e) {
                    lensCorrection.put("c", "");
                }
                imageMetadata.put("lens_correction", lensCorrection);
            }
        }
        // JSONObject.get throws for a missing key, so copying stops at the first field the comment
        // did not supply, and the overlay checks below are skipped. The entry is still appended
        // afterwards. For example, a comment without lens.correction keys gives an entry with no
        // lens_correction and no overlay refs.
        try {
            currentEntry.put("ref", imageMetadata.get("ref"));
            currentEntry.put("record_series", imageMetadata.get("record_series"));
            currentEntry.put("usage_hint", imageMetadata.get("usage_hint"));
            currentEntry.put("silouette_angle", imageMetadata.get("silouette_angle"));
            currentEntry.put("camera_name", imageMetadata.get("camera_name"));
            currentEntry.put("image_type", imageMetadata.get("image_type"));
            currentEntry.put("imageEditing", imageMetadata.get("imageEditing"));
            currentEntry.put("lens_correction", imageMetadata.get("lens_correction"));

            // overlay1 is added only when all of these hold: overlay template 1 exists for the
            // folder, overlay uploads are enabled, the image type is closed, the path contains 001
            // somewhere, and a first overlay image is configured.
            if (configuration.getOverlay(vinFolder, "1").exists()) {
                if (configuration.is_upload_images_with_overlay()) {

                    if (imageMetadata.get("image_type").equals("closed")) {
                        String[] c = filePath.split("001");
                        if(c.length > 1) {
                            if(!configuration.getOverlayFirstImage(vinFolder).equals("")) {
                                currentEntry.put("overlay1", targetVin + "/" + "overlay/" + configuration.getOverlayFirstImage(vinFolder));
                            }
                        }
                    }
                }
            }
            // A file of the same name in the <image_type>_overlay subfolder is referenced as
            // overlay, for example T/closed_overlay/001.jpg.
            String imagesOverlay = configuration.getVinSubFolder(vinFolder, (String) imageMetadata.get("image_type") + "_overlay");
            File filename = new File(filePath);
            if(new File(imagesOverlay + "/" + filename.getName()).exists()) {
                currentEntry.put("overlay", targetVin + "/" + imageMetadata.get("image_type") + "_overlay/" + filename.getName());
            }
        } catch (Exception ignored) {
        }
        if (thumb.equals("ref")) {
            imageEntries.put(currentEntry);
        } else {
            thumbnailEntries.put(currentEntry);
        }
    }

    /**
     * Writes thumbnailPath onto every image entry whose folder matches filter. A ref like
     * T/closed/001.jpg splits into three parts, so its folder is closed. A two-part ref counts as
     * interior only when the file is interiorHDR.jpg. An empty filter changes nothing, and an
     * empty thumbnailPath is still written.
     */
    public void setThumbnailUrl(String thumbnailPath, String filter, String imgType) {
        String filterType = "";
        if (!filter.equals("")) {
            int imgCount = imageEntries.length();
            for (int i = 0; i < imgCount; i++) {
                try {
                    JSONObject imgEntry = (JSONObject) imageEntries.get(i);
                    String[] fileStructure = imgEntry.get("ref").toString().split("/");
                    String fileType = "";
                    filterType = "";
                    if (fileStructure.length > 2) {
                        filterType = fileStructure[1];
                        fileType = fileStructure[2];
                    } else {
                        if (fileStructure[1].equals("interiorHDR.jpg")) {
                            filterType = "interior";
                            fileType = fileStructure[1];
                        }
                    }
                    if (filterType.equals(filter)) {
                        imgEntry.put("thumbnail", thumbnailPath);
                    }
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * Before downloading, the fresh listing is subtracted from the keys stored for this pass. Each
     * key in the result has its local file deleted and its database row removed, so files dropped
     * from the bucket disappear from the device. The keys are then walked from index 0.
     */
    public void downloadFiles(List fileList) {
        headerText.setText("");
        subHeaderText.setText(getString(R.string.synchronizing));
        Log.i(LOG_TAG, "downloadFiles: ");
        int keyCount = 0;
        if (secondPass) {
            keyCount = uploadQueue.countDealerKeys();
        } else {
            keyCount = uploadQueue.countKeys();
        }
        if (keyCount > 0) {
            List difference = ListDiff.subtractLists(secondPass ? uploadQueue.getDealerKeys() : uploadQueue.getKeys(), fileList);
            Iterator iterator = difference.iterator();
            while (iterator.hasNext()) {
                UploadKey key = (UploadKey) iterator.next();
                fileStorage.deleteFile(key.getDstPath());
                if (secondPass) {
                    uploadQueue.deleteDealerKey(key);
                } else {
                    uploadQueue.deleteKey(key);
                }
            }
        }
        downloadFile(fileList, 0);
    }

    /**
     * Handles one key, then moves on by recursion, either directly or from the download callback.
     * When the list is used up, the first pass lists the dealer bucket and the second pass shows
     * the upload menu; each branch below repeats this end step. An empty list or an index past the
     * end goes straight to the menu, so an empty client listing skips the dealer pass.
     */
    public void downloadFile(List<UploadKey> list, int index) {
        if (list.size() == 0 || list.size() <= index) {
            showUploadMenu();
            return;
        } else {
            final UploadKey currentKey = list.get(index);
            Log.i(LOG_TAG, "downloadFile: " + currentKey.getKey());
            currentKey.setStatus(bucketClient.getBucketName());
            final int nextIndex = index + 1;
            String dstPath = "";
            if (secondPass) {
                // On the dealer pass only keys below one of the configured partner folders are downloaded
                String[] keyFolders = currentKey.getKey().split("/");
                String _dealerId = "";
                boolean found = false;
                for (int d = 0; d < partnerIds.length; d++) {
                    Log.i(LOG_TAG, "_dealerIds: " + partnerIds[d]);
                    // Keys look like client/partner/path. For example, with client 1 and partner
                    // 77, key 1/77/logo.png is kept and stored as logo.png.
                    if (keyFolders.length > 1 && partnerIds[d].equals(keyFolders[1])) {
                        found = true;
                        _dealerId = partnerIds[d];
                        break;
                    }
                }
                if (!found) {
                    downloadFile(list, nextIndex);
                    return;
                } else {
                    // Pattern.quote makes the IDs literal, and the caret anchors each removal to
                    // the start, so the same text later in the key is kept.
                    dstPath = currentKey.getKey().replaceFirst("^" + Pattern.quote(clientId + "/"), "").replaceFirst("^" + Pattern.quote(_dealerId + "/"), "");
                    Log.i(LOG_TAG, "_clientId: " + clientId + " subfolder: " + _dealerId);
                    Log.i(LOG_TAG, "destinationPath: " + dstPath);
                }
            } else {
                // Only the client prefix is stripped, so 1/templates/a.png is stored as
                // templates/a.png.
                dstPath = currentKey.getKey().replaceFirst("^" + Pattern.quote(clientId + "/"), "");
            }
            // A destination with a .. segment would point outside the storage folder, so such keys
            // are skipped instead of downloaded.
            if (hasParentSegment(dstPath)) {
                Log.w(LOG_TAG, "skipping key with parent folder reference: " + currentKey.getKey());
                if (nextIndex < list.size()) {
                    downloadFile(list, nextIndex);
                } else {
                    if (!secondPass) {
                        secondPass = true;
                        loadContentList(clientId, uploadConfig.getDealerContentBucket());
                    } else {
                        showUploadMenu();
                    }
                }
                return;
            }
            // The destination is kept on the key so that downloadFiles can delete the file later
            // and the APK prompt can locate it.
            currentKey.setDstPath(dstPath);
            String parentFolderPath = fileStorage.resolveFileName(dstPath);
            boolean parentFolderExists = fileStorage.ensureDirectory(parentFolderPath);
            // When isFileOfSize is true, the download is skipped, the key is not inserted again
            // and the chain moves on.
            boolean fileDownloaded = fileStorage.isFileOfSize(dstPath, currentKey.getFileSize());
            if (parentFolderExists) {
                if (!fileDownloaded) {
                    subHeaderText.setText(getString(R.string.downloading) + " " + currentKey.getKey());
                    showDownloadingFile(currentKey.getKey());

                    DownloadTask task = new DownloadTask(context, currentKey, progressBar, new ResultCallback() {
                        @Override
                        public void onSuccess(List result) {
                            // The key goes into the table for the current pass, which
                            // downloadFiles compares against on the next sync.
                            fileIndex = 0;
                            if (secondPass) {
                                uploadQueue.insertDealerKey(currentKey);
                            } else {
                                uploadQueue.insertKey(currentKey);
                            }
                            if (currentKey.isApk() == true) {
                                Log.d(LOG_TAG, "found apk-file, ask user for installation of: " + currentKey.getDstPath());
                                promptAppUpdate(currentKey.getDstPath());
                            }
                            if (nextIndex < list.size()) {
                                downloadFile(list, nextIndex);
                            } else {
                                if (!secondPass) {
                                    secondPass = true;
                                    loadContentList(clientId, uploadConfig.getDealerContentBucket());
                                } else {
                                    showUploadMenu();
                                }
                            }
                        }

                        // A failed download ends the sync here; the remaining keys and the dealer
                        // pass are not attempted until refresh.
                        @Override
                        public void onError(Exception exception) {
                            showMessageDialog(getString(R.string.alert), getString(R.string.please_make_sure_you_are_connected_to_the_internet), getString(R.string.ok));
                            resetProgressViews();
                        }
                    });
                    task.execute();
                } else {
                    if ((nextIndex) < list.size()) {
                        downloadFile(list, nextIndex);
                    } else {
                        if (!secondPass) {
                            secondPass = true;
                            loadContentList(clientId, uploadConfig.getDealerContentBucket());
                        } else {
                            showUploadMenu();
                        }
                    }
                }
            } else {
                Log.w(LOG_TAG, "unable to create folder for: " + currentKey.getKey());
                if (nextIndex < list.size()) {
                    downloadFile(list, nextIndex);
                } else {
                    if (!secondPass) {
                        secondPass = true;
                        loadContentList(clientId, uploadConfig.getDealerContentBucket());
                    } else {
                        showUploadMenu();
                    }
                }
            }
        }
    }

    /**
     * Splits on both slash and backslash and reports any segment that is exactly two dots. So
     * a/../b returns true, while a..b returns false.
     */
    private static boolean hasParentSegment(String path) {
        for (String segment : path.split("[/\\\\]")) {
            if (segment.equals("..")) {
                return true;
            }
        }
        return false;
    }

    /**
     * JSONObject.toString escapes slashes as backslash-slash, and the replace turns them back into
     * plain slashes in the refs. On any write failure the partial manifest.json is deleted, so
     * zipAndUploadFiles finds it missing and skips the folder. try-with-resources closes the
     * writer before the catch runs.
     */
    public void writeManifest(JSONObject result, File vinDirectory) {
        try {
            try (FileWriter file = new FileWriter(vinDirectory.getAbsolutePath() + "/manifest.json")) {
                String formattedResult = result.toString().replace("\\/", "/");
                file.write(formattedResult);
            }
        } catch (Exception ignored) {
            new File(vinDirectory.getAbsolutePath() + "/manifest.json").delete();
        }
    }


    /**
     * Moves the uploaded zip from zippedVin to DCIM/<kind>_uploaded, creating that folder first. A
     * failed rename is tried once more, and the outcome is only printed.
     */
    public void moveZipToUploaded(File[] folderList, int index, String kind, String targetVin) {
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileHelper fileHelper = new FileHelper();
        String dcim = rootPath + "/DCIM/" + kind.toLowerCase() + "_uploaded/";
        fileHelper.ensureDirectory(dcim);
        File file = new File(rootPath + "/zippedVin/" + targetVin + ".zip");

        File newFile = new File(rootPath + "/DCIM/" + kind.toLowerCase() + "_uploaded/" + targetVin + ".zip");

        boolean deleted = file.renameTo(newFile);
        deleted = deleted || file.renameTo(newFile);

        if (deleted) {
            System.out.println("Deleted Successfully ");
        }
        else {
            System.out.println("Deleted unsuccessfully");
        }
    }

    /**
     * Processes folderList[index]; past the end of the list it hands over to the next kind.
     * Several kinds of folder are skipped by recursing with index + 1: ones that cannot be listed,
     * empty ones (which are deleted), ones without metadata, and ones whose manifest or zip was
     * not written. Otherwise the zip is uploaded and fileUploadProcess's callbacks continue the
     * recursion, so a folder's source is removed only after its upload completes.
     */
    public void zipAndUploadFiles(File[] folderList, int index, boolean thumbImages, String bucketName, String kind) {
        if (index < folderList.length) {
            String baseFolder = Environment.getExternalStorageDirectory().getAbsolutePath();
            fileNames.add(folderList[index].getName());
            iconIds.add(R.drawable.zip);
            vinNameText.setText(folderList[index].getName());
            vinFolder = folderList[index].getName();
            File vinDirectory = folderList[index];
            File[] listYears = vinDirectory.listFiles();
            if (listYears == null) {
                zipAndUploadFiles(folderList, index + 1, thumbImages, bucketName, kind);
            } else if (listYears.length == 0) {
                vinDirectory.delete();
                zipAndUploadFiles(folderList, index + 1, thumbImages, bucketName, kind);
            } else {
                // For records, thumbnails are made in a thumbs subfolder and the videoclips
                // subfolder is removed before anything is scanned or zipped.
                if(kind.equals(recordsKind)){
                    generateThumbnails(folderList[index]);
                    deleteRecursively(Environment.getExternalStoragePublicDirectory(uploadConfig.getRecordPath() + "/" + vinFolder + "/videoclips"));
                }
                showZippingFolder(vinDirectory);
                // The per-folder collections are reset here and below because parseImageMetadata
                // and the add methods append to them.
                imageEntries = new JSONArray();
                thumbnailEntries = new JSONArray();
                JSONObject transitionEntry = new JSONObject();
                // readMasterData must run before processFolder because it sets targetVin, which
                // prefixes every ref.
                transitionEntry = readMasterData(folderList, index, kind);
                if(transitionEntry.length() == 0){
                    zipAndUploadFiles(folderList, index + 1, thumbImages, bucketName, kind);
                } else {
                    new ImageFileProcessor(getActivity(), folderList[index].getAbsolutePath(), configuration);
                    if (configuration.is_upload_images_with_overlay()) {
                        new OverlayImageProcessor(getActivity(), folderList[index], configuration);
                    }
                    documentEntries = new JSONArray();
                    videoEntries = new JSONArray();
                    processFolder(vinDirectory, thumbImages);
                    // Only records (thumbImages true) get a manifest; reports and stocks are
                    // zipped as they are.
                    if (thumbImages) {
                        writeManifest(buildUploadPayload(imageEntries, transitionEntry), vinDirectory);
                        if (!new File(vinDirectory.getAbsolutePath() + "/manifest.json").exists()) {
                            Log.w(LOG_TAG, "manifest not written: " + vinDirectory.getAbsolutePath());
                            zipAndUploadFiles(folderList, index + 1, thumbImages, bucketName, kind);
                            return;
                        }
                    }
                    Log.i(LOG_TAG, "zippAndUploadFile: zipob");
                    JSONObject zipob = new JSONObject();
                    try {
                        zipob.put("sourceEntry", vinDirectory.getAbsolutePath());
                        zipob.put("targetPath", baseFolder + "/zippedVin");
                        zipob.put("sourcePath", vinDirectory.getAbsolutePath());
                        zipob.put("sourceName", targetVin);
                        zipob.put("name", targetVin);
                    } catch (Exception ex) {
                        Log.i(LOG_TAG, "zippAndUploadFile: exception" + ex.getMessage());
                    }
                    // run is called directly rather than on a new thread, and the zip's existence
                    // is checked once it returns. A missing zip skips the folder and leaves it on
                    // disk.
                    ZipFolderTask zipTask = new ZipFolderTask(zipob, vinDirectory.getName(), getActivity());
                    zipTask.run();
                    showUploadingState(vinDirectory);
                    File zippedFile = new File(baseFolder + "/zippedVin/" + targetVin + ".zip");
                    if (!zippedFile.exists()) {
                        Log.w(LOG_TAG, "zip not written: " + zippedFile.getAbsolutePath());
                        zipAndUploadFiles(folderList, index + 1, thumbImages, bucketName, kind);
                        return;
                    }
                    // index + 1 is passed on, so the upload callbacks use index - 1 for the folder
                    // just uploaded and index for the next one.
                    fileUploadProcess(folderList, zippedFile, index + 1, bucketName, thumbImages, kind);
                }
            }
        } else {
            // Records hand over to uploadReports, and reports hand over to uploadStockChanges
            // after deleting DCIM/reports_pending. Stocks delete the parent of the stock folders
            // and call uploadStockChanges again; once that parent is gone its listing is null and
            // the chain ends in showNoFilesInQueue. With an empty stock listing, index - 1 is
            // negative, and the exception reaches uploadStockChanges, which ends the same way.
            if(kind.equals(recordsKind)){
                uploadReports();
            } else if(kind.equals(reportsKind) || kind.equals(stocksKind)) {
                if(kind.equals(reportsKind)) {
                    File reportPendingDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/reports_pending");
                    deleteRecursively(reportPendingDir);
                }
                if(kind.equals(stocksKind)) {
                    deleteRecursively(new File(folderList[index - 1].getParent()));
                }
                uploadStockChanges();
            }
            else {
                showNoFilesInQueue();
            }
        }
    }

    /**
     * Uploads one zip with the current credentials and continues the folder chain from the
     * listener; index already points to the next folder. On completion the zip is moved to the
     * uploaded folder and the source folder is deleted. On cancel the chain moves on and both
     * stay. On error a message and the upload menu are shown and the chain stops, leaving the zip
     * in zippedVin.
     */
    public void fileUploadProcess(final File[] folderList, File zipFileName, final int index, final String bucketName, final boolean thumbImages, final String movingFolder) {
        Log.i(LOG_TAG, "fileUploadProcess: " + zipFileName.getAbsolutePath() + " moving_folder " + movingFolder );
        JSONObject uploaderConfig = new JSONObject();
        try {
            uploaderConfig.put("bucket", bucketName);
            uploaderConfig.put("access_key", this.uploadConfig.getAccessKey());
            uploaderConfig.put("secret_key", this.uploadConfig.getSecretKey());
        } catch (Exception ignored) {
        }
        s3Uploader = new S3Uploader(context, uploaderConfig);
        s3Uploader.initClient();
        s3Uploader.setListener(new TransferCallbacks.Listener() {
            @Override
            public void onComplete() {
                moveZipToUploaded(folderList,index -1,movingFolder, targetVin);
                deleteRecursively(folderList[index - 1]);
                zipAndUploadFiles(folderList, index, thumbImages, bucketName, movingFolder);
                fileIndex = 0;
            }

            @Override
            public void onProgress(int progress) {
                progressBar.setProgress(progress);
            }

            @Override
            public void onError(String error) {
                showMessageDialog("Error!", error, "Ok");
                showUploadMenu();
            }

            @Override
            public void onCancel() {
                zipAndUploadFiles(folderList, index, thumbImages, bucketName, movingFolder);
            }
        });
        s3Uploader.upload(zipFileName);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Busy state shown while the client content bucket is listed, with the button panel hidden.
     */
    public void showDownloadingState() {
        buttonPanel.setVisibility(View.INVISIBLE);
        headerText.setVisibility(View.VISIBLE);
        subHeaderText.setVisibility(View.VISIBLE);
        zipImage.setVisibility(View.GONE);
        vinNameText.setVisibility(View.GONE);
        headerText.setText(getString(R.string.downloading_content));
        subHeaderText.setText(getString(R.string.getting) + " " + uploadConfig.getContentBucket() + " " + getString(R.string.bucket_content));
        statusImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.INVISIBLE);
        loaderGif.setVisibility(View.VISIBLE);
        loaderGif.setImageResource(R.drawable.loader);
    }

    /**
     * Shown once a listing succeeds, just before its keys are compared and downloaded.
     */
    public void showSyncState() {
        headerText.setText("");
        zipImage.setVisibility(View.GONE);
        vinNameText.setVisibility(View.GONE);
        subHeaderText.setText(getString(R.string.synchronizing));
        statusImage.setVisibility(View.VISIBLE);
        loaderGif.setVisibility(View.GONE);
        statusImage.setImageResource(R.drawable.tick);
    }

    /**
     * Idle menu shown after the sync or a failed upload. It recounts editable videos in videoclips
     * subfolders and pending reports in the report path plus _pending, using the same
     * size-minus-one convention as onViewCreated. It shows a hint button for each nonzero count.
     */
    public void showUploadMenu() {
        headerText.setText("");
        subHeaderText.setText("");
        progressBar.setVisibility(View.GONE);
        statusImage.setVisibility(View.GONE);
        zipImage.setVisibility(View.GONE);
        vinNameText.setVisibility(View.GONE);
        optionContainer.setVisibility(View.VISIBLE);
        buttonContainer.setVisibility(View.VISIBLE);
        editableVideoCount = IOUtilities.getFolderListWithCount(uploadConfig.getRecordPath(), "/videoclips", "images_videos").size() - 1;
        String videoGreetings = getString(R.string.editable_videos_text);
        if (editableVideoCount > 0) {
            editVideoHintButton.setText(editableVideoCount + " " + videoGreetings);
            editVideoHintButton.setVisibility(View.VISIBLE);
        } else {
            editVideoHintButton.setVisibility(View.GONE);
        }
        incompleteReportCount = IOUtilities.getFolderListWithCount(uploadConfig.getReportPath() + "_pending", "", "json").size() - 1;
        if (incompleteReportCount > 0) {
            reportPendingHintButton.setText(String.format(getString(R.string.incomplete_report_will_be_deleted),incompleteReportCount));
            reportPendingHintButton.setVisibility(View.VISIBLE);
        } else {
            reportPendingHintButton.setVisibility(View.GONE);
        }
        statusImage.setImageResource(R.drawable.upload);
    }

    /**
     * Shown when an upload starts, before the first folder is reached.
     */
    public void showZippingState() {
        headerText.setText(getString(R.string.zipping));
        subHeaderText.setText(getString(R.string.folder_are_zipping));
        progressBar.setVisibility(View.INVISIBLE);
        statusImage.setVisibility(View.GONE);
        loaderGif.setVisibility(View.VISIBLE);
        loaderGif.setImageResource(R.drawable.loader);
        buttonContainer.setVisibility(View.GONE);
        editVideoHintButton.setVisibility(View.GONE);
        reportPendingHintButton.setVisibility(View.GONE);
        optionContainer.setVisibility(View.GONE);
        statusImage.setImageResource(R.drawable.upload);
        zipImage.setVisibility(View.GONE);
        vinNameText.setVisibility(View.GONE);
    }

    /**
     * Final state of the upload chain, also used when a kind's listing fails; the options are
     * hidden and only the button row is shown.
     */
    public void showNoFilesInQueue() {
        headerText.setVisibility(View.INVISIBLE);
        zipImage.setVisibility(View.VISIBLE);
        zipImage.setImageResource(R.drawable.empty);
        vinNameText.setVisibility(View.VISIBLE);
        vinNameText.setText(getString(R.string.no_files_in_queue));
        subHeaderText.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.INVISIBLE);
        statusImage.setVisibility(View.GONE);
        buttonContainer.setVisibility(View.VISIBLE);
        editVideoHintButton.setVisibility(View.GONE);
        reportPendingHintButton.setVisibility(View.GONE);
        optionContainer.setVisibility(View.GONE);
        loaderGif.setVisibility(View.GONE);
    }

    /**
     * Starts the upload chain. A missing records folder gives a null listing; the exception from
     * files.length is caught, and the chain moves on to reports, as it also does when records are
     * empty or unchecked.
     */
    public void uploadRecords() {
        String recordsUrl;
        String baseFolder = (String) Environment.getExternalStorageDirectory().getAbsolutePath();
        recordsUrl = baseFolder + "/" + uploadConfig.getRecordPath();

        File folder = new File(recordsUrl);
        File[] files = folder.listFiles();
        try {
            if (files.length > 0 && uploadImages) {
                zipAndUploadFiles(files, 0, true, uploadConfig.getUploadBucket(), recordsKind);
            } else {
                uploadReports();
            }
        } catch (Exception e) {
            uploadReports();
        }
    }

    /**
     * Zips each report folder to the report bucket, or passes on to stock changes when the folder
     * is missing or reports are unchecked. An exception here ends the chain at showNoFilesInQueue.
     * Unlike records, an empty listing still goes through zipAndUploadFiles, which then runs its
     * end-of-kind step.
     */
    public void uploadReports() {
        String reportURL;
        String baseFolder = Environment.getExternalStorageDirectory().getAbsolutePath();
        reportURL = baseFolder + "/" + uploadConfig.getReportPath();

        File folder = new File(reportURL);
        File[] folderList = folder.listFiles();
        try {
            if (folderList != null && uploadReports) {
                zipAndUploadFiles(folderList, 0, false, uploadConfig.getReportBucket(), reportsKind);
            } else {
                uploadStockChanges();
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
            showNoFilesInQueue();
        }
    }

    /**
     * Last kind in the chain; only showNoFilesInQueue follows it.
     */
    public void uploadStockChanges() {
        String stockURL;
        String baseFolder = Environment.getExternalStorageDirectory().getAbsolutePath();
        stockURL = baseFolder + "/" + uploadConfig.getStockPath();

        File folder = new File(stockURL);
        File[] folderList = folder.listFiles();
        try {
            if (folderList != null && uploadStockChanges) {
                zipAndUploadFiles(folderList, 0, false, uploadConfig.getStockBucket(), stocksKind);
            } else {
                showNoFilesInQueue();
            }
        } catch (Exception ignored) {
            ignored.getStackTrace();
            showNoFilesInQueue();
        }
    }

    /**
     * Must run before any listing, since clientId is the key prefix and partnerIds filter the
     * dealer pass.
     */
    public void loadClientSettings() {
        clientId = configuration.getClientId();
        partnerIds = configuration.getavailablePartnerIds();
    }

    /**
     * Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast returns its last
     * intent without registering anything. EXTRA_PLUGGED defaults to -1, which matches none of the
     * AC, USB or wireless sources and so reads as not charging.
     */
    public boolean isCharging() {
        IntentFilter batIntent = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent battery =  context.registerReceiver(null, batIntent);
        int batPlugged = battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        return batPlugged == BatteryManager.BATTERY_PLUGGED_AC
                || batPlugged == BatteryManager.BATTERY_PLUGGED_USB
                || batPlugged == BatteryManager.BATTERY_PLUGGED_WIRELESS;
    }

    /**
     * Only an exact match with the fixed code opens the settings screen. That screen is started
     * for a result with request code 1, so onActivityResult reloads the credentials. A wrong entry
     * closes the prompt and shows an error.
     */
    public void showSettingsPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.please_enter_password));
        final EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setView(input);
        builder.setPositiveButton(getString(R.string.go), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(input.getText().toString().equals("0361")) {
                    Intent i = new Intent(context, UploaderSettingsActivity.class);
                    startActivityForResult(i, 1);
                }
                else {
                    dialog.cancel();
                    showMessageDialog(getString(R.string.sorry), getString(R.string.wrong_password), getString(R.string.ok));
                }
            }
        });
        builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    /**
     * The sub-header shows the local folder name with .zip appended.
     */
    public void showUploadingState(File zipFile) {
        headerText.setText(getString(R.string.uploading));
        headerText.setVisibility(View.VISIBLE);
        subHeaderText.setText(zipFile.getName() + ".zip File");
        subHeaderText.setVisibility(View.VISIBLE);
        zipImage.setVisibility(View.VISIBLE);
        vinNameText.setVisibility(View.VISIBLE);
        zipImage.setImageResource(R.drawable.zip);
        progressBar.setVisibility(View.VISIBLE);
        statusImage.setVisibility(View.VISIBLE);
        buttonContainer.setVisibility(View.GONE);
        editVideoHintButton.setVisibility(View.GONE);
        reportPendingHintButton.setVisibility(View.GONE);
        optionContainer.setVisibility(View.GONE);
        statusImage.setImageResource(R.drawable.upload);
        loaderGif.setVisibility(View.GONE);
    }

    public void showDownloadingFile(String fileName) {
        headerText.setText(getString(R.string.downloading));
        subHeaderText.setText(fileName);
        progressBar.setVisibility(View.VISIBLE);
        zipImage.setVisibility(View.GONE);
        vinNameText.setVisibility(View.GONE);
        statusImage.setImageResource(R.drawable.download);
    }

    /**
     * Builds a new dialog each time, and it can only be closed with its button. Any failure while
     * building or showing it is ignored, so the caller carries on.
     */
    public void showMessageDialog(String title, String message, String buttonName) {
        try{
            dialog = new AlertDialog.Builder(context).create();
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(AlertDialog.BUTTON_NEUTRAL, buttonName, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            dialog.show();
        }  catch(Exception ignored) {

        }
    }

    /**
     * The ref is targetVin plus the path below vinFolder. If the path does not contain vinFolder
     * and a slash, there is no second part and the file is left out.
     */
    public void addVideoEntry(String thumbURL) {
        try {
            JSONObject videoEntry = new JSONObject();
            String[] parts = thumbURL.split(vinFolder + "/");
            videoEntry.put("ref", targetVin + "/" + parts[1]);
            videoEntries.put(videoEntry);
        } catch (Exception ignored) {

        }
    }


    /**
     * Makes thumbnails named closed.jpg, convertible.jpg and interior.jpg in the thumbs subfolder,
     * with 400 and 300 as size arguments. The sources are the first closed and convertible images
     * and interiorHDR.jpg. findThumbnailRef searches for these names, and files under thumbs
     * become thumbnail entries in parseImageMetadata. Each source is tried separately.
     */
    public void generateThumbnails(File folder) {
        String vinFolder = folder.getAbsolutePath();
        File thumbsFolder = new File(vinFolder + "/thumbs");
        try {
            List<String> closedImages = IOUtilities.listImageFiles(vinFolder +  "/closed");
            if ((closedImages != null) && (closedImages.size() > 0)) {
                IOUtilities.createThumbnailIfMounted(new File(closedImages.get(0)), thumbsFolder, "closed.jpg", 400, 300);
            }
        } catch (Exception ignored) {

        }
        try {
            List<String> convertibleImages = IOUtilities.listImageFiles(vinFolder +  "/convertible");
            if ((convertibleImages != null) && (convertibleImages.size() > 0)) {
                IOUtilities.createThumbnailIfMounted(new File(convertibleImages.get(0)), thumbsFolder, "convertible.jpg", 400, 300);
            }
        } catch (Exception ignored) {

        }
        try {
            File interiorFile = new File(folder + "/interiorHDR.jpg") ;
            if (interiorFile.exists()) {
                IOUtilities.createThumbnailIfMounted(interiorFile, thumbsFolder, "interior.jpg", 400, 300);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Uses the same ref rule as addVideoEntry, for files that are not images, videos or JSON.
     */
    public void addDocumentEntry(String filePath) {
        try{
            JSONObject documentEntry = new JSONObject();
            String[] parts = filePath.split(vinFolder + "/");
            documentEntry.put("ref", targetVin + "/" + parts[1]);
            documentEntries.put(documentEntry);
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns the ref of the thumbnail entry whose file name is filter plus .jpg. When several
     * match, the last one wins; when none does, it returns an empty string.
     */
    public String findThumbnailRef(String filter) {
        int thumbCount = thumbnailEntries.length();
        JSONObject thumbEntry = null;
        String result = "";
        for (int i = 0; i < thumbCount; i++) {
            try{
                thumbEntry = (JSONObject) thumbnailEntries.get(i);
                String[] fileStructure = thumbEntry.get("ref").toString().split("/");
                if (fileStructure[fileStructure.length-1].equals(filter + ".jpg")) {
                    result = thumbEntry.get("ref").toString();
                }
            } catch (JSONException ignored) {
            }
        }
        return result;
    }

    /**
     * Depth-first search that sets hasMediaFiles on the first non-JSON file anywhere below the
     * folder but never clears it. The return value is the field itself, so an earlier result
     * carries over unless the caller resets it.
     */
    public boolean scanForMediaFiles(File vinFolder) {
        File[] filelist = vinFolder.listFiles();
        if (filelist != null && filelist.length > 0) {
            for (int i = 0; i < filelist.length; i++) {
                if (filelist[i].isDirectory()) {
                    scanForMediaFiles(filelist[i]);
                } else {
                    if (!isJsonFile(filelist[i].getAbsolutePath())) {
                        hasMediaFiles = true;
                    }
                }
            }
        }
        return hasMediaFiles;
    }

    /**
     * When a transfer fills the bar, it is reset to zero so the next file starts from empty.
     */
    @Override
    public void onProgressChange(int current, int max) {
        if (current == max) {
            progressBar.setProgress(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter statusIntentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, statusIntentFilter);
    }

    /**
     * Both receivers are unregistered; powerReceiver is also cleared so that a later
     * registerPowerReceiver builds a new one.
     */
    @Override
    public void onPause() {
        if (connectivityReceiver != null) {
            context.unregisterReceiver(connectivityReceiver);
        }
        if (powerReceiver != null) {
            context.unregisterReceiver(powerReceiver);
            powerReceiver = null;
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
