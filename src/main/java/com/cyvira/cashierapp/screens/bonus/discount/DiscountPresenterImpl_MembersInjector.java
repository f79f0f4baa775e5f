package com.cyvira.cashierapp.screens.bonus.discount;

import com.cyvira.cashierapp.data.account.AccountStore;
import com.cyvira.cashierapp.data.billing.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.h_2;

/**
 * Fills a DiscountPresenterImpl by calling init() with the result of b() on each of the seven
 * providers.
 */
public final class DiscountPresenterImpl_MembersInjector implements a.a_2<DiscountPresenterImpl> {
    private final javax.a.a_2<BillingApi> repositoryProvider;
    private final javax.a.a_2<Card> useCaseProvider;
    private final javax.a.a_2<ValueHolder<Integer>> messagesProvider;
    private final javax.a.a_2<CashierService> dataSourceProvider;
    private final javax.a.a_2<Product> paramsProvider;
    private final javax.a.a_2<AccountStore> settingsProvider;
    private final javax.a.a_2<h_2> schedulerProvider;

    public DiscountPresenterImpl_MembersInjector(
            javax.a.a_2<BillingApi> repositoryProvider,
            javax.a.a_2<Card> useCaseProvider,
            javax.a.a_2<ValueHolder<Integer>> messagesProvider,
            javax.a.a_2<CashierService> dataSourceProvider,
            javax.a.a_2<Product> paramsProvider,
            javax.a.a_2<AccountStore> settingsProvider,
            javax.a.a_2<h_2> schedulerProvider) {
        // These checks run only when Java assertions are enabled. Otherwise a null provider is
        // stored here and fails later, when a() calls it.
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert messagesProvider != null;
        this.messagesProvider = messagesProvider;
        assert dataSourceProvider != null;
        this.dataSourceProvider = dataSourceProvider;
        assert paramsProvider != null;
        this.paramsProvider = paramsProvider;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
    }

    public static a.a_2<DiscountPresenterImpl> create(
            javax.a.a_2<BillingApi> repositoryProvider,
            javax.a.a_2<Card> useCaseProvider,
            javax.a.a_2<ValueHolder<Integer>> messagesProvider,
            javax.a.a_2<CashierService> dataSourceProvider,
            javax.a.a_2<Product> paramsProvider,
            javax.a.a_2<AccountStore> settingsProvider,
            javax.a.a_2<h_2> schedulerProvider) {
        return new DiscountPresenterImpl_MembersInjector(repositoryProvider, useCaseProvider, messagesProvider,
                dataSourceProvider, paramsProvider, settingsProvider, schedulerProvider);
    }

    @Override
    public void a(DiscountPresenterImpl instance) {
        // A null instance fails here with a clear message instead of inside init().
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The argument order must match init(): repository, card, messages, data source, product,
        // settings, scheduler. Every slot has a different type, so a misordering does not compile.
        instance.init(repositoryProvider.b(),
                useCaseProvider.b(),
                messagesProvider.b(),
                dataSourceProvider.b(),
                paramsProvider.b(),
                settingsProvider.b(),
                schedulerProvider.b());
    }
}
