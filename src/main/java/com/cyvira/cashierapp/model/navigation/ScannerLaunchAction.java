/*
 * Stateless singleton LaunchAction that opens ScannerView. Its class is package-private, so other
 * code reaches it through ScreenEntry.
 */
package com.cyvira.cashierapp.model.navigation;

import android.content.Context;

import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.utils.ActivityUtils;

final class ScannerLaunchAction implements ScreenEntry.LaunchAction {
    private static final ScannerLaunchAction INSTANCE = new ScannerLaunchAction();

    private ScannerLaunchAction() {
    }

    public static ScreenEntry.LaunchAction getInstance() {
        return INSTANCE;
    }

    @Override
    public void launch(Context context) {
        // Uses the plain startActivity call.
        ActivityUtils.startActivity(context, ScannerView.class);
    }
}
