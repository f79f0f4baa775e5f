/*
 * Stateless singleton LaunchAction that opens NoCardView. Its class is package-private, so other
 * code reaches it through ScreenEntry.
 */
package com.cyvira.cashierapp.model.navigation;

import android.content.Context;

import com.cyvira.cashierapp.screens.nocard.NoCardView;
import com.cyvira.cashierapp.utils.ActivityUtils;

final class NoCardLaunchAction implements ScreenEntry.LaunchAction {
    private static final NoCardLaunchAction INSTANCE = new NoCardLaunchAction();

    private NoCardLaunchAction() {
    }

    public static ScreenEntry.LaunchAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void launch(Context context) {
        // Uses the plain startActivity call.
        ActivityUtils.startActivity(context, NoCardView.class);
    }
}
