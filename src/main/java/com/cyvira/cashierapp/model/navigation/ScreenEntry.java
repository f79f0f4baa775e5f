/*
 * Wraps a LaunchAction so screens can be kept in a map and started by key. launch just forwards
 * the Context.
 */
package com.cyvira.cashierapp.model.navigation;

import android.content.Context;

public class ScreenEntry {
    private final LaunchAction launcher;

    public ScreenEntry(final LaunchAction launcher) {
        this.launcher = launcher;
    }

    public void launch(final Context context) {
        launcher.launch(context);
    }

    public interface LaunchAction {
        void launch(Context context);
    }
}
