/*
 * Dagger members injector for PurchaseService that writes two fields directly rather than calling
 * a method. The BillingApi provider feeds billingManager and the CashierService provider feeds
 * purchaseManager, so the field names do not follow the provider types.
 */
package com.cyvira.cashierapp.service;

import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills PurchaseService's two package-visible fields. Its pipelines read both, so injection must
 * come before the first start command.
 */
public final class PurchaseService_MembersInjector implements MembersInjector<PurchaseService> {
    private final Provider<BillingApi> billingApiProvider;

    private final Provider<CashierService> cashierServiceProvider;

    public PurchaseService_MembersInjector(
            Provider<BillingApi> billingApiProvider, Provider<CashierService> cashierServiceProvider) {

        // These checks run only with assertions enabled. Otherwise a null provider shows up later
        // as a NullPointerException in injectMembers.
        assert billingApiProvider != null;
        this.billingApiProvider = billingApiProvider;
        assert cashierServiceProvider != null;
        this.cashierServiceProvider = cashierServiceProvider;
    }

    /**
     * Static factory that only calls the constructor, so the same assertions apply.
     */
    public static MembersInjector<PurchaseService> create(
            Provider<BillingApi> billingApiProvider, Provider<CashierService> cashierServiceProvider) {
        return new PurchaseService_MembersInjector(billingApiProvider, cashierServiceProvider);
    }

    @Override
    public void injectMembers(PurchaseService instance) {
        // Throws before either provider is called, so a null service leaves both providers
        // untouched.
        if (instance == null) {
            throw new java.lang.NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call takes one get() from each provider; whether that returns a new object
            // depends on the provider's binding.
            instance.billingManager = this.billingApiProvider.get();
            // billingManager is set first; if the first get() throws, purchaseManager is never
            // assigned.
            instance.purchaseManager = this.cashierServiceProvider.get();
        }
    }
}
