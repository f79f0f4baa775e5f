package com.cyvira.cashierapp.screens.bonus.payment;

import com.google.android.gms.b.i;

/**
 * Injects the analytics tracker and bonus id into PaymentView through setAnalyticsArgs.
 */
public final class PaymentView_Factory implements a.a_2<PaymentView> {
    private final javax.a.a_2<i> analyticsTrackerProvider;
    private final javax.a.a_2<Integer> bonusIdProvider;

    public PaymentView_Factory(javax.a.a_2<i> analyticsTrackerProvider, javax.a.a_2<Integer> bonusIdProvider) {
        assert analyticsTrackerProvider != null;
        assert bonusIdProvider != null;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.bonusIdProvider = bonusIdProvider;
    }

    public static a.a_2<PaymentView> create(javax.a.a_2<i> analyticsTrackerProvider, javax.a.a_2<Integer> bonusIdProvider) {
        return new PaymentView_Factory(analyticsTrackerProvider, bonusIdProvider);
    }

    @Override
    public void a(PaymentView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // intValue() unboxes the provided Integer; a null bonus id throws NullPointerException
        // here.
        instance.setAnalyticsArgs(analyticsTrackerProvider.b(), bonusIdProvider.b().intValue());
    }
}
