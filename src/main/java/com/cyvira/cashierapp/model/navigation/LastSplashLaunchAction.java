/*
 * Stateless singleton LaunchAction that opens LastSplashView. Its class is package-private, so
 * other code reaches it through ScreenEntry.
 */
package com.cyvira.cashierapp.model.navigation;

import android.content.Context;

import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.utils.ActivityUtils;

final class LastSplashLaunchAction implements ScreenEntry.LaunchAction {
    private static final LastSplashLaunchAction INSTANCE = new LastSplashLaunchAction();

    private LastSplashLaunchAction() {
    }

    public static ScreenEntry.LaunchAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void launch(Context context) {
        // Uses the plain startActivity call.
        ActivityUtils.startActivity(context, LastSplashView.class);
    }
}
