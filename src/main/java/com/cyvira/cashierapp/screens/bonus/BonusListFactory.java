package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Provides an empty ValueHolder<Integer> from the module and has no other dependencies.
 */
public final class BonusListFactory implements a.a.b_2<ValueHolder<Integer>> {
    private final BonusModule module;

    public BonusListFactory(BonusModule module) {
        assert module != null;
        this.module = module;
    }

    public static a.a.b_2<ValueHolder<Integer>> create(BonusModule module) {
        return new BonusListFactory(module);
    }

    /**
     * Despite the name, this returns a ValueHolder<Integer>, not a list.
     */
    public ValueHolder<Integer> createIntegerList() {
        return a.a.c_2.a(
                module.provideIntegerResult(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValueHolder<Integer> b() {
        return createIntegerList();
    }
}
