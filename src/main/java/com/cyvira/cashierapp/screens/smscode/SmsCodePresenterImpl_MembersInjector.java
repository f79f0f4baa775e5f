/*
 * Members injector for SmsCodePresenterImpl. injectMembers checks the target, then resolves the
 * three providers and passes the results to injectDependencies in one call. Values are resolved on
 * every injection and never cached in the injector.
 */
package com.cyvira.cashierapp.screens.smscode;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.rpc.CashierService;

import rx.Scheduler;

/**
 * Gives the presenter its CashierService, AccountStore and Scheduler in one injectDependencies
 * call.
 */
public final class SmsCodePresenterImpl_MembersInjector implements dagger.MembersInjector<SmsCodePresenterImpl> {
    /**
     * Cashier service provider; its first get() happens inside injectMembers, not at construction.
     */
    private final javax.inject.Provider<CashierService> cashierServiceProvider;
    /**
     * Resolved once per injection.
     */
    private final javax.inject.Provider<AccountStore> accountStoreProvider;
    /**
     * RxJava 1 Scheduler, the last argument of injectDependencies.
     */
    private final javax.inject.Provider<Scheduler> schedulerProvider;

    public SmsCodePresenterImpl_MembersInjector(
            javax.inject.Provider<CashierService> cashierServiceProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider,
            javax.inject.Provider<Scheduler> schedulerProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, inside a(...).
        assert cashierServiceProvider != null;
        this.cashierServiceProvider = cashierServiceProvider;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Forwards the three providers in the constructor's order. Their types all differ, so a
     * swapped argument fails to compile.
     */
    public static dagger.MembersInjector<SmsCodePresenterImpl> create(
            javax.inject.Provider<CashierService> cashierServiceProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider,
            javax.inject.Provider<Scheduler> schedulerProvider) {
        return new SmsCodePresenterImpl_MembersInjector(cashierServiceProvider, accountStoreProvider, schedulerProvider);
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
                    cashierServiceProvider.get(), accountStoreProvider.get(), schedulerProvider.get());
        }
    }
}
