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

/**
 * Dagger members injector for the scanner activity. It requires a non-null instance.
 */
public final class ScannerView_MembersInjector implements MembersInjector<ScannerView> {
    private final Provider<ResourceScreenTracker> utilsProvider;
    private final Provider<ErrorDialogs> serviceProvider;
    private final Provider<ScreenNavigator> cardRepositoryProvider;
    private final Provider<PermissionManager> cartManagerProvider;
    private final Provider<AccountStore> sessionProvider;
    private final Provider<MediaPlayer> mediaPlayerProvider;

    public ScannerView_MembersInjector(
            Provider<ResourceScreenTracker> utilsProvider,
            Provider<ErrorDialogs> serviceProvider,
            Provider<ScreenNavigator> cardRepositoryProvider,
            Provider<PermissionManager> cartManagerProvider,
            Provider<AccountStore> sessionProvider,
            Provider<MediaPlayer> mediaPlayerProvider) {
        // As in the presenter injector, these asserts take effect only when assertions are
        // enabled.
        assert utilsProvider != null;
        this.utilsProvider = utilsProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
        assert cardRepositoryProvider != null;
        this.cardRepositoryProvider = cardRepositoryProvider;
        assert cartManagerProvider != null;
        this.cartManagerProvider = cartManagerProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert mediaPlayerProvider != null;
        this.mediaPlayerProvider = mediaPlayerProvider;
    }

    public static MembersInjector<ScannerView> create(
            Provider<ResourceScreenTracker> utilsProvider,
            Provider<ErrorDialogs> serviceProvider,
            Provider<ScreenNavigator> cardRepositoryProvider,
            Provider<PermissionManager> cartManagerProvider,
            Provider<AccountStore> sessionProvider,
            Provider<MediaPlayer> mediaPlayerProvider) {
        return new ScannerView_MembersInjector(
                utilsProvider,
                serviceProvider,
                cardRepositoryProvider,
                cartManagerProvider,
                sessionProvider,
                mediaPlayerProvider);
    }

    @Override
    public void injectMembers(ScannerView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are set first through the parent injector helpers; the screen's own
        // fields are set after them.
        CustomMvpActivity_MembersInjector.injectAppUtils(instance, utilsProvider);
        CustomMvpActivity_MembersInjector.injectService(instance, serviceProvider);
        CustomMvpActivity_MembersInjector.injectRouter(instance, cardRepositoryProvider);
        // The cart-named provider supplies the PermissionManager. The session provider supplies
        // the AccountStore, whose state the activity reads once here.
        instance.injectDependencies(cartManagerProvider.get(), sessionProvider.get(), mediaPlayerProvider.get());
    }
}
