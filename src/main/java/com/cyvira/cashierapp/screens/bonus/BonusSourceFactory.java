package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.model.Product;

/**
 * Provides the Product from BillingApi.getProduct(). The component feeds its provider into
 * BonusStoreFactory.
 */
public final class BonusSourceFactory implements dagger.internal.Factory<Product> {
    private final BonusModule module;

    private final javax.inject.Provider<BillingApi> billingApiProvider;

    /**
     * Null checks are assertions and take effect only with -ea.
     */
    public BonusSourceFactory(BonusModule module, javax.inject.Provider<BillingApi> billingApiProvider) {
        assert module != null;
        this.module = module;
        assert billingApiProvider != null;
        this.billingApiProvider = billingApiProvider;
    }

    public static dagger.internal.Factory<Product> create(
            BonusModule module, javax.inject.Provider<BillingApi> billingApiProvider) {
        return new BonusSourceFactory(module, billingApiProvider);
    }

    public Product createBonusSource() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideProduct(billingApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Product get() {
        return createBonusSource();
    }
}
