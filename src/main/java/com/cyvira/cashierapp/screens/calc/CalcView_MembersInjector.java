package com.cyvira.cashierapp.screens.calc;

import com.cyvira.cashierapp.common.CustomMvpActivity_MembersInjector;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the three inherited activity members first, then the calculator screen's AccountStore.
 */
public final class CalcView_MembersInjector
        implements MembersInjector<CalcView> {
    private final Provider<ResourceScreenTracker> utilsProvider;
    private final Provider<ErrorDialogs> serviceProvider;
    private final Provider<ScreenNavigator> preferencesProvider;
    private final Provider<AccountStore> presenterProvider;

    public CalcView_MembersInjector(Provider<ResourceScreenTracker> utilsProvider, Provider<ErrorDialogs> serviceProvider, Provider<ScreenNavigator> preferencesProvider, Provider<AccountStore> presenterProvider) {
        assert (utilsProvider != null);
        this.utilsProvider = utilsProvider;
        assert (serviceProvider != null);
        this.serviceProvider = serviceProvider;
        assert (preferencesProvider != null);
        this.preferencesProvider = preferencesProvider;
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CalcView> create(Provider<ResourceScreenTracker> utilsProvider, Provider<ErrorDialogs> serviceProvider, Provider<ScreenNavigator> preferencesProvider, Provider<AccountStore> presenterProvider) {
        return new CalcView_MembersInjector(utilsProvider, serviceProvider, preferencesProvider, presenterProvider);
    }

    @Override
    public void injectMembers(CalcView view) {
        // Throws before any provider is read, so a null view leaves every provider untouched.
        if (view == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // Inherited members are set through the base class injector. Only the settings are set
        // here directly, through setSettings.
        CustomMvpActivity_MembersInjector.injectAppUtils(view, utilsProvider);
        CustomMvpActivity_MembersInjector.injectService(view, serviceProvider);
        CustomMvpActivity_MembersInjector.injectRouter(view, preferencesProvider);
        view.setUserSettings(presenterProvider.get());
    }
}
