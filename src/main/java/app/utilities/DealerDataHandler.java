package app.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import pz.utilities.model.HintRequest;
import pz.utilities.model.LocalizedEntry;

/**
 * Keeps the data fetched per dealer site on the device: the feature list (an entry whose
 * description is the site id and whose title is the feature JSON) and the capture hints per site,
 * category and language (stored as a JSON array).
 */
public class DealerDataHandler {
    private static final String PREFERENCES_NAME = "dealerData";
    private static final String TAG = "DealerDataHandler";
    private final SharedPreferences _preferences;

    public DealerDataHandler(Context context) {
        _preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static String featuresKey(String siteId) {
        return "features_" + siteId;
    }

    private static String hintsKey(HintRequest request) {
        return "hints_" + request.getType() + "_" + request.getCategory() + "_" + request.getLanguage();
    }

    public void saveFeatures(LocalizedEntry entry) {
        _preferences.edit().putString(featuresKey(entry.getDescription()), entry.getTitle()).commit();
    }

    /**
     * The title of the returned entry is null when no feature list is stored for the site.
     */
    public LocalizedEntry loadFeatures(LocalizedEntry entry) {
        LocalizedEntry result = new LocalizedEntry();
        result.setDescription(entry.getDescription());
        result.setTitle(_preferences.getString(featuresKey(entry.getDescription()), null));
        return result;
    }

    public void saveHints(HintRequest request) {
        JSONArray hints = new JSONArray();
        for (String hint : request.getHints()) {
            hints.put(hint);
        }
        _preferences.edit().putString(hintsKey(request), hints.toString()).commit();
    }

    /**
     * The hints of the returned request are null when none are stored.
     */
    public HintRequest loadHints(HintRequest request) {
        HintRequest result = new HintRequest();
        result.setType(request.getType());
        result.setCategory(request.getCategory());
        result.setLanguage(request.getLanguage());
        String stored = _preferences.getString(hintsKey(request), null);
        if (stored != null) {
            try {
                JSONArray hints = new JSONArray(stored);
                String[] values = new String[hints.length()];
                for (int i = 0; i < hints.length(); i++) {
                    values[i] = hints.getString(i);
                }
                result.setHints(values);
            } catch (JSONException e) {
                Log.e(TAG, "loadHints: " + e.getMessage());
            }
        }
        return result;
    }
}
