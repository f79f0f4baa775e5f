/*
 * Drives the calculator screen: view events run against a Calculator, and each evaluation is
 * parsed into amount, which resetInput submits through BillingApi. The constructor asks the
 * component to inject, which calls initialize, so all dependencies are set before it returns. View
 * calls are guarded by getView() being non-null, and purchase results return on the injected
 * scheduler to onAmountSent.
 */
package com.cyvira.cashierapp.screens.calc;

import android.os.Vibrator;

import com.cyvira.cashierapp.model.calculator.Calculator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.prefs.LocalDatabase;

import rx.Scheduler;

public class CalcPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<CalcStateView> implements CalcViewContract {

    private Calculator calculator;

    private Scheduler scheduler;

    private LocalDatabase localDatabase;

    /**
     * Number from the last evaluation, or null when it did not parse; onBackspace sets 0.0, which
     * resetInput treats as nothing to send.
     */
    private Double amount;

    /**
     * Set once clearDisplay has hidden the keypad, so later restores leave it visible.
     */
    private boolean hintShown;

    private boolean vibrateEnabled;

    private boolean isRoundingEnabled;

    private BillingApi billingApi;

    private Vibrator vibrator;

    private String tag = this.getClass().getName();

    public CalcPresenter(CalcComponent component) {
        component.injectPresenter(this);
    }

    /**
     * Shows the keypad only when success is true and getView() is non-null.
     */
    static void onAmountSent(CalcPresenter presenter, Boolean success) {
        if (presenter.getView() != null && success) {
            presenter.getView().showKeypad();
        }
    }

    static void onAmountError(Throwable error) {
    }

    static void onAmountCompleted() {
    }

    /**
     * Buzzes for 50 ms, only with a vibrator present, vibration hardware and vibrateEnabled set.
     */
    private void vibrate() {
        if (vibrator != null && vibrator.hasVibrator() && vibrateEnabled)
            vibrator.vibrate(50);
    }

    /**
     * A comma is read as a decimal point, so "12,5" gives 12.5; text that will not parse, or a
     * null from evaluate, is caught inside the try and leaves amount null.
     */
    private String readInput() {
        String expression = calculator.evaluate();

        try {
            amount = Double.parseDouble(expression.replace(",", "."));
        } catch (Exception ignored) {
            amount = null;
        }

        return expression;
    }

    // Restores the expression saved under "calc_data".
    @Override
    public void clearDisplay() {
        String value = localDatabase.getString("calc_data", "");

        calculator.clear();
        calculator.inputText(value);

        if (getView() != null) {
            if (isRoundingEnabled && !hintShown) {
                getView().hideKeypad();
                hintShown = true;
            }

            getView().setEnabled(isRoundingEnabled);
            getView().showMessage(value, readInput());
        }
    }

    public void initialize(Vibrator vibrator, Calculator calculator, AccountStore accountStore, BillingApi billingApi, Scheduler scheduler, LocalDatabase localDatabase) {
        this.vibrator = vibrator;
        this.calculator = calculator;
        // True only when the account state equals 1; the calculator is then cleared so input
        // starts empty.
        this.isRoundingEnabled = accountStore.getState() == 1;
        this.billingApi = billingApi;
        this.scheduler = scheduler;
        this.localDatabase = localDatabase;
        this.calculator.clear();
    }

    @Override
    public void appendDigit(Character digit) {
        if (getView() != null) {
            String value = calculator.pressKey(digit);
            String input = readInput();

            // The pressed key is kept and shown only when isValidAmount rejects the text and
            // isNumeric rejects the result; otherwise backspace removes it and readInput refreshes
            // amount.
            if (!getView().isValidAmount(value) && !getView().isNumeric(input)) {
                getView().showMessage(value, readInput());
            } else {
                calculator.backspace();
                readInput();
            }

            vibrate();
        }
    }

    @Override
    public void showResult() {
        localDatabase.saveString("calc_data", calculator.display());
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        if (enabled)
            localDatabase.saveString("calc_data", "");
    }

    @Override
    public void showError() {
        if (getView() != null) {
            String value = calculator.backspace();
            getView().showMessage(value, readInput());
            vibrate();
        }
    }

    @Override
    public void setLoading(boolean loading) {
        vibrateEnabled = loading;
    }

    @Override
    public void resetInput() {
        // Nothing is sent for 0.0 after onBackspace, for a negative value, or for null after a
        // failed parse.
        if (getView() != null && amount != null && amount > 0) {
            vibrate();

            billingApi.insertPurchase(amount, isRoundingEnabled)
                    .observeOn(scheduler)
                    .subscribe(BooleanResultAction.create(this), ErrorAction.getInstance(), CompletedAction.getInstance());
        }
    }

    @Override
    public void onBackspace() {
        if (getView() != null) {
            getView().showMessage(null, null);
            calculator.clear();
            amount = 0.0;
            vibrate();
        }
    }
}
