/*
 * Fills a CalcPresenter by reading one value from each of its six Providers and passing them all
 * to CalcPresenter.initialize. The providers are fixed at construction, while injectMembers may
 * run many times, each run fetching values from the providers again.
 */
package com.cyvira.cashierapp.screens.calc;

import android.os.Vibrator;

import com.cyvira.cashierapp.model.calculator.Calculator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.prefs.LocalDatabase;

import dagger.MembersInjector;
import javax.inject.Provider;
import rx.Scheduler;

public final class CalcPresenter_MembersInjector
        implements MembersInjector<CalcPresenter> {
    private final Provider<Vibrator> vibratorProvider;
    private final Provider<Calculator> calculatorProvider;
    private final Provider<AccountStore> accountStoreProvider;
    private final Provider<BillingApi> billingApiProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<LocalDatabase> localDatabaseProvider;

    /**
     * Null providers are caught only by assert statements, which run only when assertions are
     * enabled; otherwise a null surfaces later in injectMembers.
     */
    public CalcPresenter_MembersInjector(Provider<Vibrator> vibratorProvider, Provider<Calculator> calculatorProvider, Provider<AccountStore> accountStoreProvider, Provider<BillingApi> billingApiProvider, Provider<Scheduler> schedulerProvider, Provider<LocalDatabase> localDatabaseProvider) {
        assert (vibratorProvider != null);
        this.vibratorProvider = vibratorProvider;
        assert (calculatorProvider != null);
        this.calculatorProvider = calculatorProvider;
        assert (accountStoreProvider != null);
        this.accountStoreProvider = accountStoreProvider;
        assert (billingApiProvider != null);
        this.billingApiProvider = billingApiProvider;
        assert (schedulerProvider != null);
        this.schedulerProvider = schedulerProvider;
        assert (localDatabaseProvider != null);
        this.localDatabaseProvider = localDatabaseProvider;
    }

    public static MembersInjector<CalcPresenter> create(Provider<Vibrator> vibratorProvider, Provider<Calculator> calculatorProvider, Provider<AccountStore> accountStoreProvider, Provider<BillingApi> billingApiProvider, Provider<Scheduler> schedulerProvider, Provider<LocalDatabase> localDatabaseProvider) {
        return new CalcPresenter_MembersInjector(vibratorProvider, calculatorProvider, accountStoreProvider, billingApiProvider, schedulerProvider, localDatabaseProvider);
    }

    @Override
    public void injectMembers(CalcPresenter presenter) {
        // A null presenter fails here with a message instead of inside initialize.
        if (presenter == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        // Argument order must match initialize: vibrator, calculator, account store, billing API,
        // scheduler, local database, the same order the constructor stores them in.
        presenter.initialize(vibratorProvider.get(), calculatorProvider.get(), accountStoreProvider.get(), billingApiProvider.get(), schedulerProvider.get(), localDatabaseProvider.get());
    }
}
