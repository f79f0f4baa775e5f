package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.data.local.AccountStore;

/**
 * Provides the account amount from AccountStore as an Integer.
 */
public final class BonusCountFactory implements a.a.b_2<Integer> {
    private final BonusModule module;

    private final javax.a.a_2<AccountStore> accountStoreProvider;

    public BonusCountFactory(BonusModule module, javax.a.a_2<AccountStore> accountStoreProvider) {
        assert module != null;
        this.module = module;
        assert accountStoreProvider != null;
        this.accountStoreProvider = accountStoreProvider;
    }

    public static a.a.b_2<Integer> create(
            BonusModule module, javax.a.a_2<AccountStore> accountStoreProvider) {
        return new BonusCountFactory(module, accountStoreProvider);
    }

    public Integer createBonusCount() {
        // Integer.valueOf boxes the int from getAmount, so the value passed here is never null.
        return a.a.c_2.a(
                Integer.valueOf(module.provideAmount(accountStoreProvider.b())), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Integer b() {
        return createBonusCount();
    }
}
