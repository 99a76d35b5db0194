/*
 * Stand-in for the small list-preferences library that the code calls as
 * com.preference.store.lists.ListPreferenceStore (PartnerAdapter's second spelling,
 * com.prefs.store.util.ListPreferences, now points here too). No registry serves it. Only the
 * members that the app calls: a process-wide store that keeps each list as a JSON array in the
 * application's SharedPreferences.
 */
package com.preference.store.lists;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class ListPreferenceStore {
    private static final String PREFERENCES_NAME = "ListPreferenceStore";
    private static ListPreferenceStore instance;

    private ListPreferenceStore() {
    }

    public static synchronized ListPreferenceStore getInstance() {
        if (instance == null) {
            instance = new ListPreferenceStore();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void putList(String key, List<?> list) {
        preferences().edit().putString(key, new JSONArray(list).toString()).commit();
    }

    /**
     * null when nothing is stored under the key.
     */
    public <T> List<T> getList(String key, Class<T> type) {
        String stored = preferences().getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(stored);
            List<T> list = new ArrayList<T>();
            for (int i = 0; i < array.length(); i++) {
                list.add(type.cast(array.get(i)));
            }
            return list;
        } catch (JSONException e) {
            return null;
        }
    }
}
