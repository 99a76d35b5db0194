/*
 * Reads and writes values in the activity's default SharedPreferences on behalf of subclasses. A
 * key comes either from a string resource id or from KeyProvider.getKey() after toKey removes a
 * leading get or set, so a matching getter and setter share one key. Arrays are stored as JSON
 * array text inside a string preference and parsed back on read. Every write commits at once,
 * blocking until it is saved.
 */
package pz.utilities.preferences;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONTokener;

import pz.utilities.keys.KeyProvider;

public class PreferenceHelper {

    protected final Activity _activity;
    /**
     * The application context, used only to turn resource ids into key strings.
     */
    protected final Context _context;
    /**
     * The default preferences file shared across the app, so keys here can meet keys written
     * elsewhere.
     */
    private final SharedPreferences _preferences;

    public PreferenceHelper(Activity activity) {

        _activity = activity;
        _context = activity.getApplicationContext();
        _preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    protected boolean getBoolean(int id, boolean defaultValue) {

        // The resource id is resolved to its string on each call; that string is the stored key.
        final String key = _context.getString(id);
        return _preferences.getBoolean(key, defaultValue);
    }


    /**
     * Lets a getter and a setter share one key: getVolume and setVolume both map to Volume.
     * Only the prefix is removed, so getTarget becomes Target.
     */
    private String toKey(String methodName) {
        if (methodName.startsWith("get"))
            return (methodName.substring(3));
        if (methodName.startsWith("set"))
            return (methodName.substring(3));

        // A name without either prefix is used unchanged as the key.
        return methodName;
    }

    protected boolean getBoolean(boolean defaultValue) {


        // The key is whatever KeyProvider.getKey() returns, minus a leading get or set.
        final String key = toKey(KeyProvider.getKey());
        return _preferences.getBoolean(key, defaultValue);
    }

    /**
     * A missing key or empty string gives an empty array, as does text that fails to parse. Stored
     * "[true,false]" gives {true, false}.
     */
    protected boolean[] getBooleanArray(int id) {

        final String key = _context.getString(id);
        boolean[] result = new boolean[0];
        final String stringArray = _preferences.getString(key, "");

        if (stringArray.isEmpty()) {
            return result;
        }

        try {
            // Get the JSON array stored as a string.
            JSONArray jsonArray = (JSONArray) new JSONTokener(stringArray).nextValue();
            // Sized from the parsed array, so the result length matches the stored element count.
            result = new boolean[jsonArray.length()];

            // Turn the JSON array into an array of booleans.
            for (int i = 0; i < jsonArray.length(); i++) {
                result[i] = jsonArray.getBoolean(i);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            // Any bad element throws away the partly filled array, so the result is all elements
            // or none.
            result = new boolean[0];
        }

        return result;
    }


    protected float getFloat(float defaultValue) {

        final String key = toKey(KeyProvider.getKey());
        return _preferences.getFloat(key, defaultValue);
    }


    protected float getFloat(int id, float defaultValue) {
        final String key = _context.getString(id);
        return _preferences.getFloat(key, defaultValue);
    }

    protected int getInteger(int defaultValue) {
        final String key = toKey(KeyProvider.getKey());
        return _preferences.getInt(key, defaultValue);
    }

    protected int getInteger(int id, int defaultValue) {

        final String key = _context.getString(id);
        return _preferences.getInt(key, defaultValue);
    }

    /**
     * Same format and fallbacks as getBooleanArray; stored "[3,5]" gives {3, 5}.
     */
    protected int[] getIntegerArray(int id) {

        final String key = _context.getString(id);
        int[] result = new int[0];
        final String stringArray = _preferences.getString(key, "");

        if (stringArray.isEmpty()) {
            return result;
        }

        try {
            // Get the JSON array stored as a string.
            JSONArray jsonArray = (JSONArray) new JSONTokener(stringArray).nextValue();
            result = new int[jsonArray.length()];

            // Turn the JSON array into an array of integers.
            for (int i = 0; i < jsonArray.length(); i++) {
                result[i] = jsonArray.getInt(i);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            result = new int[0];
        }

        return result;
    }

    protected String getString(int id, String defaultValue) {

        final String key = _context.getString(id);
        return _preferences.getString(key, defaultValue);
    }

    protected String getString(String defaultValue) {

        final String key = toKey(KeyProvider.getKey());
        return _preferences.getString(key, defaultValue);
    }

    /**
     * Same format and fallbacks as the other array getters; stored ["a","b"] gives {"a", "b"}.
     */
    protected String[] getStringArray(int id) {

        final String key = _context.getString(id);
        String[] result = new String[0];
        final String stringArray = _preferences.getString(key, "");

        if (stringArray.isEmpty()) {
            return result;
        }

        try {
            // Get the JSON array stored as a string.
            JSONArray jsonArray = (JSONArray) new JSONTokener(stringArray).nextValue();
            result = new String[jsonArray.length()];

            // Turn the JSON array into an array of strings.
            for (int i = 0; i < jsonArray.length(); i++) {
                result[i] = jsonArray.getString(i);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            result = new String[0];
        }

        return result;
    }

    /**
     * Uses the key exactly as given, with no resource lookup or prefix stripping; it pairs with
     * setUserDetails.
     */
    public String getUserDetails(String key, String defaultValue) {
        return _preferences.getString(key, defaultValue);
    }


    protected void setBoolean(int id, boolean value) {

        final String key = _context.getString(id);
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously on the calling thread; its boolean result is not checked.
        editor.commit();
    }

    protected void setBoolean(boolean value) {

        final String key = toKey(KeyProvider.getKey());
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * Stores the values as JSON text: {true, false} becomes "[true,false]". An empty array is
     * saved as "[]", which getBooleanArray parses back to an empty array.
     */
    protected void setBooleanArray(int id, boolean[] values) {

        final String key = _context.getString(id);
        final SharedPreferences.Editor editor = _preferences.edit();
        final JSONArray jsonArray = new JSONArray();

        for (boolean value : values) {
            jsonArray.put(value);
        }

        editor.putString(key, jsonArray.toString());
        editor.commit();
    }

    protected void setFloat(float value) {

        final String key = toKey(KeyProvider.getKey());
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    protected void setFloat(int id, float value) {

        final String key = _context.getString(id);
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    protected void setInteger(int value) {

        final String key = toKey(KeyProvider.getKey());
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    protected void setInteger(int id, int value) {

        final String key = _context.getString(id);
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * {3, 5} is stored as "[3,5]" for getIntegerArray to parse.
     */
    protected void setIntegerArray(int id, int[] values) {

        final String key = _context.getString(id);
        final SharedPreferences.Editor editor = _preferences.edit();
        final JSONArray jsonArray = new JSONArray();

        for (int value : values) {
            jsonArray.put(value);
        }

        editor.putString(key, jsonArray.toString());
        editor.commit();
    }

    protected void setString(int id, String value) {

        final String key = _context.getString(id);
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    protected void setString(String value) {

        final String key = toKey(KeyProvider.getKey());
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Stored as JSON text for getStringArray to parse back.
     */
    protected void setStringArray(int id, String[] values) {

        final String key = _context.getString(id);
        final SharedPreferences.Editor editor = _preferences.edit();
        final JSONArray jsonArray = new JSONArray();

        for (String value : values) {
            jsonArray.put(value);
        }

        editor.putString(key, jsonArray.toString());
        editor.commit();
    }

    /**
     * Writes under the raw key given, the counterpart of getUserDetails.
     */
    public void setUserDetails(String key, String value) {
        final SharedPreferences.Editor editor = _preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
}
