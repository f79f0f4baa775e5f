package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;

/**
 * Provides the Card taken from the Product supplied by sourceProvider.
 */
public final class BonusStoreFactory implements a.a.b_2<Card> {
    private final BonusModule module;

    private final javax.a.a_2<Product> sourceProvider;

    public BonusStoreFactory(BonusModule module, javax.a.a_2<Product> sourceProvider) {
        // These asserts run only with assertions enabled; otherwise a null argument is kept
        // silently.
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    public static a.a.b_2<Card> create(BonusModule module, javax.a.a_2<Product> sourceProvider) {
        return new BonusStoreFactory(module, sourceProvider);
    }

    /**
     * Every call fetches a Product from sourceProvider, then takes its card.
     */
    public Card createBonusStore() {
        return a.a.c_2.a(
                module.provideBonusStore(sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Card b() {
        return createBonusStore();
    }
}
