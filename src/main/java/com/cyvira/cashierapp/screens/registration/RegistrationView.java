/*
 * Screen where the user picks a country and enters a phone number. The chosen country's dialing
 * code is kept as a "+code " prefix at the start of the phone field, and text watchers format the
 * number and enable the send button only while it validates. Pressing the button shows a warning
 * dialog whose answer asks the presenter to send the code; the presenter replies through the
 * RegistrationMvpView methods with progress, errors, the invalid phone dialog or SMS code entry.
 */
package com.cyvira.cashierapp.screens.registration;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpActivity;
import com.cyvira.cashierapp.model.CountryCodes;
import com.cyvira.cashierapp.permission.PermissionManager;
import com.cyvira.cashierapp.screens.dialog.PhoneErrorDialog;
import com.cyvira.cashierapp.screens.dialog.RegistrationWarningDialog;
import com.cyvira.cashierapp.screens.smscode.SmsCodeView;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.cyvira.cashierapp.utils.CommonUtils;
import com.cyvira.cashierapp.utils.ResetUserController;

public class RegistrationView extends CustomMvpActivity implements View.OnKeyListener, RegistrationMvpView {
    @BindView(R.id.get_code_action)
    Button getCodeAction;

    @BindView(R.id.phone_field)
    EditText phoneField;

    @BindView(R.id.country_list)
    Spinner countrySpinner;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String phonePrefix;

    PermissionManager permissionHelper;

    private final String tag2 = this.getClass().getName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ActivityUtils.setupToolbarHomeUp(this, toolbar, true);
        ButterKnife.bind(this);

        ActivityUtils.setupToolbar(this, toolbar);
        getAppComponent().inject(this);
        phoneField.addTextChangedListener(validationWatcher);
        phoneField.addTextChangedListener(formattingWatcher);
        phoneField.requestFocus();
        // Stays disabled until validationWatcher first accepts the text.
        getCodeAction.setEnabled(false);
        // The registry comes back before any detection ends, so the spinner shows its current
        // selection and showCountry moves it later.
        CountryCodes countries = ((RegistrationPresenter) presenter).getCountryInfo();
        countrySpinner.setAdapter(new ArrayAdapter<>(this, R.layout.country_item, countries.getCountryNames()));
        countrySpinner.setSelection(countries.getSelectedIndex());
        phoneField.setOnKeyListener(this);
        new ResetUserController(this);
    }

    public void setPermissionHelper(PermissionManager permissionHelper) {
        this.permissionHelper = permissionHelper;
    }

    // The dialog's answer is not used; the code is requested either way.
    static void onWarningConfirmed(RegistrationView view, String phone, boolean positive) {
        ((RegistrationPresenter) view.presenter).sendCode(phone);
    }

    /**
     * Resends the number now in the field, not the one that failed, and clears the error
     * background whatever the answer.
     */
    static void onPhoneErrorConfirmed(RegistrationView view, boolean positive) {
        ((RegistrationPresenter) view.presenter).sendCode(view.phoneField.getText().toString());
        view.setPhoneErrorState(false);
    }


    @OnItemSelected(R.id.country_list)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((RegistrationPresenter) presenter).selectCountry(position);
    }

    /**
     * The phone is read now and held by the callback, so edits made while the warning dialog is
     * open do not change what is sent.
     */
    @OnClick(R.id.get_code_action)
    public void getCode() {
        CommonUtils.hideKeyboard(this);
        String phone = phoneField.getText().toString();

        RegistrationWarningDialog.show(this, phone, SendCodeCallback.create(this, phone));

    }

    @Override
    public MvpPresenter createPresenter() {
        return createPresenterInstance();
    }

    public RegistrationPresenterImpl createPresenterInstance() {
        return new RegistrationPresenterImpl(getAppComponent());
    }

    @Override
    public void showCountry(CountryCodes countries) {
        countrySpinner.setSelection(countries.getSelectedIndex());
    }

    /**
     * The code is formatted as "+code ", e.g. "44" becomes "+44 ", merged with the digits already
     * typed, and the cursor is moved to the end. phonePrefix is updated only after the merge,
     * which needs the previous prefix.
     */
    @Override
    public void setPhonePrefix(String prefix) {
        prefix = String.format("+%s ", prefix);
        String number = phoneField.getText().toString();
        number = mergePhonePrefix(phonePrefix, prefix, number);
        phonePrefix = prefix;
        phoneField.setText(null);
        phoneField.setText(number);
        phoneField.removeTextChangedListener(formattingWatcher);
        formattingWatcher = new PhoneNumberFormattingTextWatcher();
        phoneField.addTextChangedListener(formattingWatcher);
        phoneField.setSelection(phoneField.getText().length());
    }

    /**
     * phonePrefix must be set by then. A delete press when the field is no longer than the prefix
     * resets it to exactly the prefix and consumes the event, so the prefix cannot be erased; with
     * prefix "+44 " and text "+44 ", DEL leaves "+44 ". Any other key, or a longer text, is left
     * to the field.
     */
    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_DEL && (phoneField.length() <= phonePrefix.length())) {
            phoneField.setText(null);
            phoneField.setText(phonePrefix);
            phoneField.setSelection(phonePrefix.length());
            phoneField.removeTextChangedListener(formattingWatcher);
            formattingWatcher = new PhoneNumberFormattingTextWatcher();
            phoneField.addTextChangedListener(formattingWatcher);
            return true;
        }
        return false;
    }


    /**
     * Hiding progress here is what ends the loading shown by the presenter's country detection.
     */
    @Override
    public void focusPhoneField() {
        showProgress(false);
        phoneField.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @Override
    public void requestPermissions() {
        permissionHelper.requestLocationPermission(this);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    /**
     * Red background plus the error dialog; the background clears on the next edit or on the
     * dialog answer.
     */
    @Override
    public void showInvalidPhone() {
        showProgress(false);
        setPhoneErrorState(true);
        PhoneErrorDialog.show(this, SubmitPhoneCallback.create(this));
    }

    @Override
    public void showError() {
        errorDialogs.showNetworkError(this, resumed);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.handleRequestResult(requestCode, permissions, grantResults);
    }

    @Override
    public void openSmsCode() {
        showProgress(false);
        ActivityUtils.startActivity(this, SmsCodeView.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        appUtils.sendScreenResource(R.string.registration_analytics);
    }

    /**
     * Each edit re-validates against the current prefix, toggles the button and clears the error
     * background set by showInvalidPhone.
     */
    private TextWatcher validationWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            final boolean isValid = CommonUtils.isValidPhoneNumber(
                    editable.toString(),
                    phonePrefix
            );
            getCodeAction.setEnabled(isValid);
            setPhoneErrorState(false);

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }
    };

    /**
     * setPhonePrefix and onKey remove this field's instance and replace it, so it always names the
     * attached formatter.
     */
    private TextWatcher formattingWatcher = new PhoneNumberFormattingTextWatcher();

    final void setPhoneErrorState(boolean hasError) {
        final int id;
        if (hasError) {
            id = R.drawable.phone_error_edit_text;
        } else {
            id = R.drawable.phone_edit_text;
        }
        phoneField.setBackgroundResource(id);
    }

    /**
     * Example: old "+44 ", new "+1 ", field "+44 7700": the old prefix without spaces, "+44", is
     * matched against the normalized field, and the rest after it is appended to "+1 " and
     * normalized again. An empty field, no old prefix, a field equal to the old prefix or a field
     * not starting with it all give the new prefix alone.
     */
    private String mergePhonePrefix(String oldPrefix, String newPrefix, String number) {
        if (number == null || "".equals(number)) {
            return newPrefix;
        }
        if (oldPrefix == null || "".equals(oldPrefix)) {
            return newPrefix;
        }
        if (!oldPrefix.equals(number)) {
            oldPrefix = oldPrefix.replace(" ", "");
            number = CommonUtils.normalizePhone(number);
            if (number.startsWith(oldPrefix)) {
                number = number.substring(oldPrefix.length(), number.length());
                newPrefix += number;
                newPrefix = CommonUtils.normalizePhone(newPrefix);
            }
        }
        return newPrefix;
    }
}
