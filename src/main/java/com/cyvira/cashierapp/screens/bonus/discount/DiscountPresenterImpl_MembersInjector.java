package com.cyvira.cashierapp.screens.bonus.discount;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.Scheduler;

/**
 * Fills a DiscountPresenterImpl by calling init() with the result of b() on each of the seven
 * providers.
 */
public final class DiscountPresenterImpl_MembersInjector implements dagger.MembersInjector<DiscountPresenterImpl> {
    private final javax.inject.Provider<BillingApi> repositoryProvider;
    private final javax.inject.Provider<Card> useCaseProvider;
    private final javax.inject.Provider<ValueHolder<Integer>> messagesProvider;
    private final javax.inject.Provider<CashierService> dataSourceProvider;
    private final javax.inject.Provider<Product> paramsProvider;
    private final javax.inject.Provider<AccountStore> settingsProvider;
    private final javax.inject.Provider<Scheduler> schedulerProvider;

    public DiscountPresenterImpl_MembersInjector(
            javax.inject.Provider<BillingApi> repositoryProvider,
            javax.inject.Provider<Card> useCaseProvider,
            javax.inject.Provider<ValueHolder<Integer>> messagesProvider,
            javax.inject.Provider<CashierService> dataSourceProvider,
            javax.inject.Provider<Product> paramsProvider,
            javax.inject.Provider<AccountStore> settingsProvider,
            javax.inject.Provider<Scheduler> schedulerProvider) {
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

    public static dagger.MembersInjector<DiscountPresenterImpl> create(
            javax.inject.Provider<BillingApi> repositoryProvider,
            javax.inject.Provider<Card> useCaseProvider,
            javax.inject.Provider<ValueHolder<Integer>> messagesProvider,
            javax.inject.Provider<CashierService> dataSourceProvider,
            javax.inject.Provider<Product> paramsProvider,
            javax.inject.Provider<AccountStore> settingsProvider,
            javax.inject.Provider<Scheduler> schedulerProvider) {
        return new DiscountPresenterImpl_MembersInjector(repositoryProvider, useCaseProvider, messagesProvider,
                dataSourceProvider, paramsProvider, settingsProvider, schedulerProvider);
    }

    @Override
    public void injectMembers(DiscountPresenterImpl instance) {
        // A null instance fails here with a clear message instead of inside init().
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The argument order must match init(): repository, card, messages, data source, product,
        // settings, scheduler. Every slot has a different type, so a misordering does not compile.
        instance.init(repositoryProvider.get(),
                useCaseProvider.get(),
                messagesProvider.get(),
                dataSourceProvider.get(),
                paramsProvider.get(),
                settingsProvider.get(),
                schedulerProvider.get());
    }
}
