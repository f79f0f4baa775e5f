/*
 * Stand-in for the Google Analytics service, which no registry here serves: it hands out
 * trackers that keep the screen hits sent to them, so they can be read back.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {
    private GoogleAnalytics() {
    }

    /**
     * Makes a new instance on every call, while the library returns one shared instance.
     */
    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
