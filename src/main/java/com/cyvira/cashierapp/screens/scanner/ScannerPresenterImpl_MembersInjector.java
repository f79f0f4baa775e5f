/*
 * Members injector for ScannerPresenterImpl. It stores six providers. On each injectMembers call
 * it resolves every one and passes the values to setDependencies in a single call, in the order
 * cashier service, permission manager, account store, billing API, vibrator, scheduler. The
 * presenter receives instances rather than providers. A later injection resolves all six again, so
 * unscoped bindings give it new objects.
 */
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
public final class ScannerPresenterImpl_MembersInjector implements MembersInjector<ScannerPresenterImpl> {
    /**
     * Resolved on every injection and passed first to setDependencies.
     */
    private final Provider<CashierService> cashierServiceProvider;
    /**
     * Despite its name, this provider supplies the PermissionManager, and the next one supplies
     * the AccountStore. Arguments are passed to setDependencies in its parameter order.
     */
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<AccountStore> accountStoreProvider;
    /**
     * Same BillingApi type that BonusModule's product factory depends on; resolved once per
     * injection here.
     */
    private final Provider<BillingApi> billingApiProvider;
    /**
     * Android Vibrator service from the graph, passed fifth.
     */
    private final Provider<Vibrator> vibratorProvider;
    /**
     * RxJava 1 Scheduler, passed last.
     */
    private final Provider<Scheduler> schedulerProvider;

    public ScannerPresenterImpl_MembersInjector(
            Provider<CashierService> cashierServiceProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<AccountStore> accountStoreProvider,
            Provider<BillingApi> billingApiProvider,
            Provider<Vibrator> vibratorProvider,
            Provider<Scheduler> schedulerProvider) {
        // Assert statements take effect only when assertions are enabled, so they are not a null
        // guard at runtime.
        assert cashierServiceProvider != null;
        this.cashierServiceProvider = cashierServiceProvider;
        assert permissionManagerProvider != null;
        this.permissionManagerProvider = permissionManagerProvider;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
        assert billingApiProvider != null;
        this.billingApiProvider = billingApiProvider;
        assert vibratorProvider != null;
        this.vibratorProvider = vibratorProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Forwards the six providers to the constructor unchanged. Every provider type differs, so a
     * mismatched order fails to compile instead of mixing up values.
     */
    public static MembersInjector<ScannerPresenterImpl> create(
            Provider<CashierService> cashierServiceProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<AccountStore> accountStoreProvider,
            Provider<BillingApi> billingApiProvider,
            Provider<Vibrator> vibratorProvider,
            Provider<Scheduler> schedulerProvider) {
        return new ScannerPresenterImpl_MembersInjector(
                cashierServiceProvider,
                permissionManagerProvider,
                accountStoreProvider,
                billingApiProvider,
                vibratorProvider,
                schedulerProvider);
    }

    @Override
    public void injectMembers(ScannerPresenterImpl instance) {
        // A null target fails at once, before any of the six providers is queried, so no
        // dependency is built for a call that cannot succeed.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is asked once per injection. The AccountStore is used inside
        // setDependencies to set test mode and is not kept.
        instance.setDependencies(
                cashierServiceProvider.get(),
                permissionManagerProvider.get(),
                accountStoreProvider.get(),
                billingApiProvider.get(),
                vibratorProvider.get(),
                schedulerProvider.get());
    }
}
