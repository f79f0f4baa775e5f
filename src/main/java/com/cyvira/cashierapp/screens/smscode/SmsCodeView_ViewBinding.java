/*
 * ButterKnife binding for SmsCodeView: the constructor binds the superclass views first, then
 * looks up the confirm button, resend button and PIN field by id, stores them in the activity's
 * fields and wires the two click listeners to confirmBut and getSmsBut.
 */
package com.cyvira.cashierapp.screens.smscode;

import android.view.View;
import android.widget.Button;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpViewStateActivity_ViewBinding;
import com.cyvira.cashierapp.utils.pinentry.PinEntryView;

public class SmsCodeView_ViewBinding<T extends SmsCodeView> extends CustomMvpViewStateActivity_ViewBinding<T> {
    private View confirmView;
    private View getSmsView;

    public SmsCodeView_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView throws if the id is missing from the layout; the text names the field
        // and method in that message.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'confirmBut'");
        target.confirm = butterknife.internal.Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
        confirmView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap submits once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.confirmBut();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.send_sms_again, "field 'getSms' and method 'getSmsBut'");
        target.getSms = butterknife.internal.Utils.castView(view, R.id.send_sms_again, "field 'getSms'", Button.class);
        getSmsView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            public void doClick(View v) {
                target.getSmsBut();
            }
        });
        target.smsCode = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", PinEntryView.class);
    }

}
