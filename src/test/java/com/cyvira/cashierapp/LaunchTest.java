/*
 * Checks which screen MainActivity opens for each saved account state: no state goes to
 * SplashView, 1 to TrainingView and 2 to CalcView. Each test writes the state straight into
 * preferences, runs MainActivity through its full start-up and reads the intent it started.
 */
package com.cyvira.cashierapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.main.MainActivity;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.cyvira.cashierapp.screens.training.TrainingView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent launch() {
        // setup() takes the activity through create, start and resume, so anything started during
        // those steps is already recorded.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return shadowOf(main).getNextStartedActivity();
    }

    private void saveState(int state) {
        // commit() writes at once, before MainActivity reads the value; mode 0 is MODE_PRIVATE,
        // and the file and key match AccountRepository.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_data", 0).edit().putInt("user_state", state).commit();
    }

    @Test
    public void freshInstallOpensSplash() {
        assertEquals(SplashView.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void trainingStateOpensTraining() {
        saveState(1);
        assertEquals(TrainingView.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void workingStateOpensCalculatorWhenNoStackIsSaved() {
        saveState(2);
        assertEquals(CalcView.class.getName(), launch().getComponent().getClassName());
    }
}
