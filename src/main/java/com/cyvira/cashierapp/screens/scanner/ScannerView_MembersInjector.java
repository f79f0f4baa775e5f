/*
 * Fills a ScannerView's injected state from six Providers. The three base-activity fields are set
 * through CustomMvpActivity_MembersInjector, which receives the Providers themselves. Then the
 * permission manager, account store and media player are fetched with get() and handed to
 * injectDependencies in one call. create() only wraps the constructor. The Providers are queried
 * on each injectMembers call, so every injection takes whatever each Provider returns at that
 * moment.
 */
package com.cyvira.cashierapp.screens.scanner;

import android.media.MediaPlayer;

import com.cyvira.cashierapp.common.CustomMvpActivity_MembersInjector;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.permission.PermissionManager;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScannerView_MembersInjector implements MembersInjector<ScannerView> {
    private final Provider<ResourceScreenTracker> appUtilsProvider;
    private final Provider<ErrorDialogs> errorDialogsProvider;
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<AccountStore> accountStoreProvider;
    private final Provider<MediaPlayer> mediaPlayerProvider;

    public ScannerView_MembersInjector(
            Provider<ResourceScreenTracker> appUtilsProvider,
            Provider<ErrorDialogs> errorDialogsProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<AccountStore> accountStoreProvider,
            Provider<MediaPlayer> mediaPlayerProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null Provider
        // passes here and fails later, when injectMembers uses it.
        assert appUtilsProvider != null;
        this.appUtilsProvider = appUtilsProvider;
        assert errorDialogsProvider != null;
        this.errorDialogsProvider = errorDialogsProvider;
        assert routerProvider != null;
        this.routerProvider = routerProvider;
        assert permissionManagerProvider != null;
        this.permissionManagerProvider = permissionManagerProvider;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
        assert mediaPlayerProvider != null;
        this.mediaPlayerProvider = mediaPlayerProvider;
    }

    public static MembersInjector<ScannerView> create(
            Provider<ResourceScreenTracker> appUtilsProvider,
            Provider<ErrorDialogs> errorDialogsProvider,
            Provider<ScreenNavigator> routerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<AccountStore> accountStoreProvider,
            Provider<MediaPlayer> mediaPlayerProvider) {
        return new ScannerView_MembersInjector(
                appUtilsProvider,
                errorDialogsProvider,
                routerProvider,
                permissionManagerProvider,
                accountStoreProvider,
                mediaPlayerProvider);
    }

    @Override
    public void injectMembers(ScannerView instance) {
        // A null target fails immediately with a clear message instead of inside a later call.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        CustomMvpActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider);
        CustomMvpActivity_MembersInjector.injectService(instance, errorDialogsProvider);
        CustomMvpActivity_MembersInjector.injectRouter(instance, routerProvider);
        // injectDependencies reads the account state at once, so the AccountStore must already
        // hold its state when injection runs.
        instance.injectDependencies(permissionManagerProvider.get(), accountStoreProvider.get(), mediaPlayerProvider.get());
    }
}
