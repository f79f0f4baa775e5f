/*
 * Stateless singleton LaunchAction that opens BonusView. Its class is package-private, so other
 * code reaches it through ScreenEntry.
 */
package com.cyvira.cashierapp.model.navigation;

import android.content.Context;

import com.cyvira.cashierapp.screens.bonus.parent.BonusView;
import com.cyvira.cashierapp.utils.ActivityUtils;

final class BonusLaunchAction implements ScreenEntry.LaunchAction {
    private static final BonusLaunchAction INSTANCE = new BonusLaunchAction();

    private BonusLaunchAction() {
    }

    public static ScreenEntry.LaunchAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void launch(Context context) {
        // Uses the plain startActivity call.
        ActivityUtils.startActivity(context, BonusView.class);
    }
}
