package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Provides an empty ValueHolder<Integer> from the module and has no other dependencies.
 */
public final class BonusListFactory implements dagger.internal.Factory<ValueHolder<Integer>> {
    private final BonusModule module;

    public BonusListFactory(BonusModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<ValueHolder<Integer>> create(BonusModule module) {
        return new BonusListFactory(module);
    }

    /**
     * Despite the name, this returns a ValueHolder<Integer>, not a list.
     */
    public ValueHolder<Integer> createIntegerList() {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideIntegerResult(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValueHolder<Integer> get() {
        return createIntegerList();
    }
}
