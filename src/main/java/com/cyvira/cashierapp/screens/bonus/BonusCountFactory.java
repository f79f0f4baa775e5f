package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.user.AccountStore;

/**
 * Provides the account amount from AccountStore as an Integer.
 */
public final class BonusCountFactory implements dagger.internal.Factory<Integer> {
    private final BonusModule module;

    private final javax.inject.Provider<AccountStore> accountStoreProvider;

    public BonusCountFactory(BonusModule module, javax.inject.Provider<AccountStore> accountStoreProvider) {
        assert module != null;
        this.module = module;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
    }

    public static dagger.internal.Factory<Integer> create(
            BonusModule module, javax.inject.Provider<AccountStore> accountStoreProvider) {
        return new BonusCountFactory(module, accountStoreProvider);
    }

    public Integer createBonusCount() {
        // Integer.valueOf boxes the int from getAmount, so the value passed here is never null.
        return dagger.internal.Preconditions.checkNotNull(
                Integer.valueOf(module.provideAmount(accountStoreProvider.get())), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer get() {
        return createBonusCount();
    }
}
