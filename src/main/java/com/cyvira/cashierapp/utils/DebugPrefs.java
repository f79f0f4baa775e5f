/*
 * Keeps the server base URL chosen for debugging in a private SharedPreferences file, together
 * with the set of every URL saved so far. getCurrentUrl falls back to a fixed default and stores
 * it on first use, so later reads and the history include it.
 */
package com.cyvira.cashierapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class DebugPrefs {

    private static final String prefName = "debug_pref";
    private static final String urlKey = "debug_urls";
    private static final String currentUrlKey = "debug_cur_url";

    private static final String defaultUrl = "https://api.service.example:34500";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(
                prefName,
                Context.MODE_PRIVATE);
    }

    public static void saveDebugUrl(Context context, String url) {
        // The stored set is copied before adding, since the set returned by getStringSet must not
        // be modified in place. Adding a URL that is already present leaves the set unchanged.
        Set<String> urls = new HashSet<>(getUrlHistory(context));
        urls.add(url);

        getPrefs(context).edit()
                .putStringSet(urlKey, urls)
                .putString(currentUrlKey, url)
                .apply();
    }

    public static String getCurrentUrl(Context context) {
        String savedUrl = getPrefs(context).getString(currentUrlKey, null);
        if (savedUrl == null) {
            savedUrl = defaultUrl;
            saveDebugUrl(context, defaultUrl);
        }

        return savedUrl;
    }

    public static Set<String> getUrlHistory(Context context) {
        return getPrefs(context).getStringSet(urlKey, new HashSet<String>());
    }
}
