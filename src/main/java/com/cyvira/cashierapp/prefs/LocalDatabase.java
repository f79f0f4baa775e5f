/*
 * Keeps small int and string values in one private SharedPreferences file. The file is named after
 * the runtime class's fully qualified name, so a subclass would read and write its own file. Each
 * save commits synchronously on the calling thread.
 */
package com.cyvira.cashierapp.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalDatabase {

    private final String prefsName = getClass().getName();
    private SharedPreferences preferences;

    public LocalDatabase(Context context) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void saveInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException rather
     * than returning the default.
     */
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
