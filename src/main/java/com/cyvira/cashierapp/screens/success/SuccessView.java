/*
 * Activity for an accepted account: on creation it sets the stored account to state 1 and saves
 * it, and its only button starts TrainingView in a new task.
 */
package com.cyvira.cashierapp.screens.success;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.BaseActivity;
import com.cyvira.cashierapp.screens.training.TrainingView;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.utils.ActivityUtils;

/**
 * Shown once the SMS code is accepted: the cashier moves on to training (mode 1).
 */
public class SuccessView extends BaseActivity {

    private AccountStore account;
    private AccountRepository accountRepository;

    public void inject(AccountStore account, AccountRepository accountRepository) {
        this.account = account;
        this.accountRepository = accountRepository;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        // Must come after bind and before the two lines below, since account and accountRepository
        // stay null until the component calls inject().
        getAppComponent().inject(this);

        // LaunchTest expects saved state 1 to send the next launch to TrainingView instead of
        // SplashView.
        account.setState(1);
        accountRepository.saveUser(account);
    }

    @Override
    protected void onResume() {
        super.onResume();
        appUtils.sendScreenResource(R.string.success_analytics);
    }

    @OnClick(R.id.start_training)
    public void startTraining() {
        ActivityUtils.startActivityNewTask(this, TrainingView.class);
    }
}
