/*
 * Hosts the valuation report screen. onCreate reads the vehicle, client and storage extras from
 * the launching intent and builds the report's JSON file path from them. updateModel then passes
 * that path to createFromJsonFile when the file exists, or to create when it does not, and copies
 * the intent and user values onto the model. It calls saveToJsonFile on the model and binds the
 * model to the layout. The model is saved again on pause, once saving is allowed, and on the back
 * key. A successful camera result is forwarded to the model to finish the pending photo.
 */
package pz.pelvitec.activities.report;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

import pz.autrado1.R;
import app.utilities.VehicleRecord;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.databinding.ValuationReportBinding;

public class ValuationReportActivity extends AppCompatActivity {

    private static final String TAG = ValuationReportActivity.class.getSimpleName();
    String temporaryBaseStoragePath;
    String finalUploadPath;
    String currentVIN;
    String clientId;
    String subClientId;
    String inventoryId;
    String currentPartnerId;
    String currentJsonFileName;
    /**
     * Holds the INTERNAL_NUMBER extra. This value, not inventoryId (the INVENTORY_ID extra),
     * chooses the report folder, feeds the VehicleRecord and is set on the model's inventoryId
     * field.
     */
    String inventory_id;
    ApplicationConfiguration _configuration;
    /**
     * Built in onCreate as <temporary path>/<inventory_id, or VIN when that is empty>/<JSON file
     * name>. updateModel reads it, so it must be set before updateModel runs.
     */
    File jsonFilePath;
    String currentManufacturerName;
    String siteID;
    boolean isSmallValuationReport;
    private ValueReportViewModel _viewModel;


    /**
     * Called from the layout with the tapped view. Requesting focus on that view takes focus away
     * from any field still being edited before the model starts the camera.
     */
    public void addNewPhoto(View view) {

        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        _viewModel.addNewPhoto();
    }

    /**
     * Only a successful result for the camera request finishes the photo. A cancelled capture or
     * any other request leaves the model as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ValueReportViewModel.CameraCaptureRequestCode && resultCode == RESULT_OK) {
            _viewModel.finishPhotoAcquisition();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves first, so the input is on disk even if the user chooses to stay. The dialog is not
     * cancelable, so one of its buttons must be chosen. Only the positive button leaves through
     * the default back handling; the negative button has no callback, so the user stays on the
     * report.
     */
    @Override
    public void onBackPressed() {

        Log.d(TAG, "onBackPressed: User clicked BACK-key...");
        _viewModel.saveToJsonFile();

        // Ask the user whether to leave the unfinished report or stay and complete it

        new MaterialDialog.Builder(this)
                .title(R.string.title_report_data_not_finished)
                .cancelable(false)
                .content(R.string.leave_pending_report_or_stay_and_finish_it)
                .icon(getDrawable(R.drawable.ic_error_red_dp24))
                .positiveText(R.string.return_to_main_menu)
                .negativeText(R.string.button_cancel_and_complete_input)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        Log.d(TAG, "onBackPressed: Saving temporary data!");
                        _viewModel.saveToJsonFile();
                        // ValuationReportActivity.super is needed inside the anonymous callback to
                        // reach the base back handling. Calling onBackPressed here would run this
                        // override again and show the dialog once more.
                        ValuationReportActivity.super.onBackPressed();
                    }
                })
                .show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        _configuration = new ApplicationConfiguration(this);


        // Load arguments from intent

        currentVIN = getIntent().getStringExtra("VIN_KEY");
        siteID = getIntent().getStringExtra("SITE_ID");
        currentManufacturerName = getIntent().getStringExtra("MANUFACTURER_NAME_KEY");
        inventory_id = getIntent().getStringExtra("INTERNAL_NUMBER");
        currentPartnerId = getIntent().getStringExtra("PARTNER_ID");
        clientId = getIntent().getStringExtra("CLIENT_ID");
        subClientId = getIntent().getStringExtra("SUB_CLIENT_ID");
        inventoryId = getIntent().getStringExtra("INVENTORY_ID");
        temporaryBaseStoragePath = getIntent().getStringExtra("TEMPORARY_STORAGE_PATH_KEY");
        finalUploadPath = getIntent().getStringExtra("FINAL_STORAGE_PATH_KEY");
        currentJsonFileName = getIntent().getStringExtra("JSON_FILE_NAME_KEY");
        isSmallValuationReport = getIntent().getBooleanExtra("INSTA_REPORT_AT_SALE", false); // Defaults to normal report if nothing is specified

        // inventory_id must not be null at this point. An empty value names the folder after the
        // VIN instead: VIN "V1" with an empty inventory id gives <temporary path>/V1/<JSON file
        // name>.
        File tmpFilePath;
        if (inventory_id.equals(""))
            tmpFilePath = new File(temporaryBaseStoragePath, currentVIN);
        else
            tmpFilePath = new File(temporaryBaseStoragePath, inventory_id);

        jsonFilePath = new File(tmpFilePath, currentJsonFileName);


        // Prepare main layout

        updateModel();


        // Set the status bar to the primary theme color

        statusBarColor();

    }

    /**
     * Saves only while the model's allowJsonToSave flag is set. updateModel switches that flag on,
     * so every pause after the model is built saves.
     */
    @Override
    public void onPause() {

        if (_viewModel.allowJsonToSave.get()) {
            Log.d(TAG, "onPause: Saving json...");
            _viewModel.saveToJsonFile();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clearing translucency and drawing the system bar background are both needed for
     * setStatusBarColor to take effect. setStatusBarColor needs API 21 or later.
     */
    public void statusBarColor() {

        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * Must run after jsonFilePath and finalUploadPath are set. The intent and vehicle-record
     * values are set on the model after it is created or restored from the file, so on every
     * launch they replace whatever the file held for those fields.
     */
    public void updateModel() {

        // Initialize the view model and call databinding to create view

        if (jsonFilePath.exists()) {
            Log.d(TAG, "onCreate: Restoring report from json-file: " + jsonFilePath.getAbsolutePath());
            _viewModel = ValueReportViewModel.createFromJsonFile(this, jsonFilePath, new File(finalUploadPath));
        } else {
            Log.d(TAG, "onCreate: Initially creating default report data and saving to:  " + jsonFilePath.getAbsolutePath());
            _viewModel = ValueReportViewModel.create(this, jsonFilePath, new File(finalUploadPath));
        }

        String editorName;
        String loggedUserFirstName;
        String loggedUserLastName;
        String loggedUserId;
        String receiverEmail;

        // The user's id, names and mail come from a VehicleRecord built from inventory_id and
        // "masterdata". The editor name is the first and last name joined by one space.
        VehicleRecord vehicleRecord = new VehicleRecord(inventory_id, "masterdata");
        editorName = vehicleRecord.getUserFirstName() + " " + vehicleRecord.getUserLastName();
        loggedUserFirstName = vehicleRecord.getUserFirstName();
        loggedUserLastName = vehicleRecord.getUserLastName();
        loggedUserId = vehicleRecord.getUserId();
        receiverEmail = vehicleRecord.getUserMail();


        // Update some values on the model

        _viewModel.vin.set(currentVIN);
        _viewModel.site_id.set(siteID);
        _viewModel.partnerId.set(currentPartnerId);
        _viewModel.clientId.set(clientId);
        _viewModel.subClientId.set(subClientId);
        _viewModel.inventoryId.set(inventory_id);
        _viewModel.manufacturer.set(currentManufacturerName);
        _viewModel.userID.set(loggedUserId);
        _viewModel.userFirstName.set(loggedUserFirstName);
        _viewModel.userLastName.set(loggedUserLastName);
        _viewModel.editorName.set(editorName);
        _viewModel.allowJsonToSave.set(true);
        _viewModel.emailReceiver.set(receiverEmail);


        // The INSTA_REPORT_AT_SALE extra chooses between the small and the standard report. The
        // type text comes from string resources in the device language.
        if (isSmallValuationReport) {
            _viewModel.reportType.set(getString(R.string.small_valuation_report_type));
            _viewModel.isFullReport.set(false);
        } else {
            _viewModel.reportType.set(getString(R.string.standard_valuation_report_type));
            _viewModel.isFullReport.set(true);
        }


        // Finally, persist the json-file

        _viewModel.saveToJsonFile();


        // get binding
        ValuationReportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_valuation_report);
        // Set up toolbar
        setSupportActionBar(binding.toolbar);
        // The content layout gets the model only after saveToJsonFile has been called with the
        // intent values already set. From then on the layout is bound to the model's observable
        // fields.
        binding.contentValuationReport.setViewModel(_viewModel);

    }


}
