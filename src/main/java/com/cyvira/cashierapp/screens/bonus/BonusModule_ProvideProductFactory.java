/*
 * Supplies the Product that the bonus screens use. get() resolves a BillingApi from its provider,
 * passes it to BonusModule.provideProduct and returns the result, and checkNotNull turns a null
 * product into a NullPointerException.
 */
package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.model.Product;

/**
 * Provides the Product from BillingApi.getPaidPurchase(). The component feeds its provider into
 * BonusModule_ProvideCardFactory.
 */
public final class BonusModule_ProvideProductFactory implements dagger.internal.Factory<Product> {
    private final BonusModule module;

    /**
     * Resolved once for each product request and not kept between calls.
     */
    private final javax.inject.Provider<BillingApi> billingApiProvider;

    /**
     * Null checks are assertions and take effect only with -ea.
     */
    public BonusModule_ProvideProductFactory(BonusModule module, javax.inject.Provider<BillingApi> billingApiProvider) {
        assert module != null;
        this.module = module;
        assert billingApiProvider != null;
        this.billingApiProvider = billingApiProvider;
    }

    /**
     * Forwards to the constructor unchanged and returns a new factory with no cache.
     */
    public static dagger.internal.Factory<Product> create(
            BonusModule module, javax.inject.Provider<BillingApi> billingApiProvider) {
        return new BonusModule_ProvideProductFactory(module, billingApiProvider);
    }

    /**
     * The Product is produced again on every call. The card factory asks for a Product each time
     * it makes a Card, so each Card also comes from a newly fetched Product.
     */
    public Product createProduct() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideProduct(billingApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Product get() {
        return createProduct();
    }
}
