/*
 * Builds and runs a single-choice dialog of data entry options for the vehicle whose VIN the
 * configuration holds, and reports the user's pick to the hosting context through
 * DataMenuCallback. The constructor loads the vehicle's master data and records whether both floor
 * plan thumbnails are already on disk. openDialog then inflates the layout and wires every
 * checkbox so that checking one unchecks the rest. It keeps the OK button enabled only while an
 * option is checked and internetConnected holds. The host may call setInternetState at any time,
 * but an offline state only takes effect once openDialog has built the dialog, and it is ignored
 * when the floor plan images already exist.
 */
package pz.pelvitec.activities.report;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;

import pz.autrado1.R;
import app.utilities.VehicleRecord;
import pz.pelvitec.activities.callbacks.DataMenuCallback;
import pz.pelvitec.configuration.ApplicationConfiguration;

/**
 * DataMenuOptions
 * This class contains the list of options of the final data menu that allows the user to start some reports
 */
public class DataMenuOptions {
    /**
     * Must be both an Activity and a DataMenuCallback, because the constructor and openDialog cast
     * it to each.
     */
    Context _context;
    ApplicationConfiguration _configurations;
    /**
     * Assigned only in openDialog, so all of them are null before it runs; setInternetState checks
     * for that before reading them.
     */
    CheckBox record_damage, sign_document, floor_plans, state_report, scan_sales_document, scan_document, vehicle_valuation, stock_ingress;
    TextView connectInternetFirst;
    /**
     * Master data of the current VIN, loaded by checkFloorImagesExistence; openDialog reads its
     * type to decide whether stock ingress is offered.
     */
    VehicleRecord masterDataJson;
    /**
     * Becomes true when both floor plan thumbnails exist locally; setInternetState then leaves the
     * OK button usable while offline.
     */
    boolean imagesExists = false;
    /**
     * Starts true, so until setInternetState(false) takes effect only the checkbox selection
     * decides whether OK is enabled.
     */
    boolean internetConnected = true;

    DataMenuCallback callback;
    AlertDialog dialogDataEnterOption;

    /**
     * Checks the given box and unchecks the other seven, giving radio button behaviour. Each
     * setChecked that really changes a state fires that box's listener, so a box being unchecked
     * runs positiveButtonState again. The box that is already checked does not fire again, because
     * its state does not change.
     */
    private void CheckedCurrentCheckBox(CheckBox currentCheckBox) {
        scan_sales_document.setChecked(currentCheckBox == scan_sales_document);
        state_report.setChecked(currentCheckBox == state_report);
        record_damage.setChecked(currentCheckBox == record_damage);
        scan_document.setChecked(currentCheckBox == scan_document);
        stock_ingress.setChecked(currentCheckBox == stock_ingress);
        floor_plans.setChecked(currentCheckBox == floor_plans);
        sign_document.setChecked(currentCheckBox == sign_document);
        vehicle_valuation.setChecked(currentCheckBox == vehicle_valuation);
    }

    /**
     * Enables OK and colours it green when internet counts as available and at least one option is
     * checked, otherwise disables it and colours it grey. getButton only returns the button after
     * show(), so this must run after openDialog has shown the dialog, which is the case in the
     * shown flow since the listeners fire on user changes. Example: internetConnected false with
     * floor_plans checked gives a disabled grey button.
     */
    private void positiveButtonState() {
        if (internetConnected && (record_damage.isChecked() || sign_document.isChecked() || floor_plans.isChecked() || scan_document.isChecked() || scan_sales_document.isChecked() || state_report.isChecked() || vehicle_valuation.isChecked() || stock_ingress.isChecked())) {
            dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
            dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(_context.getResources().getColor(R.color.app_green));
        } else {
            dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
            dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(_context.getResources().getColor(R.color.gray));
        }
    }

    /**
     * Loads master data for the current VIN and sets imagesExists when both thumbnail files are in
     * the floor plans folder. An empty name would give the folder itself, which is not a file.
     */
    public void checkFloorImagesExistence() {
        // Reloads the master data on every call, so the result always reflects the VIN the
        // configuration currently holds.
        masterDataJson = new VehicleRecord(_configurations.getVIN(), "masterdata");
        String firstImageName = "";
        try {
            // The substring keeps the leading slash, so a path such as a/b/thumb1.jpg gives
            // /thumb1.jpg, which File places under the folder. A path without a slash makes
            // lastIndexOf return -1 and substring throw, and a null path throws too; both are
            // caught and leave the name empty.
            firstImageName = masterDataJson.getThumb1().substring(masterDataJson.getThumb1().lastIndexOf("/"));
        } catch (Exception e) {
        }
        String secondImageName = "";
        try {
            secondImageName = masterDataJson.getThumb2().substring(masterDataJson.getThumb2().lastIndexOf("/"));
        } catch (Exception e) {
        }

        String pathToFloorplansFolder = _configurations.getPathToFloorPlansFolder(_configurations.getVIN());
        File firstImage = new File(pathToFloorplansFolder, firstImageName);
        File secondImage = new File(pathToFloorplansFolder, secondImageName);

        // This method only ever sets the flag to true, never back to false.
        if (firstImage.isFile() && secondImage.isFile()) {
            imagesExists = true;
        }
    }

    public DataMenuOptions(Context context, ApplicationConfiguration configurations) {
        _context = context;
        _configurations = configurations;
        // Throws ClassCastException unless the context implements DataMenuCallback.
        callback = (DataMenuCallback) _context;

        // Runs here so that masterDataJson is loaded before openDialog reads its type.
        checkFloorImagesExistence();
    }

    public void openDialog() {
        dialogDataEnterOption = new AlertDialog.Builder((Activity) _context, R.style.PauseDialog).create();

        View root = ((Activity) _context).getLayoutInflater().inflate(R.layout.activity_data_menu_dialog, null);

        // Hands the inflated root to the host before the checkboxes are looked up.
        callback.updateDataMenuFeatureSettings(root);
        scan_document = (CheckBox) root.findViewById(R.id.scan_documents);
        scan_sales_document = (CheckBox) root.findViewById(R.id.sales_documents);
        state_report = (CheckBox) root.findViewById(R.id.create_state_report);
        record_damage = (CheckBox) root.findViewById(R.id.create_demage_report);
        vehicle_valuation = (CheckBox) root.findViewById(R.id.valuation);
        stock_ingress = (CheckBox) root.findViewById(R.id.stock_change);
        // Stock ingress is shown only for master data type v or vv; for any other type the box is
        // hidden.
        if (!masterDataJson.getType().equals("v") && !masterDataJson.getType().equals("vv")) {
            stock_ingress.setVisibility(View.GONE);
        } else {
            stock_ingress.setVisibility(View.VISIBLE);
        }
        floor_plans = (CheckBox) root.findViewById(R.id.floor_plan);
        sign_document = (CheckBox) root.findViewById(R.id.sign_document);
        connectInternetFirst = (TextView) root.findViewById(R.id.connect_to_internet_first);

        // Every listener below follows the same pattern: a box becoming checked clears the others,
        // and any change re-evaluates the OK button.
        scan_document.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CheckedCurrentCheckBox(scan_document);
                }
                positiveButtonState();
            }
        });

        scan_sales_document.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CheckedCurrentCheckBox(scan_sales_document);
                }
                positiveButtonState();
            }
        });

        state_report.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CheckedCurrentCheckBox(state_report);
                }
                positiveButtonState();
            }
        });

        record_damage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CheckedCurrentCheckBox(record_damage);
                }
                positiveButtonState();
            }
        });

        vehicle_valuation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CheckedCurrentCheckBox(vehicle_valuation);
                }
                positiveButtonState();
            }
        });

        stock_ingress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CheckedCurrentCheckBox(stock_ingress);
                }
                positiveButtonState();
            }
        });

        sign_document.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CheckedCurrentCheckBox(sign_document);
                }
                positiveButtonState();
            }
        });

        floor_plans.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CheckedCurrentCheckBox(floor_plans);
                }
                positiveButtonState();
            }
        });
        // Selects the vehicle on the host first, then starts the feature of the checked option.
        // Since the boxes are mutually exclusive, only one branch can match; the order would
        // decide only if several were checked.
        dialogDataEnterOption.setButton(AlertDialog.BUTTON_POSITIVE, ((Activity) _context).getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {

                callback.selectVehicle(_configurations.getVIN());

                // Start the feature of the checked option
                if (stock_ingress.isChecked()) {
                    callback.startStockIngress();
                } else if (scan_document.isChecked()) {
                    callback.startDocumentScan();
                } else if (scan_sales_document.isChecked()) {
                    callback.startSalesDocumentScan();
                } else if (state_report.isChecked()) {
                    callback.startStateReport();
                } else if (vehicle_valuation.isChecked()) {
                    callback.startVehicleValuation();
                } else if (floor_plans.isChecked()) {
                    callback.startFloorPlans();
                } else if (sign_document.isChecked()) {
                    callback.startDocumentSigning();
                } else if (record_damage.isChecked()) {
                    callback.startDamageRecord();
                }
            }
        });
        // The empty listener still produces a cancel button, because AlertDialog dismisses itself
        // on any button click.
        dialogDataEnterOption.setButton(AlertDialog.BUTTON_NEGATIVE, ((Activity) _context).getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialogDataEnterOption.setTitle(R.string.caption_please_make_a_selection);
        // Back and outside taps cannot close the dialog, so the two buttons are the only way out.
        dialogDataEnterOption.setCancelable(false);
        dialogDataEnterOption.setView(root);
        // The buttons exist only after show(), so all the button styling below has to follow it.
        dialogDataEnterOption.show();

        // Nothing is checked yet, so OK starts disabled whatever the internet state is.
        dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        dialogDataEnterOption.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(_context.getResources().getColor(R.color.app_red));
        dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(_context.getResources().getColor(R.color.gray));
    }

    /**
     * Called by the host on connectivity changes. Going offline can lock OK, while coming back
     * online unlocks it again if an option is already checked.
     */
    public void setInternetState(boolean state) {
        if (!state) {
            // An offline state is applied only once openDialog has built the dialog; before that
            // internetConnected keeps its current value.
            if (connectInternetFirst != null && dialogDataEnterOption != null) {
                // Without local floor plan images a connection is required, so the warning is
                // shown and OK stays locked until the state becomes true again.
                if (!imagesExists) {
                    internetConnected = false;
                    connectInternetFirst.setVisibility(View.VISIBLE);
                    dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(_context.getResources().getColor(R.color.gray));
                } else {
                    // With the images on disk, the offline state does not restrict OK.
                    internetConnected = true;
                }
            }
        } else {
            if (connectInternetFirst != null) {
                connectInternetFirst.setVisibility(View.GONE);
            }
            internetConnected = true;
            // If the value of checkers doesn't change the first time that the internet state changes to connected, activate the button if one of the checkers are active.
            if (floor_plans != null && stock_ingress != null && vehicle_valuation != null && state_report != null && scan_document != null && scan_sales_document != null && record_damage != null && sign_document != null && dialogDataEnterOption != null) {
                // This only enables the button; if nothing is checked it keeps its current
                // disabled state.
                if (floor_plans.isChecked() || scan_document.isChecked() || scan_sales_document.isChecked() || state_report.isChecked() || vehicle_valuation.isChecked() || stock_ingress.isChecked() || record_damage.isChecked() || sign_document.isChecked()) {
                    dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    dialogDataEnterOption.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(_context.getResources().getColor(R.color.app_green));
                }
            }
        }
    }
}
