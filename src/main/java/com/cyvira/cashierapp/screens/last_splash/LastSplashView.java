/*
 * Shows the screen reached after a purchase and decides whether the cashier returns to training or
 * goes on to the calculator. Dependencies arrive through inject, which the app component calls
 * during onCreate, so every handler relies on onCreate having run first. The AccountStore state
 * decides the flow: isTrainingActive checks for 1, and 2 is written when tests run out or are
 * skipped. done consumes one test and saves the store through AccountRepository before routing.
 * onResume shows the remaining count and hides the skip button on the last test.
 */
package com.cyvira.cashierapp.screens.last_splash;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.BaseActivity;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.prefs.LocalDatabase;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.dialog.MessageDialog;
import com.cyvira.cashierapp.screens.training.TrainingView;
import com.cyvira.cashierapp.utils.ActivityUtils;

public class LastSplashView extends BaseActivity {

    @BindView(R.id.break_check)
    TextView breakCheckText;

    @BindView(R.id.skip_training)
    Button skipButton;

    private AccountRepository accountRepository;
    private LocalDatabase localDatabase;
    private AccountStore trainingState;

    /**
     * Receives the dependencies of this screen.
     *
     * @param accountRepository The account repository.
     * @param trainingState     The training state.
     * @param localDatabase     The local database.
     */
    public void inject(AccountRepository accountRepository, AccountStore trainingState,
                       LocalDatabase localDatabase) {
        this.accountRepository = accountRepository;
        this.trainingState = trainingState;
        this.localDatabase = localDatabase;
    }

    private boolean isTrainingActive() {
        // Only state 1 counts as active; any other value, such as 0 or 2, returns false.
        return trainingState.getState() == 1;
    }

    @OnClick(R.id.done_button)
    public void done() {
        // In state 1 a test is consumed, and if getTestsLeft then reports 0 the state becomes 2
        // before the store is saved.
        if (isTrainingActive()) {
            this.trainingState.consumeTest();
            if (this.trainingState.getTestsLeft() == 0) {
                this.trainingState.setState(2);
            }
            this.accountRepository.saveUser(this.trainingState);
        }
        // This check runs again after the update above, so a cashier who has no tests left goes to
        // CalcView rather than starting TrainingView as a new task.
        if (isTrainingActive()) {
            ActivityUtils.startActivityNewTask(this, TrainingView.class);
        } else {
            CalcView.start(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_last_splash_2);
        ButterKnife.bind(this);
        // Injection runs after view binding, and the fields stay null until this call, so onResume
        // must not run before it.
        getAppComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen name is pushed to the navigator on every resume, not only on creation.
        router.push("last_splash");
        if (isTrainingActive()) {
            // Shows the remaining count minus one; for example, 3 tests left displays 2.
            breakCheckText.setText(getString(R.string.do_not_break_check, this.trainingState.getTestsLeft() - 1));
            // With 1 or fewer left, a centred dialog appears and skip is hidden, leaving done as
            // the way forward because back is disabled.
            if (this.trainingState.getTestsLeft() <= 1) {
                MessageDialog.show(this, R.string.test_purchase_ended, R.string.start_working,
                        Gravity.CENTER, null, null);
                skipButton.setVisibility(View.INVISIBLE);
            } else {
                skipButton.setVisibility(View.VISIBLE);
            }
        }
        // Runs in every state and passes the current state together with a training and a
        // non-training analytics string id.
        appUtils.sendScreenByMode(this.trainingState.getState(), R.string.completed_training_analytics, R.string.completed_analytics);
    }

    @OnClick(R.id.skip_training)
    public void skipTraining() {
        // Ends training outright by saving state 2 and zero tests before the calculator starts, so
        // later isTrainingActive checks and MainActivity routing no longer see state 1.
        trainingState.setState(2);
        trainingState.setTestsLeft(0);
        accountRepository.saveUser(trainingState);
        CalcView.start(this);
    }
}
