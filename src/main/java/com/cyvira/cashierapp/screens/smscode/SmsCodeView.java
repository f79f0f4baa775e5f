/*
 * Activity for entering the SMS code: it binds a PIN entry field and two buttons, enables confirm
 * only for a full code, and forwards confirm and resend clicks to the presenter. The presenter
 * calls back showLoading, hideLoading, the error methods and navigateToSuccess, and each of the
 * state-changing ones also records form or loading state in SmsCodeViewState so the screen can be
 * restored. A resend countdown starts on every create and every resend click.
 */
package com.cyvira.cashierapp.screens.smscode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpViewStateActivity;
import com.cyvira.cashierapp.screens.success.SuccessView;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.cyvira.cashierapp.utils.CommonUtils;
import com.cyvira.cashierapp.utils.CountdownButton;
import com.cyvira.cashierapp.utils.pinentry.PinEntryView;

public class SmsCodeView extends CustomMvpViewStateActivity implements SmsCodeMvpView {

    /**
     * Confirm is enabled only at exactly this length: 3 digits leaves it off, 4 turns it on.
     */
    private final int pinLength = 4;
    private final int resendDelay = 20;

    @BindView(R.id.sms_code)
    PinEntryView smsCode;
    @BindView(R.id.send_sms_again)
    Button getSms;
    @BindView(R.id.confirm)
    Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_code);
        ButterKnife.bind(this);

        ActivityUtils.setupToolbar(this, toolbar);
        setRetainInstance(true);

        // Sets the initial enabled state, since the watcher only fires on later edits, such as
        // restored text.
        confirm.setEnabled(smsCode.getText().length() == pinLength);
        smsCode.addTextWatcher(textWatcher);

        startResendCountdown();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Runs member injection for the fields used later by onResume and the error methods.
        getAppComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        appUtils.sendScreenResource(R.string.sms_code_analytics);
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        return buildPresenter();
    }

    public SmsCodePresenter buildPresenter() {
        return new SmsCodePresenterImpl(getAppComponent());
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.viewstate.ViewState<SmsCodeMvpView> createViewState() {
        return new SmsCodeViewState();
    }

    @Override
    public void onNewViewStateInstance() {
        showForm();
    }

    @Override
    public void showForm() {
        ((SmsCodeViewState) viewState).setFormState();
        showProgress(false);
    }

    @Override
    public void showLoading() {
        ((SmsCodeViewState) viewState).setLoadingState();
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        ((SmsCodeViewState) viewState).setFormState();
        showProgress(false);
    }

    @Override
    public void showInvalidCodeError() {
        errorDialogs.showSmsCodeError(this, resumed);
    }

    @Override
    public void showGenericError() {
        errorDialogs.showNetworkError(this, resumed);
    }

    @Override
    public void navigateToSuccess() {
        ((SmsCodeViewState) viewState).setFormState();
        ActivityUtils.startActivity(this, SuccessView.class);
    }

    private void startResendCountdown() {
        CountdownButton.start(getSms, resendDelay, getString(R.string.send_sms_again));
    }

    @OnClick(R.id.send_sms_again)
    public void getSmsBut() {
        // Restarts the countdown before asking the presenter to resend; the request's result is
        // never shown.
        startResendCountdown();
        ((SmsCodePresenter) presenter).requestSmsCode();
    }

    @OnClick(R.id.confirm)
    public void confirmBut() {
        CommonUtils.hideKeyboard(this);
        ((SmsCodePresenter) presenter).submitSmsCode(smsCode.getText().toString());
    }

    /**
     * Field initializers run before onCreate, so this watcher already exists when onCreate
     * registers it.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable s) {
            confirm.setEnabled(s.length() == pinLength);
        }
    };

}
