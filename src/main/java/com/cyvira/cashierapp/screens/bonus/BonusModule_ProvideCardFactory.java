/*
 * Produces a Card by asking BonusModule.provideCard for the card of a Product. Each get() goes
 * through createCard, which pulls a Product from productProvider and turns a null card into a
 * NullPointerException that carries the precondition message.
 */
package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;

/**
 * Provides the Card taken from the Product supplied by productProvider.
 */
public final class BonusModule_ProvideCardFactory implements dagger.internal.Factory<Card> {
    private final BonusModule module;

    /**
     * Resolved again on every createCard call; this factory keeps no Product of its own.
     */
    private final javax.inject.Provider<Product> productProvider;

    public BonusModule_ProvideCardFactory(BonusModule module, javax.inject.Provider<Product> productProvider) {
        // These asserts run only with assertions enabled; otherwise a null argument is kept
        // silently.
        assert module != null;
        this.module = module;
        assert productProvider != null;
        this.productProvider = productProvider;
    }

    /**
     * Only wraps the constructor, so each call returns a new factory that caches nothing.
     */
    public static dagger.internal.Factory<Card> create(BonusModule module, javax.inject.Provider<Product> productProvider) {
        return new BonusModule_ProvideCardFactory(module, productProvider);
    }

    /**
     * Every call fetches a Product from productProvider, then takes its card.
     */
    public Card createCard() {
        // checkNotNull throws with this message if provideCard returns null, so get() never hands
        // out a null Card.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideCard(productProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Card get() {
        return createCard();
    }
}
