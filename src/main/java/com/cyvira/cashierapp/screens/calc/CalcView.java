package com.cyvira.cashierapp.screens.calc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpActivity;
import com.cyvira.cashierapp.data.account.AccountStore;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.screens.dialog.MessageDialog;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.service.PurchaseService;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.cyvira.cashierapp.utils.CommonUtils;
import com.cyvira.cashierapp.utils.ExpressionEditText;
import com.cyvira.cashierapp.utils.PriceTextView;

/**
 * Calculator activity. Keypad buttons forward characters to the presenter, and a long press
 * repeats the button's action.
 */
public class CalcView extends CustomMvpActivity  implements CalcStateView {
    @BindView
    ExpressionEditText expressionDisplay;

    @BindView
    PriceTextView resultDisplay;

    @BindView
    android.support.v7.widget.Toolbar toolbar;

    @BindView
    ImageButton eraseBut;

    @BindView
    LinearLayout fullDisplay;

    private CalcComponent calcComponent;

    /**
     * Passed to isTextOverflowing by isValidAmount.
     */
    private final int scaleDigits = 4;
    /**
     * isNumeric is true only for results longer than 12 characters, and false for null.
     */
    private final int maxLength = 12;

    private final String className = getClass().getName();

    private AccountStore userSettings;

    private LongPressRepeater repeatRunnable;

    // Repeats the pressed button's action every 100 ms while it stays pressed
    private class LongPressRepeater implements Runnable {
        private View pressedView;

        public void setPressedView(View pressedView) {
            this.pressedView = pressedView;
        }

        @Override
        public void run() {
            // Repetition stops when no view is set, the view is released, u is null, or
            // handleButton does not know the id.
            if (pressedView != null) {
                if (pressedView.isPressed() && u != null) {
                    // Repeats pass erase=false, so setLoading gets false, while a single click
                    // passes true.
                    if (handleButton(pressedView.getId(), false)) {
                        pressedView.postDelayed(this, 100L);
                    }
                }
            }
        }
    }
    public static void start(Context context) {
        Intent starter = new Intent(context, CalcView.class);
        // Clears any existing task so the calculator becomes the only screen. onCreate reads the
        // "reset" extra.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        starter.putExtra("reset", true);
        context.startActivity(starter);
    }

    /**
     * Returns true for known calculator buttons, which keeps the long-press repeat going.
     * setLoading runs first for every id, including unknown ones.
     */
    private boolean handleButton(int buttonId, boolean erase) {
        ((CalcViewContract)u).setLoading(erase);
        switch (buttonId) {
            case R.id.calc_0:
                ((CalcViewContract)u).appendDigit('0');

                return true;

            case R.id.calc_1:
                ((CalcViewContract)u).appendDigit('1');

                return true;

            case R.id.calc_2:
                ((CalcViewContract)u).appendDigit('2');

                return true;

            case R.id.calc_3:
                ((CalcViewContract)u).appendDigit('3');

                return true;

            case R.id.calc_4:
                ((CalcViewContract)u).appendDigit('4');

                return true;

            case R.id.calc_5:
                ((CalcViewContract)u).appendDigit('5');

                return true;

            case R.id.calc_6:
                ((CalcViewContract)u).appendDigit('6');

                return true;

            case R.id.calc_7:
                ((CalcViewContract)u).appendDigit('7');

                return true;

            case R.id.calc_8:
                ((CalcViewContract)u).appendDigit('8');

                return true;

            case R.id.calc_9:
                ((CalcViewContract)u).appendDigit('9');

                return true;

            case R.id.calc_add:
                ((CalcViewContract)u).appendDigit('+');

                return true;

            case R.id.calc_sub:
                ((CalcViewContract)u).appendDigit('-');

                return true;

            case R.id.calc_mul:
                ((CalcViewContract)u).appendDigit('*');

                return true;

            // The comma key appends '.'. showMessage turns it back into ',' for display.
            case R.id.calc_comma:
                ((CalcViewContract)u).appendDigit('.');

                return true;

            case R.id.calc_div:
                ((CalcViewContract)u).appendDigit('/');

                return true;

            case R.id.calc_cancel:
                ((CalcViewContract)u).onBackspace();

                return true;

            // The 00 key appends two zeros as separate calls.
            case R.id.calc_00:
                ((CalcViewContract)u).appendDigit('0');
                ((CalcViewContract)u).appendDigit('0');

                return true;

            case R.id.calc_total:
                ((CalcViewContract)u).resetInput();

                return true;

            case R.id.calc_erase:
                ((CalcViewContract)u).showError();

                return true;
        }

        return false;
    }

    /**
     * Built once and cached, so onCreate injection and the presenter share one component.
     */
    private CalcComponent getComponent() {
        if (calcComponent == null) {
            calcComponent = DaggerCalcComponent.builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .calcModule(new CalcModule())
                .build();
        }

        return calcComponent;
    }

    final void showTotalHint() {
        MessageDialog.show(this, R.string.total_but_hint, R.string.go_ahead, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, null, null);
    }

    public void setUserSettings(AccountStore userSettings) {
        this.userSettings = userSettings;
    }

    @Override
    public void showMessage(final String expression, final String result) {
        // A null expression shows as empty, and dots are shown as commas: "12.5+3" becomes
        // "12,5+3". A null result shows "0.0".
        final String expressionText = (expression == null) ? "" : expression.replace(".", ",");

        expressionDisplay.setExpression(expressionText);
        resultDisplay.setPrice((result == null) ? "0.0" : result);
    }

    @Override
    public boolean isValidAmount(String number) {
        return expressionDisplay.isTextOverflowing(scaleDigits, number);
    }

    @Override
    public com.a.a.a.d_2 b() {
        return createPresenterFactory();
    }

    @Override
    public boolean isNumeric(String result) {
        return result != null && result.length() > maxLength;
    }

    @Override
    public void setEnabled(boolean isTest) {
        final android.support.v7.app.a_2 actionBar = g();

        // Without an action bar the title is left unchanged.
        if (actionBar != null) {
            actionBar.a(isTest ? R.string.test_sale : R.string.sale);
        }
    }

    @OnClick
    public void calculatorButtons(View view) {
        handleButton(view.getId(), true);
    }

    public CalcPresenter createPresenterFactory() {
        return new CalcPresenter(getComponent());
    }

    @Override
    public void showKeypad() {
        ActivityUtils.startActivity(this, ScannerView.class);
    }

    @Override
    public void hideKeypad() {
        MessageDialog.show(this, R.string.calc_hint,
            R.string.go_ahead, Gravity.TOP | Gravity.CENTER_HORIZONTAL, CalcLoadingCallback.of(this), CalcViewRefreshCallback.of(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calc_2);
        // Binding must precede injection. Injection must set userSettings before it is read on the
        // next lines, or a NullPointerException follows.
        ButterKnife.a(this);

        getComponent().injectView(this);
        // Home-up is set up with true only when the mode is 1.
        ActivityUtils.setupToolbarHomeUp(this, toolbar, userSettings.getMode() == 1);
        // Starts with a one-space expression and a "0.0" result.
        showMessage(" ", null);

        expressionDisplay.requestFocus();
        expressionDisplay.setSelection(0);

        repeatRunnable = new LongPressRepeater();
        // The screen stays on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Runs on every onCreate; Android does not create a second instance of a service that is
        // already running.
        startService(new Intent(this, PurchaseService.class));

        // Only on a fresh start, not a restore. start() sets reset to true; other intents default
        // to false.
        if (savedInstanceState == null && getIntent() != null) {
            final boolean reset = getIntent().getBooleanExtra("reset", false);
            ((CalcViewContract)u).setButtonsEnabled(reset);
        }
    }

    @OnLongClick
    public boolean onLongClick(View view) {
        repeatRunnable.setPressedView(view);
        // On the UI thread this runs at once, so the first repeat happens immediately and later
        // ones every 100 ms.
        runOnUiThread(repeatRunnable);

        // Consumes the long click.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        ((CalcViewContract)u).showResult();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((CalcViewContract)u).clearDisplay();

        // The mode picks the training or the normal analytics screen name.
        AppUtils.sendScreenByType(userSettings.getMode(),
                R.string.calculator_training_analytics,
                R.string.calculator_analytics);

        Router.setCurrentScreen("calculator");
    }
    @OnTouch
    public boolean touchCalcDisplay(View view, final MotionEvent event) {
        // Returning true consumes the touch, so the display does not handle it itself.
        CommonUtils.hideKeyboard(this);

        return true;
    }
}
