/*
 * Yields the account mode as a boxed Integer. BonusModule.provideMode computes it from the
 * AccountStore that accountStoreProvider returns, and get() repeats that lookup through createMode
 * on every call.
 */
package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.user.AccountStore;

/**
 * Provides the account mode from AccountStore as an Integer.
 */
public final class BonusModule_ProvideModeFactory implements dagger.internal.Factory<Integer> {
    private final BonusModule module;

    /**
     * Queried on every createMode call, so the value always comes from whatever store the provider
     * currently returns.
     */
    private final javax.inject.Provider<AccountStore> accountStoreProvider;

    public BonusModule_ProvideModeFactory(BonusModule module, javax.inject.Provider<AccountStore> accountStoreProvider) {
        assert module != null;
        this.module = module;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
    }

    /**
     * Thin wrapper over the constructor that passes both arguments through in the same order.
     */
    public static dagger.internal.Factory<Integer> create(
            BonusModule module, javax.inject.Provider<AccountStore> accountStoreProvider) {
        return new BonusModule_ProvideModeFactory(module, accountStoreProvider);
    }

    /**
     * Each call reads the mode again instead of reusing an earlier result, so a change in the
     * store shows up in the next Integer produced.
     */
    public Integer createMode() {
        // Integer.valueOf boxes the int from getState, so the value passed here is never null.
        return dagger.internal.Preconditions.checkNotNull(
                Integer.valueOf(module.provideMode(accountStoreProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        return createMode();
    }
}
