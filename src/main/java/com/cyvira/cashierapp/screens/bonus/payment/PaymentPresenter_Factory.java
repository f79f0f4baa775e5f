package com.cyvira.cashierapp.screens.bonus.payment;

import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Member injector for PaymentPresenterImpl. It fills session, loading state, repository and cart
 * from providers.
 */
public final class PaymentPresenter_Factory implements dagger.MembersInjector<PaymentPresenterImpl> {
    private final javax.inject.Provider<Card> sessionProvider;
    private final javax.inject.Provider<ValueHolder<Integer>> loadingStateProvider;
    private final javax.inject.Provider<CashierService> paymentRepositoryProvider;
    private final javax.inject.Provider<Product> cartProvider;

    public PaymentPresenter_Factory(javax.inject.Provider<Card> sessionProvider, javax.inject.Provider<ValueHolder<Integer>> loadingStateProvider,
            javax.inject.Provider<CashierService> paymentRepositoryProvider, javax.inject.Provider<Product> cartProvider) {
        // These checks run only with assertions enabled. Otherwise a null provider is stored and
        // fails later, at injection.
        assert sessionProvider != null;
        assert loadingStateProvider != null;
        assert paymentRepositoryProvider != null;
        assert cartProvider != null;
        this.sessionProvider = sessionProvider;
        this.loadingStateProvider = loadingStateProvider;
        this.paymentRepositoryProvider = paymentRepositoryProvider;
        this.cartProvider = cartProvider;
    }

    public static dagger.MembersInjector<PaymentPresenterImpl> create(javax.inject.Provider<Card> sessionProvider, javax.inject.Provider<ValueHolder<Integer>> loadingStateProvider,
            javax.inject.Provider<CashierService> paymentRepositoryProvider, javax.inject.Provider<Product> cartProvider) {
        return new PaymentPresenter_Factory(sessionProvider, loadingStateProvider, paymentRepositoryProvider, cartProvider);
    }

    @Override
    public void injectMembers(PaymentPresenterImpl instance) {
        // A null instance is rejected before any provider is queried.
        if (instance ==  null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Argument order must match injectDependencies(Card, ValueHolder, CashierService,
        // Product). Every provider is queried on each injection.
        instance.injectDependencies(sessionProvider.get(), loadingStateProvider.get(), paymentRepositoryProvider.get(), cartProvider.get());

    }
}
