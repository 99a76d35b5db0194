/*
 * Screen for recording a damage report on a vehicle. It reads user and client details from a JSON
 * intent extra and storage paths from further extras. It then restores or creates a
 * ValueDamageViewModel backed by a JSON file and binds it to the layout. The view model is saved
 * to that file on creation, on every pause and on the back key, and successful camera results are
 * passed back to it. onCreate must finish building jsonFilePath before updateModel runs, because
 * updateModel reads it directly.
 */
package pz.pelvitec.activities.report;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import pz.pelvitec.databinding.DamageRecordBinding;

public class ValuationDamageRecordActivity extends AppCompatActivity {

    private static final String TAG = "ValuationDamageRecordActivity";
    /**
     * Storage locations and the VIN, all taken from intent extras in onCreate.
     */
    String finalUploadPath, currentJsonFileName, currentVIN;
    /**
     * Values copied from the JSON extra in onCreate and then pushed into the view model by
     * updateModel.
     */
    String editorName, userFirstName, userLastName, emailReceiver, inventory_id, client_id, partner_id, accidentCarSelectedIndex,
            reportType, serviceEvidenceAvailable, serviceEvidenceAvailableSelectedIndex, site_id, userID, temporaryBaseStoragePath;
    File jsonFilePath;
    JSONObject damgeJson;

    private ValueDamageViewModel _viewModel;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera request with RESULT_OK finishes photo acquisition, and all results
        // still go to super.
        if (requestCode == ValueDamageViewModel.CameraCaptureRequestCode && resultCode == RESULT_OK) {
            _viewModel.finishPhotoAcquisition();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves the data first, then asks whether to leave. Only the positive button actually leaves,
     * by calling the superclass; the other button has no handler, so the activity stays open.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: User clicked BACK-key...");
        // Saving before the dialog appears keeps the data stored even if the user chooses to stay.
        _viewModel.saveToJsonFile();
        new MaterialDialog.Builder(this)
                .title(R.string.title_report_data_not_finished)
                .cancelable(false)
                .content(R.string.leave_pending_report_or_stay_and_finish_it)
                .icon(getDrawable(R.drawable.ic_error_red_dp24))
                .positiveText(R.string.return_to_main_menu)
                .negativeText(R.string.button_cancel_and_complete_input)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Log.d(TAG, "onBackPressed: Saving temporary data!");
                        _viewModel.saveToJsonFile();
                        // Calls the superclass directly, because calling this.onBackPressed would
                        // show the dialog again.
                        ValuationDamageRecordActivity.super.onBackPressed();
                    }
                })
                .show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The whole report context arrives as one JSON string extra.
        String damageJson1 = getIntent().getStringExtra("json");

        try {
            // getString throws JSONException for any absent key, which skips the rest of this
            // block, including the jsonFilePath setup that updateModel needs.
            damgeJson = new JSONObject(damageJson1);
            Log.d(TAG, "onCreate: "+damgeJson);
            inventory_id = damgeJson.getString("inventory_id");
            editorName= damgeJson.getString("editorName");
            emailReceiver= damgeJson.getString("emailReceiver");

            temporaryBaseStoragePath = getIntent().getStringExtra("TEMPORARY_STORAGE_PATH_KEY");
            currentVIN = getIntent().getStringExtra("VIN_KEY");
            finalUploadPath = getIntent().getStringExtra("FINAL_STORAGE_PATH_KEY");
            currentJsonFileName = getIntent().getStringExtra("JSON_FILE_NAME_KEY");

            // editorName, emailReceiver, inventory_id and the VIN are read a second time here and
            // get the same values as above.
            editorName= damgeJson.getString("editorName");
            userFirstName= damgeJson.getString("userFirstName");
            userLastName= damgeJson.getString("userLastName");
            emailReceiver= damgeJson.getString("emailReceiver");
            currentVIN=getIntent().getStringExtra("VIN_KEY");
            inventory_id= damgeJson.getString("inventory_id");
            client_id= damgeJson.getString("client_id");
            partner_id= damgeJson.getString("partner_id");
            site_id= damgeJson.getString("site_id");
            userID= damgeJson.getString("userID");


            File directoryForTemporaryStorage;
            // Temporary files go in a folder named after inventory_id, or after the VIN when the
            // id is empty; for example, base tmp with id 42 gives tmp/42/<json file name>.
            if(inventory_id.equals("")) {
                directoryForTemporaryStorage = new File(temporaryBaseStoragePath,currentVIN);
            }
            else {
                directoryForTemporaryStorage =  new File(temporaryBaseStoragePath, inventory_id);
            }
            jsonFilePath = new File(directoryForTemporaryStorage, currentJsonFileName);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d(TAG, "onCreate12: ");

        // Must follow the path setup above, because it reads jsonFilePath and finalUploadPath.
        updateModel();

        statusBarColor();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause: Saving json...");
        // Saving on every pause keeps the file up to date whenever the activity leaves the
        // foreground.
        _viewModel.saveToJsonFile();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    // StatusBar color
    public void statusBarColor() {
        Window window = getWindow();
        // The translucent flag has to be cleared and system bar background drawing enabled for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams
                .FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    public void updateModel() {
        // An existing file means an earlier session left unfinished data, which is restored
        // instead of being replaced by defaults.
        if (jsonFilePath.exists()) {
            _viewModel = ValueDamageViewModel.createFromJsonFile(this, jsonFilePath, new File(finalUploadPath));
            Log.d(TAG, "onCreate: Restoring report from json-file: " + jsonFilePath.getAbsolutePath());
        } else {
            Log.d(TAG, "onCreate: Initially creating default report data and saving to:  " + jsonFilePath.getAbsolutePath());
            _viewModel = ValueDamageViewModel.create(this, jsonFilePath, new File(finalUploadPath));
        }
        // Intent values overwrite any restored ones, and the remaining fields are set to fixed
        // defaults, such as report type DAMAGE_RECORDS and index 0.
        _viewModel.editorName.set(editorName);
        _viewModel.userFirstName.set(userFirstName);
        _viewModel.userLastName.set(userLastName);
        _viewModel.emailReceiver.set(emailReceiver);
        _viewModel.vin.set(currentVIN);
        _viewModel.inventory_id.set(inventory_id);
        _viewModel.accidentCarSelectedIndex.set("0");
        _viewModel.client_id.set(client_id);
        _viewModel.partner_id.set(partner_id);
        _viewModel.reportType.set("DAMAGE_RECORDS");
        _viewModel.serviceEvidenceAvailable.set("yes");
        _viewModel.serviceEvidenceAvailableSelectedIndex.set("0");
        _viewModel.site_id.set(site_id);
        _viewModel.userID.set(userID);
        // Saving at once makes the file reflect the merged values even before the first pause.
        _viewModel.saveToJsonFile();
        // Binding comes last so the layout sees a fully populated view model.
        DamageRecordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_valuation_damage_record);
        setSupportActionBar(binding.toolbar);
        binding.contentDamageRecords.setValueDamageViewModel(_viewModel);
    }
}
