/*
 * Sends Google Analytics screen views named by string resources, looking each name up through the
 * Resources captured from the Context at construction.
 */
package com.cyvira.cashierapp.utils;

import android.content.Context;
import android.content.res.Resources;

public class ResourceScreenTracker {
    private Resources resources;
    private com.google.android.gms.analytics.Tracker tracker;

    private final String tag = this.getClass().getName();

    public ResourceScreenTracker(Context c, com.google.android.gms.analytics.Tracker t) {
        resources = c.getResources();
        tracker = t;
    }

    public void sendScreenResource(int resource) {
        // The resource is resolved before the null check, so an unknown id throws even when there
        // is no tracker.
        String source_name = resources.getString(resource);
        if (tracker != null) {
            tracker.setScreenName(source_name);
            tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        }
    }

    public void sendScreenByMode(int mode, int source1, int source2) {
        // Only modes 1 and 2 send a hit; other values do nothing.
        if (mode == 1)
            sendScreenResource(source1);
        else if (mode == 2)
            sendScreenResource(source2);
    }
}
