/*
 * Builds and shows a stock ingress report for the vehicle whose VIN comes from the application
 * configuration. On creation it reads the vehicle's master data, restores the report from a
 * per-vehicle JSON file or creates a fresh one, and overlays vehicle fields, condition flags, the
 * location list and the current type. It then binds the report to the layout and wires a signature
 * pad whose JPEG sits next to the JSON file. The shared report is written back to JSON after
 * setup, when a signature is saved, when the activity pauses and when Back is pressed.
 */
package pz.pelvitec.activities.stockingress;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.UI.LockableScrollView;
import app.utilities.VehicleRecord;
import pz.utilities.image.BitmapUtils;
import app.pelvitec.ResourceIds;
import pz.pelvitec.activities.mainpage.SignatureView;
import pz.pelvitec.activities.uploader.storage.UploadDatabase;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.databinding.StockIngressBinding;

/**
 * Activity for the stock ingress report of a vehicle.
 */
public class StockIngressActivity extends AppCompatActivity {
    private static final String TAG = StockIngressActivity.class.getSimpleName();
    /**
     * Index into locationNames to preselect; set by loadLocationList and copied into the report
     * only when locations were loaded.
     */
    int selectedLocationIndex;
    String storagePath;
    String fuel;
    String gearbox;
    String hiddenText;
    String userHint;
    String oldStatus;
    String[] conditionIds;
    /**
     * Name used to find the preselected location; populateReport fills it before calling
     * loadLocationList, which depends on it.
     */
    String locationName = "";
    List<String> locationIds = new ArrayList<>();
    List<String> locationNames = new ArrayList<>();
    String makeModel;
    String vehicleColorEngine;
    String other;
    String inventoryId;
    String manufacture;
    String userName;
    String jsonFileName;
    File reportFile;
    String vin;
    String siteId;
    /**
     * Report model shared by populateReport, the button listeners and the lifecycle callbacks; it
     * is null until populateReport has run in onCreate.
     */
    private ModelStockIngress report;
    ApplicationConfiguration configuration;

    /**
     * Converts a German color name to its English name, which is used to look up the color icon.
     *
     * @param color The color which is converted to English.
     * @return The English name of the color, or the first English color if the color is unknown.
     */
    public String toEnglishColor(String color) {
        // Both arrays are index-aligned, so a German name at index k maps to the English name at
        // the same index.
        String[] germanColors = {
                "Schwarz", "Grau", "Silber", "Weiß", "Rot", "Blau", "Gelb", "Grün",
                "Beige", "Gold", "Braun", "Orange", "Bronze", "Lila"
        };

        String[] englishColors = {
                "Black", "Grey", "Silver", "White", "Red", "Blue", "Yellow", "Green",
                "Beige", "Gold", "Brown", "Orange", "Bronze", "Violet"
        };
        boolean found = false;
        int i = 0;
        for (; i < germanColors.length; i++) {
            if (color.equals(germanColors[i])) {
                found = true;
                break;
            }
        }
        // If the German search matched, j takes the same index and the returned value is the
        // English translation at that position.
        int j = i;
        // An unmatched German name falls back to searching the English names, so a value already
        // in English maps to itself; i is reset to 0 as the default index.
        if (!found) {
            i = 0;
            for (j = 0; j < englishColors.length; j++) {
                if (color.equals(englishColors[j])) {
                    found = true;
                    break;
                }
            }
        }
        // Examples: "Weiß" matches German index 3 and returns "White"; "Violet" matches English
        // index 13 and returns itself; "Pink" matches neither, so found is false and
        // englishColors[0], "Black", is returned.
        return found ? englishColors[j] : englishColors[i];
    }

    /**
     * Populates the report model with the vehicle data and sets up the layout.
     */
    public void populateReport() {
        // configuration must already be set, which onCreate does before calling this method.
        vin = configuration.getVIN();

        VehicleRecord vehicleRecord = new VehicleRecord(vin, "masterdata");
        siteId = vehicleRecord.getSiteId();
        storagePath = getIntent().getStringExtra("FINAL_STORAGE_PATH_KEY");
        String signatureFileName = "SIGNATURE_" + vin + ".jpg";
        String make = vehicleRecord.getMake();
        String model = vehicleRecord.getModel();
        // The separating space is added only when both parts are non-empty: make "VW" with model
        // "Golf" gives "VW Golf", while make "VW" with model "" gives "VW".
        makeModel = make.equals("") || model.equals("") ? make + model
                : make + " " + model;


        String colour_ = vehicleRecord.getColour();
        String engine_ = vehicleRecord.getEngine();
        // Same joining rule as makeModel, with ", " as separator, so an empty colour or engine
        // leaves no dangling comma.
        vehicleColorEngine = colour_.equals("") || engine_.equals("") ?
                colour_ + engine_ : colour_ + ", " + engine_;

        other = vehicleRecord.getOtherNote();
        inventoryId = vehicleRecord.getInventoryId();


        manufacture = vehicleRecord.getMake();
        vehicleRecord.getModel();
        String color_ = vehicleRecord.getColour();
        fuel = vehicleRecord.getFuel();
        gearbox = vehicleRecord.getGearbox();
        hiddenText = vehicleRecord.getHiddenText();
        userHint = vehicleRecord.getCommentDelivery();
        userName = vehicleRecord.getUserFullName();

        // Determines the label of the current status and the current type code
        String oldStatus_ = vehicleRecord.getType(), newStatus = "", newStatusCS = "";

        // Maps the one-letter type code to a display label; any other code leaves both the label
        // and the code empty.
        if (oldStatus_.equals("g")) {
            newStatus = getResources().getString(R.string.used_vehicle);
            newStatusCS = "g";
        } else if (oldStatus_.equals("v")) {
            newStatus = getResources().getString(R.string.order_vehicle);
            newStatusCS = "v";
        } else if (oldStatus_.equals("l")) {
            newStatus = getResources().getString(R.string.stock_vehicle);
            newStatusCS = "l";
        }

        // The label of the type the vehicle has now is stored as the report's old status, since
        // this report moves the vehicle to type "l" below.
        oldStatus = newStatus;

        String root = new UploadDatabase(this).getCredential(1).getStockPath();
        // The report folder is named from the site id and the VIN under the stock path from the
        // first stored credential; the JSON file uses the same base name.
        File publicFolder = Environment.getExternalStoragePublicDirectory(root + "/" +
                vehicleRecord.getSiteId() + "_" +
                configuration.getVIN());
        jsonFileName = vehicleRecord.getSiteId() + "_" + configuration.getVIN() + ".json";

        String locationId = vehicleRecord.getLocationId();
        File file = new File(publicFolder + "");

        if (!file.exists()) {
            // If creating the full path fails, the root folder is created first and the vehicle
            // folder is then tried again beneath it.
            if (!IOUtilities.makeDirectory(publicFolder.getAbsolutePath())) {
                IOUtilities.makeDirectory(Environment.getExternalStoragePublicDirectory(root).getAbsolutePath());
                IOUtilities.makeDirectory(Environment.getExternalStoragePublicDirectory(root + "/" + vehicleRecord.getSiteId() + "_" + configuration.getVIN()).getAbsolutePath());
            }
        }

        reportFile = new File(file, jsonFileName);
        // An existing JSON file means an unfinished report for this vehicle, so its saved state is
        // restored instead of being reset to defaults.
        if (reportFile.exists()) {
            Log.d(TAG, "onCreate: Restoring report from json-file: " + reportFile.getAbsolutePath());
            report = ModelStockIngress.createFromJsonFile(this, reportFile, new File(storagePath));
        } else {
            Log.d(TAG, "onCreate: Initially creating default report data and saving to:  " + reportFile.getAbsolutePath());
            report = ModelStockIngress.create(this, reportFile, new File(storagePath));
        }

        // A make list for choosing a make is only provided when master data has neither make nor
        // model.
        if (this.makeModel.equals("")) {
            List<String> manufacturespinnerlist = IOUtilities.getMakeList(this);
            report.makeList = manufacturespinnerlist.toArray(new String[0]);
        }
        // A non-empty location name saved in the report wins over the one from master data; a null
        // or empty value falls back to master data.
        if (report.location_name.get() != null) {
            if (report.location_name.get().equals("")) {
                locationName = vehicleRecord.getLocationName();
            } else {
                locationName = report.location_name.get();
            }
        } else {
            locationName = vehicleRecord.getLocationName();
        }
        String conditionIdsStr = "";
        if (report.condition_id.get() != null) {
            if (!report.condition_id.get().equals("")) {
                conditionIdsStr = report.condition_id.get();
            }
        }
        // The saved condition is a comma-separated list of numeric indices into the condition
        // array, e.g. "0,3".
        conditionIds = conditionIdsStr.split(",");

        // The length check is needed because splitting an empty string yields one empty element,
        // which Integer.parseInt would reject.
        if (conditionIdsStr.length() != 0 && conditionIds.length > 0) {
            String noComplaint = getString(R.string.no_complaint);
            String damageInTransit = getString(R.string.damage_in_transit);
            String vinDoesNotMatch = getString(R.string.vin_does_not_match);
            String colorDoesNotMatch = getString(R.string.color_does_not_match);
            String partsMissing = getString(R.string.parts_missing);
            String others = getString(R.string.others);
            // Each index is turned into its text through the condition array and compared with the
            // string resources to set the matching checkbox flags, so "0,3" sets the two flags
            // whose texts sit at indices 0 and 3.
            for (int i = 0; i < conditionIds.length; i++) {
                int m = Integer.parseInt(conditionIds[i]);
                String conditionId = report.getTranslationKeyForResource(R.array.condition, m);
                if (conditionId.equals(noComplaint)) {
                    report.no_complaint = true;
                }
                if (conditionId.equals(damageInTransit)) {
                    report.demand_in_transit = true;
                }
                if (conditionId.equals(vinDoesNotMatch)) {
                    report.vin_does_not_match = true;
                }
                if (conditionId.equals(colorDoesNotMatch)) {
                    report.color_does_not_match = true;
                }
                if (conditionId.equals(partsMissing)) {
                    report.parts_missing = true;
                }
                if (conditionId.equals(others)) {
                    report.others = true;
                }
            }
        }

        // Must run after siteId and locationName are set, since both are used for the lookup and
        // the preselection.
        loadLocationList();
        Log.i(TAG, "updateModel: " + locationNames.size());
        // With no stored locations the report keeps its own lists and selection.
        if (locationNames.size() > 0) {
            report.locationList = locationNames.toArray(new String[0]);
            report.locationIdsList = locationIds.toArray(new String[0]);
            report.selected_location.set(selectedLocationIndex);
        }

        report.color_detailed.set((vehicleRecord.getColorDetailed()));

        if (vehicleRecord.getColorMetallic()) {
            report.color_metallic.set(("metallic"));
        } else {
            // An empty string clears the metallic marker when the vehicle is not metallic.
            report.color_metallic.set(("").toString());
        }
        report.client_id.set((vehicleRecord.getClientId()));
        report.site_id.set((vehicleRecord.getSiteId()));
        report.subclient_id.set((vehicleRecord.getSubclientId()));

        report.vinInput.set((vin));
        report.vin.set((vehicleRecord.getVin()));
        report.inventory_id.set((inventoryId));

        report.makeModel.set((makeModel));
        report.vehicleColorEngine.set((vehicleColorEngine));
        report.other.set((other));
        report.userID.set((vehicleRecord.getUserId()));
        report.color_interior.set((vehicleRecord.getColorInterior()));
        report.interior_upholstery.set((vehicleRecord.getInteriorUpholstery()));
        report.comment_delivery.set((vehicleRecord.getCommentDelivery()));
        // A user name already stored in a restored report is kept; only an empty one is filled
        // from master data.
        if (report.userName.equals("")) {
            report.userName = this.userName;
        }

        report.manufacture.set((manufacture));
        report.model.set((vehicleRecord.getModel()));
        report.make.set((vehicleRecord.getMake()));
        report.color.set((color_));
        report.fuel.set((fuel));
        report.gearbox.set((gearbox));
        report.hiddenText = (hiddenText);
        // Cleared here and set again below only if a signature file exists on disk.
        report.signature_image.set("");
        report.location_id.set((locationId));
        // The report keeps the raw hint; the placeholder for an empty hint is applied later only
        // to the displayed text.
        report.userHintStockIngress = (userHint);


        report.oldStatus.set(oldStatus);

        // This process always targets type "l", while currentType records the type the vehicle
        // had.
        report.futureType.set("l");

        report.currentType.set(newStatusCS);
        report.process.set(getResources().getString(R.string.stock_ingress));
        // Persists the merged state before the layout is built, so the file reflects master data
        // even if the user leaves at once.
        report.saveToJsonFile();

        final StockIngressBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_stock_ingress);
        setSupportActionBar(layout.toolbar);
        layout.content.setModel(report);
        ImageView ac = layout.content.colorIcon;
        if (!color_.equals("")) {
            // The drawable is looked up by the lower-case English color name; -1 means no such
            // icon exists and the default image stays.
            int resourceId = IOUtilities.getIntConstant(toEnglishColor(color_).toLowerCase(), ResourceIds.Drawable2.class);
            if (resourceId != -1) {
                ac.setImageResource(resourceId);
            }
        }

        layout.content.hiddenTextLabel.setText(Html.fromHtml("<b>" + getResources().getString(R.string.label_hidden_text) + " </b>" + vehicleRecord.getHiddenText()));
        // The label text is set first, but the whole row is hidden when master data has no hidden
        // text.
        if (vehicleRecord.getHiddenText().equals("")) {
            layout.content.hiddenTextLayout.setVisibility(View.GONE);
        }
        TextView hint = layout.content.hintLabel;
        // Shows " -.-" instead of an empty hint after the bold label.
        if (userHint.equals("")) {
            userHint = " -.-";
        }
        hint.setText(Html.fromHtml("<b>" + getResources().getString(R.string.label_hint_stock_ingress) + " </b>" + userHint));
        LockableScrollView mScrollView = layout.content.scrollView;
        LinearLayout mContent;
        mContent = layout.content.signatureLayout;

        final String signaturePath1 = publicFolder.getAbsolutePath() + "/" + signatureFileName;
        File file_ = new File(signaturePath1);
        SignatureView mSig;
        // A previously saved signature is decoded and handed to the pad so it appears again;
        // otherwise the pad starts blank.
        if (file_.exists()) {
            report.signature_image.set(signatureFileName);
            Bitmap srcBmp = BitmapUtils.decodeFile(signaturePath1);
            mSig = new SignatureView(this, null, srcBmp, mScrollView);
            Log.i(TAG, "updateModel:mSig ");
        } else {
            mSig = new SignatureView(this, null, null, mScrollView);
        }

        // The signature pad is created in code and fills the layout's placeholder container.
        mContent.addView(mSig, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);

        final SignatureView finalMSig = mSig;
        // Clearing removes the reference in the report, deletes the JPEG and wipes the pad, so no
        // stale signature can be restored on the next visit.
        layout.content.clearSignatureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report.signature_image.set("");
                File file = new File(signaturePath1);
                file.delete();
                finalMSig.clear();
            }
        });

        // Saving writes the pad's bitmap as a JPEG at quality 100 to the vehicle folder and then
        // stores its file name in the report JSON.
        layout.content.saveSignatureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new MaterialDialog.Builder(StockIngressActivity.this)
                        .title(R.string.label_signature_captured)
                        .positiveText(R.string.ok)
                        .show();
                BitmapUtils
                        .saveJpegWithQuality(finalMSig.getBitmap(), signaturePath1, 100);

                report.signature_image.set(signatureFileName);
                report.saveToJsonFile();
            }
        });
    }

    /**
     * Loads locations from shared preferences and populates it into proper arrays.
     */
    public void loadLocationList() {
        // Locations are stored per site as a JSON array of objects with location_name and
        // location_id, under the key "<siteId>_location".
        SharedPreferences vehicleListFromIntent = getSharedPreferences("vehicleList", MODE_PRIVATE);
        String vehicleString = vehicleListFromIntent.getString(siteId + "_" + "location", "");
        Log.i(TAG, "getLocationList: " + vehicleString);
        if (!vehicleString.equals("")) {
            try {
                JSONArray array = new JSONArray(vehicleString);
                // Fresh lists replace earlier contents, so a repeated call does not append
                // duplicates.
                locationIds = new ArrayList<>();
                locationNames = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = (JSONObject) array.get(i);
                    locationNames.add(item.getString("location_name"));
                    locationIds.add(item.getString("location_id"));
                }
                if (locationNames.size() > 0) {
                    // A "please choose" entry is inserted at index 0 only for a non-empty list, so
                    // in that case index i in locationNames matches index i-1 in locationIds.
                    locationNames.add(0, getString(R.string.please_choose_something));
                }

                // Index 0 is the default when no name matches; the loop does not stop at the first
                // match, so with duplicate names the last match is selected.
                selectedLocationIndex = 0;
                Log.i(TAG, "getLocationList: " + locationName);
                for (int i = 0; i < locationNames.size(); i++) {
                    if (locationNames.get(i).toString().equals(locationName)) {
                        selectedLocationIndex = i;
                    }
                }
            } catch (Exception e) {
                // Parsing errors are logged and the lists keep whatever was filled before the
                // error.
                Log.i(TAG, "getLocationList exception: " + e.getMessage());
            }

        }

    }

    /**
     * Sets the color of the status bar.
     */
    public void configureStatusBar() {
        // Makes the status bar use the app's primary color instead of a translucent overlay.
        Window window = getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * Completes a photo started by the report model once the camera returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera request with RESULT_OK completes photo acquisition. Cancelled results are
        // ignored.
        if (requestCode == ModelStockIngress.CameraCaptureRequestCode && resultCode == Activity.RESULT_OK) {
            report.finishPhotoAcquisition();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back does not leave at once: it saves the report and asks the user to leave or stay.
     */
    @Override
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed: User clicked BACK-key...");

        // Preserve current state
        report.saveToJsonFile();

        // The dialog cannot be dismissed by tapping outside or pressing Back, so the user must
        // choose; the negative button has no handler and only keeps the user in the report.
        new MaterialDialog.Builder(this)
                .title(R.string.title_report_data_not_finished)
                .cancelable(false)
                .content(R.string.leave_pending_report_or_stay_and_finish_it)
                .icon(getDrawable(R.drawable.ic_error_red_dp24))
                .positiveText(R.string.return_to_main_menu)
                .negativeText(R.string.button_cancel_and_complete_input)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    // Saves once more in case anything changed while the dialog was open, then
                    // performs the default Back action, which finishes the activity.
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction action) {
                        Log.d(TAG, "onBackPressed: Saving temporary data!");

                        // Preserve current state
                        report.saveToJsonFile();

                        // Return/finish this activity
                        StockIngressActivity.super.onBackPressed();
                    }
                })
                .show();
    }

    /**
     * The configuration is created before populateReport because that method reads the VIN from
     * it; the status bar is styled after the content view is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = new ApplicationConfiguration(this);
        populateReport();

        configureStatusBar();
    }

    /**
     * Saving on pause keeps input when the app goes to the background or the camera opens.
     */
    @Override
    public void onPause() {
        Log.d(TAG, "onPause: Saving json...");
        report.saveToJsonFile();
        super.onPause();
    }

    /**
     * Nothing is reloaded on resume; the report stays in memory and on disk from earlier saves.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
