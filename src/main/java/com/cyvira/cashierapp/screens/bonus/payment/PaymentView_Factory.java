package com.cyvira.cashierapp.screens.bonus.payment;

import com.google.android.gms.analytics.Tracker;

/**
 * Injects the analytics tracker and bonus id into PaymentView through setAnalyticsArgs.
 */
public final class PaymentView_Factory implements dagger.MembersInjector<PaymentView> {
    private final javax.inject.Provider<Tracker> analyticsTrackerProvider;
    private final javax.inject.Provider<Integer> bonusIdProvider;

    public PaymentView_Factory(javax.inject.Provider<Tracker> analyticsTrackerProvider, javax.inject.Provider<Integer> bonusIdProvider) {
        assert analyticsTrackerProvider != null;
        assert bonusIdProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.bonusIdProvider = bonusIdProvider;
    }

    public static dagger.MembersInjector<PaymentView> create(javax.inject.Provider<Tracker> analyticsTrackerProvider, javax.inject.Provider<Integer> bonusIdProvider) {
        return new PaymentView_Factory(analyticsTrackerProvider, bonusIdProvider);
    }

    @Override
    public void injectMembers(PaymentView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // intValue() unboxes the provided Integer; a null bonus id throws NullPointerException
        // here.
        instance.setAnalyticsArgs(analyticsTrackerProvider.get(), bonusIdProvider.get().intValue());
    }
}
