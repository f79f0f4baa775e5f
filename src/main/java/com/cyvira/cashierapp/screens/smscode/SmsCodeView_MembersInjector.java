package com.cyvira.cashierapp.screens.smscode;

import com.cyvira.cashierapp.common.CustomMvpViewStateActivity_MembersInjector;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

/**
 * Fills the screen's appUtils and service through the base activity's injector, which is handed
 * providers rather than values.
 */
public final class SmsCodeView_MembersInjector implements a.a_2<SmsCodeView> {
    private final javax.a.a_2<ResourceScreenTracker> analyticsProvider;
    private final javax.a.a_2<ErrorDialogs> serviceProvider;

    public SmsCodeView_MembersInjector(
            javax.a.a_2<ResourceScreenTracker> analyticsProvider,
            javax.a.a_2<ErrorDialogs> serviceProvider) {
        // These checks run only when assertions are enabled, so a null provider is not caught here
        // otherwise.
        assert analyticsProvider != null;
        this.analyticsProvider = analyticsProvider;
        assert serviceProvider != null;
        this.serviceProvider = serviceProvider;
    }

    public static a.a_2<SmsCodeView> create(
            javax.a.a_2<ResourceScreenTracker> analyticsProvider,
            javax.a.a_2<ErrorDialogs> serviceProvider) {
        return new SmsCodeView_MembersInjector(analyticsProvider, serviceProvider);
    }

    @Override
    public void a(SmsCodeView instance) {
        // A null instance fails right away instead of inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            CustomMvpViewStateActivity_MembersInjector.injectAppUtils(instance, analyticsProvider);
            CustomMvpViewStateActivity_MembersInjector.injectService(instance, serviceProvider);
        }
    }
}
