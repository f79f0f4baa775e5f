/*
 * Stateless singleton LaunchAction that opens CalcView. Its class is package-private, so other
 * code reaches it through ScreenEntry.
 */
package com.cyvira.cashierapp.model.navigation;

import android.content.Context;

import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.utils.ActivityUtils;

final class CalcLaunchAction implements ScreenEntry.LaunchAction {
    private static final CalcLaunchAction INSTANCE = new CalcLaunchAction();

    private CalcLaunchAction() {
    }

    public static ScreenEntry.LaunchAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void launch(Context context) {
        // Unlike the other shown screen actions, this one calls startActivityNewTask.
        ActivityUtils.startActivityNewTask(context, CalcView.class);
    }
}
