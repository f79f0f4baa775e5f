/*
 * Injects a CalcView: the providers for the screen tracker, error dialogs and navigator go to
 * static helpers of CustomMvpActivity_MembersInjector, and an AccountStore fetched here is handed
 * to setUserSettings. The view passed to injectMembers must be non-null.
 */
package com.cyvira.cashierapp.screens.calc;

import com.cyvira.cashierapp.common.CustomMvpActivity_MembersInjector;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CalcView_MembersInjector
        implements MembersInjector<CalcView> {
    private final Provider<ResourceScreenTracker> appUtilsProvider;
    private final Provider<ErrorDialogs> errorDialogsProvider;
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<AccountStore> accountStoreProvider;

    /**
     * Providers are stored as given; their null checks are asserts and apply only with assertions
     * enabled.
     */
    public CalcView_MembersInjector(Provider<ResourceScreenTracker> appUtilsProvider, Provider<ErrorDialogs> errorDialogsProvider, Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountStoreProvider) {
        assert (appUtilsProvider != null);
        this.appUtilsProvider = appUtilsProvider;
        assert (errorDialogsProvider != null);
        this.errorDialogsProvider = errorDialogsProvider;
        assert (routerProvider != null);
        this.routerProvider = routerProvider;
        assert (accountStoreProvider != null);
        this.accountStoreProvider = accountStoreProvider;
    }

    public static MembersInjector<CalcView> create(Provider<ResourceScreenTracker> appUtilsProvider, Provider<ErrorDialogs> errorDialogsProvider, Provider<ScreenNavigator> routerProvider, Provider<AccountStore> accountStoreProvider) {
        return new CalcView_MembersInjector(appUtilsProvider, errorDialogsProvider, routerProvider, accountStoreProvider);
    }

    @Override
    public void injectMembers(CalcView view) {
        // Rejects a null view before any provider is touched.
        if (view == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // These three calls pass the provider object itself, whereas setUserSettings below
        // receives a value fetched here.
        CustomMvpActivity_MembersInjector.injectAppUtils(view, appUtilsProvider);
        CustomMvpActivity_MembersInjector.injectService(view, errorDialogsProvider);
        CustomMvpActivity_MembersInjector.injectRouter(view, routerProvider);
        // A fresh get() runs on every injection, so the view holds whatever AccountStore the
        // provider returns at that moment.
        view.setUserSettings(accountStoreProvider.get());
    }
}
