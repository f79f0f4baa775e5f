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
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.screens.dialog.MessageDialog;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.service.PurchaseService;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.cyvira.cashierapp.utils.CommonUtils;
import com.cyvira.cashierapp.utils.ExpressionEditText;
import com.cyvira.cashierapp.utils.PriceTextView;

/**
 * Calculator screen for entering a sale amount. Each keypad button id is mapped to a presenter
 * call, and long presses on digits and erase repeat that call every 100 ms. onCreate binds the
 * views, injects this activity, sets up the toolbar, starts PurchaseService and, on a fresh
 * launch, tells the presenter whether to enable the buttons based on the "reset" extra. On resume
 * the presenter clears the display, an analytics event is sent and the router is reset to
 * "calculator". On pause the presenter is asked to show its result. Every presenter call casts the
 * presenter to CalcViewContract.
 */
public class CalcView extends CustomMvpActivity  implements CalcStateView {
    @BindView(R.id.expression_display)
    ExpressionEditText expressionDisplay;

    @BindView(R.id.result_display)
    PriceTextView resultDisplay;

    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;

    @BindView(R.id.calc_erase)
    ImageButton eraseBut;

    @BindView(R.id.full_display)
    LinearLayout fullDisplay;

    private CalcComponent calcComponent;

    /**
     * Precision passed to isTextOverflowing when an amount is checked.
     */
    private final int scaleDigits = 4;
    /**
     * Result length limit for isNumeric; only results longer than 12 characters count.
     */
    private final int maxLength = 12;

    private final String className = getClass().getName();

    private AccountStore userSettings;

    private LongPressRepeater repeatRunnable;

    // Repeats the pressed button's action every 100 ms while it stays pressed
    private class LongPressRepeater implements Runnable {
        /**
         * The last long-pressed view. It stays set after release, and the next long press replaces
         * it.
         */
        private View pressedView;

        public void setPressedView(View pressedView) {
            this.pressedView = pressedView;
        }

        @Override
        public void run() {
            // Repetition stops when no view is set, the view is released, presenter is null, or
            // handleButton does not know the id.
            if (pressedView != null) {
                if (pressedView.isPressed() && presenter != null) {
                    if (handleButton(pressedView.getId(), false)) {
                        // The runnable is re-posted on the pressed view itself, so repeats run on
                        // the UI thread. Each repeat passes erase=false to handleButton.
                        pressedView.postDelayed(this, 100L);
                    }
                }
            }
        }
    }
    /**
     * The flags clear the current task, so the calculator starts fresh as the root of a new task.
     * onCreate then reads "reset"=true.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, CalcView.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        starter.putExtra("reset", true);
        context.startActivity(starter);
    }

    /**
     * Sets the presenter's loading flag from erase first: taps pass true and long-press repeats
     * pass false. It then dispatches on the id. It returns true for every listed id and false for
     * any other, and a false stops the long-press repeater.
     */
    private boolean handleButton(int buttonId, boolean erase) {
        ((CalcViewContract)presenter).setLoading(erase);
        switch (buttonId) {
            case R.id.calc_0:
                ((CalcViewContract)presenter).appendDigit('0');

                return true;

            case R.id.calc_1:
                ((CalcViewContract)presenter).appendDigit('1');

                return true;

            case R.id.calc_2:
                ((CalcViewContract)presenter).appendDigit('2');

                return true;

            case R.id.calc_3:
                ((CalcViewContract)presenter).appendDigit('3');

                return true;

            case R.id.calc_4:
                ((CalcViewContract)presenter).appendDigit('4');

                return true;

            case R.id.calc_5:
                ((CalcViewContract)presenter).appendDigit('5');

                return true;

            case R.id.calc_6:
                ((CalcViewContract)presenter).appendDigit('6');

                return true;

            case R.id.calc_7:
                ((CalcViewContract)presenter).appendDigit('7');

                return true;

            case R.id.calc_8:
                ((CalcViewContract)presenter).appendDigit('8');

                return true;

            case R.id.calc_9:
                ((CalcViewContract)presenter).appendDigit('9');

                return true;

            // Operators go through appendDigit just like digits.
            case R.id.calc_add:
                ((CalcViewContract)presenter).appendDigit('+');

                return true;

            case R.id.calc_sub:
                ((CalcViewContract)presenter).appendDigit('-');

                return true;

            case R.id.calc_mul:
                ((CalcViewContract)presenter).appendDigit('*');

                return true;

            // The comma key sends '.', and showMessage turns every '.' back into ',' for display.
            case R.id.calc_comma:
                ((CalcViewContract)presenter).appendDigit('.');

                return true;

            case R.id.calc_div:
                ((CalcViewContract)presenter).appendDigit('/');

                return true;

            case R.id.calc_cancel:
                ((CalcViewContract)presenter).onBackspace();

                return true;

            // One tap appends '0' twice, as two separate presenter calls.
            case R.id.calc_00:
                ((CalcViewContract)presenter).appendDigit('0');
                ((CalcViewContract)presenter).appendDigit('0');

                return true;

            case R.id.calc_total:
                ((CalcViewContract)presenter).resetInput();

                return true;

            // calc_erase is also in the long-press list, so holding it calls showError every 100
            // ms.
            case R.id.calc_erase:
                ((CalcViewContract)presenter).showError();

                return true;
        }

        return false;
    }

    /**
     * Built once and cached. Presenter creation and injectView in onCreate then share one
     * component instance.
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
        // Hint dialog anchored at the bottom, with no callbacks.
        MessageDialog.show(this, R.string.total_but_hint, R.string.go_ahead, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, null, null);
    }

    /**
     * Lets code outside the instance set the loading flag on a given view's presenter.
     */
    static void handleDialogResult(CalcView view, boolean loading) {
        ((CalcViewContract) view.presenter).setLoading(loading);
    }

    /**
     * Must be set before onCreate reaches the toolbar setup, because both onCreate and onResume
     * call userSettings.getState().
     */
    public void setUserSettings(AccountStore userSettings) {
        this.userSettings = userSettings;
    }

    @Override
    public void showMessage(final String expression, final String result) {
        // A null expression shows as empty, and dots become commas: "12.5+3" is shown as "12,5+3".
        final String expressionText = (expression == null) ? "" : expression.replace(".", ",");

        expressionDisplay.setExpression(expressionText);
        // A null result is shown as "0.0".
        resultDisplay.setPrice((result == null) ? "0.0" : result);
    }

    @Override
    public boolean isValidAmount(String number) {
        // Returns exactly what isTextOverflowing reports for this number at a scale of 4.
        return expressionDisplay.isTextOverflowing(scaleDigits, number);
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        return createPresenterFactory();
    }

    @Override
    public boolean isNumeric(String result) {
        // A 13-character result gives true, a 12-character one gives false, and null gives false.
        return result != null && result.length() > maxLength;
    }

    @Override
    public void setEnabled(boolean isTest) {
        // The title is test_sale when isTest is true and sale otherwise. Nothing changes when
        // there is no action bar.
        final android.support.v7.app.ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(isTest ? R.string.test_sale : R.string.sale);
        }
    }

    @OnClick({R.id.calc_0, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4, R.id.calc_5, R.id.calc_6, R.id.calc_7, R.id.calc_8, R.id.calc_9, R.id.calc_00, R.id.calc_comma, R.id.calc_add, R.id.calc_sub, R.id.calc_mul, R.id.calc_div, R.id.calc_total, R.id.calc_cancel, R.id.calc_erase})
    public void calculatorButtons(View view) {
        // A tap always passes erase=true.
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
        // Hint dialog anchored at the top. Both callbacks are built around this activity.
        MessageDialog.show(this, R.string.calc_hint,
            R.string.go_ahead, Gravity.TOP | Gravity.CENTER_HORIZONTAL, CalcLoadingCallback.of(this), CalcViewRefreshCallback.of(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_calc_2);
        // Views are bound before injection and before any method below touches them.
        ButterKnife.bind(this);

        getComponent().injectView(this);
        // Home-up mode is turned on only when the account state is 1.
        ActivityUtils.setupToolbarHomeUp(this, toolbar, userSettings.getState() == 1);
        // The expression shows as " " and the result falls back to "0.0".
        showMessage(" ", null);

        expressionDisplay.requestFocus();
        // Places the cursor at the start of the expression field.
        expressionDisplay.setSelection(0);

        repeatRunnable = new LongPressRepeater();
        // The screen stays on while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // PurchaseService is started on every onCreate, including re-creations.
        startService(new Intent(this, PurchaseService.class));

        // Runs only on a fresh launch, not when state is restored. A launch without the extra
        // passes false, and start() passes true.
        if (savedInstanceState == null && getIntent() != null) {
            final boolean reset = getIntent().getBooleanExtra("reset", false);
            ((CalcViewContract)presenter).setButtonsEnabled(reset);
        }
    }

    @OnLongClick({R.id.calc_0, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4, R.id.calc_5, R.id.calc_6, R.id.calc_7, R.id.calc_8, R.id.calc_9, R.id.calc_00, R.id.calc_erase})
    public boolean onLongClick(View view) {
        repeatRunnable.setPressedView(view);
        // Runs the first repeat at once. The runnable keeps re-posting itself while the view stays
        // pressed.
        runOnUiThread(repeatRunnable);

        // Returning true consumes the long click, so no ordinary click follows when the finger is
        // lifted.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        ((CalcViewContract)presenter).showResult();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((CalcViewContract)presenter).clearDisplay();

        // Picks the training or the regular analytics screen name from the account state.
        appUtils.sendScreenByMode(userSettings.getState(),
                R.string.calculator_training_analytics,
                R.string.calculator_analytics);

        router.reset("calculator");
    }
    @OnTouch(R.id.expression_display)
    public boolean touchCalcDisplay(View view, final MotionEvent event) {
        // Hides the soft keyboard. Returning true consumes the touch, so the expression field does
        // not handle it.
        CommonUtils.hideKeyboard(this);

        return true;
    }
}
