/*
 * Dagger members injector for SmsCodeView: it holds providers for the screen tracker and error
 * dialogs and, on injectMembers, passes them to the base activity's injector helpers, which set
 * the fields declared on CustomMvpViewStateActivity.
 */
package com.cyvira.cashierapp.screens.smscode;

import com.cyvira.cashierapp.common.CustomMvpViewStateActivity_MembersInjector;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

public final class SmsCodeView_MembersInjector implements dagger.MembersInjector<SmsCodeView> {
    private final javax.inject.Provider<ResourceScreenTracker> appUtilsProvider;
    private final javax.inject.Provider<ErrorDialogs> errorDialogsProvider;

    public SmsCodeView_MembersInjector(
            javax.inject.Provider<ResourceScreenTracker> appUtilsProvider,
            javax.inject.Provider<ErrorDialogs> errorDialogsProvider) {
        // These asserts only run when Java assertions are enabled; otherwise a null provider is
        // stored and fails later at injection.
        assert appUtilsProvider != null;
        this.appUtilsProvider = appUtilsProvider;
        assert errorDialogsProvider != null;
        this.errorDialogsProvider = errorDialogsProvider;
    }

    public static dagger.MembersInjector<SmsCodeView> create(
            javax.inject.Provider<ResourceScreenTracker> appUtilsProvider,
            javax.inject.Provider<ErrorDialogs> errorDialogsProvider) {
        return new SmsCodeView_MembersInjector(appUtilsProvider, errorDialogsProvider);
    }

    @Override
    public void injectMembers(SmsCodeView instance) {
        // A null target is rejected up front with NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            CustomMvpViewStateActivity_MembersInjector.injectAppUtils(instance, appUtilsProvider);
            // The error dialog provider goes through the injectService helper.
            CustomMvpViewStateActivity_MembersInjector.injectService(instance, errorDialogsProvider);
        }
    }
}
