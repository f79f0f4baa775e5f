/*
 * Supplies a ValueHolder<Integer>. get() delegates to createIntegerResult, which calls
 * BonusModule.provideIntegerResult on every call and throws a NullPointerException if that returns
 * null.
 */
package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Provides an empty ValueHolder<Integer> from the module and has no other dependencies.
 */
public final class BonusModule_ProvideIntegerResultFactory implements dagger.internal.Factory<ValueHolder<Integer>> {
    private final BonusModule module;

    public BonusModule_ProvideIntegerResultFactory(BonusModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<ValueHolder<Integer>> create(BonusModule module) {
        return new BonusModule_ProvideIntegerResultFactory(module);
    }

    public ValueHolder<Integer> createIntegerResult() {
        // Nothing is cached here, so whether two callers share one holder depends only on what
        // provideIntegerResult returns.
        return dagger.internal.Preconditions.checkNotNull(
                module.provideIntegerResult(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ValueHolder<Integer> get() {
        return createIntegerResult();
    }
}
