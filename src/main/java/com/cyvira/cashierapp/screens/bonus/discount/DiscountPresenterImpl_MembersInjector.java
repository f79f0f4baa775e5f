/*
 * Adapts DiscountPresenterImpl to Dagger's MembersInjector contract. One Provider per dependency
 * is captured at construction. Each injectMembers call asks every provider for a value and passes
 * all seven to init at once, so the presenter's fields are replaced together. An instance can be
 * injected any number of times, and whether it gets fresh or shared objects depends on each
 * provider. A null target is rejected before any provider is asked.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.Scheduler;

/**
 * Fills a DiscountPresenterImpl by calling init() with the result of get() on each of the seven
 * providers.
 */
public final class DiscountPresenterImpl_MembersInjector implements dagger.MembersInjector<DiscountPresenterImpl> {
    /**
     * Final and set once in the constructor; each is read only inside injectMembers.
     */
    private final javax.inject.Provider<BillingApi> billingApiProvider;
    private final javax.inject.Provider<Card> cardProvider;
    private final javax.inject.Provider<ValueHolder<Integer>> relayProvider;
    private final javax.inject.Provider<CashierService> cashierServiceProvider;
    private final javax.inject.Provider<Product> productProvider;
    private final javax.inject.Provider<AccountStore> accountStoreProvider;
    private final javax.inject.Provider<Scheduler> schedulerProvider;

    public DiscountPresenterImpl_MembersInjector(
            javax.inject.Provider<BillingApi> billingApiProvider,
            javax.inject.Provider<Card> cardProvider,
            javax.inject.Provider<ValueHolder<Integer>> relayProvider,
            javax.inject.Provider<CashierService> cashierServiceProvider,
            javax.inject.Provider<Product> productProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider,
            javax.inject.Provider<Scheduler> schedulerProvider) {
        // These assert checks run only when Java assertions are enabled. Otherwise a null provider
        // is stored and fails with NullPointerException at its get() during injection.
        assert billingApiProvider != null;
        this.billingApiProvider = billingApiProvider;
        assert cardProvider != null;
        this.cardProvider = cardProvider;
        assert relayProvider != null;
        this.relayProvider = relayProvider;
        assert cashierServiceProvider != null;
        this.cashierServiceProvider = cashierServiceProvider;
        assert productProvider != null;
        this.productProvider = productProvider;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static factory that returns a new injector with the same seven providers, in the same order
     * as the constructor takes them.
     */
    public static dagger.MembersInjector<DiscountPresenterImpl> create(
            javax.inject.Provider<BillingApi> billingApiProvider,
            javax.inject.Provider<Card> cardProvider,
            javax.inject.Provider<ValueHolder<Integer>> relayProvider,
            javax.inject.Provider<CashierService> cashierServiceProvider,
            javax.inject.Provider<Product> productProvider,
            javax.inject.Provider<AccountStore> accountStoreProvider,
            javax.inject.Provider<Scheduler> schedulerProvider) {
        return new DiscountPresenterImpl_MembersInjector(billingApiProvider, cardProvider, relayProvider,
                cashierServiceProvider, productProvider, accountStoreProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(DiscountPresenterImpl instance) {
        // Checked first, so no provider is called for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The argument order must match init(): billing API, card, relay, cashier service, product,
        // account store, scheduler. Every slot has a different type, so a misordering does not
        // compile.
        instance.init(billingApiProvider.get(),
                cardProvider.get(),
                relayProvider.get(),
                cashierServiceProvider.get(),
                productProvider.get(),
                accountStoreProvider.get(),
                schedulerProvider.get());
    }
}
