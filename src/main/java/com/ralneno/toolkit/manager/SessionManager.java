/*
 * Reads, writes and removes string values in a private SharedPreferences file named "session".
 * Missing keys read as an empty string.
 */
package com.ralneno.toolkit.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    private static final String NAME = "session";
    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getData(String key) {
        return preferences.getString(key, "");
    }

    /**
     * The argument order is value then key; apply() writes in the background.
     */
    public void saveData(String value, String key) {
        preferences.edit().putString(key, value).apply();
    }

    public void deleteData(String key) {
        preferences.edit().remove(key).apply();
    }
}
