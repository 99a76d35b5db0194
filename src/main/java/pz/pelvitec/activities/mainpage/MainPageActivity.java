/*
 * Runs the app's main screen. On create it checks runtime permissions and loads
 * ApplicationConfiguration; once permissions are held it works through partner selection, the
 * VIN/site dialog and the license agreement before the capture buttons are used. Most actions
 * first pass checkMasterDataExists, which reopens the site dialog through startSiteRequest until
 * master data exists, and then launch capture, scanner, report or upload activities with preset
 * extras; their results return through onActivityResult, keyed by request code. Shared fields such
 * as vin, siteId, sessionKey, pendingAction, imageFolder and the partner lists are written by one
 * callback and read by a later one, so the order of calls matters. HTTP replies arrive in
 * onResponse or onError with a numeric id that selects the follow-up step, and a connectivity
 * receiver registered between onResume and onPause keeps hasInternet current for the report
 * dialogs.
 */
package pz.pelvitec.activities.mainpage;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.preference.store.lists.ListPreferenceStore;
import com.tapadoo.alerter.Alerter;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.DealerDataHandler;
import app.utilities.IOUtilities;
import app.utilities.ImageDownloader;
import app.utilities.UI.BlockingChoiceDialog;
import app.utilities.UI.BlockingDialogs;
import app.utilities.UI.ChoiceResult;
import app.utilities.UI.DialogResult;
import app.utilities.VehicleRecord;
import pz.utilities.image.BitmapUtils;
import pz.utilities.json.DamageRecordJson;
import pz.pelvitec.activities.callbacks.ActionListener;
import pz.pelvitec.activities.callbacks.ChoiceListener;
import pz.pelvitec.activities.callbacks.DataMenuCallback;
import pz.pelvitec.activities.callbacks.ImportListener;
import pz.pelvitec.activities.callbacks.MessageListener;
import pz.pelvitec.activities.callbacks.PageListener;
import pz.pelvitec.activities.callbacks.PositionListener;
import pz.pelvitec.activities.callbacks.ProgressListener;
import pz.pelvitec.activities.callbacks.UpdateListener;
import pz.pelvitec.activities.filemanager.FileManagerActivity;
import pz.pelvitec.activities.opencamera.overlay.Constants;
import pz.pelvitec.activities.opencamera.overlay.FolderCleaner;
import pz.pelvitec.activities.report.CreateStateReport;
import pz.pelvitec.activities.report.DataMenuOptions;
import pz.pelvitec.activities.scanner.ViScannerActivity;
import pz.pelvitec.activities.settings.SettingsActivity;
import pz.pelvitec.activities.stockingress.StockIngressActivity;
import pz.pelvitec.activities.theta.ThetaHDRCaptureActivity;
import pz.pelvitec.activities.uploader.storage.Credentials;
import pz.pelvitec.activities.uploader.storage.UploadDatabase;
import pz.pelvitec.activities.uploader.utilities.FileHelper;
import pz.pelvitec.activities.videoeditor.helper.VideoDatabaseHelper;
import pz.pelvitec.activities.videoeditor.model.Marker;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.configuration.BodyType;
import pz.pelvitec.configuration.CoverageType;
import pz.pelvitec.configuration.ImageEditingOption;
import pz.pelvitec.configuration.InteriorCaptureType;
import pz.pelvitec.configuration.PanoramaMode;
import pz.pelvitec.configuration.PartnerAdapter;
import pz.pelvitec.configuration.ServerConfig;
import pz.pelvitec.configuration.ShotType;
import pz.pelvitec.configuration.StatusListener;
import pz.pelvitec.configuration.Vehicle;

/**
 * Implements the listener interfaces that its dialogs, adapters and HTTP helper call back into, so
 * most of the callback methods below are entered from those objects rather than from this class's
 * own flow.
 */
public class MainPageActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        ActionListener,
        PositionListener,
        PageListener,
        ImportListener,
        ProgressListener,
        ChoiceListener,
        DataMenuCallback,
        MessageListener,
        UpdateListener,
        RequestCallback,
        StatusListener {

    private final static String TAG = MainPageActivity.class.getName();
    /**
     * Last-refresh text per partner row, kept index-aligned with partners and with the adapter
     * rows. It is static, is loaded from and saved to ListPreferenceStore by the partner dialog,
     * and onAction, onProgress and onResponse add, remove or overwrite entries at the same index
     * as the partner list.
     */
    public static List<String> lastUpdateDates = new ArrayList<>();
    /**
     * True while the launch came from the scanner without a detected VIN; initializeApp then asks
     * for a partner instead of opening the VIN dialog, and startSiteRequest clears it again.
     */
    boolean partnerSelectionPending = false;
    String internalNumberMode = "internal_number";
    /**
     * Session key and site id are copied back from siteRequest after its dialog reports, then
     * handed to the next VehicleInputDialog in startSiteRequest, so they carry over from one
     * dialog instance to the next.
     */
    String sessionKey = "";
    /**
     * Current VIN used for document folder paths and for the manufacturer label; it is set from
     * the VIN dialog, from selectVehicle, or by the first updateVinDisplay call while it is still
     * null.
     */
    String vin;
    String siteId;
    String salesDocumentsFolder;
    String documentsFolder;
    String jobId;
    /**
     * Last user-list reply; onResponse stores it in the mypref preferences with the site id as
     * key.
     */
    String serverResponse;
    String selectedDocumentName;
    /**
     * Partner rows shown in the partner dialog; index i here matches row i of partnerAdapter and
     * entry i of lastUpdateDates.
     */
    List<ServerConfig> partners;
    TextView dealerNameView;
    TextView userNameView;
    ListView partnerIdList;
    ListView documentList;
    /**
     * Private preferences named mypref, opened in onCreate, which cache the user list per site id.
     */
    SharedPreferences preferences;
    /**
     * Folder action of the last startSiteRequest; it is reused when the vehicle list returns, so
     * the VIN dialog reopens with the same action.
     */
    FolderAction pendingAction;
    /**
     * Shown by onStatusChanged and dismissed only when request id 2 answers or fails.
     */
    ProgressDialog progressDialog;
    /**
     * Vehicle picked from the vehicle list. Its selected flag makes the manufacturer label and the
     * fallback logo use this record instead of the make derived from the VIN.
     */
    Vehicle vehicleInfo = new Vehicle();
    PartnerAdapter partnerAdapter;
    /**
     * Row whose site id changed last; it stays -1 until onStatusChanged sets it, and onResponse
     * writes the refresh date at this index.
     */
    int partnerIndex = -1;
    /**
     * Most recent VIN dialog. Callbacks such as onRefresh, onReset, onBack and onNameSelected read
     * its values, so they rely on startSiteRequest having created it.
     */
    VehicleInputDialog siteRequest;
    MaterialDialog partnerIdDialog;
    VideoDatabaseHelper videoEditorHelper;
    /**
     * Target folder and EXIF mode are set by onFileImported and read when a default-camera shot
     * returns, so each saved image lands in that folder with a matching user comment.
     */
    File imageFolder;
    InteriorCaptureType exifMode;
    /**
     * Credential row 1 of the upload database; the video dialog builds its folder count from this
     * record path.
     */
    Credentials uploader;
    DealerDataHandler fileHelper;
    String validationState = "";
    AlertDialog documentDialog;
    int pendingRequests = 0;
    TextView documentNameView;
    CreateStateReport stateReport;
    DataMenuOptions dataMenu;
    /**
     * Connectivity as last seen by networkReceiver. New report and data-menu dialogs are seeded
     * with it, because they get only later changes through the receiver.
     */
    boolean hasInternet = false;
    private ApplicationConfiguration configuration;
    /**
     * Registered in onResume for connectivity broadcasts and unregistered in onPause, so it
     * updates state only while the activity is in the foreground.
     */
    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        // A null active network means offline, anything else online; either way the flag is pushed
        // to stateReport and dataMenu only when they have been created.
        private void handleConnectivity(NetworkInfo activeInfo) {
            if (activeInfo == null) {
                hasInternet = false;
                if (stateReport != null) stateReport.setInternetState(hasInternet);
                if (dataMenu != null) dataMenu.setInternetState(hasInternet);
            } else {
                hasInternet = true;
                if (stateReport != null) stateReport.setInternetState(hasInternet);
                if (dataMenu != null) dataMenu.setInternetState(hasInternet);
            }
        }

        // Reads the active network from ConnectivityManager on each broadcast instead of relying
        // on the intent extras.
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            handleConnectivity(netInfo);
        }
    };

    /**
     * Collects the storage, camera and phone-state permissions that are not yet granted and
     * requests them in one batch with request code 1042. It returns true only when nothing had to
     * be requested. A false result makes onCreate skip startup, which then resumes in
     * onRequestPermissionsResult once every permission has been granted.
     */
    private boolean checkAndRequestPermissions() {
        boolean permissionsGranted = true;
        boolean readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        List<String> permissionsToAcquire = new ArrayList<>();
        if (!readPermission)
            permissionsToAcquire.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!writePermission)
            permissionsToAcquire.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!cameraPermission)
            permissionsToAcquire.add(Manifest.permission.CAMERA);
        boolean phoneStatePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        if (!phoneStatePermission)
            permissionsToAcquire.add(Manifest.permission.READ_PHONE_STATE);
        // The coarse location permission is checked but not requested
        boolean locationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (permissionsToAcquire.size() > 0) {
            ActivityCompat.requestPermissions(this, permissionsToAcquire.toArray(new String[0]), 1042);
            permissionsGranted = false;
        }
        return permissionsGranted;
    }

    /**
     * Startup sequence, run once permissions are held. If the configuration cannot be migrated
     * after an update, a blocking error is shown and the activity finishes before anything else
     * runs. Otherwise the main buttons are applied. With a valid partner and no pending scanner
     * selection, the partner header, the VIN display and the VIN dialog open; without one, the
     * partner prompt appears. The license check runs on both of these paths.
     */
    private void initializeApp() {
        showVersionInformation();
        if (ApplicationConfiguration.IS_DEBUG_MODE) showDebugToast();
        if (!configuration.handleFirstStartAfterUpdate()) {
            BlockingDialogs.showMessageDialog(
                    this,
                    getDrawable(R.drawable.ic_error_red_dp24),
                    getString(R.string.failed_to_update_configuration),
                    getString(R.string.failed_to_update_configuration_at_startup_please_remove_manually,
                            ApplicationConfiguration.APPLICATION_CONFIGURATION_BASE_PATH),
                    getString(R.string.button_ok));
            // The return stops startup, because finish alone would not end this method and the
            // dialogs below would still open.
            finish();
            return;
        }
        updateMainPageButtons();
        boolean validPartnerIdPresent = configuration.isValidPartnerIdPresent();
        if (validPartnerIdPresent && !partnerSelectionPending) {
            configuration.updateCurrentVinPartner(configuration.getCurrentPartner());
            String name = configuration.getCurrentPartner().getServer();
            // An empty server name leaves the header untouched, but the VIN display and VIN dialog
            // are still opened.
            if (name.length() != 0)
                selectPartner(configuration.getCurrentPartner());
            Log.d("===MainPageActivity", "2957");
            updateVinDisplay(configuration.getVIN(), FolderAction.CREATE_NEW);
            // With neither an internal number nor a VIN input stored, the stored VIN seeds the VIN
            // input, so the dialog and later screens show it.
            if (configuration.getInternalNumber().length() == 0 && configuration.getVinInput().length() == 0) {
                configuration.setVinInput(configuration.getVIN());
                startSiteRequest(configuration.getVIN(), FolderAction.CREATE_NEW);
            } else
                startSiteRequest(configuration.getVinInput(), FolderAction.CREATE_NEW);
        } else
            askForPartnerId();
        checkLicenseAgreement();
    }

    /**
     * Shows the bundled license text, read from an asset file, in a non-cancelable dialog that
     * only its OK button closes.
     */
    private void showSoftwareLicenses() {
        Log.d(TAG, "User shows software-licenses");
        final AlertDialog dialog = new AlertDialog
                .Builder(MainPageActivity.this).create();
        View v = getLayoutInflater().inflate(R.layout.content_software_licenses, null);
        String text = IOUtilities.readAssetText(getAssets(), "sw_licenses.txt");
        TextView textView = (TextView) v.findViewById(R.id.tb_sw_licenses);
        textView.setText(text);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.button_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }
        );
        dialog.setTitle(R.string.caption_software_licenses);
        dialog.setCancelable(false);
        dialog.setView(v);
        dialog.show();
    }

    /**
     * Runs only while the agreement is not accepted. The accept button stays disabled until the
     * checkbox is checked, and the checkbox stays disabled until the text has been scrolled to its
     * end, so accepting requires scrolling to the bottom first. Declining resets the stored
     * agreement and finishes the activity.
     */
    private void checkLicenseAgreement() {
        if (!configuration.didUserAcceptLicenseAgreement()) {
            final AlertDialog dialog = new AlertDialog
                    .Builder(MainPageActivity.this).create();
            View v = getLayoutInflater().inflate(R.layout.content_license_agreement, null);
            final CheckBox checkBox = (CheckBox) v.findViewById(R.id.cb_license_agreement);
            checkBox.setEnabled(false);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(isChecked);
                    if (isChecked)
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().
                                getColor(R.color.app_green));
                    else
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().
                                getColor(R.color.gray));
                }
            });
            final ScrollView scrollView = v.findViewById(R.id.sv_license_agreement);
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int j, int i1, int j1) {
                    // Distance left between the bottom of the last child and the bottom of the
                    // visible area. Example: content bottom 3000, view height 800 and scroll y
                    // 2200 give 3000 minus 3000, which is 0 and enables the checkbox; at scroll y
                    // 2000 the result is 200 and the box stays disabled.
                    int scrolledValue = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom() - (view.getHeight() + j);
                    // Reaching or passing the end only ever enables the box; scrolling back up
                    // does not disable it again.
                    if (scrolledValue <= 0)
                        v.findViewById(R.id.cb_license_agreement).setEnabled(true);
                }
            });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.button_decline_and_exit),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            configuration.resetLicenseAgreement();
                            finish();
                        }
                    }
            );
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.button_accept_license_agreement),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            configuration.acceptLicenseAgreement();
                        }
                    }
            );
            dialog.setTitle(R.string.caption_license_agreement);
            dialog.setCancelable(false);
            dialog.setView(v);
            dialog.show();
            // The dialog buttons exist only after show, so their colours and the disabled state
            // are applied after that call.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().
                    getColor(R.color.app_green));
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().
                    getColor(R.color.app_red));
            // Shows the same dialog again after 200 ms; calling show on a dialog that is already
            // showing does not create a second window.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.show();
                }
            }, 200);
            // The accept button starts disabled, so the agreement cannot be accepted before the
            // checkbox is checked.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED);
        }
    }

    /**
     * Posts the prompt to run 100 ms later on the main thread instead of showing it inline. The
     * blocking dialog returns the user's choice: adding a partner opens the partner dialog, and
     * exiting finishes the activity.
     */
    private void askForPartnerId() {
        Log.d(TAG, "handleMissingPartnerId: Asking user to enter valid partner-id settings!");
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean addPartnerId = BlockingDialogs.showConfirmDialog(
                        MainPageActivity.this,
                        getDrawable(R.drawable.ic_warning_yellow_24dp),
                        getString(R.string.title_no_partner_id),
                        getString(R.string.message_enter_at_least_one_partner_id),
                        getString(R.string.button_add_partner_id_now),
                        getString(R.string.button_exit_app)
                );
                if (!addPartnerId)
                    finish();
                else
                    onOpenPartnerIdInputDialog(null);
            }
        }, 100);
    }

    /**
     * Debug toast with a warning icon drawn to the left of the message text; it reaches into the
     * toast's default view through android.R.id.message.
     */
    private void showDebugToast() {
        Toast toast = Toast.makeText(this, R.string.is_running_in_debug_mode, Toast.LENGTH_SHORT);
        TextView text = (TextView) toast.getView().findViewById(android.R.id.message);
        final int resid = R.drawable.ic_debug_warning_96dp;
        text.setCompoundDrawablesWithIntrinsicBounds(resid, 0, 0, 0);
        text.setCompoundDrawablePadding(getResources().getDimensionPixelSize(
                R.dimen.alerter_alert_padding));
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * Writes the package version name, with a debug tag in debug mode, into the navigation header.
     * A missing package entry is only logged.
     */
    private void showVersionInformation() {
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
            View headerView = navigationView.getHeaderView(0);
            TextView textView = (TextView) headerView.findViewById(R.id.about_version_information);
            textView.setText(String.format(
                    Locale.getDefault(),
                    "%s %s",
                    pInfo.versionName,
                    ApplicationConfiguration.IS_DEBUG_MODE ? "(DBG)" : ""
            ));
            textView = (TextView) headerView.findViewById(R.id.about_git_hash);
            textView.setText(String.format(
                    Locale.getDefault(),
                    "",
                    "null"
            ));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one flag per requested name, in the same order, telling whether the folder holds a
     * file named exactly name plus .pdf. Example: names invoice and contract with only invoice.pdf
     * present give true, false. The document dialogs index this list by the clicked row, so its
     * order must match the pdf name array.
     */
    private ArrayList<Boolean> checkPdfsExist(String path, String[] pdfNames) {
        File localFiles = new File(path);
        File[] files = new File(String.valueOf(localFiles)).listFiles();
        List<String> filesName = new ArrayList<>(Arrays.asList(pdfNames));
        List<String> filesInfolders = new ArrayList<>();
        ArrayList<Boolean> fileExists = new ArrayList<>();
        Boolean fileExist = false;

        for (int i = 0; i < files.length; i++) {
            filesInfolders.add(files[i].getName());
        }

        // The inner loop stops at the first exact match. With an empty folder it never runs, and
        // every flag stays false.
        for (int i = 0; i < filesName.size(); i++) {
            for (int j = 0; j < filesInfolders.size(); j++) {
                if (filesInfolders.get(j).equals(filesName.get(i) + ".pdf")) {
                    fileExist = true;
                    break;
                } else
                    fileExist = false;
            }
            fileExists.add(fileExist);
        }
        return fileExists;
    }

    /**
     * Shows or hides each video dialog button from the configuration's id-to-flag map; disabled
     * buttons are also set to GONE so they take no space. Each id must exist in the inflated view,
     * because the result of findViewById is used directly.
     */
    private void applyVideoDialogButtonStates(View view) {
        for (Map.Entry<Integer, Boolean> buttonWithState :
                configuration.
                        getVideoDialogButtonEnabledStateByButtonId().
                        entrySet()) {
            View button = view.findViewById(buttonWithState.getKey());
            if (buttonWithState.getValue()) {
                button.setEnabled(true);
                button.setVisibility(View.VISIBLE);
            } else {
                button.setEnabled(false);
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Asks before deleting: No does nothing, and Yes removes the pdf whose file name equals the
     * name plus .pdf. The dialog is kept in documentDialog.
     */
    private void confirmDeleteDocument(String path, String name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                MainPageActivity.this, R.style.PauseDialog);
        builder.setNegativeButton(getResources().getString(R.string.answer_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.setPositiveButton(getResources().getString(R.string.answer_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        deleteDocumentPdf(path, name);
                    }
                });
        documentDialog = builder.create();
        documentDialog.setTitle(getString(R.string.really_delete_pdf));
        documentDialog.show();
    }

    /**
     * Lets the user pick a car type from the template folder for the given coverage and panorama
     * mode, then either imports from the gallery or launches templated capture. An empty template
     * base folder only shows an alert.
     */
    private void chooseCarTypeAndCapture(BodyType bodyType, CoverageType coverageType, PanoramaMode panoramaMode) {
        int[] disabledChoices = {};
        String folder = ApplicationConfiguration.OpenCameraTemplates.getFolderForSequence(coverageType, panoramaMode);
        String[] carTypes = configuration.getCarTypeTranslationsFromTemplateBaseFolder(folder);
        if (carTypes.length == 0) {
            Alerter.create(this)
                    .setTitle(R.string.alert_caption_error_empty_template_folder)
                    .setText(getString(
                            R.string.alert_message_error_templates_folder_empty,
                            folder))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .showIcon(true)
                    .setDuration(3000)
                    .show();
        } else {
            ChoiceResult choice = BlockingChoiceDialog.showChoiceDialog(
                    MainPageActivity.this,
                    R.string.caption_choose_car_type,
                    carTypes,
                    -1,
                    disabledChoices,
                    R.string.ok,
                    R.string.cancel,
                    -1
            );
            // Negative cancels, Other switches to a gallery import, and any other result is a car
            // type choice.
            if (choice.getButton() == DialogResult.Negative) {
                Log.d(TAG, "onShootOutsideView: User cancels car type selection dialog!");
            } else {
                // Photos go to the storage path named after the lower-cased body type.
                String targetFolder = configuration.getCurrentStoragePath(bodyType.toString().toLowerCase());
                if (choice.getButton() == DialogResult.Other) {
                    Log.d(TAG, "onShootOutsideView: User wants to import photos from gallery!");
                    String rootPath = configuration.getCurrentStoragePath(targetFolder);
                    InteriorCaptureType interiorCaptureType = bodyType == BodyType.CLOSED ?
                            InteriorCaptureType.CLOSED : InteriorCaptureType.CONVERTIBLE;
                    String userComment = configuration.getExifUserComment(interiorCaptureType,
                            panoramaMode, ShotType.OUTSIDE_SHOT, coverageType);
                    importFromGallery(rootPath, userComment);
                } else {
                    String carTypeInEnglish = choice.getText();
                    // Menu entries are translated names; this maps the chosen one back to the
                    // template sub-folder name.
                    String carTypeInGerman = configuration.getFolderNameFromTranslatedCarType(carTypeInEnglish);
                    final File templateFolder = new File(folder, carTypeInGerman);
                    int numberOfTemplates = templateFolder.listFiles().length;
                    if (numberOfTemplates == 0)
                        Alerter.create(this)
                                .setTitle(R.string.alert_caption_error_empty_template_folder)
                                .setText(getString(
                                        R.string.alert_message_error_templates_folder_empty,
                                        templateFolder.getAbsoluteFile()
                                ))
                                .setIcon(R.drawable.ic_error_red_dp24)
                                .showIcon(true)
                                .setDuration(5000)
                                .show();
                    else {
                        // Except in open-ended mode, a sequence needs exactly 4, 8 or 12
                        // templates. For example, a folder of 10 images shows the wrong-count
                        // alert with the folder and the count 10.
                        if (panoramaMode != PanoramaMode.SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE &&
                                numberOfTemplates != 12 &&
                                numberOfTemplates != 8 &&
                                numberOfTemplates != 4
                        ) {
                            Alerter.create(this)
                                    .setTitle(R.string.alert_caption_error_wrong_number_of_templates_in_folder)
                                    .setText(getString(
                                            R.string.alert_message_error_wrong_number_of_templates_in_folder,
                                            templateFolder,
                                            numberOfTemplates))
                                    .setIcon(R.drawable.ic_error_red_dp24)
                                    .showIcon(true)
                                    .setDuration(5000)
                                    .show();
                        } else
                            startSingleImageCapture(bodyType, coverageType, panoramaMode, targetFolder, templateFolder, carTypeInGerman);
                    }
                }
            }
        }
    }

    /**
     * Starts templated capture for a closed body with stock coverage. The vehicle type from the
     * master data record serves as the template sub-folder, so the car type dialog is skipped.
     */
    private void captureWithSampleTemplates(PanoramaMode panoramaMode, VehicleRecord vehicleRecord) {
        BodyType bodyType;
        CoverageType coverageType;
        bodyType = BodyType.CLOSED;
        coverageType = CoverageType.STOCK;
        String carTypeInGerman = vehicleRecord.getVehicleType();
        String folderFullOfSamples = ApplicationConfiguration.OpenCameraTemplates.getFolderForSequence(coverageType, panoramaMode);
        final File templateFolder = new File(folderFullOfSamples, carTypeInGerman);
        String targetFolder = configuration.getCurrentStoragePath(bodyType.toString().toLowerCase());
        startSingleImageCapture(bodyType, coverageType, panoramaMode, targetFolder, templateFolder, vehicleRecord.getVehicleType());
    }

    /**
     * Writes the server name and device code into the dealer header and the stored user name into
     * the user label, then makes this partner current by its server name.
     */
    private void selectPartner(ServerConfig partner) {
        String username = configuration.getUserDetails("userName", "");
        dealerNameView.setText(String.format(Locale.getDefault(), "%s %s", partner.getServer(), partner.getDeviceCode()));
        userNameView.setText(username);
        this.configuration.setCurrentPartnerByName(partner.getServer());
    }

    /**
     * Starts the device's image-capture activity with the output URI that the configuration
     * inserts for this shot. It takes the first resolved activity unless that is the system
     * chooser, and starts it with videoRequestCode. That result saves the picture and calls this
     * method again, so capture repeats until the camera returns without RESULT_OK. Returns false
     * when no camera activity could be started.
     */
    private boolean launchDefaultCamera(Context context) {
        Uri outputUri = Uri.parse(ApplicationConfiguration.OpenCameraCapture.insertCapturedImageUri(this));
        Intent sendIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        sendIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        sendIntent.putExtra(Constants.TYPE_KEY, "DEFAULT");
        List<ResolveInfo> matches = context.getPackageManager().queryIntentActivities(sendIntent, 0);
        if (matches.isEmpty()) {
            Log.d(TAG, "launchDefaultCameraIntent: Failed to resolve default activity for: " + sendIntent.getAction());
        } else {
            ActivityInfo activityInfo = matches.get(0).activityInfo;
            // A match on the chooser means there is no single default camera; that case falls
            // through and returns false.
            if (!activityInfo.name.equals("com.android.internal.app.ResolverActivity")) {
                sendIntent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                try {
                    startActivityForResult(sendIntent, ApplicationConfiguration.OpenCameraCapture.videoRequestCode);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Log.d(TAG, "launchDefaultCameraIntent: Activity not found: " + e.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * Opens every file in the folder whose name contains the given name, sending each to a pdf
     * viewer. Matching here is by substring, unlike the exact match used for deletion. If no pdf
     * viewer is installed, the failure is ignored.
     */
    private void openDocumentPdf(String path, String name) {
        File localFiles = new File(path);
        final File[] files = new File(String.valueOf(localFiles)).listFiles();

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().contains(name)) {
                    Uri path1 = Uri.fromFile(files[i]);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setDataAndType(path1, "application/pdf");
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        }
    }

    /**
     * Opens a fresh VIN input dialog seeded with the current session key, site id and vehicle
     * info. It remembers the folder action for when the vehicle list returns and clears the
     * scanner-pending flag. Callbacks that read siteRequest rely on this method having run.
     */
    private boolean startSiteRequest(String vin, FolderAction openFolderHow) {
        pendingAction = openFolderHow;
        partnerSelectionPending = false;
        siteRequest = new VehicleInputDialog(this);
        siteRequest.setOriginalVin(sessionKey);
        siteRequest.setSiteId(siteId);
        siteRequest.showVinInputDialog(vin, openFolderHow, vehicleInfo);
        return true;
    }

    /**
     * Deletes the files whose name is exactly the name plus .pdf; a folder that cannot be listed
     * is skipped.
     */
    private void deleteDocumentPdf(String path, String name) {
        File localFiles = new File(path);
        final File[] files = new File(String.valueOf(localFiles)).listFiles();

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].getName().equals(name + ".pdf")) {
                    files[i].delete();
                }
            }
        }
    }

    /**
     * Refreshes the VIN and internal-number labels, hiding each label pair when the partner
     * settings switch it off, and updates the manufacturer label. For copy and rename actions it
     * starts a background task with the new VIN and the stored VIN before the stored one is
     * overwritten, so the task still sees the old folder name. Finally the new VIN is stored and
     * deleteZippedVin is called.
     */
    private void updateVinDisplay(String vin, FolderAction openFolderHow) {
        TextView tvVin = (TextView) findViewById(R.id.label_vin);
        TextView vinLabel = (TextView) findViewById(R.id.txt_label_vin);
        String vinInput = configuration.getVinInput();
        TextView tvIntNo = (TextView) findViewById(R.id.label_internal_number);
        TextView intNoLabel = (TextView) findViewById(R.id.txt_label_internal_number);
        String vin_no;
        vin_no = configuration.getInternalNumber();
        // this.vin is seeded only once: the stored VIN input wins, and the passed VIN is used when
        // that input is empty.
        if (this.vin == null) {
            String emptyString = configuration.getVinInput();
            if (emptyString.equals(""))
                this.vin = vin;
            else
                this.vin = configuration.getVinInput();
        }
        tvVin.setText(vinInput);
        tvIntNo.setText(vin_no);
        if (!configuration.getVINVisibleEnabled()) {
            tvVin.setVisibility(View.GONE);
            vinLabel.setVisibility(View.GONE);
        } else {
            tvVin.setVisibility(View.VISIBLE);
            vinLabel.setVisibility(View.VISIBLE);
        }
        if (!configuration.getIntNoVisibleEnabled()) {
            tvIntNo.setVisibility(View.GONE);
            intNoLabel.setVisibility(View.GONE);
        } else {
            tvIntNo.setVisibility(View.VISIBLE);
            intNoLabel.setVisibility(View.VISIBLE);
        }
        updateManufacturerLabel();
        if (openFolderHow == FolderAction.COPY_CURRENT) {
            // Order matters here: configuration.getVIN still returns the previous VIN, because
            // setVIN runs only below.
            new CopyFolderTask(this, this.configuration).execute(vin, configuration.getVIN());
        } else if (openFolderHow == FolderAction.RENAME_CURRENT) {
            new CopyReportsTask(this, this.configuration).execute(vin, configuration.getVIN());
        }
        configuration.setVIN(vin);
        configuration.deleteZippedVin();
    }

    /**
     * Opens the file manager on the camera folder so that the picked images are imported into
     * rootPath for the current VIN with the given EXIF comment. Its result uses the file-manager
     * request code, so a RESULT_OK carrying a VIN to rename is handled the same way as one from
     * onOpenFileManager.
     */
    private void importFromGallery(final String rootPath, final String userComment) {
        final Intent intent = new Intent(this, FileManagerActivity.class);
        intent.putExtra(Intent.EXTRA_TEXT, ApplicationConfiguration.DCIM_CAMERA_PATH);
        intent.putExtra("IMPORT_DCIM_DESTINATION_FOLDER", rootPath);
        intent.putExtra("IMPORT_DCIM_TO_VIN", configuration.getVIN());
        intent.putExtra("IMPORT_DCIM_EXIF_STRING", userComment);
        intent.putExtra(Constants.TYPE_KEY, "SINGLE_IMAGE");
        startActivityForResult(intent, ApplicationConfiguration.FileManagerPaths.requestCode);
    }

    /**
     * Lists an asset folder and returns an empty array when the listing fails.
     */
    private String[] listAssetFiles(String s) {
        String[] files = new String[0];
        try {
            files = getAssets().list(s);
        } catch (IOException e) {
        }
        return files;
    }

    /**
     * Request id 0, so the response arrives in onResponse or onError with pos == 0.
     */
    private void fetchUsers(String site) {
        new HttpRequester(this, 0, "https://server20.example/appserver/admin/master/app_get_users.php?site_id=" + site);
    }

    /**
     * Loads the per-partner refresh texts; a missing list becomes an empty one, so the later
     * padding and indexing work.
     */
    private void loadLastUpdateDates() {
        ListPreferenceStore store = ListPreferenceStore.getInstance();
        lastUpdateDates = store.getList(getResources().getString(R.string.pref_last_update_date), String.class);
        if (lastUpdateDates == null) lastUpdateDates = new ArrayList<>();
    }

    /**
     * Persists the list as it stands, including the empty placeholders added for new rows.
     */
    private void saveLastUpdateDates() {
        ListPreferenceStore store = ListPreferenceStore.getInstance();
        store.putList(getResources().getString(R.string.pref_last_update_date), lastUpdateDates);
    }

    /**
     * Applies the configuration's id-to-flag map to the main screen: enabled buttons are visible,
     * and disabled ones are GONE. It runs at startup, on resume, when a page opens and after
     * feature flags arrive.
     */
    private void updateMainPageButtons() {
        for (Map.Entry<Integer, Boolean> buttonWithState : this.configuration.getMainPageButtonEnabledStateByButtonId().entrySet()) {
            View button = findViewById(buttonWithState.getKey());
            if (buttonWithState.getValue()) {
                button.setEnabled(true);
                button.setVisibility(View.VISIBLE);
            } else {
                button.setEnabled(false);
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the text and logo for the manufacturer label. The first three VIN characters,
     * upper-cased, are looked up in the configuration's code map; a hit gives the manufacturer
     * name, and that code also names the logo asset. Make, model and series come from the stored
     * model year array on both paths. This method uses its own local configuration instance,
     * separate from the field.
     */
    private void updateManufacturerLabel() {
        ApplicationConfiguration configuration = new ApplicationConfiguration(this);
        String[] carModelYear = configuration.getVehicleModelYear();
        TextView textView = (TextView) findViewById(R.id.label_manufacturer);
        String make = "";
        String model = "";
        String series = "";
        String manufacturerName = "";
        String getCVINm = "";
        try {
            Map<String, String> VINs = configuration.getValidVINManufacturerCodes();
            // Example: a VIN beginning with abc gives the key ABC; if ABC is not in the map, the
            // whole upper-cased VIN becomes the logo lookup code and no manufacturer name is set.
            // A VIN shorter than three characters makes substring throw, and the catch likewise
            // uses the whole VIN.
            getCVINm = vin.substring(0, 3).toUpperCase();
            Log.d("===MainActivity", " try vinnumber : " + vin);
            if (!VINs.containsKey(getCVINm)) {
                getCVINm = vin.toUpperCase();
                Log.d("===MainActivity", "No MFR key : " + getCVINm);
                manufacturerName = "";
            } else if (VINs.containsKey(getCVINm))
                manufacturerName = VINs.get(getCVINm);
            else
                manufacturerName = getString(R.string.label_unknown_manufacturer);
            make = carModelYear[0];
            model = carModelYear[1];
            series = carModelYear[2];
        } catch (Exception e) {
            make = carModelYear[0];
            model = carModelYear[1];
            series = carModelYear[2];
            getCVINm = vin.toUpperCase();
            Log.d("===MainActivity", "catch make : " + make);
        }
        loadMakeLogo(getCVINm);
        // Without a selected vehicle and with sample images off, a known manufacturer name clears
        // the make, so the name-based branch below is used. If the name is unknown but the
        // VIN-make flag is still set from an earlier VIN, the flag and the sample attributes are
        // cleared.
        if (!vehicleInfo.selected && !configuration.getSampleimagesEnabled() && manufacturerName.length() > 0) {
            make = "";
        } else if (!vehicleInfo.selected && !configuration.getSampleimagesEnabled() && configuration.getVinMakeEnable()) {
            configuration.setVinMakeEnable(false);
            configuration.emptySampleImageAttributes();
            make = "";
        }
        // Example: make X, model Y and an empty series show X Y; with series S the label shows X Y
        // (S).
        if (make != null && make.length() > 0) {
            textView.setVisibility(View.VISIBLE);
            if (series.equals(""))
                textView.setText(String.format(Locale.getDefault(), "%s", make + " " + model));
            else
                textView.setText(String.format(Locale.getDefault(), "%s (%s)", make + " " + model, series));

        } else {
            textView.setVisibility(View.VISIBLE);
            // Order of choice when make is empty: first the selected vehicle's make and model,
            // then the manufacturer name from the VIN, which is also saved as sample attributes
            // with the VIN-make flag set. With neither, the label is hidden and the sample make is
            // cleared.
            if (vehicleInfo.selected) {
                String vehicleName = vehicleInfo.make;
                String vehicleModel = vehicleInfo.model;
                textView.setText(String.format(Locale.getDefault(), "%s", vehicleName + " " + vehicleModel));
            } else if (manufacturerName.length() > 0) {
                configuration.setVinMakeEnable(true);

                Vehicle sampleImageInfo = new Vehicle();
                sampleImageInfo.model = manufacturerName;
                configuration.saveSampleImagesAttributesFromVehicleList(sampleImageInfo);
                textView.setText(String.format(Locale.getDefault(), "%s", manufacturerName + " "));

            } else {
                textView.setVisibility(View.GONE);
                configuration.setSampleMake("");
            }
        }
    }

    /**
     * Adds a blank default partner row. The partner list, the adapter and lastUpdateDates each get
     * one entry, so their indexes stay aligned; the new row shows the refresh hint instead of a
     * date.
     */
    @Override
    public void onAction() {
        partners.add(ServerConfig.defaults());
        ArrayList<String> updates = new ArrayList<>();
        updates.add(getResources().getString(R.string.click_refresh));
        lastUpdateDates.add("");
        partnerAdapter.addItem(ServerConfig.defaults(), updates);
        partnerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onPosition(int position) {
        // Only position 1 has an action: it opens the floor plans screen.
        if (position == 1) {
            Intent intent = new Intent(MainPageActivity.this, ApplicationConfiguration.FloorPlansRequest.activity);
            startActivityForResult(intent, ApplicationConfiguration.FloorPlansRequest.requestCode);
        }
    }

    /**
     * Same request ids as onResponse. A failed user-list request (0) still triggers the
     * feature-flag request (id 2) for the same site, so a response with id 2 follows and the
     * progress dialog is closed.
     */
    @Override
    public void onError(int pos, String error) {
        if (pos == 2) {
            progressDialog.dismiss();
        }
        if (pos == 0) {
            new HttpRequester(this, 2, String.format(getString(R.string.feature_link), siteId));
            Toast.makeText(this, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
        }
        // Id 1 belongs to the state report, so its progress indicator is closed and the error is
        // shown inside that dialog.
        if (pos == 1) {
            stateReport.dismissProgress();
            stateReport.errorHanlder(getString(R.string.no_response_from_server));
        }
    }

    /**
     * Remembers the folder and EXIF mode for the camera result handler. If JPGs already exist
     * there, it asks whether to add, replace or cancel. Replace records the choice in preferences
     * and empties the folder before capturing; cancel returns without starting the camera. An
     * alert is shown when the default camera cannot be started.
     */
    @Override
    public void onFileImported(File folder, InteriorCaptureType exifMode) {
        this.imageFolder = folder;
        this.exifMode = exifMode;
        if (IOUtilities.hasJpgFiles(this.imageFolder)) {
            Log.d(TAG, "importSelectedFilesClicked: folder with JPGs already exists! Asking user what to do...");
            DialogResult choice = BlockingDialogs.showDialogForResult(
                    MainPageActivity.this,
                    getDrawable(R.drawable.ic_warning_yellow_24dp),
                    getString(R.string.folder_exists),
                    getString(R.string.folder_already_exists_please_choose_action),
                    getString(R.string.add_to_existing_data),
                    getString(R.string.remove_existing_data),
                    getString(R.string.cancel)
            );
            if (choice == DialogResult.Other) {
                Log.d(TAG, "importSelectedFilesClicked: User cancels import of selected files!");
                return;
            } else if (choice == DialogResult.Negative) {
                Log.d(TAG, "importSelectedFilesClicked: User wants to remove existing data!");
                configuration.setSharePreferenceBoolean(R.string.pref_remove_existing_files, true);
                FolderCleaner.clean(this.imageFolder);
            }
        }
        if (!launchDefaultCamera(this)) {
            Alerter.create(this)
                    .setTitle(R.string.alert_caption_error_failed_to_launch_intent)
                    .setText(getString(
                            R.string.alert_message_error_failed_to_launch_intent,
                            "Camera"))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .showIcon(true)
                    .setDuration(3000)
                    .show();
        }
    }

    /**
     * Copies session state back from the VIN dialog and opens the vehicle list for the chosen
     * site. The list's result fills vehicleInfo and reopens the VIN dialog with the pending
     * action.
     */
    @Override
    public void onNameSelected(String name) {
        sessionKey = siteRequest.getOriginalVin();
        siteId = siteRequest.getSiteId();
        Intent intent = new Intent(MainPageActivity.this, ApplicationConfiguration.VehicleListExtras.activity);
        intent.putExtra("SITE_ID", name);
        startActivityForResult(intent, ApplicationConfiguration.VehicleListExtras.requestCode);
    }

    /**
     * Called when the VIN dialog confirms a folder. The session key, site id and entered VIN are
     * copied back before updateVinDisplay, which applies the pending action using them.
     */
    @Override
    public void onPageOpened(String folder, FolderAction pendingAction) {
        updateMainPageButtons();
        sessionKey = siteRequest.getOriginalVin();
        siteId = siteRequest.getSiteId();
        vin = siteRequest.getEnteredVin();
        updateVinDisplay(folder, pendingAction);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 1100);
    }

    /**
     * Maps the chosen menu text to a body type and coverage by checking membership in the
     * convertible and wide-area resource arrays. It then routes to a gallery import, to
     * default-camera capture through onFileImported, or to templated capture. The panorama mode is
     * fixed to open-ended with exposure reference.
     */
    @Override
    public void onItemChosen(String carType, boolean fromGallery, boolean fromFileManager) {
        Log.i(TAG, "openStandardcapture: " + carType);
        PanoramaMode panoramaMode;
        BodyType bodyType;
        CoverageType coverageType;
        panoramaMode = PanoramaMode.SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE;

        ArrayList<String> carvariant = new ArrayList<String>(Arrays.asList(getResources().
                getStringArray(R.array.car_variant_convertible)));
        if (carvariant.contains(carType))
            bodyType = BodyType.CONVERTIBLE;
        else
            bodyType = BodyType.CLOSED;

        ArrayList<String> lens = new ArrayList<String>(Arrays.asList(getResources().
                getStringArray(R.array.wide_area_lens_menu_items)));
        if (lens.contains(carType))
            coverageType = CoverageType.WIDE_AREA;
        else
            coverageType = CoverageType.STOCK;

        String targetFolder = configuration.getCurrentStoragePath(bodyType.toString().toLowerCase());
        Log.d(TAG, "onShootOutsideView: User wants to import photos from gallery!");

        // Gallery import and onFileImported write under rootPath, while templated capture uses
        // targetFolder.
        String rootPath = configuration.getCurrentStoragePath(targetFolder);
        String userComment;

        InteriorCaptureType interiorCaptureType = bodyType == BodyType.CLOSED ?
                InteriorCaptureType.CLOSED : InteriorCaptureType.CONVERTIBLE;

        userComment = configuration.getExifUserComment(interiorCaptureType,
                panoramaMode, ShotType.OUTSIDE_SHOT, coverageType);
        if (fromGallery) {
            importFromGallery(rootPath, userComment);
        } else if (fromFileManager) {
            onFileImported(new File(rootPath), bodyType == BodyType.CLOSED ?
                    InteriorCaptureType.CLOSED : InteriorCaptureType.CONVERTIBLE);
        } else {
            VehicleRecord vehicleRecord = new VehicleRecord(configuration.getVIN(), "masterdata");
            Boolean defaultUseSampleVehicleType =
                    this.getResources().
                            getBoolean(R.bool.default_use_sample_vehicle_type);
            // With the sample-vehicle default on and the master-data vehicle type matching a stock
            // template set, capture starts straight from that type's template folder; otherwise
            // the user picks a car type.
            if (defaultUseSampleVehicleType &&
                    configuration.matchCarType(CoverageType.STOCK,
                            panoramaMode,
                            vehicleRecord.getVehicleType())) {
                String carTypeInGerman = vehicleRecord.getVehicleType();
                String folderFullOfSamples = ApplicationConfiguration.OpenCameraTemplates.getFolderForSequence(coverageType, panoramaMode);
                final File templateFolder = new File(folderFullOfSamples, carTypeInGerman);
                startSingleImageCapture(bodyType, coverageType, panoramaMode, targetFolder, templateFolder, vehicleRecord.getVehicleType());
            } else
                chooseCarTypeAndCapture(bodyType, coverageType, panoramaMode);
        }
    }

    /**
     * Launches the templated camera with fixed presets: back camera, photo mode, 4032x3024, ISO
     * 200, flash off, JPEG quality 80, and no zoom, exposure offset or start delay. Output names
     * are built from the car type with %03d as the counter pattern, which formats 1 as 001. The
     * result arrives under the templates request code.
     */
    public void startSingleImageCapture(
            BodyType bodyType,
            CoverageType coverageType,
            PanoramaMode panoramaMode,
            String targetFolder,
            File templateFolder,
            String carTypeInGerman) {
        Intent intent;
        // Any exception while building the intent shows an alert, and nothing is launched.
        try {
            intent = new Intent(MainPageActivity.this, ApplicationConfiguration.OpenCameraTemplates.activity);
        } catch (Exception exception) {
            Alerter.create(this)
                    .setTitle(R.string.alert_caption_error_failed_to_launch_intent)
                    .setText(getString(
                            R.string.alert_message_error_failed_to_launch_intent,
                            ApplicationConfiguration.OpenCameraCapture.activity))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .showIcon(true)
                    .setDuration(3000)
                    .show();
            return;
        }
        String outputFileName = configuration.getOutputFileName(carTypeInGerman, "%03d", ".jpg");
        intent.putExtra("PRESET_OUTPUT_DIRECTORY",
                targetFolder);
        intent.putExtra("PRESET_OUTPUT_FILENAME",
                outputFileName);
        intent.putExtra("PRESET_IMAGE_SEQUENCE_OVERLAY_PATH",
                templateFolder.getAbsolutePath());
        intent.putExtra("PRESET_IMAGE_SEQUENCE_MODE",
                panoramaMode.name());
        intent.putExtra("PRESET_STARTUP_MODE",
                "photo");
        intent.putExtra("PRESET_STARTUP_CAMERA",
                "back");
        intent.putExtra("PRESET_HIDE_PREFERENCES",
                true);
        intent.putExtra("PRESET_FULLSCREEN_MODE",
                true);
        intent.putExtra("PRESET_CAMERA_RESOLUTION",
                "4032x3024");
        intent.putExtra("PRESET_IMAGE_FIXED_Y",
                configuration.getImageDownsamplingFixedYSize());
        intent.putExtra("PRESET_ISO_LEVEL",
                "200");
        intent.putExtra("PRESET_WHITE_BALANCE",
                "auto");

        intent.putExtra("PRESET_CAMERA_FLASH",
                "off");
        intent.putExtra("PRESET_PHOTO_MODE",
                "auto");
        intent.putExtra("PRESET_IMAGE_JPG_SAVE_QUALITY",
                80);
        intent.putExtra("PRESET_ZOOM_FACTOR",
                1);
        intent.putExtra("PRESET_EXPOSURE_COMPENSATION",
                0);
        intent.putExtra("PRESET_START_ACQUISITION_DELAY_MS",
                0);
        // Site-specific hints take precedence. Otherwise a default list of ten entries is used,
        // with view names at positions one to four and blank text elsewhere.
        String overlayHints[] = configuration.getStandardImageCaptureHints(configuration.getSiteId());
        if (overlayHints == null)
            overlayHints = new String[]{"",
                    getString(R.string.front_view),
                    getString(R.string.side_view),
                    getString(R.string.back_side_view),
                    getString(R.string.back_view),
                    "", "", "", "", ""};
        // Hints are passed only in open-ended mode; full-spin and mirrored sequences get none.
        if (panoramaMode == PanoramaMode.SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE) {
            Log.i(TAG, "startExteriorCapture: " + overlayHints.length);
            intent.putExtra(
                    "OVERLAY_HINT",
                    overlayHints);
        }
        intent.putExtra("PRESET_INSTAMAGIC_BUTTON_CHECKED",
                !(ApplicationConfiguration.IS_RECOMMENDED_DEVICE_HARDWARE2));
        intent.putExtra("EXIF_USER_COMMENT",
                configuration.getExifUserComment(
                        bodyType == BodyType.CLOSED ?
                                InteriorCaptureType.CLOSED :
                                InteriorCaptureType.CONVERTIBLE,
                        panoramaMode,
                        ShotType.OUTSIDE_SHOT,
                        coverageType));
        intent.putExtra("FOCUS_MODE",
                "focus_mode_continuous_picture");
        // The first-image editing flag is set only when image editing is enabled and the current
        // partner's mode is first-image-only editing.
        boolean setImageEditingFlag = false;
        if (configuration.isImageEditingFeatureEnable())
            if (configuration.getCurrentPartner().
                    getMode() == ImageEditingOption.ENABLE_IMAGE_EDITING_FOR_FIRST_IMAGE_ONLY)
                setImageEditingFlag = true;
        intent.putExtra("PRESET_SET_IMAGE_EDITING_EXIF_FLAG_FOR_FIRST_IMAGE",
                setImageEditingFlag);
        intent.putExtra(Constants.TYPE_KEY, "SINGLE_IMAGE");
        startActivityForResult(intent, ApplicationConfiguration.OpenCameraTemplates.requestCode);
    }

    /**
     * Launches the camera in video mode. A test drive uses the front camera, the testdrive folder
     * and a file name without a counter. A product video uses the back camera, an open-ended
     * sequence with per-clip durations, overlay hints, the video template folder and a three-digit
     * counter in the product file name. Both get the same bitrate and a 3000 ms start delay.
     */
    public void startVideoIntent(boolean isTestDrive) {
        Intent intent;
        try {
            intent = new Intent(MainPageActivity.this, ApplicationConfiguration.OpenCameraRequest.activity);
        } catch (Exception exception) {
            Alerter.create(this)
                    .setTitle(R.string.alert_caption_error_failed_to_launch_intent)
                    .setText(getString(
                            R.string.alert_message_error_failed_to_launch_intent,
                            ApplicationConfiguration.OpenCameraRequest.activity))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .showIcon(true)
                    .setDuration(3000)
                    .show();
            return;
        }
        String templateFolderName = ApplicationConfiguration.OpenCameraCapture.videoTemplatesFolder;
        intent.putExtra("PRESET_STARTUP_MODE",
                "video");
        intent.putExtra("PRESET_HIDE_PREFERENCES",
                true);
        intent.putExtra("PRESET_STARTUP_CAMERA",
                isTestDrive ? "front" : "back");

        intent.putExtra("PRESET_FULLSCREEN_MODE",
                true);
        intent.putExtra("PRESET_VIDEO_QUALITY",
                "0");
        intent.putExtra("PRESET_ISO_LEVEL", "auto");

        intent.putExtra("PRESET_WHITE_BALANCE",
                "auto");
        intent.putExtra("PRESET_CAMERA_FLASH",
                "off");
        intent.putExtra("PRESET_PHOTO_MODE",
                "hdr");
        intent.putExtra("PRESET_VIDEO_BITRATE",
                "4000000");
        intent.putExtra("PRESET_ZOOM_FACTOR",
                1);
        intent.putExtra("PRESET_EXPOSURE_COMPENSATION",
                0);
        intent.putExtra("PRESET_START_ACQUISITION_DELAY_MS",
                3000);
        intent.putExtra("PRESET_INSTAMAGIC_BUTTON_CHECKED",
                !(ApplicationConfiguration.IS_RECOMMENDED_DEVICE_HARDWARE2));
        if (!isTestDrive) {
            int[] videoDuration = configuration.getProductVideosDuration();
            intent.putExtra("PRESET_IMAGE_SEQUENCE_MODE",
                    PanoramaMode.SEQUENTIAL_OPEN_ENDED.name());
            intent.putExtra("VIDEOS_DURATION",
                    videoDuration);
            String overlayHints[] = configuration.getProductVideoHints(configuration.getSiteId());
            // Six default hints, one per clip type, are used when the site defines none.
            if (overlayHints == null)
                overlayHints = new String[]{getString(R.string.exterior_videoclips),
                        getString(R.string.interior_driver_view_videoclips),
                        getString(R.string.backseat_videoclips),
                        getString(R.string.front_videoclips),
                        getString(R.string.engine_videoclips),
                        getString(R.string.trunk_videoclips)};
            intent.putExtra(
                    "OVERLAY_HINT",
                    overlayHints);
            intent.putExtra("PRESET_ALLOW_MANUAL_EXPOSURE_CORRECTION",
                    true);
            intent.putExtra("PRESET_IMAGE_SEQUENCE_OVERLAY_PATH",
                    templateFolderName);
            intent.putExtra("EXIF_USER_COMMENT",
                    configuration.getExifUserComment(
                            InteriorCaptureType.MANUAL,
                            PanoramaMode.SEQUENTIAL_OPEN_ENDED,
                            ShotType.SINGLE_SHOT,
                            CoverageType.STOCK));

        }
        String targetFolder = configuration.getCurrentStoragePath(isTestDrive ? "testdrive" : "videoclips");
        String outputFileName = configuration.getOutputFileName(isTestDrive ? "testdrive" : "product", isTestDrive ? "" : "%03d", ".mp4");
        intent.putExtra("PRESET_OUTPUT_DIRECTORY",
                targetFolder);
        intent.putExtra("VIDEO_TYPE",
                isTestDrive ? "testdrive" : "product");

        intent.putExtra("PRESET_OUTPUT_FILENAME",
                outputFileName);
        intent.putExtra(Constants.TYPE_KEY, "VIDEO");
        startActivityForResult(intent, ApplicationConfiguration.OpenCameraRequest.requestCode);
    }

    /**
     * Each known menu id opens its screen. The drawer is closed after every selection, and the
     * event is reported as handled.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_imprint)
            showImprint();
        if (id == R.id.nav_hardware_recommendations)
            openHardwareRecommendations();
        if (id == R.id.nav_show_software_licenses)
            showSoftwareLicenses();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Copies session state from the VIN dialog, then redraws the manufacturer label and the
     * capture buttons for the current master data.
     */
    @Override
    public void onRefresh() {
        sessionKey = siteRequest.getOriginalVin();
        siteId = siteRequest.getSiteId();
        updateManufacturerLabel();
        updateCaptureButtons();
    }

    /**
     * Removes the partner row at the given index from the list, the adapter and lastUpdateDates
     * together, so the three stay aligned.
     */
    @Override
    public void onProgress(int position) {
        partners.remove(position);
        partnerAdapter.removeItem(position);
        lastUpdateDates.remove(position);
        partnerAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches HTTP replies by request id: 0 is the user list, 1 the state report, 2 the feature
     * flags and 3 the damage record. Errors are detected by searching the body text. Every id 0
     * reply, good or bad, starts the id 2 request for the same site, and only id 2 closes the
     * progress dialog.
     */
    @Override
    public void onResponse(int pos, String response) {
        if (pos == 0) {
            // This is started before the body is checked, so feature flags are fetched even when
            // the user list failed.
            new HttpRequester(this, 2, String.format(getString(R.string.feature_link), siteId));
            if (response.contains("Fatal error")) {
                Toast.makeText(this, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
            } else if (response.contains("invalid site-id")) {
                Toast.makeText(this, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
            } else {
                serverResponse = response;
                if (partners.size() > partnerIndex) {
                    // Today's date, formatted as year-month-day, marks the row as refreshed.
                    String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
                    lastUpdateDates.set(partnerIndex, today);
                    // The adapter's own row is passed back, so the user's edits of the row stay;
                    // the confirm button is re-validated with the new date.
                    partnerAdapter.updateItem(partnerIndex, partnerAdapter.getItems().get(partnerIndex));
                    partnerAdapter.notifyDataSetChanged();
                }
                // Caches the raw reply under the site id; commit writes synchronously.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(siteId, serverResponse);
                editor.commit();
            }
        }
        // A successful id 1 reply writes the report and opens it; the two known error texts are
        // shown in the report dialog instead.
        if (pos == 1) {
            Log.d(TAG, "onTaskCompleted: " + response);
            stateReport.dismissProgress();
            if (response.contains("invalid site-id")) {
                stateReport.errorHanlder("invalid site-id");
            } else if (response.contains("car not found")) {
                stateReport.errorHanlder("car not found");
            } else {
                stateReport.writeStateReport(response);
                stateReport.openStateReport();
            }
        }
        // A successful id 3 reply stores the damage record data and then starts the damage record
        // screen.
        if (pos == 3) {
            Log.d(TAG, "onTaskCompleted3: " + response);
            stateReport.dismissProgress();
            if (response.contains("invalid site-id")) {
                stateReport.errorHanlder("invalid site-id");
            } else if (response.contains("car not found")) {
                stateReport.errorHanlder("car not found");
            } else {
                Log.d(TAG, "writeDamageRecord: ");
                stateReport.writeDamageRecord(response);
                startDamageRecord();
            }
        }
        // Feature flags update the configuration, then the data-menu flags and the main buttons
        // are recomputed from them.
        if (pos == 2) {
            progressDialog.dismiss();
            if (response.contains("Fatal error")) {
                Toast.makeText(this, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
            } else if (response.contains("invalid site-id")) {
                Toast.makeText(this, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
            } else {
                configuration.updateFeaturesEnabled(response);
                configuration.updateVideoDataMenuButtonEnabledValues();
                updateMainPageButtons();
            }
        }
    }

    /**
     * Only records the VIN; the labels are not refreshed here.
     */
    @Override
    public void selectVehicle(String vinFromCallback) {
        vin = vinFromCallback;
    }

    /**
     * Opens the legacy QR scanner in internal-number mode. Its result stores the scanned internal
     * number and reopens the VIN dialog for renaming.
     */
    @Override
    public void onBack() {
        {
            sessionKey = siteRequest.getOriginalVin();
            siteId = siteRequest.getSiteId();
            Intent intent = new Intent(MainPageActivity.this, ApplicationConfiguration.QrCodeScannerLegacyExtras.activity);
            intent.putExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.openFromInternalNumberExtra, "get_json_file");
            startActivityForResult(intent, ApplicationConfiguration.QrCodeScannerLegacyExtras.requestCode);
        }
    }

    /**
     * Called from the partner list when a row's site id changes. It remembers the row index for
     * onResponse and starts the user-list request behind a progress dialog.
     */
    @Override
    public void onStatusChanged(int position, String newSiteId) {
        siteId = newSiteId;
        // onResponse writes the last-update date at this index once the request succeeds.
        partnerIndex = position;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait");
        progressDialog.setProgressStyle(0);
        progressDialog.show();
        fetchUsers(newSiteId);
    }

    /**
     * Handles the exterior option picked by name. The 360 and 180 options set their panorama mode
     * and, unless a brand check returns early, continue to the car-variant dialog below. Any other
     * option returns early without reaching that dialog.
     */
    @Override
    public void onMessage(String selectedItem) {
        PanoramaMode panoramaMode;
        BodyType bodyType;
        CoverageType coverageType;
        VehicleRecord vehicleRecord = new VehicleRecord(configuration.getVIN(), "masterdata");
        boolean defaultUseSampleVehicleType = this.getResources().
                getBoolean(R.bool.default_use_sample_vehicle_type);
        // Brand flavour checks
        if (selectedItem.equals(getString(R.string.outside_view_360))) {
            panoramaMode = PanoramaMode.SEQUENTIAL_FULL_SPIN_WITH_EXPOSURE_REFERENCE;
            if ("Atlas".equals("Prisma") &&
                    defaultUseSampleVehicleType &&
                    configuration.matchCarType(CoverageType.STOCK,
                            panoramaMode,
                            vehicleRecord.getVehicleType())) {
                captureWithSampleTemplates(panoramaMode, vehicleRecord);
                return;
            } else if ("Atlas".equals("Prisma")) {
                bodyType = BodyType.CLOSED;
                coverageType = CoverageType.STOCK;
                chooseCarTypeAndCapture(bodyType, coverageType, panoramaMode);
                return;
            }
        } else if (selectedItem.equals(getString(R.string.outside_view_180))) {
            panoramaMode = PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE;
            panoramaMode = PanoramaMode.MIRRORED_180_WITH_EXPOSURE_REFERENCE_BUT_KEEP_MIRRORED_IMAGES;
            if ("Atlas".equals("Prisma") &&
                    defaultUseSampleVehicleType &&
                    configuration.matchCarType(CoverageType.STOCK,
                            panoramaMode,
                            vehicleRecord.getVehicleType())) {
                Log.i(TAG, "openExteriorOption: defaultUseSampleVehicleType");
                captureWithSampleTemplates(panoramaMode, vehicleRecord);
                return;
            } else if ("Atlas".equals("Prisma")) {
                Log.i(TAG, "openExteriorOption:" + defaultUseSampleVehicleType +
                        " " + configuration.matchCarType(CoverageType.STOCK,
                        panoramaMode,
                        vehicleRecord.getVehicleType()));
                bodyType = BodyType.CLOSED;
                coverageType = CoverageType.STOCK;
                chooseCarTypeAndCapture(bodyType, coverageType, panoramaMode);
                return;
            }
        } else {
            panoramaMode = PanoramaMode.SEQUENTIAL_OPEN_ENDED_WITH_EXPOSURE_REFERENCE;
            if ("Atlas".equals("Prisma")) {
                onItemChosen("Closed Vehicle", false, false);
                return;
            } else {
                new StandardCaptureOptionsDialog(this, configuration).showDialog();
                return;
            }
        }
        ChoiceResult choice = BlockingChoiceDialog.showChoiceDialogByResource(this,
                R.string.caption_choose_car_variante_and_lens_type, R.array.car_variant_and_lens_type,
                0, new int[]{});
        // Cancelling the variant dialog ends the action.
        if (choice.getButton() == DialogResult.Negative)
            return;
        else {
            // Same resource-array mapping as onItemChosen: convertible names give a convertible
            // body, and wide-area names give wide-area coverage.
            String vehicleType = choice.getText();
            ArrayList<String> carvariant = new ArrayList<String>(Arrays.asList(getResources().
                    getStringArray(R.array.car_variant_convertible)));
            if (carvariant.contains(vehicleType))
                bodyType = BodyType.CONVERTIBLE;
            else
                bodyType = BodyType.CLOSED;
            ArrayList<String> lens = new ArrayList<String>(Arrays.asList(getResources().
                    getStringArray(R.array.wide_area_lens_menu_items)));
            if (lens.contains(vehicleType))
                coverageType = CoverageType.WIDE_AREA;
            else
                coverageType = CoverageType.STOCK;
            // The match is checked against the stock templates; the template folder below is then
            // resolved for the chosen coverage.
            if (defaultUseSampleVehicleType &&
                    configuration.matchCarType(CoverageType.STOCK,
                            panoramaMode,
                            vehicleRecord.getVehicleType())) {
                String carTypeInGerman = vehicleRecord.getVehicleType();
                String folderFullOfSamples = ApplicationConfiguration.OpenCameraTemplates.getFolderForSequence(coverageType, panoramaMode);
                final File templateFolder = new File(folderFullOfSamples, carTypeInGerman);
                String targetFolder = configuration.getCurrentStoragePath(bodyType.toString().toLowerCase());
                startSingleImageCapture(bodyType, coverageType, panoramaMode, targetFolder, templateFolder, vehicleRecord.getVehicleType());
                return;
            } else {
                chooseCarTypeAndCapture(bodyType, coverageType, panoramaMode);
                return;
            }
        }
    }

    /**
     * Opens the scanner options screen. Its result stores the scanned code as the VIN input and
     * reopens the VIN dialog for renaming.
     */
    @Override
    public void onReset() {
        sessionKey = siteRequest.getOriginalVin();
        siteId = siteRequest.getSiteId();
        startActivityForResult(new Intent(MainPageActivity.this,
                        ApplicationConfiguration.ScannerOptionRequest.activity),
                ApplicationConfiguration.ScannerOptionRequest.requestCode);
    }

    /**
     * Loads the asset named after the code plus .png from the asset root into the logo view; a
     * missing asset falls back to the make-based logo search.
     */
    public void loadMakeLogo(String manufacturerCode) {
        ImageView imageView = findViewById(R.id.iv_logos);
        AssetManager assetManager = getResources().getAssets();
        imageView.setBackground(null);
        try {
            InputStream istr = assetManager.open(manufacturerCode + ".png");
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            showFallbackMakeLogo();
        }
    }

    /**
     * Launches manual single-image capture into the manual folder with its own template folder and
     * hints. Unlike the exterior capture, it uses automatic ISO and allows manual exposure
     * correction. Any failure while preparing or starting the intent shows an alert.
     */
    @Override
    public void onCancel() {
        try {
            Intent intent = new Intent(MainPageActivity.this, ApplicationConfiguration.OpenCameraTemplates.activity);
            intent.putExtra("PRESET_STARTUP_MODE",
                    "photo");
            intent.putExtra("PRESET_STARTUP_CAMERA",
                    "back");
            intent.putExtra("PRESET_HIDE_PREFERENCES",
                    true);
            intent.putExtra("PRESET_FULLSCREEN_MODE",
                    true);
            intent.putExtra("PRESET_CAMERA_RESOLUTION",
                    "4032x3024");
            intent.putExtra("PRESET_ISO_LEVEL", "auto");
            intent.putExtra("PRESET_WHITE_BALANCE",
                    "auto");
            intent.putExtra("PRESET_CAMERA_FLASH",
                    "off");
            intent.putExtra("PRESET_PHOTO_MODE",
                    "auto");
            intent.putExtra("PRESET_IMAGE_JPG_SAVE_QUALITY",
                    80);
            intent.putExtra("PRESET_ZOOM_FACTOR",
                    1);
            intent.putExtra("PRESET_EXPOSURE_COMPENSATION",
                    0);
            intent.putExtra("PRESET_START_ACQUISITION_DELAY_MS",
                    0);
            intent.putExtra("PRESET_INSTAMAGIC_BUTTON_CHECKED",
                    !(ApplicationConfiguration.IS_RECOMMENDED_DEVICE_HARDWARE2));
            // Site-specific hints come first; the fallback names five interior shots and a
            // special-features hint, followed by four blank entries.
            String[] overlayHints = configuration.getImageCaptureHints(configuration.getSiteId());
            if (overlayHints == null) {
                overlayHints = new String[]{
                        getString(R.string.interior_driver_view_imagecapture),
                        getString(R.string.dash_board_imagecapture),
                        getString(R.string.backseat_imagecapture),
                        getString(R.string.engine_imagecapture),
                        getString(R.string.trunk_imagecapture),
                        getString(R.string.from_now_on_special_features),
                        "", "", "", ""};
            }
            intent.putExtra(
                    "OVERLAY_HINT",
                    overlayHints);
            intent.putExtra("PRESET_ALLOW_MANUAL_EXPOSURE_CORRECTION",
                    true);
            intent.putExtra("EXIF_USER_COMMENT",
                    configuration.getExifUserComment(
                            InteriorCaptureType.MANUAL,
                            PanoramaMode.SEQUENTIAL_OPEN_ENDED,
                            ShotType.SINGLE_SHOT,
                            CoverageType.STOCK));
            intent.putExtra("FOCUS_MODE",
                    "focus_mode_continuous_picture");

            int fixedSize = configuration.getImageDownsamplingFixedYSize();
            intent.putExtra("PRESET_IMAGE_FIXED_Y",
                    fixedSize);

            // Output names use the manual prefix and a three-digit counter.
            String outputFileName = configuration.getOutputFileName("manual", "%03d", ".jpg");
            String templateFolderName = ApplicationConfiguration.OpenCameraCapture.manualTemplatesFolder;

            intent.putExtra("PRESET_IMAGE_SEQUENCE_MODE",
                    PanoramaMode.SEQUENTIAL_OPEN_ENDED.name());
            intent.putExtra("PRESET_IMAGE_SEQUENCE_OVERLAY_PATH",
                    templateFolderName);
            intent.putExtra("PRESET_OUTPUT_DIRECTORY",
                    configuration.getCurrentStoragePath("manual"));

            intent.putExtra("PRESET_OUTPUT_FILENAME",
                    outputFileName);
            intent.putExtra(Constants.TYPE_KEY, "SINGLE_IMAGE");

            startActivityForResult(intent, ApplicationConfiguration.OpenCameraCapture.captureRequestCode);
        } catch (Exception exception) {
            Alerter.create(this)
                    .setTitle(R.string.alert_caption_error_failed_to_launch_intent)
                    .setText(getString(
                            R.string.alert_message_error_failed_to_launch_intent,
                            ApplicationConfiguration.OpenCameraCapture.activity))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .showIcon(true)
                    .setDuration(3000)
                    .show();
        }
    }

    /**
     * Imports gallery images into the manual folder, tagged as manual single shots.
     */
    @Override
    public void onFinish() {
        Log.d(TAG, "onShootSinglePhoto: User wants to import photos from the gallery. Launching file-manager...");
        importFromGallery(configuration.getCurrentStoragePath("manual"),
                configuration.getExifUserComment(
                        InteriorCaptureType.MANUAL,
                        PanoramaMode.SEQUENTIAL_OPEN_ENDED,
                        ShotType.SINGLE_SHOT,
                        CoverageType.STOCK));
    }

    /**
     * Ensures the VIN's documents folder exists, marks which scannable documents already have a
     * pdf, and lists them. An existing pdf opens a small dialog to open or delete it; a missing
     * one launches the scanner with the pdf name, display name and folder. The display-name and
     * pdf-name arrays are indexed by the same row, so they must keep the same length and order.
     */
    @Override
    public void startDocumentScan() {
        FileHelper fileHelper = new FileHelper();
        String path = ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/" + vin + "/documents/";
        fileHelper.ensureDirectory(path);
        documentsFolder = ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/" + vin + "/documents/";
        String documentsPdf[] = getResources().getStringArray(R.array.scan_document_array_pdf);
        ArrayList<Boolean> fileExist = checkPdfsExist(documentsFolder, documentsPdf);
        final String documents[] = getResources().getStringArray(R.array.scan_document_array);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                MainPageActivity.this, R.style.PauseDialog);
        final View view = getLayoutInflater().inflate(R.layout.activity_document, null);
        builder.setNegativeButton(getResources().getString(R.string.negative_button_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.setView(view);
        documentList = (ListView) view.findViewById(R.id.scan_document_list);
        final AlertDialog dialog = builder.create();
        dialog.setTitle(getResources().getString(R.string.caption_please_make_a_selection));
        DocumentListAdapter documentAdapter = new DocumentListAdapter(MainPageActivity.this, R.layout.list_document, documents, fileExist);
        documentList.setAdapter(documentAdapter);
        dialog.show();
        documentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position,
                                    long id) {
                dialog.dismiss();
                selectedDocumentName = getResources().getStringArray(R.array.scan_document_array_pdf)[position];
                if (fileExist.get(position) == true) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(
                            MainPageActivity.this, R.style.PauseDialog);
                    final View documentView = getLayoutInflater().inflate(R.layout.list_document, null);
                    builder.setView(documentView);
                    builder.setNegativeButton(getResources().getString(R.string.delete_button_text),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    confirmDeleteDocument(documentsFolder, selectedDocumentName);
                                }
                            });
                    builder.setPositiveButton(getResources().getString(R.string.positive_open_button_text),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    openDocumentPdf(documentsFolder, selectedDocumentName);
                                }
                            });
                    builder.setNeutralButton(getResources().getString(R.string.negative_button_text),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    documentNameView = (TextView) documentView.findViewById(R.id.txt_documentName);
                    documentNameView.setText(documents[position]);
                    documentDialog = builder.create();
                    documentDialog.show();
                } else {
                    Intent intent = new Intent(MainPageActivity.this, ViScannerActivity.class);
                    intent.putExtra("selectedName", selectedDocumentName);
                    intent.putExtra(Constants.TYPE_KEY, "document");
                    intent.putExtra("documentName", documents[position]);
                    intent.putExtra("externalDirectory", documentsFolder);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Same flow as startDocumentScan, for sales documents, with a mandatory job id. A stored job
     * id is shown read-only with a clear button, and clearing empties it in the configuration and
     * in the master data file. Tapping a row without a job id only shows a toast and keeps the
     * dialog open; with one, the id is saved before the pdf is opened, deleted or scanned.
     */
    @Override
    public void startSalesDocumentScan() {
        FileHelper fileHelper = new FileHelper();
        String path = ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/" + vin + "/sales_documents/";
        fileHelper.ensureDirectory(path);
        salesDocumentsFolder = ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH + "/" + vin + "/sales_documents/";
        String documentsPdf[] = getResources().getStringArray(R.array.scan_sales_document_array_pdf);
        final ArrayList<Boolean> fileExists = checkPdfsExist(salesDocumentsFolder, documentsPdf);
        final String salesDocuments[] = getResources().getStringArray(R.array.scan_sales_document_array);
        AlertDialog.Builder builder = new AlertDialog.Builder(
                MainPageActivity.this, R.style.PauseDialog);
        // A separate configuration instance is read here and captured by the listeners below.
        final ApplicationConfiguration configuration = new ApplicationConfiguration(MainPageActivity.this);
        jobId = configuration.getcurrentJobID();
        final View view = getLayoutInflater().inflate(R.layout.activity_document, null);
        builder.setNegativeButton(getResources().getString(R.string.negative_button_text),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.setView(view);
        documentList = (ListView) view.findViewById(R.id.scan_document_list);
        final RelativeLayout relativeLayout = view.findViewById(R.id.relativeLayout_title);
        relativeLayout.setVisibility(View.VISIBLE);
        final EditText jobIdInput = view.findViewById(R.id.et_jobId);
        final ImageView clearButton = view.findViewById(R.id.btn_clear_jobId);
        final AlertDialog dialog = builder.create();

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jobId = "";
                jobIdInput.setText("");
                jobIdInput.setEnabled(true);
                configuration.setJobId("");
                configuration.updateMasterDataJsonFile("");
            }
        });
        if (jobId.equals("")) {
            clearButton.setVisibility(View.GONE);
            jobIdInput.setEnabled(true);
        } else {
            clearButton.setVisibility(View.VISIBLE);
            jobIdInput.setText(jobId);
            jobIdInput.setEnabled(false);
        }

        DocumentListAdapter documentAdapter = new DocumentListAdapter(
                MainPageActivity.this, R.layout.list_document, salesDocuments, fileExists);

        documentList.setAdapter(documentAdapter);
        dialog.show();

        documentList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position,
                                    long id) {
                // Hides the soft keyboard left open by the job id field.
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                selectedDocumentName = getResources().getStringArray(R.array.scan_sales_document_array_pdf)[position];
                jobId = jobIdInput.getText().toString();
                if (jobId.equals("")) {
                    Toast.makeText(getApplicationContext(), R.string.jobid_is_mandatory, Toast.LENGTH_LONG).show();
                } else {
                    dialog.dismiss();
                    configuration.setJobId(jobId);
                    configuration.updateMasterDataJsonFile(jobId);

                    if (fileExists.get(position) == true) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                MainPageActivity.this, R.style.PauseDialog);
                        final View documentView = getLayoutInflater().inflate(R.layout.list_document, null);
                        builder.setView(documentView);
                        builder.setNegativeButton(getResources().getString(R.string.delete_button_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        confirmDeleteDocument(salesDocumentsFolder, selectedDocumentName);
                                    }
                                });
                        builder.setPositiveButton(getResources().getString(R.string.positive_open_button_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        openDocumentPdf(salesDocumentsFolder, selectedDocumentName);
                                    }
                                });
                        builder.setNeutralButton(getResources().getString(R.string.negative_button_text),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                        documentNameView = (TextView) documentView.findViewById(R.id.txt_documentName);
                        documentNameView.setText(salesDocuments[position]);
                        documentDialog = builder.create();
                        documentDialog.show();
                    } else {
                        Intent intent = new Intent(MainPageActivity.this, ViScannerActivity.class);
                        intent.putExtra("selectedName", selectedDocumentName);
                        intent.putExtra("documentName", salesDocuments[position]);
                        intent.putExtra("externalDirectory", salesDocumentsFolder);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Offers the report mode when the partner has a device code, then fills the report screen's
     * extras from the configuration. If no report file exists for this site and internal number, a
     * CreateStateReport dialog is created instead, seeded with the current connectivity, and the
     * report screen is not started here.
     */
    @Override
    public void startStateReport() {
        Intent intent = new Intent(MainPageActivity.this, ApplicationConfiguration.ValuationReportPaths.activity);
        int[] disabledChoices = {};
        if (configuration.getCurrentPartner().hasDeviceCode()) {
            ChoiceResult choice = BlockingChoiceDialog.
                    showChoiceDialogByResource(this, R.string.caption_please_make_a_selection,
                            R.array.valuation_report_modes, -1, disabledChoices);
            // Cancelling the mode choice aborts the launch, as in onUpdate.
            if (choice.getButton() == DialogResult.Negative)
                return;
            // Only the at-sale entry sets the flag; any other mode passes false.
            boolean onInstaReportAtSale = choice.getText().
                    equals(getString(R.string.pelvitec_valuation_report_at_sale));
            intent.putExtra("INSTA_REPORT_AT_SALE",
                    onInstaReportAtSale);
        } else
            intent.putExtra("INSTA_REPORT_AT_SALE",
                    false);
        intent.putExtra("TEMPORARY_STORAGE_PATH_KEY",
                ApplicationConfiguration.ValuationReportPaths.pendingReportsPath);
        intent.putExtra("FINAL_STORAGE_PATH_KEY",
                ApplicationConfiguration.ValuationReportPaths.reportsPath);
        intent.putExtra("JSON_FILE_NAME_KEY",
                configuration.getReportJsonFileName());
        intent.putExtra("VIN_KEY",
                configuration.getVinInput());
        intent.putExtra("SITE_ID",
                configuration.getSiteId());
        intent.putExtra("MANUFACTURER_NAME_KEY",
                configuration.getSampleMake());
        intent.putExtra("INTERNAL_NUMBER",
                configuration.getInternalNumber());
        intent.putExtra("PARTNER_ID",
                configuration.getPartnerId());
        intent.putExtra("CLIENT_ID",
                configuration.getClientId());
        intent.putExtra("SUB_CLIENT_ID",
                configuration.getSubClientId());
        intent.putExtra("INVENTORY_ID",
                configuration.getInventoryId());

        String siteId = configuration.getSiteId();
        String internalNumber = configuration.getInternalNumber();
        boolean checkReportFile = configuration.checkReportFileExist(siteId, internalNumber);
        if (!checkReportFile) {
            stateReport = new CreateStateReport(this, siteId, internalNumber, 1);
            stateReport.setInternetState(hasInternet);
        } else
            startActivityForResult(intent, ApplicationConfiguration.ValuationReportPaths.requestCode);
    }

    @Override
    public void startVehicleValuation() {
        startActivity(new Intent(this, VechileValuationActivity.class));
    }

    /**
     * Collects the two thumbnail URLs of the master data record and downloads only those not
     * already in the VIN's floor plans folder. The local file name is the part of the URL from its
     * last slash on; for example x/y/front.png gives /front.png, resolved inside that folder. A
     * URL without a slash makes substring(-1) throw, and the catch leaves the name empty.
     */
    @Override
    public void startFloorPlans() {
        VehicleRecord record = new VehicleRecord(configuration.getVIN(), "masterdata");
        String vehicleModelURL1 = record.getThumb1();
        String vehicleModelURL2 = record.getThumb2();
        List<String> urls = new ArrayList<>();
        String vehicleModelURL1Name = "";
        String vehicleModelURL2Name = "";

        File localFiles = new File(configuration.getPathToFloorPlansFolder(configuration.getVIN()));
        try {
            vehicleModelURL1Name = vehicleModelURL1.substring(
                    vehicleModelURL1.lastIndexOf("/"));
        } catch (Exception e) {
        }
        try {
            vehicleModelURL2Name = vehicleModelURL2.substring(
                    vehicleModelURL2.lastIndexOf("/"));
        } catch (Exception e) {
        }

        File file1 = new File(localFiles, vehicleModelURL1Name);
        File file2 = new File(localFiles, vehicleModelURL2Name);

        if (!file1.exists() && !vehicleModelURL1.equals(""))
            urls.add(vehicleModelURL1);
        if (!file2.exists() && !vehicleModelURL2.equals(""))
            urls.add(vehicleModelURL2);

        String targetFolder = configuration.getVinSubFolder(configuration.getVIN(), "floorplans");
        // ImageDownloader runs with the collected list, which is empty when both files already
        // exist.
        ImageDownloader downloader = new ImageDownloader(this, targetFolder, 1);
        downloader.execute(new List[]{urls});
    }

    /**
     * Opens stock ingress with the report storage paths and JSON file name, under the uploader's
     * request code.
     */
    @Override
    public void startStockIngress() {
        Intent intent = new Intent(MainPageActivity.this, StockIngressActivity.class);
        intent.putExtra("TEMPORARY_STORAGE_PATH_KEY",
                ApplicationConfiguration.ValuationReportPaths.pendingReportsPath);
        intent.putExtra("FINAL_STORAGE_PATH_KEY",
                ApplicationConfiguration.ValuationReportPaths.reportsPath);
        intent.putExtra("JSON_FILE_NAME_KEY",
                configuration.getReportJsonFileName());
        startActivityForResult(intent, ApplicationConfiguration.UploaderPaths.requestCode);
    }

    /**
     * Starts a fixed signing app by package name when it is installed, and otherwise opens its
     * store details page; both intents run in a new task.
     */
    @Override
    public void startDocumentSigning() {
        String packageName = "com.glykka.easysign";
        PackageManager packageManager = getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=" + packageName));
            startActivity(intent);
        }
    }

    /**
     * Same launch as startStateReport but without the report-file check, so the report screen
     * opens unless the mode choice is cancelled.
     */
    @Override
    public void onUpdate() {
        Intent intent = new Intent(MainPageActivity.this, ApplicationConfiguration.ValuationReportPaths.activity);
        int[] disabledChoices = {};
        if (configuration.getCurrentPartner().hasDeviceCode()) {
            ChoiceResult choice = BlockingChoiceDialog.
                    showChoiceDialogByResource(this, R.string.caption_please_make_a_selection,
                            R.array.valuation_report_modes, -1, disabledChoices);
            // Cancelling the mode choice aborts the launch.
            if (choice.getButton() == DialogResult.Negative)
                return;
            boolean onInstaReportAtSale = choice.getText().
                    equals(getString(R.string.pelvitec_valuation_report_at_sale));
            intent.putExtra("INSTA_REPORT_AT_SALE",
                    onInstaReportAtSale);
        } else
            intent.putExtra("INSTA_REPORT_AT_SALE",
                    false);
        intent.putExtra("TEMPORARY_STORAGE_PATH_KEY",
                ApplicationConfiguration.ValuationReportPaths.pendingReportsPath);
        intent.putExtra("FINAL_STORAGE_PATH_KEY",
                ApplicationConfiguration.ValuationReportPaths.reportsPath);
        intent.putExtra("JSON_FILE_NAME_KEY",
                configuration.getReportJsonFileName());
        intent.putExtra("VIN_KEY",
                configuration.getVinInput());
        intent.putExtra("SITE_ID",
                configuration.getSiteId());
        intent.putExtra("MANUFACTURER_NAME_KEY",
                configuration.getSampleMake());
        intent.putExtra("INTERNAL_NUMBER",
                configuration.getInternalNumber());
        intent.putExtra("PARTNER_ID",
                configuration.getPartnerId());
        intent.putExtra("CLIENT_ID",
                configuration.getClientId());
        intent.putExtra("SUB_CLIENT_ID",
                configuration.getSubClientId());
        intent.putExtra("INVENTORY_ID",
                configuration.getInventoryId());
        startActivityForResult(intent, ApplicationConfiguration.ValuationReportPaths.requestCode);
    }

    /**
     * Routes each result by request code, and several branches ignore resultCode and also run on
     * cancel. The scanner and file-manager branches reopen the VIN dialog in rename mode, the QR
     * partner branch rebuilds the partner dialog, the vehicle list branch fills vehicleInfo, and
     * the default-camera branch saves the shot and restarts the camera.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ApplicationConfiguration.UploaderPaths.requestCode) {
        }

        // The simulator's result immediately starts another Theta capture.
        if (requestCode == ApplicationConfiguration.ThetaSimulator.secondRequestCode) {
            onStartThetaCapture(null);
        }

        // Back from settings, the license may have been reset and the button flags changed, so
        // both are applied again.
        if (requestCode == ApplicationConfiguration.RequestCodes.requestCode) {
            checkLicenseAgreement();
            updateMainPageButtons();
        }

        if (requestCode == ApplicationConfiguration.FileManagerPaths.requestCode &&
                resultCode == RESULT_OK) {
            String imported_vin = data.getStringExtra("VIN_TO_RENAME");
            Log.d(TAG, "User wants to rename restored VIN '" + imported_vin + "' from ZIP-package!");
            configuration.setVIN(imported_vin);
            startSiteRequest(imported_vin, FolderAction.RENAME_CURRENT);
        }

        if (requestCode == ApplicationConfiguration.QrCodeScannerLegacyExtras.requestCode &&
                resultCode == RESULT_OK) {
            String barcode_internalNo = data.getStringExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.detectedCodeExtra);
            String vin_or_intNo;
            // The VIN dialog opens with the stored VIN when no internal number or VIN input
            // exists, and otherwise with the VIN input; both are read before the new internal
            // number is stored.
            if (configuration.getInternalNumber().length() == 0 && configuration.getVinInput().length() == 0) {
                vin_or_intNo = configuration.getVIN();
            } else {
                vin_or_intNo = configuration.getVinInput();
            }
            configuration.setInternalNumber(barcode_internalNo);
            startSiteRequest(vin_or_intNo, FolderAction.RENAME_CURRENT);
        }

        if (requestCode == ApplicationConfiguration.ScannerOptionRequest.requestCode &&
                resultCode == RESULT_OK) {
            String barcode_vin = data.getStringExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.detectedCodeExtra);
            String vin_or_intNo;
            if (configuration.getInternalNumber().length() == 0 && configuration.getVinInput().length() == 0) {
                vin_or_intNo = configuration.getVIN();
            } else {
                vin_or_intNo = configuration.getVinInput();
            }
            // Here the scanned code replaces the VIN input after the dialog's start value has been
            // chosen from the previous state.
            configuration.setVinInput(barcode_vin);
            startSiteRequest(vin_or_intNo, FolderAction.RENAME_CURRENT);
        }

        if (requestCode == ApplicationConfiguration.QrCodeScannerExtras.requestCode &&
                resultCode == RESULT_OK) {
            // The dealer index preference names the row being edited; the scanned JSON replaces
            // that row, and the partner dialog is rebuilt from the saved list. Malformed JSON is
            // only logged, and the old dialog stays open.
            int editIndex = Integer.parseInt(configuration.getSharePreference(R.string.pref_dealer_index));
            final String barcode = data.getStringExtra(ApplicationConfiguration.QrCodeScannerLegacyExtras.detectedCodeExtra);
            try {
                final JSONObject obj = new JSONObject(barcode);
                final List<ServerConfig> validPartners = partnerAdapter.getItems();
                ServerConfig scannedPartner = ServerConfig.create(
                        obj.getString("subclient_name"),
                        "",
                        obj.getString("subclient_id"),
                        obj.getString("autrado_site_id"),
                        ImageEditingOption.NONE,
                        false,
                        obj.getBoolean("vin_visible"),
                        obj.getBoolean("vin_validation"),
                        obj.getBoolean("vin_mandatory"),
                        obj.getBoolean("intNo_visible"),
                        obj.getBoolean("intNo_madatory"),
                        obj.getBoolean("sample_set_visible")
                );
                partnerIdDialog.dismiss();
                validPartners.set(editIndex, scannedPartner);
                configuration.setPartnerInformation(validPartners);
                onOpenPartnerIdInputDialog(null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (requestCode == ApplicationConfiguration.VehicleListExtras.requestCode) {
            // On success every vehicle-list extra is copied into vehicleInfo, which is marked as
            // selected and saved; with or without success, the VIN dialog reopens with the pending
            // action.
            if (resultCode == RESULT_OK) {
                vehicleInfo.vehicleId = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.idExtra);
                vehicleInfo.make = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.makeExtra);
                vehicleInfo.model = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.modelExtra);
                vehicleInfo.color = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.colorExtra);
                vehicleInfo.vin = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.vinExtra);
                vehicleInfo.type = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.typeExtra);
                vehicleInfo.series = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.seriesExtra);
                vehicleInfo.year = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.yearExtra);
                vehicleInfo.standardImages = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.standardImagesExtra);
                vehicleInfo.image360 = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.image360Extra);
                vehicleInfo.selected = true;
                vehicleInfo.engine = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.engineExtra);
                vehicleInfo.kw = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.kwExtra);
                vehicleInfo.other = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.otherExtra);
                vehicleInfo.vehicleType = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.vehicleTypeExtra);
                vehicleInfo.thumb1 = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.thumb1Extra);
                vehicleInfo.thumb2 = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.thumb2Extra);
                vehicleInfo.fuel = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.fuelExtra);
                vehicleInfo.gearbox = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.gearboxExtra);
                vehicleInfo.commentDelivery = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.commentDeliveryExtra);
                vehicleInfo.colorDetailed = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.colorDetailedExtra);
                vehicleInfo.colorMetallic = data.getBooleanExtra(ApplicationConfiguration.VehicleListExtras.colorMetallicExtra, false);
                vehicleInfo.hiddenText = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.hiddenTextExtra);
                vehicleInfo.commentDelivery = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.commentDeliveryExtra);
                vehicleInfo.colorMetallicCopy = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.colorMetallicCopyExtra);
                vehicleInfo.colorMetallicSecond = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.colorMetallicSecondExtra);
                vehicleInfo.colorInterior = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.colorInteriorExtra);
                vehicleInfo.interiorUpholstery = data.getStringExtra(ApplicationConfiguration.VehicleListExtras.interiorUpholsteryExtra);
                configuration.saveVehicleInfo(vehicleInfo);
            }
            startSiteRequest(configuration.getVinInput(), pendingAction);
        }

        // Result of the default camera: the picture is read back through the media store,
        // optionally scaled, and saved into imageFolder under the next free name with the EXIF
        // comment. The camera is then started again.
        if (requestCode == ApplicationConfiguration.OpenCameraCapture.videoRequestCode &&
                resultCode == RESULT_OK) {
            Uri outputUri = Uri.parse(ApplicationConfiguration.OpenCameraCapture.getCapturedImageUri());
            String[] projection = {MediaStore.Images.Media.DATA};

            Cursor cursor = managedQuery(outputUri, projection, null, null, null);
            int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            String image_path = cursor.getString(column_index_data);
            Bitmap bitmap = BitmapUtils.decodeFile((new File(image_path)).getAbsolutePath());
            // A positive fixed-size setting scales the image to 2000 pixels high, keeping the
            // aspect ratio; for example, 4032x3024 gives a width of 4032 / 3024 × 2000 = 2666.7,
            // truncated to 2666.
            if (configuration.getImageDownsamplingFixedYSize() > 0) {
                Size size = BitmapUtils.getBitmapSize(bitmap);
                bitmap = Bitmap.createScaledBitmap(bitmap,
                        (int) ((double) size.getWidth() / (double) size.getHeight() *
                                2000.0),
                        2000,
                        true
                );
            }
            File targetFile;
            int i = 1;
            configuration.getVIN();
            // The folder is created if it is missing; mkdir creates only the last level.
            if (!imageFolder.exists())
                imageFolder.mkdir();
            // Picks the first unused stockapp file name with a three-digit counter; with
            // stockapp001.jpg and stockapp002.jpg present, the image is saved as stockapp003.jpg.
            targetFile = new File(imageFolder, String.format(Locale.getDefault(), "stockapp%03d.jpg", i));
            while (targetFile.exists()) {
                i++;
                targetFile = new File(imageFolder, String.format(Locale.getDefault(), "stockapp%03d.jpg", i));
            }
            String userComment = configuration.getExifUserComment(
                    exifMode,
                    PanoramaMode.SEQUENTIAL_OPEN_ENDED,
                    ShotType.SINGLE_SHOT,
                    CoverageType.STOCK
            );
            BitmapUtils.saveJpeg(bitmap, targetFile.getAbsolutePath());
            // The EXIF comment is written after the JPEG has been saved, because it edits that
            // file.
            IOUtilities.writeUserComment(targetFile, userComment);
            launchDefaultCamera(this);
        }
    }

    /**
     * Back first closes an open drawer; only when the drawer is closed does the activity handle
     * back itself.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Requires the current VIN folder to exist; otherwise an alert names the VIN. It then opens
     * the VIN dialog in copy mode, seeding the VIN input from the stored VIN when neither the
     * input nor an internal number is set.
     */
    public void onCopyCurrentVINFolder(final View v) {
        File sourceFolder = new File(configuration.getCurrentStoragePath(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, ""));
        if (!sourceFolder.exists()) {
            Alerter.create(this)
                    .setTitle(R.string.alert_caption_error_copy_failed_no_source_folder_yet)
                    .setText(getString(
                            R.string.alert_message_error_copy_failed_no_source_folder_yet,
                            configuration.getVIN()))
                    .setIcon(R.drawable.ic_error_red_dp24)
                    .showIcon(true)
                    .setDuration(3000)
                    .show();
            return;
        }
        String vin_or_intNo;
        if (configuration.getInternalNumber().length() == 0 && configuration.getVinInput().length() == 0) {
            configuration.setVinInput(configuration.getVIN());
            startSiteRequest(configuration.getVIN(), FolderAction.COPY_CURRENT);
        } else {
            vin_or_intNo = configuration.getVinInput();
            startSiteRequest(vin_or_intNo, FolderAction.COPY_CURRENT);
        }
    }

    /**
     * Inflates the layout and the drawer, creates the configuration, databases and preferences,
     * and checks permissions; startup continues only under the conditions below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Brand flavour check
        if ("Atlas".equals("Atlas") || "Atlas".equals("Prisma")) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setIcon(R.mipmap.logo_mobile360);
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();
        Intent intent = getIntent();
        boolean startUpdate = true;
        if (intent != null) {
            String value = intent.getStringExtra("OPEN_DIALOGE");
            if (value != null && value.equals("no"))
                startUpdate = false;
        }
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        fileHelper = new DealerDataHandler(MainPageActivity.this);
        configuration = new ApplicationConfiguration(this);
        configuration.updateVideoDataMenuButtonEnabledValues();

        // Credential row 1 supplies the record path the video dialog reads.
        uploader = new UploadDatabase(this).getCredential(1);
        videoEditorHelper = new VideoDatabaseHelper(this);
        preferences = getSharedPreferences("mypref", 0);
        dealerNameView = (TextView) findViewById(R.id.tv_active_dealer_name);
        userNameView = (TextView) findViewById(R.id.tv_active_user_name);
        boolean permissionsGranted = checkAndRequestPermissions();
        // Startup runs only when no permission request was needed and the launching intent did not
        // pass OPEN_DIALOGE = "no". With isScanner set, the detected VIN becomes the VIN input
        // that the VIN dialog opens with.
        if (permissionsGranted && startUpdate) {
            partnerSelectionPending = this.getIntent().getBooleanExtra("isScanner", false);
            if (partnerSelectionPending) {
                String scannedVin = this.getIntent().getStringExtra("vinDetected");
                if (!scannedVin.isEmpty()) {
                    configuration.setVinInput(scannedVin);
                    partnerSelectionPending = false;
                }
            }
            initializeApp();
            updateCaptureButtons();
        }
    }

    /**
     * Opens the VIN dialog for a new folder, with the same seeding rule as onCopyCurrentVINFolder.
     */
    public void onCreateNewVIN(View v) {
        String vin_or_intNo;
        if (configuration.getInternalNumber().length() == 0 && configuration.getVinInput().length() == 0) {
            configuration.setVinInput(configuration.getVIN());
            startSiteRequest(configuration.getVIN(), FolderAction.CREATE_NEW);
        } else {
            vin_or_intNo = configuration.getVinInput();
            startSiteRequest(vin_or_intNo, FolderAction.CREATE_NEW);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Opens the data menu only when master data exists; otherwise checkMasterDataExists has
     * already opened the VIN dialog. The menu gets the current connectivity, and later changes
     * arrive through networkReceiver.
     */
    public void onEditValuationReport(final View v) {
        if (checkMasterDataExists()) {
            Log.d(TAG, "onEditValuationReport: ");
            dataMenu = new DataMenuOptions(MainPageActivity.this, configuration);
            dataMenu.openDialog();
            dataMenu.setInternetState(hasInternet);
        }
    }

    /**
     * Starts the uploader with the client, partner, site and inventory ids. The VIN is sent only
     * when the partner shows VINs, and is otherwise empty. Without master data, the VIN dialog
     * opens instead.
     */
    public void onLaunchUploader(View v) {
        Intent intent = new Intent(this, ApplicationConfiguration.UploaderPaths.activity);
        String[] partnerIds = configuration.getavailablePartnerIds();
        intent.putExtra("CLIENT_ID", configuration.getClientId());
        intent.putExtra("DEALER_IDS", partnerIds);
        if (configuration.getVINVisibleEnabled())
            intent.putExtra("VIN_KEY", configuration.getVinInput());
        else
            intent.putExtra("VIN_KEY", "");
        intent.putExtra("SUB_CLIENT_ID", configuration.getSubClientId());
        intent.putExtra("SITE_ID", configuration.getSiteId());
        intent.putExtra("INVENTORY_ID", configuration.getInternalNumber());
        if (configuration.isMasterDataExist()) {
            startActivityForResult(intent, ApplicationConfiguration.UploaderPaths.requestCode);
        } else {
            String vin_or_intNo;
            if (configuration.getInternalNumber().length() == 0 && configuration.getVinInput().length() == 0) {
                configuration.setVinInput(configuration.getVIN());
                startSiteRequest(configuration.getVIN(), FolderAction.CREATE_NEW);
            } else {
                vin_or_intNo = configuration.getVinInput();
                startSiteRequest(vin_or_intNo, FolderAction.CREATE_NEW);
            }
        }
    }

    /**
     * Opens the file manager at the current storage root; a VIN to rename in its result is handled
     * in onActivityResult.
     */
    public void onOpenFileManager(View v) {
        final Intent intent = new Intent(this, FileManagerActivity.class);
        String path = configuration.getCurrentStoragePath(null);
        intent.putExtra(Intent.EXTRA_TEXT, path);
        startActivityForResult(intent, ApplicationConfiguration.FileManagerPaths.requestCode);
    }

    /**
     * Builds the partner dialog from the stored partners. With none stored, one default row is
     * added, and the date list is padded with empty entries up to the partner count so each row
     * has a date entry. The dialog does not auto-dismiss: cancel only saves the dates, while apply
     * saves the dates and the adapter's valid rows and, when a valid partner exists, makes the
     * first row current. The any-button callback then refreshes the header and VIN display, or
     * asks again when no valid partner remains.
     */
    public void onOpenPartnerIdInputDialog(MenuItem v) {
        loadLastUpdateDates();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.partner_id_listview, null);
        partnerIdList = (ListView) dialogView.findViewById(R.id.lv_partner_ids);
        partners = configuration.getAvailablePartners();
        if (partners.size() == 0) {
            partners.add(ServerConfig.defaults());
            // Partner rows without a loaded date get an empty date appended after the dates
            // loaded from the store.
            if (lastUpdateDates.size() == 0)
                lastUpdateDates.add("");
        } else
            for (int i = 0; i < partners.size(); i++) {
                if (lastUpdateDates.size() <= i)
                    lastUpdateDates.add("");
            }
        partnerAdapter = new PartnerAdapter(partners, MainPageActivity.this,
                configuration.isImageEditingFeatureEnable(), MainPageActivity.this,
                MainPageActivity.this, MainPageActivity.this);
        partnerIdDialog = new MaterialDialog.Builder(MainPageActivity.this)
                .title(R.string.title_manage_partner_ids)
                .customView(dialogView, false)
                .icon(getDrawable(R.drawable.ic_partner_id_green_24dp))
                .positiveText(R.string.apply_partner_id)
                .negativeText(R.string.cancel_partner_id)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        saveLastUpdateDates();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        saveLastUpdateDates();
                        List<ServerConfig> partners = partnerAdapter.getValidItems();
                        configuration.setPartnerInformation(partners);
                        if (configuration.isValidPartnerIdPresent())
                            configuration.setCurrentPartnerByName(partners.get(0).getServer());
                        dialog.dismiss();
                    }
                })
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        if (configuration.isValidPartnerIdPresent()) {
                            String activePartner = configuration.getCurrentPartner().getServer();
                            if (activePartner.length() != 0) {
                                selectPartner(configuration.getCurrentPartner());
                                // With VINs visible but no stored VIN, the internal number is
                                // passed as the display value instead.
                                if (configuration.getVINVisibleEnabled() && configuration.getVIN().length() == 0)
                                    updateVinDisplay(configuration.getInternalNumber(), FolderAction.CREATE_NEW);
                                else {
                                    Log.d("===MainPageActivity", "394");
                                    updateVinDisplay(configuration.getVIN(), FolderAction.CREATE_NEW);
                                }
                            }
                        } else
                            askForPartnerId();
                    }
                })
                .show();
        // The adapter receives the dialog and its apply button, so row edits can act on them.
        partnerAdapter.setDialog(partnerIdDialog);
        partnerAdapter.setConfirmButton(partnerIdDialog.getActionButton(DialogAction.POSITIVE));
        partnerIdDialog.getActionButton(DialogAction.NEGATIVE).setTextColor(getResources().getColor(R.color.app_red));
        partnerIdDialog.getActionButton(DialogAction.POSITIVE).setTextColor(getResources().getColor(R.color.app_green));
        partnerIdList.setAdapter(partnerAdapter);
    }

    /**
     * In debug builds, settings open directly. Otherwise a password dialog guards them, and a
     * wrong entry offers another try, which reopens this dialog, or exits the activity. The
     * settings result re-applies the license check and the buttons.
     */
    public void onOpenSettings(MenuItem item) {
        if (ApplicationConfiguration.IS_DEBUG_MODE) {
            Log.d(TAG, "onOpenSettings: Ignoring password for settings in debug-mode!");
            final Intent settings_intent = new Intent(this, SettingsActivity.class);
            startActivityForResult(settings_intent, ApplicationConfiguration.RequestCodes.requestCode);
        } else {
            Log.d(TAG, "onOpenSettings: Asking user for password before entering settings!");
            final MaterialDialog passwordDialog =
                    new MaterialDialog.Builder(MainPageActivity.this)
                            .title(R.string.title_password_required)
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .icon(getDrawable(R.drawable.ic_password_input_red_24dp))
                            .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input(null, null, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {
                                    if (input.toString().equals("SETTINGS_PASSWORD")) {
                                        final Intent settings_intent = new Intent(MainPageActivity.this, SettingsActivity.class);
                                        startActivityForResult(settings_intent, ApplicationConfiguration.RequestCodes.requestCode);
                                    } else {
                                        boolean enterAgain = BlockingDialogs.showConfirmDialog(
                                                MainPageActivity.this,
                                                getDrawable(R.drawable.ic_error_red_dp24),
                                                getString(R.string.alert_caption_wrong_password),
                                                getString(R.string.alert_message_wrong_password_retry_or_terminate),
                                                getString(R.string.button_enter_password_again),
                                                getString(R.string.button_exit_app));
                                        if (enterAgain)
                                            onOpenSettings(null);
                                        else
                                            finish();
                                    }
                                }
                            })
                            .show();
            passwordDialog.getActionButton(DialogAction.NEGATIVE).setTextColor(getResources().getColor(R.color.app_red));
            passwordDialog.getActionButton(DialogAction.POSITIVE).setTextColor(getResources().getColor(R.color.app_green));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Stops connectivity updates while paused; onResume registers the receiver again.
     */
    @Override
    public void onPause() {
        if (networkReceiver != null)
            unregisterReceiver(networkReceiver);
        super.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        return true;
    }

    /**
     * Matches the batch request from checkAndRequestPermissions, since 0x412 equals 1042. Any
     * denial shows a blocking message and finishes the activity; when all permissions are granted,
     * initializeApp runs.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0x412) {
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    BlockingDialogs.showMessageDialog(
                            this,
                            getDrawable(R.drawable.ic_error_red_dp24),
                            getString(R.string.fatal_permissions_not_granted),
                            getString(R.string.fatal_message_permissions_not_granted),
                            getString(R.string.button_ok));
                    finish();
                    return;
                }
            }
            initializeApp();
        }
    }

    /**
     * Re-applies the button flags and registers for connectivity broadcasts, so hasInternet
     * follows the network again.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "enter method onResume ()");
        updateMainPageButtons();
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        super.onResume();
    }

    /**
     * Runs only when master data exists. On hardware that matches neither recommended flag, a hint
     * is shown first; the exterior options dialog then opens.
     */
    public void onShootOutsideView(View v) {
        if (checkMasterDataExists()) {
            if (!ApplicationConfiguration.IS_RECOMMENDED_DEVICE_HARDWARE &&
                    !ApplicationConfiguration.IS_RECOMMENDED_DEVICE_HARDWARE2) {
                BlockingDialogs.showMessageDialog(
                        this,
                        getDrawable(R.drawable.ic_info_accent_24dp),
                        getString(R.string.dialog_title_hint),
                        getString(R.string.warning_message_hardware_not_optimally_suited),
                        getString(R.string.button_ok)
                );
            }
            new ExteriorOptionsDialog(this, configuration).showOptionsDialog();
        }
    }

    /**
     * Runs only when master data exists, then offers import or capture through the image capture
     * dialog.
     */
    public void onShootSinglePhoto(View v) {
        if (checkMasterDataExists()) {
            Log.d(TAG, "onShootSinglePhoto: entered. Asking user for import or acquisition with OCE");
            new ImageCaptureDialog(this, configuration);
        }
    }

    @Override
    public void onStart() {
        Log.d(TAG, "enter method onStart ()");
        super.onStart();
    }

    /**
     * Runs only when master data exists. It starts the Theta capture into the current storage root
     * with an interior file name. With the simulator on, an alert names the simulated image, and
     * the result restarts capture through onActivityResult.
     */
    public void onStartThetaCapture(View v) {
        if (checkMasterDataExists()) {
            if (ApplicationConfiguration.ThetaSimulator.simulatorEnabled) {
                Alerter.create(this)
                        .setTitle(R.string.alert_caption_theta_s_simulation_used)
                        .setText(getString(
                                R.string.alert_message_theta_s_simulation_used,
                                ApplicationConfiguration.ThetaSimulator.simulatorImagePath))
                        .setIcon(R.drawable.ic_warning_yellow_24dp)
                        .showIcon(true)
                        .setDuration(1000)
                        .show();

            }
            Intent intent = new Intent(MainPageActivity.this, ThetaHDRCaptureActivity.class);
            intent.putExtra("PRESET_OUTPUT_DIRECTORY",
                    configuration.getCurrentStoragePath(""));
            String outputFileName = configuration.getOutputFileName("interior", "%s", ".jpg");
            Log.i(TAG, "onStartThetaCapture: " + outputFileName);
            intent.putExtra("PRESET_OUTPUT_FILENAME",
                    outputFileName);
            if (ApplicationConfiguration.ThetaSimulator.simulatorEnabled)
                startActivityForResult(intent, ApplicationConfiguration.ThetaSimulator.secondRequestCode);
            else
                startActivity(intent);
        }
    }

    /**
     * Offers four mutually exclusive choices: test drive, product video, video editor, and
     * rendering all queued edits. The shown counts come from the editor queue, counting entries
     * whose label is a known VIN, and from the folder list IOUtilities returns for the uploader's
     * record path. OK stays disabled until one box is checked.
     */
    public void onStartVideoCapture(View v) {
        if (checkMasterDataExists()) {
            final boolean[] end_pressed = new boolean[1];
            end_pressed[0] = false;
            AlertDialog dialog = new AlertDialog.Builder(MainPageActivity.this,
                    R.style.PauseDialog).create();
            View dialogView = getLayoutInflater().inflate(R.layout.content_video_capture_dialog, null);
            applyVideoDialogButtonStates(dialogView);
            CheckBox testDriveBox = (CheckBox) dialogView.findViewById(R.id.testDrive);
            CheckBox productVideoBox = (CheckBox) dialogView.findViewById(R.id.productVideo);
            CheckBox videoEditorBox = (CheckBox) dialogView.findViewById(R.id.videoEditor);
            TextView unEditedDialogText = (TextView) dialogView.findViewById(R.id.textUneditoedVideo);
            CheckBox renderAllVideosBox = (CheckBox) dialogView.findViewById(R.id.render_all_edits_in_queue);
            TextView editedDialogText = (TextView) dialogView.findViewById(R.id.text_edited_videos_in_queue);
            int videoCountInVideoEditor = 0;
            List<Marker> videoItems = getVideoEditorItems();
            for (int i = 0; i < videoItems.size(); i++) {
                Marker videoItem = videoItems.get(i);
                String videoItemVin = videoItem.getLabel();
                if (configuration.isVinExist(videoItemVin))
                    videoCountInVideoEditor++;
            }
            List<String> videoFolders = IOUtilities.getFolderListWithCount(uploader.getRecordPath(), "/videoclips", "images_videos");
            // Example: 5 listed folders and 2 queued edits show (2 x to do).
            unEditedDialogText.setText("(" + ((videoFolders.size() - videoCountInVideoEditor) - 1) + " x to do)");
            editedDialogText.setText("(" + videoCountInVideoEditor + ")");
            // Default slide-show settings are written only once; the flag set here keeps later
            // visits from overwriting them.
            boolean videoSettingsNotBeenUpdated = !configuration.getSharePreferenceBoolean(R.string.pref_is_video_setting_default_value_update);
            if (videoSettingsNotBeenUpdated) {
                configuration.setSharePreferenceBoolean(R.string.pref_is_video_setting_default_value_update, true);
                configuration.setSharePreference(R.string.pref_duration_of_images_in_sec, "5");
                configuration.setSharePreferenceBoolean(R.string.pref_is_crop_images, true);
                configuration.setSharePreferenceBoolean(R.string.pref_zoom_out_images, true);
                configuration.setSharePreference(R.string.pref_hint_if_sample_image, "");
            }
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.button_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The checked boxes are tested in order, and the final else is the
                            // render-all choice.
                            if (testDriveBox.isChecked()) {
                                startVideoIntent(true);
                            } else if (productVideoBox.isChecked()) {
                                startVideoIntent(false);
                            } else if (videoEditorBox.isChecked()) {
                                Intent intent = new Intent(MainPageActivity.this, ApplicationConfiguration.VideoEditorRequest.activity);
                                startActivityForResult(intent, ApplicationConfiguration.VideoEditorRequest.requestCode);
                            } else {
                                // Renders the queued edits whose label is a known VIN, passing
                                // each marker's end value as its id; nothing starts when none
                                // qualify.
                                List<Integer> videoIds = new ArrayList<>();
                                for (int i = 0; i < videoItems.size(); i++) {
                                    Marker videoItem = videoItems.get(i);
                                    String videoItemVin = videoItem.getLabel();
                                    if (configuration.isVinExist(videoItemVin))
                                        videoIds.add(videoItem.getEndMs());
                                }
                                if (videoIds.size() > 0) {
                                    Intent saveVideoIntent = new Intent(MainPageActivity.this, ApplicationConfiguration.SaveVideoRequest.activity);
                                    saveVideoIntent.putIntegerArrayListExtra("VIDEO_IDs",
                                            (ArrayList<Integer>) videoIds);
                                    startActivityForResult(saveVideoIntent,
                                            ApplicationConfiguration.SaveVideoRequest.requestCode);
                                }
                            }
                        }
                    });
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.button_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
            // Each checkbox listener unchecks the other three when its box becomes checked, then
            // enables OK only while at least one box is checked; the four listeners differ only in
            // which boxes they clear.
            videoEditorBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        testDriveBox.setChecked(false);
                        productVideoBox.setChecked(false);
                        renderAllVideosBox.setChecked(false);
                    }
                    if (!testDriveBox.isChecked() && !productVideoBox.isChecked() &&
                            !videoEditorBox.isChecked() && !renderAllVideosBox.isChecked()) {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().
                                getColor(R.color.gray));
                    } else {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().
                                getColor(R.color.app_green));
                    }
                }
            });

            renderAllVideosBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        testDriveBox.setChecked(false);
                        productVideoBox.setChecked(false);
                        videoEditorBox.setChecked(false);
                    }
                    if (!testDriveBox.isChecked() && !productVideoBox.isChecked() &&
                            !videoEditorBox.isChecked() && !renderAllVideosBox.isChecked()) {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().
                                getColor(R.color.gray));
                    } else {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().
                                getColor(R.color.app_green));
                    }
                }
            });
            testDriveBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        productVideoBox.setChecked(false);
                        videoEditorBox.setChecked(false);
                        renderAllVideosBox.setChecked(false);
                    }
                    if (!testDriveBox.isChecked() && !productVideoBox.isChecked() &&
                            !videoEditorBox.isChecked() && !renderAllVideosBox.isChecked()) {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gray));

                    } else {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.app_green));
                    }
                }
            });
            productVideoBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        testDriveBox.setChecked(false);
                        videoEditorBox.setChecked(false);
                        renderAllVideosBox.setChecked(false);
                    }
                    if (!testDriveBox.isChecked() && !productVideoBox.isChecked() &&
                            !videoEditorBox.isChecked() && !renderAllVideosBox.isChecked()) {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gray));
                    } else {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.app_green));
                    }
                }
            });
            dialog.setTitle(R.string.caption_please_make_a_selection);
            dialog.setCancelable(false);
            dialog.setView(dialogView);
            dialog.show();
            // OK is disabled after show, because the buttons exist only from then on.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.app_red));
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.gray));
            ImageView imageView = dialogView.findViewById(R.id.btnVideoDurationSetting);
            // Each settings icon closes this dialog and passes it to its settings dialog.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    new ProductVideoSettingsDialog(MainPageActivity.this, configuration, dialog);
                }
            });
            ImageView videoEditorSettingButton = dialogView.findViewById(R.id.btnVideoEditorSetting);
            videoEditorSettingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    new VideoEditorSettingsDialog(MainPageActivity.this, configuration, dialog);
                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Opens the file manager at the Academy folder on primary external storage.
     */
    public void openFileManagerInstaAcademy(View v) {
        String path = ApplicationConfiguration.EXTERNAL_STORAGE_PATH + "/Academy/";
        final Intent intent = new Intent(this, ApplicationConfiguration.FileManagerPaths.activity);
        intent.putExtra(Intent.EXTRA_TEXT, path);
        startActivityForResult(intent, ApplicationConfiguration.FileManagerPaths.requestCode);
    }

    /**
     * Reads the master data type for the current VIN. Types v and vv switch the 360, exterior,
     * single-image and video buttons to their unavailable icons and make them unclickable; any
     * other type restores them. The valuation report and upload buttons are not changed.
     */
    public void updateCaptureButtons() {
        VehicleRecord vehicleRecord = new VehicleRecord(configuration.getVIN(), "masterdata");
        this.validationState = vehicleRecord.getType();
        ImageView action_button_valuation_report = (ImageView) findViewById(R.id.action_button_create_valuation_report);
        ImageView action_button_imagecapture360 = (ImageView) findViewById(R.id.action_button_create_interior_capture_360);
        ImageView action_button_outsideView = (ImageView) findViewById(R.id.action_button_create_exterior_capture);
        ImageView action_button_singleImage = (ImageView) findViewById(R.id.action_button_create_single_capture);
        ImageView action_button_video = (ImageView) findViewById(R.id.action_button_create_video);
        ImageView action_button_upload = (ImageView) findViewById(R.id.action_button_upload);
        if (this.validationState.equals("v") || this.validationState.equals("vv")) {
            action_button_imagecapture360.setImageResource(R.mipmap.ic_thetas_na);
            action_button_imagecapture360.setClickable(false);
            action_button_outsideView.setImageResource(R.mipmap.ic_shoot_outside_view_na);
            action_button_outsideView.setClickable(false);
            action_button_singleImage.setImageResource(R.mipmap.ic_camera_na);
            action_button_singleImage.setClickable(false);
            action_button_video.setImageResource(R.mipmap.ic_testdrive_na);
            action_button_video.setClickable(false);
        } else {
            action_button_imagecapture360.setImageResource(R.mipmap.ic_thetas);
            action_button_imagecapture360.setClickable(true);
            action_button_outsideView.setImageResource(R.mipmap.ic_shoot_outside_view);
            action_button_outsideView.setClickable(true);
            action_button_singleImage.setImageResource(R.mipmap.ic_camera);
            action_button_singleImage.setClickable(true);
            action_button_video.setImageResource(R.mipmap.ic_testdrive);
            action_button_video.setClickable(true);
        }
    }

    /**
     * Gate for the capture and menu actions. Without master data it opens the VIN dialog in create
     * mode, seeding the VIN input if needed, and returns false so the caller does nothing more.
     */
    public boolean checkMasterDataExists() {
        if (!configuration.isMasterDataExist()) {
            if (configuration.getInternalNumber().length() == 0 && configuration.getVinInput().length() == 0) {
                configuration.setVinInput(configuration.getVIN());
                startSiteRequest(configuration.getVIN(), FolderAction.CREATE_NEW);
            } else
                startSiteRequest(configuration.getVinInput(), FolderAction.CREATE_NEW);
            return false;
        }
        return true;
    }

    /**
     * Opens the hardware recommendations page, whose address comes from a string resource, in the
     * default viewer.
     */
    public void openHardwareRecommendations() {
        startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.web_link_hardware_recommendations))
        ));
    }

    public void showImprint() {
        new AlertDialog.Builder(MainPageActivity.this)
                .setTitle(R.string.menu_item_imprint)
                .setMessage(getString(R.string.imprint_text))
                .show();
    }

    /**
     * Searches the MakeLogo asset folder for the make plus .png, ignoring case; the make is the
     * selected vehicle's make or else the sample make. For example, make Foo matches foo.png or
     * FOO.PNG. When no file matches or loading fails, the bundled no-image drawable is shown.
     */
    public void showFallbackMakeLogo() {
        Boolean isFileExist = false;
        String vehicleMaker;
        String makeLogoPath = "MakeLogo";
        String makeLogoFileName = "";
        String[] fileNames;

        if (vehicleInfo.selected)
            vehicleMaker = vehicleInfo.make + ".png";
        else
            vehicleMaker = configuration.getSampleMake() + ".png";

        fileNames = listAssetFiles(makeLogoPath);
        for (int i = 0; i < fileNames.length; i++) {
            if (fileNames[i].toLowerCase().equals(vehicleMaker.toLowerCase())) {
                makeLogoFileName = fileNames[i];
                break;
            } else
                makeLogoFileName = "";
        }
        ImageView imageView = (ImageView) findViewById(R.id.iv_logos);
        AssetManager assetManager = getResources().getAssets();
        imageView.setBackground(null);
        try {
            InputStream istr = assetManager.open(makeLogoPath + "/" + makeLogoFileName);
            Bitmap bitmap = BitmapFactory.decodeStream(istr);
            istr.close();
            imageView.setImageBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            imageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.noimage));
        }
    }

    /**
     * Builds the damage record JSON from the master data record and the partner id, logs it, and
     * starts the damage record screen with it and the storage paths. The setters are grouped
     * before addDealerData, addUserData and addRecordData, so a new field belongs before the add
     * call of its group.
     */
    @Override
    public void startDamageRecord() {
        Intent intent = new Intent(this, ApplicationConfiguration.ValuationDamageRecordPaths.activity);
        configuration.getSiteId();
        configuration.getInternalNumber();
        Log.d(TAG, "damage_record:getPartnerId " + configuration.getPartnerId());
        VehicleRecord vehicleRecord = new VehicleRecord(configuration.getVIN(), "masterdata");

        DamageRecordJson damageRecordJson = new DamageRecordJson();
        damageRecordJson.setRecordId("");
        damageRecordJson.setClientId(vehicleRecord.getClientId());
        damageRecordJson.setUserFullName(vehicleRecord.getUserFullName());
        damageRecordJson.setUserMail(vehicleRecord.getUserMail());
        damageRecordJson.setInventoryId(vehicleRecord.getInventoryId());
        damageRecordJson.setPartnerId(configuration.getPartnerId());
        damageRecordJson.addDealerData();
        damageRecordJson.setSiteId(vehicleRecord.getSiteId());
        damageRecordJson.setUserFirstName(vehicleRecord.getUserFirstName());
        damageRecordJson.setUserLastName(vehicleRecord.getUserLastName());
        damageRecordJson.setUserId(vehicleRecord.getUserId());
        damageRecordJson.addUserData();
        damageRecordJson.setStatus("1");
        damageRecordJson.setConfirmed("YES");
        damageRecordJson.setVersion("1");
        damageRecordJson.addRecordData();

        Log.d(TAG, "damage_record: " + damageRecordJson.toJson().toString());
        Log.d(TAG, "damage_record: here we go");

        intent.putExtra("TEMPORARY_STORAGE_PATH_KEY",
                ApplicationConfiguration.ValuationDamageRecordPaths.pendingReportsPath);
        intent.putExtra("FINAL_STORAGE_PATH_KEY",
                ApplicationConfiguration.ValuationDamageRecordPaths.reportsPath);
        intent.putExtra("JSON_FILE_NAME_KEY",
                configuration.getDamageJsonFileName());
        intent.putExtra("VIN_KEY",
                configuration.getVinInput());
        intent.putExtra("json", damageRecordJson.toJson().toString());
        startActivityForResult(intent, ApplicationConfiguration.ValuationDamageRecordPaths.requestCode);
    }

    /**
     * Called by the data menu with its view; applies the data-dialog id-to-flag map in the same
     * way as for the main buttons.
     */
    @Override
    public void updateDataMenuFeatureSettings(View view) {
        for (Map.Entry<Integer, Boolean> buttonWithState :
                configuration.
                        getDataDialogButtonEnabledStateByButtonId().
                        entrySet()) {
            View button = view.findViewById(buttonWithState.getKey());
            if (buttonWithState.getValue()) {
                button.setEnabled(true);
                button.setVisibility(View.VISIBLE);
            } else {
                button.setEnabled(false);
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Queue of video editor markers; the video dialog compares each marker's label with the known
     * VINs.
     */
    public List<Marker> getVideoEditorItems() {
        return videoEditorHelper.getQueueItems();
    }
}
