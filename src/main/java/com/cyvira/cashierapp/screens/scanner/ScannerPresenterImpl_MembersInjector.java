package com.cyvira.cashierapp.screens.scanner;

import android.os.Vibrator;

import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.permission.PermissionManager;

import dagger.MembersInjector;
import javax.inject.Provider;
import rx.Scheduler;

/**
 * Dagger members injector that fills the presenter through setDependencies rather than through its
 * fields. It requires a non-null instance.
 */
public final class ScannerPresenterImpl_Factory implements MembersInjector<ScannerPresenterImpl> {
    private final Provider<CashierService> paymentServiceProvider;
    /**
     * Despite its name, this provider supplies the PermissionManager, and the next one supplies
     * the AccountStore. Arguments are passed to setDependencies in its parameter order.
     */
    private final Provider<PermissionManager> productServiceProvider;
    private final Provider<AccountStore> sessionManagerProvider;
    private final Provider<BillingApi> cardServiceProvider;
    private final Provider<Vibrator> vibratorProvider;
    private final Provider<Scheduler> schedulerProvider;

    public ScannerPresenterImpl_Factory(
            Provider<CashierService> paymentServiceProvider,
            Provider<PermissionManager> productServiceProvider,
            Provider<AccountStore> sessionManagerProvider,
            Provider<BillingApi> cardServiceProvider,
            Provider<Vibrator> vibratorProvider,
            Provider<Scheduler> schedulerProvider) {
        // Assert statements take effect only when assertions are enabled, so they are not a null
        // guard at runtime.
        assert paymentServiceProvider != null;
        this.paymentServiceProvider = paymentServiceProvider;
        assert productServiceProvider != null;
        this.productServiceProvider = productServiceProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
        assert cardServiceProvider != null;
        this.cardServiceProvider = cardServiceProvider;
        assert vibratorProvider != null;
        this.vibratorProvider = vibratorProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static MembersInjector<ScannerPresenterImpl> create(
            Provider<CashierService> paymentServiceProvider,
            Provider<PermissionManager> productServiceProvider,
            Provider<AccountStore> sessionManagerProvider,
            Provider<BillingApi> cardServiceProvider,
            Provider<Vibrator> vibratorProvider,
            Provider<Scheduler> schedulerProvider) {
        return new ScannerPresenterImpl_Factory(
                paymentServiceProvider,
                productServiceProvider,
                sessionManagerProvider,
                cardServiceProvider,
                vibratorProvider,
                schedulerProvider);
    }

    @Override
    public void injectMembers(ScannerPresenterImpl instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection. The AccountStore is used inside
        // setDependencies to set test mode and is not kept.
        instance.setDependencies(
                paymentServiceProvider.get(),
                productServiceProvider.get(),
                sessionManagerProvider.get(),
                cardServiceProvider.get(),
                vibratorProvider.get(),
                schedulerProvider.get());
    }
}
