package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;

/**
 * Provides the Card taken from the Product supplied by sourceProvider.
 */
public final class BonusStoreFactory implements dagger.internal.Factory<Card> {
    private final BonusModule module;

    private final javax.inject.Provider<Product> sourceProvider;

    public BonusStoreFactory(BonusModule module, javax.inject.Provider<Product> sourceProvider) {
        // These asserts run only with assertions enabled; otherwise a null argument is kept
        // silently.
        assert module != null;
        this.module = module;
        assert sourceProvider != null;
        this.sourceProvider = sourceProvider;
    }

    public static dagger.internal.Factory<Card> create(BonusModule module, javax.inject.Provider<Product> sourceProvider) {
        return new BonusStoreFactory(module, sourceProvider);
    }

    /**
     * Every call fetches a Product from sourceProvider, then takes its card.
     */
    public Card createBonusStore() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideBonusStore(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Card get() {
        return createBonusStore();
    }
}
