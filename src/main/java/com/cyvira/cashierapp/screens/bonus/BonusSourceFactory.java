package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.data.billing.BillingApi;
import com.cyvira.cashierapp.model.Product;

/**
 * Provides the Product from BillingApi.getProduct(). The component feeds its provider into
 * BonusStoreFactory.
 */
public final class BonusSourceFactory implements a.a.b_2<Product> {
    private final BonusModule module;

    private final javax.a.a_2<BillingApi> billingApiProvider;

    /**
     * Null checks are assertions and take effect only with -ea.
     */
    public BonusSourceFactory(BonusModule module, javax.a.a_2<BillingApi> billingApiProvider) {
        assert module != null;
        this.module = module;
        assert billingApiProvider != null;
        this.billingApiProvider = billingApiProvider;
    }

    public static a.a.b_2<Product> create(
            BonusModule module, javax.a.a_2<BillingApi> billingApiProvider) {
        return new BonusSourceFactory(module, billingApiProvider);
    }

    public Product createBonusSource() {
        return a.a.c_2.a(
                module.provideProduct(billingApiProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Product b() {
        return createBonusSource();
    }
}
