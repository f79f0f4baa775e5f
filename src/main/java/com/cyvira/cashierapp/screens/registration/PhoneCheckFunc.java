/*
 * Adapts the registration check to an RxJava Func1 for flatMap: the incoming value is ignored, and
 * the stored phone is normalized and passed to the presenter's checkPhoneRegistered, whose
 * Observable becomes the result.
 */
package com.cyvira.cashierapp.screens.registration;

import com.cyvira.cashierapp.utils.CommonUtils;

import rx.functions.Func1;

final class PhoneCheckFunc implements Func1 {
    private final RegistrationPresenterImpl presenter;

    private final String phone;

    private PhoneCheckFunc(RegistrationPresenterImpl presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    public static Func1 create(
            RegistrationPresenterImpl presenter, String phone) {
        return new PhoneCheckFunc(
                presenter,
                phone
        );
    }

    @Override
    public Object call(Object serviceRequest) {
        return presenter.checkPhoneRegistered(CommonUtils.normalizePhone(phone));
    }
}
