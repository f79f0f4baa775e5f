package com.cyvira.cashierapp.screens.smscode;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.rpc.CashierService;

import rx.Scheduler;

/**
 * Gives the presenter its CashierService, AccountStore and Scheduler in one injectDependencies
 * call.
 */
public final class SmsCodePresenter_MembersInjector implements dagger.MembersInjector<SmsCodePresenterImpl> {
    private final javax.inject.Provider<CashierService> interactorProvider;
    private final javax.inject.Provider<AccountStore> repositoryProvider;
    private final javax.inject.Provider<Scheduler> schedulerProvider;

    public SmsCodePresenter_MembersInjector(
            javax.inject.Provider<CashierService> interactorProvider,
            javax.inject.Provider<AccountStore> repositoryProvider,
            javax.inject.Provider<Scheduler> schedulerProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, inside a(...).
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static dagger.MembersInjector<SmsCodePresenterImpl> create(
            javax.inject.Provider<CashierService> interactorProvider,
            javax.inject.Provider<AccountStore> repositoryProvider,
            javax.inject.Provider<Scheduler> schedulerProvider) {
        return new SmsCodePresenter_MembersInjector(interactorProvider, repositoryProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(SmsCodePresenterImpl instance) {
        // A null instance fails right away with this message instead of later inside
        // injectDependencies.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is read once per injection, and the AccountStore is used only to read
            // the phone.
            instance.injectDependencies(
                    interactorProvider.get(), repositoryProvider.get(), schedulerProvider.get());
        }
    }
}
