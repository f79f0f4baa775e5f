package com.cyvira.cashierapp.screens.smscode;

import com.cyvira.cashierapp.data.account.AccountStore;
import com.cyvira.cashierapp.rpc.CashierService;

import rx.h_2;

/**
 * Gives the presenter its CashierService, AccountStore and h_2 in one injectDependencies call.
 */
public final class SmsCodePresenter_MembersInjector implements a.a_2<SmsCodePresenterImpl> {
    private final javax.a.a_2<CashierService> interactorProvider;
    private final javax.a.a_2<AccountStore> repositoryProvider;
    private final javax.a.a_2<h_2> schedulerProvider;

    public SmsCodePresenter_MembersInjector(
            javax.a.a_2<CashierService> interactorProvider,
            javax.a.a_2<AccountStore> repositoryProvider,
            javax.a.a_2<h_2> schedulerProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails
        // later, inside a(...).
        assert interactorProvider != null;
        this.interactorProvider = interactorProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static a.a_2<SmsCodePresenterImpl> create(
            javax.a.a_2<CashierService> interactorProvider,
            javax.a.a_2<AccountStore> repositoryProvider,
            javax.a.a_2<h_2> schedulerProvider) {
        return new SmsCodePresenter_MembersInjector(interactorProvider, repositoryProvider, schedulerProvider);
    }

    @Override
    public void a(SmsCodePresenterImpl instance) {
        // A null instance fails right away with this message instead of later inside
        // injectDependencies.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider is read once per injection, and the AccountStore is used only to read
            // the phone.
            instance.injectDependencies(
                    interactorProvider.b(), repositoryProvider.b(), schedulerProvider.b());
        }
    }
}
