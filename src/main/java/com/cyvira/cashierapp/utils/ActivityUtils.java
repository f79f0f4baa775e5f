/*
 * Wraps common activity chores: launching an activity by class, optionally as the root of a fresh
 * task, returning to the declared parent activity, attaching a Toolbar as the support action bar,
 * and sending Google Analytics screen views. Every method is static and keeps no state. The
 * analytics helpers route through sendScreenName, which skips the hit when the tracker or the name
 * is null.
 */
package com.cyvira.cashierapp.utils;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.support.v7.widget.Toolbar;

public class ActivityUtils {
    public static void startActivity(Context c, Class v) {
        Intent i = new Intent(c, v);
        c.startActivity(i);
    }

    public static void restartTask(android.support.v7.app.AppCompatActivity activity) {
        // The activity must declare a parent activity, or this intent is null. CLEAR_TOP together
        // with SINGLE_TOP brings an existing parent instance forward and finishes the activities
        // above it, instead of stacking a new copy.
        Intent i = NavUtils.getParentActivityIntent(activity);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NavUtils.navigateUpTo(activity, i);
    }

    public static void setupToolbar(android.support.v7.app.AppCompatActivity activity, Toolbar toolbar) {
        // A null toolbar makes this a no-op, so layouts without a toolbar can share the same call.
        if (null != toolbar) {
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public static void setupToolbarTitle(android.support.v7.app.AppCompatActivity activity, Toolbar toolbar, int title, boolean enableUp) {
        if (null != toolbar) {
            toolbar.setTitle(title);
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enableUp);
        }
    }

    public static void setupToolbarHomeUp(android.support.v7.app.AppCompatActivity activity, Toolbar toolbar, boolean enableUp) {
        if (null != toolbar) {
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(enableUp);
        }
    }

    public static void sendScreenByType(com.google.android.gms.analytics.Tracker t, int type, String screen1, String screen2) {
        // Only types 1 and 2 send anything; any other value is ignored.
        if (type == 1)
            sendScreenName(t, screen1);
        else if (type == 2)
            sendScreenName(t, screen2);
    }

    public static void sendScreenName(com.google.android.gms.analytics.Tracker t, String name) {
        if (t != null && name != null) {
            t.setScreenName(name);
            t.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
        }
    }

    public static void startActivityNewTask(Context c, Class v) {
        Intent i = new Intent(c, v);
        // CLEAR_TASK with NEW_TASK discards the existing task, so the started activity becomes its
        // only entry and Back leaves the app.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        c.startActivity(i);
    }
}
