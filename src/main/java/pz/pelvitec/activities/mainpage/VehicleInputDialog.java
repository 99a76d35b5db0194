/*
 * Runs the modal dialog where a vehicle is identified before its page is opened: partner,
 * location, user, VIN and internal number, plus image-editing and sample-image options.
 * showVinInputDialog inflates the form, fills it from ApplicationConfiguration and shared
 * preferences, and keeps the chosen partner in a one-element holder; the radio, checkbox and
 * spinner listeners replace that holder with edited copies. The OK handler stores everything,
 * validates the VIN and hands control to the PageListener host. When the sample-image option is
 * ticked, a second dialog collects make, model, year and colour, and its Cancel reopens the first
 * dialog. The dialog, spinners and inputs are created by showVinInputDialog, so loadLocations and
 * both validity checks work only after it has run.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.opencsv.CSVReader;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import app.utilities.UI.BlockingDialogs;
import app.utilities.VehicleRecord;
import pz.pelvitec.activities.callbacks.PageListener;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.configuration.ImageEditingOption;
import pz.pelvitec.configuration.ServerConfig;
import pz.pelvitec.configuration.Vehicle;
import pz.pelvitec.configuration.VinValidator;

/**
 * One instance serves repeated dialogs. Each showVinInputDialog call rebuilds dialog, contentView
 * and the input views and overwrites vinInputState. siteId, selectedUserIndex, locationId and
 * originalVin carry over from one call to the next.
 */
public class VehicleInputDialog {
    Activity activity;
    PageListener navigator;
    Context context;
    EditText vinInput;
    ApplicationConfiguration configuration;
    EditText internalNumberInput;
    LinearLayout locationContainer;
    Spinner locationSpinner;
    /**
     * Id of the chosen location. It starts as "0", is replaced by the location spinner's listener,
     * and the OK handler sets it to empty when the placeholder is chosen.
     */
    String locationId = "0";
    SharedPreferences preferences;
    TextView activeDealerName, activeUserName;
    Spinner partnerSpinner, userSpinner;
    /**
     * selectedUser starts as the stored user name and then follows choices in the user spinner.
     * showActivePartner hides the user label when it equals the placeholder text.
     */
    String userName, selectedUser;
    /**
     * Rebuilt by loadUsers: the placeholder sits at index 0, followed by one "vorname nachname"
     * entry per stored user.
     */
    ArrayList<String> userList;
    /**
     * Position in userList to preselect in the user spinner. loadUsers resets it to 0 when no
     * users are stored for the site or when the site changes.
     */
    int selectedUserIndex = 0;
    JSONArray locations = new JSONArray();
    /**
     * Vehicle passed to the latest showVinInputDialog call. Its editMode flag decides whether the
     * sample dialog is prefilled from the vehicle or from the masterdata file, and each save path
     * clears that flag when it finishes.
     */
    Vehicle vinInputState;
    AlertDialog dialog;
    View contentView;
    /**
     * Label of the partner whose locations and users are shown. It is the preference key for both.
     */
    String siteId;
    /**
     * loadUsers reads this as the last site seen: when siteId differs, it overwrites the field
     * with siteId and resets the user index. The showVinInputDialog parameter of the same name
     * shadows this field.
     */
    String originalVin;

    /**
     * The context must be an Activity that also implements PageListener, or the casts throw
     * ClassCastException. The dealer and user labels are looked up in the activity's own layout,
     * not in the dialog, so they must exist there at construction. After the three assignments,
     * preferences refers to the private "vehicleList" file, which loadLocations reads.
     */
    public VehicleInputDialog(Context context) {
        this.context = context;
        this.activity = (Activity) this.context;
        this.navigator = (PageListener) this.context;
        this.configuration = new ApplicationConfiguration(activity);
        preferences = activity.getSharedPreferences("vehicleList", Context.MODE_PRIVATE);
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        preferences = activity.getSharedPreferences("vehicleList", Context.MODE_PRIVATE);
        activeDealerName = activity.findViewById(R.id.tv_active_dealer_name);
        activeUserName = activity.findViewById(R.id.tv_active_user_name);
    }

    // Position of the model among the rows of its make in vehicles.csv, offset by the leading placeholder entry
    private int findModelIndex(String make, String model) {
        try {
            String  filePath = IOUtilities.getExternalPath("Templates/", "vehicles.csv");
            try (CSVReader reader = new CSVReader(new FileReader(filePath))) {
            // The first field of each CSV record holds make and model separated by a semicolon.
            // Only rows of the requested make advance the counter. Example: with rows A;x, A;y,
            // B;z, looking up (A, y) counts x as 1 and returns 2. An unknown model, or an
            // IOException while reading, yields 0.
            int rowCounter = 0;
            String[] nextLine;
            while ((nextLine = reader.readNext()) != null) {
                String[] items = nextLine[0].split(";");
                if (items[0].equals(make)) {
                    if (items[1].equals(model)) {
                        return rowCounter + 1;
                    }
                    rowCounter++;
                }
            }
            }
        }catch (IOException ex) {

        }
        return 0;
    }

    /**
     * Opened from the VIN dialog's OK handler when the sample-image option is ticked. Widgets are
     * prefilled from vinInputState in edit mode, and otherwise from the masterdata JSON of the
     * current VIN folder. OK saves the attributes through the configuration and refreshes the
     * host; Cancel reopens the VIN dialog. Callers pass the internal number as vin and the VIN as
     * originalVin.
     */
    private void showSampleImageAttributesDialog(final String vin, final String originalVin, final FolderAction action) {
        // The record key falls back to the second argument when the first is empty. Example:
        // internal number "" with VIN "ABC" gives "ABC"; internal number "K7" gives "K7".
        final String capturedVin = vin.equals("") ? originalVin : vin;
        // Created without buttons, which setButton attaches further down. getButton returns them
        // only after show(), and the selection listeners depend on that, since spinners report
        // their first selection after layout.
        final AlertDialog sampleImageAttributeDialog =
                new AlertDialog.Builder(activity, R.style.PauseDialog)
                    .create();
        LayoutInflater sampleImageAttributeInputDialogInflater = activity.getLayoutInflater();
        View promptView = sampleImageAttributeInputDialogInflater
                    .inflate(R.layout.content_sample_image_attributes, null);

        final SearchableSpinner selectedMakeId = promptView.findViewById(R.id.selected_make);
        final Spinner selectedModelId = promptView.findViewById(R.id.selected_model);
        final Spinner selectedModelYearId = promptView.findViewById(R.id.selected_model_year);
        final Spinner selectedColourId = promptView.findViewById(R.id.selected_colour);
        final EditText equipmentLineInput = promptView.findViewById( R.id.equipment_line );
        final EditText colourCodeInput = promptView.findViewById( R.id.colour_code );
        final EditText otherInput = promptView.findViewById( R.id.other );
        final TextView makeRequired = promptView.findViewById( R.id.make_required);
        final TextView modelRequired = promptView.findViewById(R.id.model_required);
        final TextView modelYearRequired = promptView.findViewById(R.id.model_year_required);
        final TextView fieldsRequired = promptView.findViewById(R.id.fields_required);
        final File vinPath = configuration.getCurrentVinFolderPath();
        String colourId = "";
        JSONObject masterData = IOUtilities.loadMetadataJson(vinPath, "masterdata");
        List<String> make_list = IOUtilities.getMakeList(activity);
        // One-element array used as a mutable scratch index, first for the year lookup and then
        // for the colour lookup.
        final int[] setSelectedModelIndex = {0};
        List<String> model_years = IOUtilities.getYearList(15, activity);
        final String[] colourList = activity.getResources().getStringArray(R.array.pref_sample_images_feature_colour);
        final String please_choose_something = activity.getResources().getString(R.string.please_choose_something);

        ArrayAdapter<String> makeListAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, make_list.toArray(new String[0]));
        selectedMakeId.setAdapter(makeListAdapter);
        String equipment_line = "";

        // All reads share one try. getString throws JSONException for a missing key, so a
        // masterdata file without, for example, "Colour" ends the block there. Colour and
        // equipment line then stay empty, and no make or model is preselected.
        try {
            String selectedMake = "";
            String selectedModel = "";

            if (vinInputState.editMode) {
                selectedMake = vinInputState.make;
                selectedModel = vinInputState.model;
                colourId = vinInputState.color;
                equipment_line = vinInputState.equipmentLine;
            }
            else {
                selectedMake = masterData.getString("Make");
                selectedModel = masterData.getString("Model");
                colourId = masterData.getString("Colour");
                equipment_line = masterData.getString("EquipmentLine");
            }
            // findMakeIndex counts makes from the CSV and adds one for the placeholder. A result
            // of 0 (not found) leaves the placeholder selected.
            if (!selectedMake.equals("")) {
                selectedMakeId.setSelection(findMakeIndex(selectedMake));
            }
            // Models are loaded only for a real make. An empty or placeholder make leaves the
            // model spinner without an adapter until the make listener fires.
            if (!selectedMake.equals("") && !selectedMake.equals(please_choose_something)) {
                List<String> model_list = IOUtilities.getModelList(selectedMake, activity);
                ArrayAdapter<String> modelListAdapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_list_item_1, model_list.toArray(new String[0]));
                selectedModelId.setAdapter(modelListAdapter);
                final String finalSelectedMake = selectedMake;
                final String finalSelectedModel = selectedModel;
                // Posted 500 ms later so the selection lands after the first layout. By then the
                // make listener registered below has fired and replaced the model adapter, which
                // would otherwise reset the model to position 0.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        selectedModelId.setSelection(findModelIndex(finalSelectedMake, finalSelectedModel));
                    }
                }, 500);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Setting the modelYear list
        final ArrayAdapter<String> yearListAdapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_list_item_1, model_years.toArray(new String[0]));
        selectedModelYearId
                .setAdapter(yearListAdapter);
        // Setting selected model year
        try {
            // The model year always comes from masterdata, even in edit mode. A year missing from
            // the list leaves index 0, and an empty stored year skips setSelection entirely.
            setSelectedModelIndex[0] = 0;
            for (int i = 0; i < model_years.size(); i++){
                if (model_years.get(i).equals(masterData.getString("ModelYear"))) {
                    setSelectedModelIndex[0] = i;
                    break;
                }
            }
            if (!masterData.getString("ModelYear").equals(""))
                selectedModelYearId.setSelection(setSelectedModelIndex[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Setting colour list
        final ArrayAdapter<String> colourListAdapter = new ArrayAdapter<>(activity,
                    android.R.layout.simple_list_item_1, colourList);
        selectedColourId
                    .setAdapter(colourListAdapter);
        // Setting selected colour
        try {
                // The colour match is exact and case-sensitive against the colour resource array.
                // A colour not in the array leaves position 0, and an empty colourId skips
                // setSelection.
                setSelectedModelIndex[0] = 0;
                for (int i = 0; i < colourList.length; i++){
                    if (colourList[i].equals(colourId)) {
                        setSelectedModelIndex[0] = i;
                        break;
                    }
                }
                if (!colourId.equals(""))
                    selectedColourId.setSelection(setSelectedModelIndex[0]);
        } catch (Exception ex) {
                ex.printStackTrace();
            }

        // In edit mode the vehicle's equipment line is used; otherwise the value from masterdata.
        // It stays empty if the JSON block above failed first.
        equipmentLineInput.setText(equipment_line);

        try {
            if (!masterData.getString("ColourCode").equals("")) {
                colourCodeInput.setText(masterData.getString("ColourCode"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            if (!masterData.getString("OtherNote").equals("")) {
                otherInput.setText(masterData.getString("OtherNote"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // In edit mode the vehicle's note overrides whatever masterdata supplied above.
        if (vinInputState.editMode) {
            otherInput.setText(vinInputState.otherNote);
        }
        // Every selection listener re-derives the OK state from the model-year spinner alone: OK
        // is enabled unless the year shows the placeholder. The make, model and year "required"
        // labels are only shown or hidden; the make and model labels do not block OK.
        selectedColourId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectedModelYearId.getSelectedItem().equals(please_choose_something)) {
                    sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    fieldsRequired.setVisibility(View.VISIBLE);
                }
                else {
                    sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    fieldsRequired.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each make selection rebuilds the model adapter from scratch, which drops any chosen
        // model. This also runs for the placeholder make, in which case the placeholder text is
        // passed to getModelList.
        selectedMakeId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectedModelYearId.getSelectedItem().equals(please_choose_something)) {
                    sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    fieldsRequired.setVisibility(View.VISIBLE);
                } else {
                    fieldsRequired.setVisibility(View.GONE);
                    sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                }
                if (please_choose_something.equals(selectedMakeId.getSelectedItem())) {
                    makeRequired.setVisibility(View.VISIBLE);
                } else {
                    makeRequired.setVisibility(View.GONE);
                }
                List<String> model_list = IOUtilities.getModelList(selectedMakeId.getSelectedItem().toString(), activity);
                final ArrayAdapter<String> modelListAdapter = new ArrayAdapter<>(activity,
                        android.R.layout.simple_list_item_1, model_list.toArray(new String[0]));
                selectedModelId
                        .setAdapter(modelListAdapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        selectedModelId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectedModelYearId.getSelectedItem().equals(please_choose_something)) {
                    sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    fieldsRequired.setVisibility(View.VISIBLE);
                }
                else {
                    sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                    fieldsRequired.setVisibility(View.GONE);
                }
                if (please_choose_something.equals(selectedModelId.getSelectedItem())) {
                    modelRequired.setVisibility(View.VISIBLE);
                } else {
                    modelRequired.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        selectedModelYearId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (selectedModelYearId.getSelectedItem().equals(please_choose_something)) {
                    sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                    fieldsRequired.setVisibility(View.VISIBLE);
                }
                else {
                    fieldsRequired.setVisibility(View.GONE);
                    sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                }
                if (please_choose_something.equals(selectedModelYearId.getSelectedItem())) {
                    modelYearRequired.setVisibility(View.VISIBLE);
                } else {
                    modelYearRequired.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Runs only when a model year was chosen, since the listeners keep OK disabled otherwise.
        // It ends by refreshing the host and clearing the vehicle's edit mode.
        sampleImageAttributeDialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.button_ok),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    String selectedMake = selectedMakeId.getSelectedItem().toString();
                    String selectedModel = selectedModelId.getSelectedItem().toString();
                    String selectedColour = selectedColourId.getSelectedItem().toString();
                    VehicleRecord vehicleRecord = new VehicleRecord(capturedVin, "masterdata");
                    // A placeholder colour keeps the previous colour: the vehicle's in edit mode,
                    // otherwise the one read from the masterdata record of capturedVin.
                    // Placeholder make and model are stored as empty strings, while the model-year
                    // text is passed through unchanged.
                    if (selectedColour.equals(please_choose_something)) {
                        if (vinInputState.editMode) {
                            selectedColour = vinInputState.color;
                        } else {
                            selectedColour = vehicleRecord.getColour();
                        }
                    }
                    if (selectedMake.equals(please_choose_something)) {
                        selectedMake = "";
                    }
                    if (selectedModel.equals(please_choose_something)) {
                        selectedModel = "";
                    }
                    configuration.saveSampleImagesAttributes(selectedMake, selectedModel, selectedModelYearId.getSelectedItem().toString(),
                            selectedColour, equipmentLineInput.getText().toString(),
                            colourCodeInput.getText().toString(), otherInput.getText().toString(), vinInputState);
                    navigator.onRefresh();
                    vinInputState.editMode = false;
                }
             });
        // Cancelling reopens the VIN dialog with capturedVin as its original VIN and the same
        // action and vehicle.
        sampleImageAttributeDialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.button_cancel),
                 new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Show the VIN input dialog again
                        dialog.cancel();
                        showVinInputDialog(capturedVin, action, vinInputState);
                    }
                });
        // Not cancelable, so neither the back key nor an outside tap closes it; only OK or Cancel
        // do.
        sampleImageAttributeDialog.setCancelable(false);
        sampleImageAttributeDialog.setView(promptView);
        sampleImageAttributeDialog.show();
        // Button colours are applied after show(), because AlertDialog creates its buttons then.
        sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        sampleImageAttributeDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
    }

    /**
     * Updates the activity's header labels: the dealer label shows the server name and device code
     * separated by a space. selectedUser must already be set, which showVinInputDialog does,
     * because it is compared here with the placeholder.
     */
    private void showActivePartner(ServerConfig currentPartnerDetails) {
            activeDealerName.setText(String.format(Locale.getDefault(), "%s %s", currentPartnerDetails.getServer(), currentPartnerDetails.getDeviceCode()));
            if (selectedUser.equals(activity.getString(R.string.please_choose_something)))
                activeUserName.setVisibility(View.GONE);
            else {
                activeUserName.setVisibility(View.VISIBLE);
                activeUserName.setText(selectedUser);
            }
    }

    // Position of the make among the distinct makes in vehicles.csv, offset by the leading placeholder entry
    private int findMakeIndex(String make) {
        try {
            String filePath = IOUtilities.getExternalPath("Templates/","vehicles.csv");
            try (CSVReader reader = new CSVReader(new FileReader(filePath))) {
            String[] nextLine;
            String temp = "";
            // Counts distinct makes in the order in which their runs of consecutive rows appear.
            // Example: with rows A;x, A;y, B;z, looking up B counts A once (1) and returns 2. A
            // make whose rows are split by another make is counted again at each new run. A result
            // of 0 means not found or unreadable.
            int rowCounter = 0;
            while ((nextLine = reader.readNext()) != null) {
                String[] items = nextLine[0].split(";");
                // temp holds the previous row's make, so only the first row of each run is counted
                // or matched.
                if (!items[0].equals(temp)) {
                    if (items[0].equals(make)) {
                        return rowCounter + 1;
                    }
                    else {
                        rowCounter++;
                    }
                }
                temp = items[0];
            }
            }
        }catch (IOException ex) {

        }
        return 0;
    }

    /**
     * Builds userList for siteId from the "mypref" preferences, where each site key maps to a JSON
     * array of objects with "vorname" and "nachname". The default "0" is not a JSON array, so
     * parsing throws JSONException. Because the placeholder is added before parsing, the list then
     * still holds just the placeholder.
     */
    private void loadUsers() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String userStr = activity.getSharedPreferences("mypref",0)
                .getString(siteId, "0");
        if (userStr.equals("0")) {
            selectedUserIndex = 0;
        }
        try {
            // A site switch is detected by comparing with the originalVin field. On a switch, the
            // field is overwritten with siteId and the user preselection goes back to the
            // placeholder.
            if (!originalVin.equals(siteId)) {
                originalVin = siteId;
                selectedUserIndex = 0;
            }
            userList = new ArrayList<>();
            userList.add(0, activity.getString(R.string.please_choose_something));
            JSONArray userArray = new JSONArray(userStr);
            for (int i = 0; i < userArray.length(); i++) {
                JSONObject location = userArray.getJSONObject(i);
                userList.add(location.getString("vorname") + " " + location.getString("nachname"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches only the first word of the stored user name against each user's "vorname". The first
     * match's id, first name, last name and mail are copied into preferences. Example: a stored
     * name "X Y" matches the first entry whose vorname is "X", whatever its nachname. With no
     * match, or no users stored for the site, those preferences stay unchanged.
     */
    private void saveCurrentUserDetails() {
        final SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String userStr = activity.getSharedPreferences("mypref",0)
                .getString(siteId, "0");
        String currentUser= configuration.getUserDetails("userName", "");
        currentUser = currentUser.split(" ")[0];
        try {
            JSONArray userArray = new JSONArray(userStr);

            for (int i = 0; i < userArray.length(); i++) {
                JSONObject location = userArray.getJSONObject(i);

                if (location.getString("vorname").equals(currentUser)) {
                    configuration.setSharePreference(R.string.pref_user_id, location.getString("id"));
                    configuration.setSharePreference(R.string.pref_user_vorname, location.getString("vorname"));
                    configuration.setSharePreference(R.string.pref_user_nachname, location.getString("nachname"));
                    configuration.setSharePreference(R.string.pref_user_mail, location.getString("mail"));
                    break;
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the field tracked by loadUsers, not the argument given to showVinInputDialog.
     */
    public String getOriginalVin() { return originalVin; }

    /**
     * Fills the location spinner from the "vehicleList" preference stored under siteId +
     * "_location", a JSON array of objects with "location_name" and "location_id". It needs
     * locationContainer, locationSpinner and dialog from showVinInputDialog. If no value is stored
     * or parsing fails, the container is hidden and the spinner loses its adapter, so its
     * getSelectedItem then returns null.
     */
    public void loadLocations(String siteId) {
        String locationStr = preferences
                .getString(siteId + "_location", "");
        if (!locationStr.equals("")) {
            locationContainer.setVisibility(View.VISIBLE);
            try {
                locations = new JSONArray(locationStr);
                List<String> locationNames = new ArrayList<>();
                final List<String> locationIds = new ArrayList<>();
                for (int i = 0; i < locations.length(); i++) {
                    JSONObject location = (JSONObject) locations.get(i);
                    locationNames.add(location.getString("location_name"));
                    locationIds.add(location.getString("location_id"));
                }
                // The placeholder is inserted only when there are locations, which shifts names
                // one place against locationIds. Spinner position p maps to locationIds.get(p -
                // 1); for example, the first real location, at position 1, uses id index 0.
                if (locationNames.size() > 0) {
                    locationNames.add(0, activity.getString(R.string.please_choose_something));

                }
                // Preselects the entry equal to the stored current location name. With duplicate
                // names the last one wins, and no match keeps position 0.
                int locationPrevIndex = 0;
                for (int i = 0; i < locationNames.size();i++) {
                    if (locationNames.get(i).toString().equals(configuration.getSharePreference(R.string.pref_current_location_name)))
                    {
                        locationPrevIndex = i;
                    }
                }
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity,
                        android.R.layout.simple_list_item_1, locationNames.toArray(new String[0]));
                locationSpinner.setAdapter(dataAdapter);
                locationSpinner.setSelection(locationPrevIndex);
                // Also fires for the initial selection. The placeholder disables OK and greys it.
                // A real location stores its name and id immediately, before OK is pressed, and
                // isVinInputValid then decides the button state.
                locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent,
                                               View view, int position, long id) {
                        // Get selected item name
                        String pesel=(String)parent.getItemAtPosition(position);

                        if(locationSpinner.getSelectedItem().toString().equals(activity.getString(R.string.please_choose_something)))
                        {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.gray));
                        }
                        else
                        {
                            Log.i("location chooser ", "onItemSelected: "+position);
                            locationId = locationIds.get(position - 1);
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isVinInputValid());
                            configuration.setSharePreference(R.string.pref_current_location_name, pesel);
                            configuration.setSharePreference(R.string.pref_current_location_id, locationId);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
            } catch (JSONException e) {
                        locationContainer.setVisibility(View.GONE);
                        locationSpinner.setAdapter(null);
            }
        } else {
            locationSpinner.setAdapter(null);
            locationContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a new dialog on each call and sets the shared fields used by the other methods. The
     * originalVin parameter shadows the field. In edit mode the vehicle's VIN replaces it (the
     * text "null" becomes empty), and the vehicle's internal number replaces the stored one. The
     * resulting copiedVin is what the OK handler compares the typed VIN with.
     */
    public void showVinInputDialog(final String originalVin, final FolderAction action, final Vehicle vehicle) {
        vinInputState = vehicle;
        String internalNumber = configuration.getInternalNumber();
        // Saves the stored internal number as the previous one before this dialog can change it.
        configuration.setSharePreference(R.string.pref_previous_internal_number,internalNumber);
        String current_original_vin = originalVin;
        if (vehicle.editMode) {
            current_original_vin = vehicle.vin.equals("null")? "" : vehicle.vin;
            internalNumber = vehicle.internalNumber;
        }
        dialog = new AlertDialog.Builder(activity, R.style.PauseDialog).create();
        LayoutInflater inflater = activity.getLayoutInflater();
        contentView = inflater.inflate(R.layout.content_vin_input, null);
        locationContainer= contentView.findViewById(R.id.location_container);
        locationSpinner = contentView.findViewById(R.id.select_location);
        LinearLayout vin_container = contentView.findViewById(R.id.vin_container);
        // The VIN and internal-number rows are shown or hidden from configuration flags. The
        // partner listener reapplies the same rule after each partner change.
        if (!configuration.getVINVisibleEnabled())
            vin_container.setVisibility(View.GONE);
        else
            vin_container.setVisibility(View.VISIBLE);
        LinearLayout internal_number_container = contentView.findViewById(R.id.internal_number_container);
        if (!configuration.getIntNoVisibleEnabled()) {
            internal_number_container.setVisibility(View.GONE);
        } else {
            internal_number_container.setVisibility(View.VISIBLE);
        }

        final LinearLayout service_options = contentView.findViewById(R.id.service_options);
        if (configuration.isImageEditingFeatureEnable()) {
            service_options.setVisibility(View.VISIBLE);
        } else {
            service_options.setVisibility(View.GONE);
        }

        final RadioGroup vinPaidServiceOption = contentView.findViewById(R.id.vin_paid_service_option);

        // One-element holder, so the anonymous listeners can swap in new ServerConfig copies. It
        // starts as the current VIN's partner when a VIN is set and that partner's name is known,
        // and as the current partner otherwise.
        final ServerConfig[] partnerHolder = new ServerConfig[1];
        if (configuration.isVinSet()) {
            partnerHolder[0] = configuration.getCurrentVinPartner();
            if (!configuration.isCurrentVinPartnerNameAvailable(partnerHolder[0].getServer()))
                // fallback to current partner if current VIN does not have a partner defined yet...
                partnerHolder[0] = configuration.getCurrentPartner();
        } else {
            partnerHolder[0] = configuration.getCurrentPartner();
        }
        // Radio children 0, 1 and 2 stand for NONE, all images and first image only. This runs
        // before the change listener is attached, so the initial check does not rebuild the
        // holder.
        switch (partnerHolder[0].getMode()) {
            case NONE:
                ((RadioButton) vinPaidServiceOption.getChildAt(0)).setChecked(true);
                break;
            case ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES:
                ((RadioButton) vinPaidServiceOption.getChildAt(1)).setChecked(true);
                break;
            case ENABLE_IMAGE_EDITING_FOR_FIRST_IMAGE_ONLY:
                ((RadioButton) vinPaidServiceOption.getChildAt(2)).setChecked(true);
                break;
        }

        // Each choice replaces the holder with a copy that differs only in the image-editing mode.
        // Any other checked id throws RuntimeException, so every radio button in this group needs
        // its own case here.
        vinPaidServiceOption.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId) {
                    case R.id.rb_no_paid_service:
                        partnerHolder[0] = ServerConfig.copyWith(partnerHolder[0].getServer(),
                                partnerHolder[0].getDeviceCode(), partnerHolder[0].getAddress(),
                                partnerHolder[0].getLabel(), ImageEditingOption.NONE, partnerHolder[0].getSecure(),
                                partnerHolder[0].getAutoSync(), partnerHolder[0].getShowMap(), partnerHolder[0].getNotify(),
                                partnerHolder[0].getLogging(), partnerHolder[0].getOffline(), partnerHolder[0].getSecureMode());
                        break;
                    case R.id.rb_paid_service_mask_all_images:
                        partnerHolder[0] = ServerConfig.copyWith(partnerHolder[0].getServer(),
                                partnerHolder[0].getDeviceCode(), partnerHolder[0].getAddress(),
                                partnerHolder[0].getLabel(), ImageEditingOption.ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES,
                                partnerHolder[0].getSecure(), partnerHolder[0].getAutoSync(),
                                partnerHolder[0].getShowMap(), partnerHolder[0].getNotify(),
                                partnerHolder[0].getLogging(), partnerHolder[0].getOffline(),
                                partnerHolder[0].getSecureMode());
                        break;
                    case R.id.rb_paid_service_mask_only_first_image:
                        partnerHolder[0] = ServerConfig.copyWith(partnerHolder[0].getServer(),
                                partnerHolder[0].getDeviceCode(), partnerHolder[0].getAddress(),
                                partnerHolder[0].getLabel(), ImageEditingOption.ENABLE_IMAGE_EDITING_FOR_FIRST_IMAGE_ONLY,
                                partnerHolder[0].getSecure(), partnerHolder[0].getAutoSync(),
                                partnerHolder[0].getShowMap(), partnerHolder[0].getNotify(),
                                partnerHolder[0].getLogging(), partnerHolder[0].getOffline(),
                                partnerHolder[0].getSecureMode());
                        break;
                    default:
                        throw new RuntimeException("Invalid radio-button-id=" + checkedId);
                }
            }
        });

        // Mirrors getSecure(); toggling rebuilds the holder with only that flag changed.
        // setChecked runs before the listener is attached, so opening the dialog leaves the holder
        // as it is.
        final CheckBox vinInteriorPaidService = contentView.findViewById(R.id.vin_interior_paid_service);
        vinInteriorPaidService.setChecked(partnerHolder[0].getSecure());
        vinInteriorPaidService.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    partnerHolder[0] = ServerConfig.copyWith(
                            partnerHolder[0].getServer(),
                            partnerHolder[0].getDeviceCode(),
                            partnerHolder[0].getAddress(),
                            partnerHolder[0].getLabel(),
                            partnerHolder[0].getMode(),
                            true,
                            partnerHolder[0].getAutoSync(),
                            partnerHolder[0].getShowMap(),
                            partnerHolder[0].getNotify(),
                            partnerHolder[0].getLogging(),
                            partnerHolder[0].getOffline(),
                            partnerHolder[0].getSecureMode());
                } else {
                    partnerHolder[0] = ServerConfig.copyWith(
                            partnerHolder[0].getServer(),
                            partnerHolder[0].getDeviceCode(),
                            partnerHolder[0].getAddress(),
                            partnerHolder[0].getLabel(),
                            partnerHolder[0].getMode(),
                            false,
                            partnerHolder[0].getAutoSync(),
                            partnerHolder[0].getShowMap(),
                            partnerHolder[0].getNotify(),
                            partnerHolder[0].getLogging(),
                            partnerHolder[0].getOffline(),
                            partnerHolder[0].getSecureMode());
                }
            }
        });

        // Shown only when the partner's secure mode is on. Its checked state comes from the stored
        // sample-images setting. Toggling it rebuilds the holder with the secure-mode flag set to
        // the new state, and the OK handler also saves the checked state as the sample-images
        // setting.
        final CheckBox alsoAssignSampleImageSet = contentView.findViewById(R.id.also_assign_sample_image_set);
        if (partnerHolder[0].getSecureMode()) {
            alsoAssignSampleImageSet.setVisibility(View.VISIBLE);
        } else {
            alsoAssignSampleImageSet.setVisibility(View.GONE);
        }
        alsoAssignSampleImageSet.setChecked(configuration.getSampleimagesEnabled());

        alsoAssignSampleImageSet.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    partnerHolder[0] = ServerConfig.copyWith(
                            partnerHolder[0].getServer(),
                            partnerHolder[0].getDeviceCode(),
                            partnerHolder[0].getAddress(),
                            partnerHolder[0].getLabel(),
                            partnerHolder[0].getMode(),
                            partnerHolder[0].getSecure(),
                            partnerHolder[0].getAutoSync(),
                            partnerHolder[0].getShowMap(),
                            partnerHolder[0].getNotify(),
                            partnerHolder[0].getLogging(),
                            partnerHolder[0].getOffline(),
                            true);
                } else {
                    partnerHolder[0] = ServerConfig.copyWith(
                            partnerHolder[0].getServer(),
                            partnerHolder[0].getDeviceCode(),
                            partnerHolder[0].getAddress(),
                            partnerHolder[0].getLabel(),
                            partnerHolder[0].getMode(),
                            partnerHolder[0].getSecure(),
                            partnerHolder[0].getAutoSync(),
                            partnerHolder[0].getShowMap(),
                            partnerHolder[0].getNotify(),
                            partnerHolder[0].getLogging(),
                            partnerHolder[0].getOffline(),
                            false);
                }
            }
        });


        // Both scan buttons close the dialog and persist the partner chosen so far before handing
        // over to the host: onReset for the VIN scan, onBack for the internal-number scan.
        ImageButton btnScanVin = contentView.findViewById(R.id.btn_start_vin_barcode_detection);
        btnScanVin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                configuration.setCurrentPartnerByName(partnerHolder[0].getServer());
                configuration.updateCurrentVinPartner(partnerHolder[0]);
                navigator.onReset();
            }
        });

        ImageButton btnScanInternalNumber = contentView.findViewById(R.id.btn_start_internal_number_barcode_detection);
        btnScanInternalNumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                configuration.setCurrentPartnerByName(partnerHolder[0].getServer());
                configuration.updateCurrentVinPartner(partnerHolder[0]);
                navigator.onBack();
            }
        });

        // Both text fields are filled before their watchers are attached, so prefilling does not
        // reach getButton, which returns null until show().
        internalNumberInput = contentView.findViewById(R.id.internal_number);
        internalNumberInput.setText(internalNumber);
        boolean internal_number_mandatory = configuration.getIntNoMandatoryEnabled();
        internalNumberInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        userSpinner= contentView.findViewById(R.id.selected_user_id);
        vinInput = contentView.findViewById(R.id.vin_input);

        final String savedVinInput = configuration.getVinInput();

        vinInput.setText(savedVinInput);
        vinInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);

        // Recomputes OK from isVinInputValid, which also recolours the button. Upper-casing
        // through setText re-enters this watcher once; the second pass sees upper-case text and
        // stops, so there is no loop. Lower-case input that fails validation stays as typed.
        vinInput.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String txt = s.toString();
                        boolean vin_Mandatory = configuration.getVINMandatoryEnabled();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setEnabled(isVinInputValid());
                        if (isVinInputValid()) {
                            if (!txt.equals(txt.toUpperCase())) {
                                txt = txt.toUpperCase();
                                vinInput.setText(txt);
                            }

                        }
                    }
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                });
        // Here OK follows isPartnerSelectionValid, while upper-casing still depends on
        // isVinInputValid. Whichever watcher or listener runs last decides the button state.
        internalNumberInput.addTextChangedListener(
                new TextWatcher() {
                    public void afterTextChanged(Editable s) {
                        String txt = s.toString();
                        boolean vin_Mandatory = configuration.getVINMandatoryEnabled();
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                .setEnabled(isPartnerSelectionValid());
                        if (isVinInputValid()) {
                            if (!txt.equals(txt.toUpperCase())) {
                                txt = txt.toUpperCase();
                                internalNumberInput.setText(txt);
                            }

                        }
                    }
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}
                });

        // Runs after dialog.show() at the end of this method, when getButton no longer returns
        // null, to set the first OK state.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isVinInputValid());
            }
        }, 500);

        // Places the cursor after the stored VIN, so typing appends to it.
        vinInput.setSelection(configuration.getVinInput().length(), configuration.getVinInput().length());
        List<String> partners = new ArrayList<>();
        final String copyPartnerName = partnerHolder[0].getServer();
        siteId = partnerHolder[0].getLabel();
        loadLocations(siteId);
        // The placeholder is added only when there are at least two partners, so a single partner
        // is preselected and needs no choice. The preselection is the last entry equal to the
        // holder's server name; no match leaves index 0.
        partners.addAll(Arrays.asList(configuration.getAvailablePartnerNames()));
        if (partners.size() > 1) {
            partners.add(0, activity.getString(R.string.please_choose_something));
        }
        int preselectedIndex = 0;
        for (int i = 0; i < partners.size(); i++)
            if (partners.get(i).toString().equals(copyPartnerName))
                preselectedIndex = i;
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity,
                android.R.layout.simple_list_item_1, partners.toArray(new String[0]));
        partnerSpinner = contentView.findViewById(R.id.selected_partner_id);
        partnerSpinner.setAdapter(dataAdapter);
        partnerSpinner.setSelection(preselectedIndex);
        final String copyInternalNumber = internalNumber;
        // Android also calls this for the initial selection after layout, so it runs once when the
        // dialog opens. Choosing a real partner reloads that site's locations and users. The saved
        // VIN and internal number are restored only for the partner the dialog opened with and are
        // cleared for any other. The partner's mode, secure flag and secure mode are then mirrored
        // into the controls.
        partnerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Get selected item name
                String partnerName = (String)parent.getItemAtPosition(position);
                String currentVin = vinInput.getText().toString();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isPartnerSelectionValid());
                if (!partnerSpinner.getSelectedItem().toString().equals(activity.getString(R.string.please_choose_something))) {
                    ServerConfig currentPartner = configuration.getCurrentPartnerByName(partnerName);
                    siteId = currentPartner.getLabel();
                    loadLocations(siteId);
                    loadUsers();
                    if(partnerSpinner.getSelectedItem().toString().equals(copyPartnerName)) {
                        internalNumberInput.setText(copyInternalNumber);
                        vinInput.setText(savedVinInput);
                    } else {
                        internalNumberInput.setText("");
                        vinInput.setText("");
                    }
                    // These setChecked calls fire the radio and checkbox listeners, which rebuild
                    // the holder from the previous partner. The assignment below then replaces the
                    // holder with currentPartner, so it must stay after them.
                    switch (currentPartner.getMode()) {
                        case NONE:
                            ((RadioButton) vinPaidServiceOption.getChildAt(0)).setChecked(true);
                            break;
                        case ENABLE_IMAGE_EDITING_FOR_ALL_IMAGES:
                            ((RadioButton) vinPaidServiceOption.getChildAt(1)).setChecked(true);
                            break;
                        case ENABLE_IMAGE_EDITING_FOR_FIRST_IMAGE_ONLY:
                            ((RadioButton) vinPaidServiceOption.getChildAt(2)).setChecked(true);
                            break;
                    }
                    vinInteriorPaidService.setChecked(currentPartner.getSecure());
                    if (currentPartner.getSecureMode()) {
                        alsoAssignSampleImageSet.setVisibility(View.VISIBLE);
                    } else {
                        alsoAssignSampleImageSet.setVisibility(View.GONE);
                    }

                    partnerHolder[0] = currentPartner;
                    if (!configuration.getVINVisibleEnabled())
                        vin_container.setVisibility(View.GONE);
                    else
                        vin_container.setVisibility(View.VISIBLE);
                    if (!configuration.getIntNoVisibleEnabled())
                        internal_number_container.setVisibility(View.GONE);
                    else
                        internal_number_container.setVisibility(View.VISIBLE);
                    // The OK state is set twice in this handler: first from partner validity, then
                    // overwritten here by isVinInputValid.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isVinInputValid());
                    // The user spinner gets a new adapter from the userList that loadUsers just
                    // rebuilt, preselecting selectedUserIndex, which loadUsers resets to 0 when
                    // the site changes.
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity.getApplicationContext(),
                            R.layout.simple_list_item_1, userList.toArray(new String[0]));
                    userSpinner
                            .setAdapter(dataAdapter);
                    userSpinner.setSelection(selectedUserIndex);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Fills userList for the initial site. The stored user name must exactly equal a "vorname
        // nachname" entry to be preselected; otherwise the index left by loadUsers stays.
        loadUsers();
        if (userList.size() > 1) {
        }
        // "0" is the fallback when no user name is stored; it matches no entry, so the
        // preselection is left unchanged.
        userName = configuration.getUserDetails("userName", "0");
        selectedUser = userName;
        for (int i = 0 ; i < userList.size(); ++i) {
            if (userList.get(i).toString().equals(userName))
                selectedUserIndex = i;
        }
        final ArrayAdapter<String> userAdapter = new ArrayAdapter<>(activity,
                    R.layout.simple_list_item_1, userList.toArray(new String[0]));
        userSpinner
                    .setAdapter(userAdapter);
        Log.d("===MainPage", "setSelection : "+selectedUserIndex);
        userSpinner.setSelection(selectedUserIndex);
        // Enables OK from partner validity. A real user is kept in selectedUser and saved as the
        // user name, which saveCurrentUserDetails later cuts at its first space.
        userSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {
                // Get selected item name
                String userName = (String)parent.getItemAtPosition(position);
                String currentVin = vinInput.getText().toString();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(isPartnerSelectionValid());
                if (!userSpinner.getSelectedItem().toString().equals(activity.getString(R.string.please_choose_something))) {
                    selectedUser = userSpinner.getSelectedItem().toString();
                    configuration.setUserName(userSpinner.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Leaves the dialog for the vehicle list: clears edit mode, persists the held partner and
        // passes the partner's label to the host.
        final ImageView goToVehicleList = contentView.findViewById(R.id.go_to_vehicle_list);
        goToVehicleList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                vehicle.editMode = false;
                configuration.updateCurrentVinPartner(partnerHolder[0]);
                navigator.onNameSelected(partnerHolder[0].getLabel());
            }
        });
        final String copiedVin = current_original_vin;
        // Order matters. Location, site id, VIN text and the pending-report check come first.
        // Partner, user and internal number are stored only after that check passes, and only then
        // is the VIN validated and the page opened.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.button_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog_, int which) {
                // When the location container is hidden, the spinner has no adapter:
                // getSelectedItem returns null, toString throws, and the catch leaves the stored
                // location untouched. Choosing the placeholder stores an empty name and id.
                try {
                    String selectedLocationName = locationSpinner.getSelectedItem().toString();
                    if (selectedLocationName.equals(activity.getString(R.string.please_choose_something))) {
                        selectedLocationName = "";
                        locationId = "";
                    }
                    configuration.setSharePreference(R.string.pref_current_location_name,selectedLocationName);
                    configuration.setSharePreference(R.string.pref_current_location_id,locationId);

                } catch (Exception e) {

                }
                configuration.setSiteId(siteId);
                configuration.updateVideoDataMenuButtonEnabledValues();
                // Folder of a pending report named after the VIN the dialog opened with. If it
                // exists and the typed VIN differs from that VIN (case ignored, so "abc" against
                // "ABC" does not warn), a blocking confirmation appears. Declining returns after
                // the site id and VIN text were already stored; accepting deletes the folder
                // recursively.
                File test = new File(ApplicationConfiguration.ValuationReportPaths.pendingReportsPath, copiedVin);
                boolean vin_changed = test.exists();
                boolean showWarningDialog = false;
                String internalNumber = internalNumberInput.getText().toString().toUpperCase();
                String vin_number = vinInput.getText().toString().toUpperCase();
                configuration.setVinInput(vin_number);
                if (!copiedVin.equalsIgnoreCase(vinInput.getText().toString()))
                    showWarningDialog = true;
                if (vin_changed && showWarningDialog) {
                    final boolean deletePendingVinFolder = BlockingDialogs.showConfirmDialog(activity,
                            activity.getDrawable(R.drawable.ic_warning_yellow_24dp),
                            activity.getString(R.string.title_problem_applying_vin),
                            activity.getString(R.string.message_value_report_still_pending),
                            activity.getString(R.string.button_remove_pending_valuation_report),
                            activity.getString(R.string.button_cancel_vin_input));
                    if (!deletePendingVinFolder) { return; }
                    try {
                        IOUtilities.deleteRecursively(test.getAbsolutePath());
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                // Store whether the sample images feature is enabled
                configuration.setSampleimagesEnabled(alsoAssignSampleImageSet.isChecked());
                // Stores the internal number as typed, while the local internalNumber used to open
                // the page is upper-cased.
                configuration.setInternalNumber(internalNumberInput.getText().toString());
                configuration.setCurrentPartnerByName(partnerHolder[0].getServer());
                configuration.updateCurrentVinPartner(partnerHolder[0]);
                saveCurrentUserDetails();
                showActivePartner(partnerHolder[0]);
                // The validation path is taken when VIN validation is on, when the internal-number
                // field is hidden, or when it is empty. Example: with validation off and a visible
                // internal number "K7", VinValidator is skipped and the page opens by "K7".
                if (configuration.getVINValidationEnabled() || !configuration.getIntNoVisibleEnabled() || internalNumberInput.getText().length() == 0) {
                    // Validate the vin number
                    boolean validationResult = true;
                    // VinValidator reports failure by throwing. The two exception types lead to
                    // separate blocking confirmations, and a false answer reopens this dialog with
                    // the typed VIN as its original VIN.
                    try {
                        VinValidator.validate(vin_number, configuration.getValidVINManufacturerCodes(), activity.getApplicationContext());
                    }
                    catch (FileNotFoundException ex) {
                        validationResult = BlockingDialogs.showConfirmDialog(activity,
                                activity.getDrawable(R.drawable.ic_warning_yellow_24dp),
                                activity.getString(R.string.title_vin_validation_failed),
                                activity.getString(R.string.message_continue_after_vin_wmi_codes_not_found, ex.getMessage()),
                                activity.getString(R.string.button_use_illegal_vin_anyways),
                                activity.getString(R.string.button_cancel));

                    } catch (IllegalArgumentException ex) {
                        validationResult = BlockingDialogs.showConfirmDialog(activity,
                                activity.getDrawable(R.drawable.ic_warning_yellow_24dp),
                                activity.getString(R.string.title_vin_validation_failed),
                                activity.getString(R.string.message_continue_after_failed_vin_validation, ex.getMessage()),
                                activity.getString(R.string.button_use_illegal_vin_anyways),
                                activity.getString(R.string.button_fix_illegal_vin));
                    }

                    if (validationResult==false) {
                        showVinInputDialog(vin_number,action, vehicle);
                    } else {
                        // Reads the internal number just stored by setInternalNumber above. A
                        // visible, non-empty internal number names the page; otherwise the VIN
                        // does.
                        if (configuration.getIntNoVisibleEnabled() && configuration.getInternalNumber().length() != 0) {
                            Log.d("===MainPageActivity", "2584");
                            navigator.onPageOpened(internalNumber, action);
                        } else {
                            navigator.onPageOpened(vin_number, action);
                        }
                        if (alsoAssignSampleImageSet.isChecked()) {
                            // Show an input dialog to save sample images related details.
                            showSampleImageAttributesDialog(internalNumber, vin_number, action);
                        } else {
                            // COPY_CURRENT waits 1000 ms before writing master data. Other actions
                            // still post with 0 ms, so the write and the refresh run after this
                            // click handler returns.
                            int delayTime = 0;
                            if (action == FolderAction.COPY_CURRENT) {
                                delayTime = 1000;
                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    configuration.createMasterDataJsonFile(false, vehicle);
                                    navigator.onRefresh();
                                    vehicle.editMode = false;
                                }
                            }, delayTime);
                        }
                    }
                } else {
                    Log.d("===MainPageActivity", "2519");
                    // Without validation, a non-empty internal number names the page whether or
                    // not its field is visible; only an empty one falls back to the VIN.
                    if (internalNumberInput.getText().length() != 0) {
                        navigator.onPageOpened(internalNumber, action);
                    } else {
                        navigator.onPageOpened(vin_number, action);
                    }
                    if (alsoAssignSampleImageSet.isChecked()) {
                        // Show an input dialog to save sample images related details.
                        dialog_.cancel();
                        showSampleImageAttributesDialog(internalNumber, vin_number, action);
                    } else {
                        int delayTime = 0;
                        if (action == FolderAction.COPY_CURRENT) {
                            delayTime = 1000;
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                configuration.createMasterDataJsonFile(false, vehicle);
                                navigator.onRefresh();
                                vehicle.editMode = false;
                            }
                        }, delayTime);
                    }
                }
            }
        });
        // Cancel shows the held partner in the header even though it was not persisted. For
        // RENAME_CURRENT it deletes the record and report folders named after the configuration's
        // current VIN, if they exist.
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, activity.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                showActivePartner(partnerHolder[0]);
                if (action == FolderAction.RENAME_CURRENT) {
                    File[] dataFoldersToDelete = new File[] {
                            new File(ApplicationConfiguration.DEFAULT_RECORDS_BASE_PATH, configuration.getVIN()),
                            new File(ApplicationConfiguration.DEFAULT_REPORTS_BASE_PATH, configuration.getVIN())
                    };
                    for (File folder : dataFoldersToDelete) {
                        if (folder.exists()) {
                            try {
                                IOUtilities.deleteRecursively(folder.getAbsolutePath());
                            } catch (IOException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
                dialog.cancel();
            }
        });
        // Not cancelable, so back or an outside tap do nothing; only the buttons and image buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setView(contentView);
        // Keeps the soft keyboard visible whenever the VIN field gains focus.
        vinInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        });
        // Buttons exist only after show(), so their colours, the delayed OK check and every
        // listener that calls getButton depend on this call.
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.app_red));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
    }

    public String getSiteId() {return siteId; }

    public void setOriginalVin(String originalVin) { this.originalVin = originalVin; }

    public void setSiteId(String siteId) {this.siteId = siteId; }


    /**
     * Side effect: greys OK first and turns it green only on success, so each call also sets the
     * colour. A placeholder location or user fails at once. A null user selection throws inside
     * the try and is ignored, leaving the field rule below to decide; a null location selection
     * compares unequal and passes.
     */
    public boolean isVinInputValid() {
        boolean status = false;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.gray));
        try {
            if (activity.getResources().getString(R.string.please_choose_something).equals(locationSpinner.getSelectedItem())) {
                return status;
            }
            if (userSpinner.getSelectedItem().toString().equals(activity.getResources().getString(R.string.please_choose_something))) {
                return status;
            }
        } catch (Exception ex) {

        }
        // Each visible field needs at least one of VIN or internal number, and its own value when mandatory
        if ((!configuration.getVINVisibleEnabled()
                || (vinInput.getText().length() != 0 || internalNumberInput.getText().length() != 0)
                && (vinInput.getText().length() != 0 || !configuration.getVINMandatoryEnabled()))
                && (!configuration.getIntNoVisibleEnabled()
                || (vinInput.getText().length() != 0 || internalNumberInput.getText().length() != 0)
                && (internalNumberInput.getText().length() != 0 || !configuration.getIntNoMandatoryEnabled())))
        {
            // Example: VIN visible and mandatory, internal number visible and optional. VIN empty
            // with internal number "K7" fails, because the VIN clause requires a VIN. VIN "ABC"
            // with "K7" passes both clauses and turns OK green.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
            status = true;
        }

        return status;
    }

    /**
     * Same colouring side effect. Passes only when a real partner is chosen, the user is neither
     * the placeholder nor shorter than two characters, and the internal-number field is non-empty,
     * whether or not that field is visible. Both spinners must have adapters, since their
     * selections are dereferenced without a try.
     */
    public boolean isPartnerSelectionValid() {
        boolean status = false;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.gray));
        if(partnerSpinner.getSelectedItem().toString().equals(activity.getResources().getString(R.string.please_choose_something))) {
            return status;
        }

        if (userSpinner.getSelectedItem().toString().equals(activity.getResources().getString(R.string.please_choose_something))) {
            return status;
        } else if (!(userSpinner.getSelectedItem().toString().length() > 1)) {
            return status;
        }

        if (internalNumberInput.getText().toString().length() <= 0) {
            return status;
        }
        status = true;
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.app_green));
        return status;
    }

    /**
     * Returns the upper-cased VIN text, falling back to the internal-number field only when
     * vinInput has not been set, i.e. before showVinInputDialog has run.
     */
    public String getEnteredVin() {
        return (vinInput != null)? vinInput.getText().toString().toUpperCase() : internalNumberInput.getText().toString().toUpperCase();
    }

}
