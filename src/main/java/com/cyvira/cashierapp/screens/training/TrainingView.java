/*
 * Activity for training: onResume shows how many test sales remain and reports the screen to
 * analytics by the account's state, and its button opens the calculator via CalcView.start.
 */
package com.cyvira.cashierapp.screens.training;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.BaseActivity;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.user.AccountStore;

/**
 * Training start: shows the test sales left and opens the calculator for the next one.
 */
public class TrainingView extends BaseActivity {

    @BindView(R.id.tests_left)
    TextView testsLeft;

    private AccountStore account;

    public void inject(AccountStore account) {
        this.account = account;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        ButterKnife.bind(this);
        // Injection comes after bind, so testsLeft and account are both set before onResume reads
        // them.
        getAppComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume, so the number is read again each time the screen comes back to
        // the front, not only when it is created.
        testsLeft.setText(getString(R.string.training_tests_left, account.getTestsLeft()));
        appUtils.sendScreenByMode(account.getState(), R.string.training_training_analytics, R.string.training_analytics);
    }

    @OnClick(R.id.start_sale)
    public void startSale() {
        CalcView.start(this);
    }
}
