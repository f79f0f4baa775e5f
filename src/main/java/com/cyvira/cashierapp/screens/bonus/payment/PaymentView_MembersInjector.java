/*
 * Members injector for PaymentView. Each injectMembers call resolves the Tracker and the mode,
 * then hands both over in one setAnalyticsArgs call, so the view receives the mode as a plain int.
 */
package com.cyvira.cashierapp.screens.bonus.payment;

import com.google.android.gms.analytics.Tracker;

/**
 * Injects the analytics tracker and account mode into PaymentView through setAnalyticsArgs.
 */
public final class PaymentView_MembersInjector implements dagger.MembersInjector<PaymentView> {
    private final javax.inject.Provider<Tracker> trackerProvider;
    /**
     * Must never yield null, because the view's setter takes a primitive int.
     */
    private final javax.inject.Provider<Integer> modeProvider;

    public PaymentView_MembersInjector(javax.inject.Provider<Tracker> trackerProvider, javax.inject.Provider<Integer> modeProvider) {
        assert trackerProvider != null;
        assert modeProvider != null;
        this.trackerProvider = trackerProvider;
        this.modeProvider = modeProvider;
    }

    /**
     * Thin wrapper over the constructor; the two providers keep their order.
     */
    public static dagger.MembersInjector<PaymentView> create(javax.inject.Provider<Tracker> trackerProvider, javax.inject.Provider<Integer> modeProvider) {
        return new PaymentView_MembersInjector(trackerProvider, modeProvider);
    }

    @Override
    public void injectMembers(PaymentView instance) {
        // The target is checked before either provider is queried, so a bad call resolves nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // intValue() unboxes the provided Integer; a null mode throws NullPointerException
        // here.
        instance.setAnalyticsArgs(trackerProvider.get(), modeProvider.get().intValue());
    }
}
