/*
 * Lists the vehicles of one site, lets the user narrow them by tab and by typed words, and returns
 * the tapped vehicle's fields to the caller as a result. On start a cached JSON list stored under
 * the site id is parsed; the refresh button starts a request chain (vehicles as code 1, locations
 * as code 2, features as code 3) whose answers arrive through onResponse or onError, each of the
 * first two steps starting the next whether it succeeded or failed. Parsed vehicles pass through
 * three lists: allVehicles, then the current tab's filteredVehicles, then displayedVehicles after
 * the search words. The adapter and item clicks end up working on displayedVehicles. A vehicle
 * response without error markers is cached in the private "vehicleList" preferences with its
 * refresh date, so the next start can show it before any request.
 */
package pz.pelvitec.activities.mainpage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pz.autrado1.R;
import app.utilities.IOUtilities;
import pz.pelvitec.configuration.ApplicationConfiguration;
import pz.pelvitec.configuration.Vehicle;
import pz.pelvitec.configuration.VehicleListAdapter;

public class ActivityVehicalList extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, RequestCallback {

    TextView lastUpdatedText;
    /**
     * siteId comes from the SITE_ID intent extra and keys every cache entry and request URL;
     * savedResponse holds the last vehicle JSON, read in onCreate and replaced in onDataLoaded.
     */
    String siteId, savedResponse, allMakes, allModels;
    /**
     * Receives the features response and the VIN of the chosen vehicle.
     */
    ApplicationConfiguration config;
    SharedPreferences preferences;
    EditText searchField;
    /**
     * Each request starter replaces this dialog before sending; onResponse and onError dismiss
     * whichever dialog is held here when they run.
     */
    ProgressDialog progressDialog;
    LinearLayout view360Layout, todoLayout, stockLayout, orderLayout, errorContainer;
    ImageView refreshButton, refreshAtMessageButton;
    /**
     * Scratch list that findImages appends to; parseVehicles resets it before each folder scan and
     * after each vehicle, so found paths never carry over from one vehicle to the next.
     */
    List imagePaths = new ArrayList();
    List<String> makeList = new ArrayList<>(), modelList = new ArrayList<>(), colorList = new ArrayList<>();
    /**
     * Three stages of the same data: every parsed vehicle, the subset kept by the current tab's
     * rule, and that subset narrowed by the search words. displayedVehicles is what the adapter
     * shows and what onItemClick indexes into, so both must come from the same list.
     */
    ArrayList<Vehicle> allVehicles = new ArrayList<>(),
            filteredVehicles = new ArrayList<>(),
            displayedVehicles = new ArrayList<>();

    ListView vehicleListView;
    TextView label360, todoLabel, stockLabel, orderLabel, sampleViewText, cancelButton, errorMessage;

    /**
     * currentView records the last tab shown, starting on the to-do tab, so onDataLoaded can
     * reapply that tab to freshly loaded data.
     */
    String VIEW_TODO = "todoView",
            VIEW_360 = "image_360",
            VIEW_STOCK = "all_stock",
            VIEW_ORDERED = "ordered_vehicles",
            currentView = VIEW_TODO;

    /**
     * Only toggles the error panel and its no_item_matched text; the list view's own visibility is
     * left as the network callbacks set it.
     */
    private void updateEmptyState(ArrayList<Vehicle> vehicles) {
        if (vehicles.size() > 0) {
            errorContainer.setVisibility(View.GONE);
        } else {
            errorContainer.setVisibility(View.VISIBLE);
            errorMessage.setText(R.string.no_item_matched);
        }
    }

    /**
     * Builds allVehicles from a JSON array and shows it unfiltered. Text that is neither a JSON
     * object nor an array is ignored, leaving every list and the adapter as they were.
     */
    private void parseVehicles(String response) {
        if (isValidJson(response)) {
            try {
                // A top-level JSON object passes isValidJson but throws here, before allVehicles
                // is reset, so the previous vehicles are shown again unfiltered.
                JSONArray vehicleResponse = new JSONArray(response);
                // Once the array parses, the list starts over; an exception while reading any
                // element ends the loop and keeps the vehicles added before it, e.g. a
                // three-element array failing on the second element yields one vehicle.
                allVehicles = new ArrayList<>();

                for (int index = 0; index < vehicleResponse.length(); index++) {
                    Vehicle vehicle = new Vehicle();
                    // Each element is re-parsed from its string form, so an element that is not a
                    // JSON object throws and ends the loop.
                    JSONObject json_data = new JSONObject(String.valueOf(vehicleResponse.get(index)));

                    vehicle.id = IOUtilities.getStringOrEmpty(json_data, "id");
                    vehicle.make = IOUtilities.getStringOrEmpty(json_data, "make");
                    vehicle.model = IOUtilities.getStringOrEmpty(json_data, "model");
                    vehicle.color = IOUtilities.getStringOrEmpty(json_data, "color");
                    vehicle.type = IOUtilities.getStringOrEmpty(json_data, "type");
                    vehicle.vin = IOUtilities.getStringOrEmpty(json_data, "vin");
                    vehicle.year = IOUtilities.getStringOrEmpty(json_data, "year");
                    vehicle.vehicleType = IOUtilities.getStringOrEmpty(json_data, "vehicle_type");
                    vehicle.series = IOUtilities.getStringOrEmpty(json_data, "series");
                    vehicle.hiddenText = IOUtilities.getStringOrEmpty(json_data, "hidden_text");
                    vehicle.engine = IOUtilities.getStringOrEmpty(json_data, "engine");
                    vehicle.kw = IOUtilities.getStringOrEmpty(json_data, "kw");

                    // Vin images
                    if (!vehicle.vin.equals("")) {
                        File vinImagesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + vehicle.vin);
                        imagePaths = new ArrayList();
                        findImages(vinImagesDirectory);
                    }
                    // When vin is empty no scan ran, and imagePaths is still the empty list left
                    // by the reset at the end of the previous loop pass.
                    if (imagePaths.size() > 0) {
                        vehicle.hasImages = true;
                    }

                    // ID images
                    if (!vehicle.id.equals("")) {
                        File idImagesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/records/" + vehicle.id);
                        imagePaths = new ArrayList();
                        findImages(idImagesDirectory);
                    }
                    if (imagePaths.size() > 0) {
                        vehicle.hasImages = true;
                    }

                    // Reset so the next vehicle, whose vin or id may be empty and skip its scan,
                    // does not see this vehicle's paths.
                    imagePaths = new ArrayList();

                    // If reading standard_images throws, "0" is used, which puts the vehicle under
                    // the to-do tab's rule; image360 falls back to "0" the same way.
                    try {
                        vehicle.standardImages = IOUtilities.getStringOrEmpty(json_data, "standard_images");
                    } catch (Exception ignore) {
                        vehicle.standardImages = "0";
                    }

                    try {
                        vehicle.image360 = IOUtilities.getStringOrEmpty(json_data, "360_image");
                    } catch (Exception ignore) {
                        vehicle.image360 = "0";
                    }
                    vehicle.other = IOUtilities.getStringOrEmpty(json_data, "other");
                    vehicle.thumb1 = IOUtilities.getStringOrEmpty(json_data, "thumb1");
                    vehicle.thumb2 = IOUtilities.getStringOrEmpty(json_data, "thumb2");
                    vehicle.fuel = IOUtilities.getStringOrEmpty(json_data, "fuel");
                    vehicle.gearbox = IOUtilities.getStringOrEmpty(json_data, "gearbox");
                    vehicle.hiddenText = IOUtilities.getStringOrEmpty(json_data, "hidden_text");
                    vehicle.commentDelivery = IOUtilities.getStringOrEmpty(json_data, "comment_delivery");
                    vehicle.colorDetailed = IOUtilities.getStringOrEmpty(json_data, "color_detailed");
                    // colorMetallic is the only boolean read; every other field is read as a
                    // string.
                    vehicle.colorMetallic = IOUtilities.getBooleanOrFalse(json_data, "color_metallic");
                    vehicle.commentDelivery = IOUtilities.getStringOrEmpty(json_data, "comment_delivery");
                    vehicle.colorInterior = IOUtilities.getStringOrEmpty(json_data, "color_interior");
                    vehicle.interiorUpholstery = IOUtilities.getStringOrEmpty(json_data, "interior_upholstery");
                    allVehicles.add(vehicle);
                }

            } catch (Exception ignore) {
            }

            // displayedVehicles becomes the same list object as allVehicles; the tab and search
            // methods later replace this reference with new lists rather than changing the list.
            displayedVehicles = allVehicles;

            vehicleListView.setAdapter(new VehicleListAdapter(this, displayedVehicles));
            // Item clicks are wired only here, so until a parse reaches this point a tap on the
            // list does nothing.
            vehicleListView.setOnItemClickListener(this);
        }
    }

    /**
     * Keeps vehicles where searchText occurs in any of eight lowercased fields. searchText itself
     * is not lowercased here, so callers pass it already lowercased. An empty searchText keeps
     * every vehicle because contains("") is true.
     */
    public ArrayList<Vehicle> filterVehicles(String searchText, ArrayList<Vehicle> vehicles) {
        ArrayList<Vehicle> searchResults = new ArrayList<>();

        for (int position = 0; position < vehicles.size(); position++) {

            String vehicleType;

            // The type is matched through its display label, not its raw code: "g" maps to
            // used_vehicle, "v" to order_vehicle, and every other code, including "l" and "vv", to
            // stock_vehicle, so typing part of a label finds vehicles of that type.
            if (vehicles.get(position).type.equals("g")) {
                vehicleType = getResources().getString(R.string.used_vehicle);
            } else {
                if (vehicles.get(position).type.equals("v")) {
                    vehicleType = getResources().getString(R.string.order_vehicle);
                } else {
                    vehicleType = getResources().getString(R.string.stock_vehicle);
                }
            }

            if (vehicles.get(position).id.toLowerCase().contains(searchText) ||
                    vehicleType.toLowerCase().contains(searchText) ||
                    vehicles.get(position).make.toLowerCase().contains(searchText) ||
                    vehicles.get(position).model.toLowerCase().contains(searchText) ||
                    vehicles.get(position).color.toLowerCase().contains(searchText) ||
                    vehicles.get(position).series.toLowerCase().contains(searchText) ||
                    vehicles.get(position).vin.toLowerCase().contains(searchText) ||
                    vehicles.get(position).hiddenText.toLowerCase().contains(searchText)) {
                searchResults.add(vehicles.get(position));
            }
        }

        return searchResults;
    }

    /**
     * Second step of the refresh chain, sent as request code 2; its answer or its failure leads on
     * to fetchFeatures.
     */
    public void fetchLocations() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait_getting_locations));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        new HttpRequester(ActivityVehicalList.this, 2, String.format(getString(R.string.link_fetch_locations), siteId));
    }

    /**
     * A failed request still moves the chain forward: code 1 starts the location fetch and shows
     * no_response_from_server with the list hidden, code 2 starts the feature fetch, and code 3,
     * the last step, only shows a toast.
     */
    @Override
    public void onError(int requestCode, String error) {
        // Dismissed first because fetchLocations and fetchFeatures below replace the field with a
        // new dialog.
        progressDialog.dismiss();

        // car data
        if (requestCode == 1) {
            fetchLocations(); // location data
            vehicleListView.setVisibility(View.GONE);
            errorContainer.setVisibility(View.VISIBLE);
            errorMessage.setText(R.string.no_response_from_server);
        }
        // location data
        else if (requestCode == 2) {

            fetchFeatures();

        } else if (requestCode == 3) {
            Toast.makeText(ActivityVehicalList.this, R.string.no_response_from_server, Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Walks dir depth-first and appends image paths to imagePaths. Within one folder it stops at
     * the first image file, but subfolders listed before that file are searched fully, so several
     * paths can be collected; parseVehicles only checks whether any were.
     */
    public void findImages(File dir) {
        File listFile[] = dir.listFiles();

        // listFiles returns null for a missing folder or one that cannot be read, which ends the
        // walk with nothing added.
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {

                if (listFile[i].isDirectory()) {
                    findImages(listFile[i]);

                } else {

                    if (IOUtilities.isImage(listFile[i].getAbsolutePath())) {
                        imagePaths.add(listFile[i].getAbsolutePath());
                        break;
                    }

                }

            }
        }
    }

    /**
     * called after data is successfully loaded
     *
     * @param json json response string
     */
    public void onDataLoaded(String json) {

        // Runs only for a vehicle response without error markers. It parses the JSON, reapplies
        // the current tab and then caches the raw text. The date has day precision in the device's
        // default time zone, so two refreshes on one day store the same date.
        String lastRefreshDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String lastUpdated = getResources().getString(R.string.last_updated);
        lastUpdatedText.setText(lastUpdated + "\n" + lastRefreshDate);

        parseVehicles(json);

        // Re-runs the active tab so the new data is filtered the same way as before; each branch
        // restyles the four labels and the title, then the show method rebuilds filteredVehicles
        // and displayedVehicles.
        if (currentView.equals(VIEW_TODO)) {
            todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));
            label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            orderLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            sampleViewText.setText(R.string.to_do);
            showTodoTab();
        } else if (currentView.equals(VIEW_360)) {
            todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));
            stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            orderLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            sampleViewText.setText(R.string.only_360);
            show360Tab();
        } else if (currentView.equals(VIEW_STOCK)) {
            todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));
            orderLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            sampleViewText.setText(R.string.all_stock);
            showStockTab();
        } else if (currentView.equals(VIEW_ORDERED)) {
            todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            orderLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));
            sampleViewText.setText(R.string.ordered);
            showOrderedTab();
        }

        // Cached under the site id itself, with the date under siteId + "_lastUpdatedDate";
        // onCreate reads both keys back. commit writes synchronously on the calling thread.
        savedResponse = json;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(siteId, json);
        editor.putString(siteId + "_lastUpdatedDate", lastRefreshDate);
        editor.commit();
    }

    /**
     * Last step of the refresh chain, request code 3, shown with the same waiting message as the
     * location fetch.
     */
    public void fetchFeatures() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.wait_getting_locations));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        new HttpRequester(ActivityVehicalList.this, 3, String.format(getString(R.string.feature_link), siteId));
    }


    /**
     * Dispatches by request code. Codes 2 and 3 skip their store or config update when the body
     * contains "Fatal error" or "invalid site-id"; code 1 shows no_response_from_server for either
     * marker and otherwise hands the body to onDataLoaded.
     */
    @Override
    public void onResponse(int requestCode, String response) {

        progressDialog.dismiss();
        // Prints every response body in full to standard error.
        System.err.println("Response " + response);
        // location data
        if (requestCode == 2) {
            // The next step starts before the body is checked, so features are fetched even when
            // the location response is rejected.
            fetchFeatures();

            if (!response.contains("Fatal error") && !response.contains("invalid site-id")) {
                SharedPreferences.Editor editor = preferences.edit();
                // Locations are cached under siteId + "_location", next to the vehicle cache
                // entries.
                editor.putString(siteId + "_location", response);
                editor.commit();
            }

        }

        // features data
        if ( requestCode == 3) {
            if (!response.contains("Fatal error") && !response.contains("invalid site-id")) {

                config.updateFeaturesEnabled(response);
                config.updateVideoDataMenuButtonEnabledValues();

            }

        }

        // car data
        if (requestCode == 1) {
            // Locations are requested whatever this body holds, continuing the chain to codes 2
            // and 3.
            fetchLocations();

            if (response.contains("Fatal error")) {
                vehicleListView.setVisibility(View.GONE);
                errorContainer.setVisibility(View.VISIBLE);
                errorMessage.setText(R.string.no_response_from_server);
            } else if (response.contains("invalid site-id")) {
                vehicleListView.setVisibility(View.GONE);
                errorContainer.setVisibility(View.VISIBLE);
                errorMessage.setText(R.string.no_response_from_server);
            } else {
                // The list is made visible again because an earlier error branch here, or onError,
                // may have hidden it.
                errorContainer.setVisibility(View.GONE);
                vehicleListView.setVisibility(View.VISIBLE);

                if (requestCode == 1) {
                    onDataLoaded(response);
                }
            }

        }
    }

    /**
     * checks if the response string is valid json response
     */
    public boolean isValidJson(String json) {
        // Text that parses as neither a JSON object nor a JSON array returns false; a top-level
        // object returns true even though parseVehicles needs an array.
        try {
            new JSONObject(json);
        } catch (JSONException objectException) {
            try {
                new JSONArray(json);
            } catch (JSONException arrayException) {
                return false;
            }
        }
        return true;
    }

    /**
     * displays todo view from vehicles
     */
    public void showTodoTab() {
        // The to-do rule keeps vehicles of type "g" or "l" whose standardImages is "0"; the inner
        // parentheses make the two type tests one condition, so the image test applies to both
        // types.
        currentView = VIEW_TODO;
        filteredVehicles = new ArrayList<>();
        todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));
        label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
        stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));

        sampleViewText.setText(R.string.to_do);

        for (int index = 0; index < allVehicles.size(); index++) {
            if ((allVehicles.get(index).standardImages.equals("0")) &&
                    (allVehicles.get(index).type.equals("g") ||
                            allVehicles.get(index).type.equals("l"))) {
                filteredVehicles.add(allVehicles.get(index));
            }
        }

        // This adapter is replaced at once by searchByWords below, which narrows filteredVehicles
        // by the text already in the search field.
        vehicleListView.setAdapter(new VehicleListAdapter(this, filteredVehicles));
        // This call keeps the empty state current before the search below is applied.
        updateEmptyState(filteredVehicles);

        // Lowercased because filterVehicles compares against lowercased fields only.
        String filter = searchField.getText().toString().toLowerCase();
        searchByWords(filter);
    }

    /**
     * searches in vehicles by using words used when typed in search, words would be seperated by space
     *
     * @param searchText words to search in vehicles
     */
    public void searchByWords(String searchText) {
        // Starts from the tab's filteredVehicles each time, so deleting characters widens the list
        // again. Words narrow the list one after another, so a vehicle must match every word, each
        // in any field. Trace: "bmw red" splits into "bmw" and "red"; the first pass keeps
        // vehicles containing "bmw", the second keeps those of them containing "red". An empty
        // search splits into one empty word that keeps every vehicle; two spaces in a row give an
        // empty word that removes nothing, and split drops trailing spaces.
        displayedVehicles = filteredVehicles;
        String words[] = searchText.split(" ");

        for (int index = 0; index < words.length; index++) {
            displayedVehicles = filterVehicles(words[index], displayedVehicles);
        }

        vehicleListView.setAdapter(new VehicleListAdapter(this, displayedVehicles));
        updateEmptyState(displayedVehicles);
    }

    /**
     * display 360 view for vehicles
     */
    public void show360Tab() {
        // The 360 rule keeps type "g" or "l" vehicles with standardImages "1" and image360 "0". A
        // to-do vehicle needs standardImages "0", so the two tabs never share a vehicle.
        currentView = VIEW_360;
        filteredVehicles = new ArrayList<>();

        for (int index = 0; index < allVehicles.size(); index++) {

            if ((allVehicles.get(index).standardImages.equals("1")) &&
                    (allVehicles.get(index).image360.equals("0")) &&
                    (allVehicles.get(index).type.equals("g") ||
                            allVehicles.get(index).type.equals("l"))) {
                filteredVehicles.add(allVehicles.get(index));
            }

        }

        vehicleListView.setAdapter(new VehicleListAdapter(this, filteredVehicles));
        updateEmptyState(filteredVehicles);
        String filter = searchField.getText().toString().toLowerCase();
        searchByWords(filter);
    }

    /**
     * filters vehicles as search
     *
     * @param filter search text
     */
    public void applySearchText(String filter) {
        // Single-phrase search over filteredVehicles: the whole filter must occur in one field,
        // and the raw type code is searched rather than its display label. An empty filter
        // restores the tab's full list without touching the empty-state panel.
        if (filter.equals("")) {
            displayedVehicles = filteredVehicles;
            vehicleListView.setAdapter(new VehicleListAdapter(this, displayedVehicles));
        } else {
            displayedVehicles = new ArrayList<>();

            for (int index = 0; index < filteredVehicles.size(); index++) {

                if (filteredVehicles.get(index).id.toLowerCase().contains(filter) ||
                        filteredVehicles.get(index).type.toLowerCase().contains(filter) ||
                        filteredVehicles.get(index).make.toLowerCase().contains(filter) ||
                        filteredVehicles.get(index).model.toLowerCase().contains(filter) ||
                        filteredVehicles.get(index).color.toLowerCase().contains(filter) ||
                        filteredVehicles.get(index).series.toLowerCase().contains(filter) ||
                        filteredVehicles.get(index).vin.toLowerCase().contains(filter) ||
                        filteredVehicles.get(index).hiddenText.toLowerCase().contains(filter)) {
                    displayedVehicles.add(filteredVehicles.get(index));
                }
            }

            vehicleListView.setAdapter(new VehicleListAdapter(this, displayedVehicles));
            updateEmptyState(displayedVehicles);
        }
    }

    /**
     * displays stock view for vehicles
     */
    public void showStockTab() {
        // The stock rule keeps every "g" or "l" vehicle whatever its image flags, so it holds
        // every vehicle of the to-do and 360 tabs.
        currentView = VIEW_STOCK;
        filteredVehicles = new ArrayList<>();
        for (int index = 0; index < allVehicles.size(); index++) {
            if (allVehicles.get(index).type.equals("g") ||
                    allVehicles.get(index).type.equals("l")) {
                filteredVehicles.add(allVehicles.get(index));
            }
        }
        vehicleListView.setAdapter(new VehicleListAdapter(this, filteredVehicles));
        updateEmptyState(filteredVehicles);

        String filter = searchField.getText().toString().toLowerCase();
        searchByWords(filter);
    }

    /**
     * displays order vehicles
     */
    public void showOrderedTab() {
        // Ordered vehicles are those of type "v" or "vv", so this tab shares no vehicle with the
        // stock tab's "g" and "l".
        currentView = VIEW_ORDERED;
        filteredVehicles = new ArrayList<>();
        for (int index = 0; index < allVehicles.size(); index++) {
            if ((allVehicles.get(index).type.equals("v") ||
                    allVehicles.get(index).type.equals("vv"))) {
                filteredVehicles.add(allVehicles.get(index));
            }
        }
        vehicleListView.setAdapter(new VehicleListAdapter(this, filteredVehicles));
        updateEmptyState(filteredVehicles);
        String filter = searchField.getText().toString().toLowerCase();
        searchByWords(filter);
    }

    /**
     * setStatusBarColor only takes effect when the window draws system bar backgrounds and the
     * status bar is not translucent, hence the two flag changes first.
     */
    public void setupStatusBar() {
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(ActivityVehicalList.this, R.color.colorPrimary));
    }

    /**
     * Refresh starts request code 1 for the site's vehicles, beginning the chain handled in
     * onResponse and onError. Tab clicks restyle the four labels and the title before the show
     * method refilters; each show method sets currentView itself. Cancel ends the screen with
     * RESULT_CANCELED and no data.
     */
    @Override
    public void onClick(View v) {
        if (v == refreshButton || v == refreshAtMessageButton) {

            // loading data
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            new HttpRequester(ActivityVehicalList.this, 1, "https://server20.vehicles.example/server20/admin/master/app_get_cars_without_pictures.php?site_id=" + siteId);

        } else if (v == todoLayout) {
            todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));
            label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            orderLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));

            sampleViewText.setText(R.string.to_do);
            showTodoTab();
        } else if (v == view360Layout) {
            todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));
            stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            orderLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));

            sampleViewText.setText(R.string.only_360);
            show360Tab();
        } else if (v == stockLayout) {
            todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));
            orderLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));

            sampleViewText.setText(R.string.all_stock);
            showStockTab();
        } else if (v == orderLayout) {
            todoLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            label360.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            stockLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_gray));
            orderLabel.setBackground(getResources().getDrawable(R.drawable.btn_vehicle_list_view_blue));

            sampleViewText.setText(R.string.ordered);
            showOrderedTab();
        } else if (v == cancelButton) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_vehicle_list);
        // Created before any request, since the features response and item clicks both use it.
        config = new ApplicationConfiguration(this);

        // Keeps the screen on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        allModels = getResources().getString(R.string.all_models);
        allMakes = getResources().getString(R.string.all_makes);

        siteId = getIntent().getStringExtra("SITE_ID");

        // Views are looked up before any listener is attached or cached data is parsed, because
        // parseVehicles and showTodoTab use them. No request is sent in onCreate; data comes from
        // the cache or from the refresh button.
        refreshButton = (ImageView) findViewById(R.id.refresh_vehicle_list);
        refreshAtMessageButton = (ImageView) findViewById(R.id.refresh_vehicle_list_at_message);
        lastUpdatedText = (TextView) findViewById(R.id.txt_lastUpdated);
        searchField = (EditText) findViewById(R.id.vehicle_search);

        vehicleListView = (ListView) findViewById(R.id.vehicle_list_view);
        view360Layout = (LinearLayout) findViewById(R.id.view_360);
        todoLayout = (LinearLayout) findViewById(R.id.todo_view);
        stockLayout = (LinearLayout) findViewById(R.id.view_stock);
        orderLayout = (LinearLayout) findViewById(R.id.view_order);
        errorContainer = (LinearLayout) findViewById(R.id.error_message_contianer);

        label360 = (TextView) findViewById(R.id.text_360);
        todoLabel = (TextView) findViewById(R.id.text_todo);
        stockLabel = (TextView) findViewById(R.id.text_stock);
        orderLabel = (TextView) findViewById(R.id.text_order);
        sampleViewText = (TextView) findViewById(R.id.text_sample_view);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        errorMessage = (TextView) findViewById(R.id.error_message);

        // Only the last of these assignments stays: the private "vehicleList" store, which
        // onDataLoaded also writes through this same field.
        preferences = getSharedPreferences("vehicleList", MODE_PRIVATE);
        preferences = PreferenceManager.getDefaultSharedPreferences(ActivityVehicalList.this);
        preferences = getSharedPreferences("vehicleList", MODE_PRIVATE);

        // A missing entry gives "", which the check at the end of onCreate treats as nothing
        // cached.
        savedResponse = preferences.getString(siteId, "");

        // When no date was stored, the label shows the last_updated text above an empty line.
        final String lastUpdated = getResources().getString(R.string.last_updated) +"\n"+preferences.getString(siteId + "_lastUpdatedDate", "");

        setupStatusBar();
        lastUpdatedText.setText(lastUpdated);

        view360Layout.setOnClickListener(this);
        todoLayout.setOnClickListener(this);
        stockLayout.setOnClickListener(this);
        orderLayout.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        refreshAtMessageButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Every text change re-runs searchByWords with the lowercased text, refiltering the
        // current tab from filteredVehicles rather than from the list already displayed.
        searchField.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().toLowerCase();
                searchByWords(text);
            }
        });

        // A cached response is parsed and shown in the to-do tab at once; without one the list
        // gets no adapter and the no_item_matched panel shows until a refresh succeeds.
        if (!savedResponse.equals("")) {
            parseVehicles(savedResponse);
            showTodoTab();
        } else {
            errorContainer.setVisibility(View.VISIBLE);
            errorMessage.setText(R.string.no_item_matched);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long index) {
        Intent intent = new Intent();
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.idExtra, displayedVehicles.get(position).id);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.makeExtra, displayedVehicles.get(position).make);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.modelExtra, displayedVehicles.get(position).model);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.colorExtra, displayedVehicles.get(position).color);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.vinExtra, displayedVehicles.get(position).vin);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.yearExtra, displayedVehicles.get(position).year);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.typeExtra, displayedVehicles.get(position).type);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.seriesExtra, displayedVehicles.get(position).series);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.standardImagesExtra, displayedVehicles.get(position).standardImages);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.image360Extra, displayedVehicles.get(position).image360);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.engineExtra, displayedVehicles.get(position).engine);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.kwExtra, displayedVehicles.get(position).kw);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.otherExtra, displayedVehicles.get(position).other);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.vehicleTypeExtra, displayedVehicles.get(position).vehicleType);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.thumb1Extra, displayedVehicles.get(position).thumb1);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.thumb2Extra, displayedVehicles.get(position).thumb2);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.fuelExtra, displayedVehicles.get(position).fuel);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.gearboxExtra, displayedVehicles.get(position).gearbox);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.commentDeliveryExtra, displayedVehicles.get(position).commentDelivery);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.colorDetailedExtra, displayedVehicles.get(position).colorDetailed);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.colorMetallicExtra, displayedVehicles.get(position).colorMetallic);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.hiddenTextExtra, displayedVehicles.get(position).hiddenText);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.commentDeliveryExtra, displayedVehicles.get(position).commentDelivery);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.colorInteriorExtra, displayedVehicles.get(position).colorInterior);
        intent.putExtra(ApplicationConfiguration.VehicleListExtras.interiorUpholsteryExtra, displayedVehicles.get(position).interiorUpholstery);
        config.setVinInput(displayedVehicles.get(position).vin);
        setResult(RESULT_OK, intent);

        finish();
    }
}
