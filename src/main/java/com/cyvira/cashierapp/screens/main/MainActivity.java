/*
 * Entry activity that reads the AccountStore state once, at injection, and routes on it. State 0
 * opens SplashView and state 1 opens TrainingView, both as a new task, while state 2 asks the
 * navigator to show its stack. Injection must come before routeToScreen in onCreate, because only
 * inject sets pendingScreen and router.
 */
package com.cyvira.cashierapp.screens.main;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.cyvira.cashierapp.screens.training.TrainingView;
import com.cyvira.cashierapp.utils.ActivityUtils;

public class MainActivity extends AppCompatActivity {

    private ScreenNavigator router;
    private int pendingScreen;

    public void inject(AccountStore trainingState, ScreenNavigator router) {
        this.router = router;
        // The state is copied into an int, so later changes to the store do not change how this
        // instance routes.
        this.pendingScreen = trainingState.getState();
    }

    private void routeToScreen() {
        // Any value other than 0, 1 or 2 starts nothing, and this activity keeps showing its own
        // layout.
        switch (pendingScreen) {
            case 0:
                ActivityUtils.startActivityNewTask(this, SplashView.class);
                break;
            case 1:
                ActivityUtils.startActivityNewTask(this, TrainingView.class);
                break;
            case 2:
                router.showStack(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((App) getApplication()).getAppComponent().inject(this);
        routeToScreen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing zero for both animations suppresses the transition when this activity is left.
        overridePendingTransition(0, 0);
    }
}
