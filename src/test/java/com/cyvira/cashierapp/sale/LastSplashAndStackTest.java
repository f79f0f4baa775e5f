/*
 * Robolectric tests of the screen shown when a sale ends, and of the screen stack the app keeps in
 * its local database. Each test starts from a fresh database and stores an account through
 * Cashier.account with a mode and a count of test sales left. It then opens a screen through
 * Screens.open, clicks a button and reads the stored account back to check what the click saved.
 * The tests treat mode 1 as training and mode 2 as working. The stack tests read stack_size and
 * check which activities MainActivity starts again.
 */
package com.cyvira.cashierapp.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvira.cashierapp.Cashier;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.Screens;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.screens.main.MainActivity;
import com.cyvira.cashierapp.screens.nocard.NoCardView;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.screens.training.TrainingView;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LastSplashAndStackTest {

    @Before
    public void setUp() {
        Cashier.freshDatabase();
        // Every media source reports a 150 ms duration with no preparation delay, so a screen that
        // plays a sound finds media info for its source under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    }

    @After
    public void idle() {
        // Runs the main looper one second ahead, so work the test posted or delayed finishes
        // before the next test begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static AccountStore saved() {
        // Builds a new repository and loads the account on each call, so an assertion made after a
        // click sees what the click stored.
        return new AccountRepository(Cashier.context()).loadUser();
    }

    private static LastSplashView lastSplash(int mode, int testsLeft) {
        // The account is stored before the screen opens, so the screen starts with this mode and
        // count.
        Cashier.account(mode, testsLeft);
        return Screens.open(LastSplashView.class, new Intent()).get();
    }

    @Test
    public void trainingCountsTheTestSalesDownAndGoesBackToTraining() {
        LastSplashView view = lastSplash(1, 3);
        // Worked example: with 3 test sales left, the break_check text ends in ': 2', and after
        // done the stored count is also 2.
        assertTrue(((TextView) view.findViewById(R.id.break_check)).getText().toString().endsWith(": 2"));
        assertEquals(View.VISIBLE, view.findViewById(R.id.skip_training).getVisibility());
        assertTrue(Cashier.screenHits().contains("Completed (training)"));
        view.findViewById(R.id.done_button).performClick();
        assertEquals(2, saved().getTestsLeft());
        assertEquals(1, saved().getState());
        // Done in training keeps mode 1 and returns to TrainingView rather than the calculator.
        Screens.waitForStart(view, TrainingView.class);
    }

    @Test
    public void lastTestSaleEndsTrainingWithItsDialog() {
        LastSplashView view = lastSplash(1, 1);
        // With one test sale left, the test_purchase_ended dialog shows at once; Screens.dialog
        // finds it by the decimal string of the string resource id.
        Screens.dialog(view, Integer.toString(R.string.test_purchase_ended));
        assertEquals(View.INVISIBLE, view.findViewById(R.id.skip_training).getVisibility());
        view.findViewById(R.id.done_button).performClick();
        // Finishing the last test sale moves the account to mode 2 with a count of 0 and opens
        // CalcView.
        assertEquals(2, saved().getState());
        assertEquals(0, saved().getTestsLeft());
        Screens.waitForStart(view, CalcView.class);
    }

    @Test
    public void skipEndsTrainingAtOnce() {
        LastSplashView view = lastSplash(1, 4);
        // Skip ends training from any count, here 4: the account goes to mode 2 with 0 tests left,
        // then CalcView opens.
        view.findViewById(R.id.skip_training).performClick();
        assertEquals(2, saved().getState());
        assertEquals(0, saved().getTestsLeft());
        Screens.waitForStart(view, CalcView.class);
    }

    @Test
    public void workingDoneGoesToTheCalculator() {
        LastSplashView view = lastSplash(2, 0);
        assertTrue(Cashier.screenHits().contains("Completed"));
        view.findViewById(R.id.done_button).performClick();
        assertEquals(2, saved().getState());
        Screens.waitForStart(view, CalcView.class);
    }

    @Test
    public void screensStackTheirKeysBackPopsAndARestartRelaunchesTheStack() {
        Cashier.account(2, 0);
        ((App) Cashier.context()).getAppComponent().getBillingApi().insertPurchase(10.0, false).toBlocking().first();
        // Each opened screen adds one entry to the stored stack, so CalcView, ScannerView and
        // NoCardView make three.
        Screens.open(CalcView.class, new Intent());
        Screens.open(ScannerView.class, new Intent());
        ActivityController<NoCardView> noCard = Screens.open(NoCardView.class, new Intent());

        // Back pops NoCardView and leaves a stack_size of 2; reopening it brings the stack back to
        // three.
        noCard.get().onBackPressed();
        assertEquals(2, ((App) Cashier.context()).getAppComponent().getLocalDatabase().getInt("stack_size", 0));
        Screens.open(NoCardView.class, new Intent());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric hands the started activities back newest first
        assertEquals(NoCardView.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(ScannerView.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(CalcView.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upPopsTheScreen() {
        Cashier.account(2, 0);
        Screens.open(CalcView.class, new Intent());
        ScannerView scanner = Screens.open(ScannerView.class, new Intent()).get();
        // The home (up) item pops ScannerView as back does, leaving only CalcView, so stack_size
        // is 1.
        shadowOf(scanner).clickMenuItem(android.R.id.home);
        assertEquals(1, ((App) Cashier.context()).getAppComponent().getLocalDatabase().getInt("stack_size", 0));
    }
}
