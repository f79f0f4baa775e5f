/*
 * Stand-in (see GoogleAnalytics): records the screen name of each hit sent.
 */
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Tracker {
    private String screenName;
    private final List<String> screenHits = Collections.synchronizedList(new ArrayList<String>());

    Tracker() {
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    /**
     * Unlike the library, sends nothing and records only the current screen name.
     */
    public void send(Map<String, String> hit) {
        screenHits.add(screenName);
    }

    /** The screen names of the hits sent so far, oldest first. */
    public List<String> getScreenHits() {
        return new ArrayList<>(screenHits);
    }
}
