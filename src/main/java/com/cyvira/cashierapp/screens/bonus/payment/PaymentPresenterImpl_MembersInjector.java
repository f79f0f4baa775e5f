/*
 * Members injector for PaymentPresenterImpl. It holds four providers from construction, and each
 * injectMembers call resolves all four and passes the values to the presenter in one
 * injectDependencies call. The presenter therefore receives instances, not providers, and a second
 * injection resolves every provider again instead of reusing the first values.
 */
package com.cyvira.cashierapp.screens.bonus.payment;

import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Member injector for PaymentPresenterImpl. It fills card, relay, cashier service and product
 * from providers.
 */
public final class PaymentPresenterImpl_MembersInjector implements dagger.MembersInjector<PaymentPresenterImpl> {
    private final javax.inject.Provider<Card> cardProvider;
    /**
     * Supplies the ValueHolder<Integer> that the presenter receives as its second argument, named
     * relay here.
     */
    private final javax.inject.Provider<ValueHolder<Integer>> relayProvider;
    /**
     * Resolved together with the other three providers on each injection.
     */
    private final javax.inject.Provider<CashierService> cashierServiceProvider;
    private final javax.inject.Provider<Product> productProvider;

    public PaymentPresenterImpl_MembersInjector(javax.inject.Provider<Card> cardProvider, javax.inject.Provider<ValueHolder<Integer>> relayProvider,
            javax.inject.Provider<CashierService> cashierServiceProvider, javax.inject.Provider<Product> productProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider is stored and
        // fails later, at injection.
        assert cardProvider != null;
        assert relayProvider != null;
        assert cashierServiceProvider != null;
        assert productProvider != null;
        this.cardProvider = cardProvider;
        this.relayProvider = relayProvider;
        this.cashierServiceProvider = cashierServiceProvider;
        this.productProvider = productProvider;
    }

    /**
     * Forwards its four providers to the constructor in the same order. The four provider types
     * all differ, so passing them in the wrong order fails to compile instead of mixing up values.
     */
    public static dagger.MembersInjector<PaymentPresenterImpl> create(javax.inject.Provider<Card> cardProvider, javax.inject.Provider<ValueHolder<Integer>> relayProvider,
            javax.inject.Provider<CashierService> cashierServiceProvider, javax.inject.Provider<Product> productProvider) {
        return new PaymentPresenterImpl_MembersInjector(cardProvider, relayProvider, cashierServiceProvider, productProvider);
    }

    /**
     * The null check is the only guard at injection time. The constructor's asserts do nothing
     * unless assertions are enabled.
     */
    @Override
    public void injectMembers(PaymentPresenterImpl instance) {
        // A null instance is rejected before any provider is queried.
        if (instance ==  null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Argument order must match injectDependencies(Card, ValueHolder, CashierService,
        // Product). Every provider is queried on each injection.
        instance.injectDependencies(cardProvider.get(), relayProvider.get(), cashierServiceProvider.get(), productProvider.get());

    }
}
