package com.cyvira.cashierapp.screens.bonus.payment;

import com.google.android.gms.analytics.Tracker;

/**
 * Injects the analytics tracker and account mode into PaymentView through setAnalyticsArgs.
 */
public final class PaymentView_Factory implements dagger.MembersInjector<PaymentView> {
    private final javax.inject.Provider<Tracker> analyticsTrackerProvider;
    private final javax.inject.Provider<Integer> modeProvider;

    public PaymentView_Factory(javax.inject.Provider<Tracker> analyticsTrackerProvider, javax.inject.Provider<Integer> modeProvider) {
        assert analyticsTrackerProvider != null;
        assert modeProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.modeProvider = modeProvider;
    }

    public static dagger.MembersInjector<PaymentView> create(javax.inject.Provider<Tracker> analyticsTrackerProvider, javax.inject.Provider<Integer> modeProvider) {
        return new PaymentView_Factory(analyticsTrackerProvider, modeProvider);
    }

    @Override
    public void injectMembers(PaymentView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // intValue() unboxes the provided Integer; a null mode throws NullPointerException
        // here.
        instance.setAnalyticsArgs(analyticsTrackerProvider.get(), modeProvider.get().intValue());
    }
}
