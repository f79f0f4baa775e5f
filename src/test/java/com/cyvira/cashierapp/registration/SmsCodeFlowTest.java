/*
 * Drives the SMS code screen under Robolectric against the test backend. Before each test a
 * formatted phone is saved to the account, the handshake and registration are run against the
 * backend, and the resulting session id is kept. With that session id the test can ask the backend
 * for the code it sent. RxJava's computation scheduler is replaced by a TestScheduler, so the
 * resend countdown moves only when a test advances the clock. The tests cover code checking, the
 * screens opened after success, the error dialogs, leaving the screen mid-check, the resend lock
 * and restoring state after recreation.
 */
package com.cyvira.cashierapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvira.cashierapp.BackendRule;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.Screens;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.rpc.SessionStore;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.smscode.SmsCodeView;
import com.cyvira.cashierapp.screens.success.SuccessView;
import com.cyvira.cashierapp.screens.training.TrainingView;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SmsCodeFlowTest {
    @Rule public BackendRule server = new BackendRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Virtual clock for the screen's countdown; time passes only through advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * The session id that registration left in SessionStore; the backend is asked for the SMS code
     * sent under it.
     */
    private String sid;

    @Before
    public void registerPhone() {
        // The hook has to be installed before any screen subscribes, or the countdown would run on
        // the real computation scheduler.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        AccountStore account = new AccountRepository(context).loadUser();
        // The account keeps the formatted phone, while registration is sent the digits only.
        account.setPhone("+7 916 123-45-67");
        new AccountRepository(context).saveUser(account);
        CashierService service = ((App) context).getAppComponent().getCashierService();
        // The handshake has to come first; CashierServiceTest expects register to fail with code 8
        // without one.
        service.handshake("en_US", "+0000", "RU", new String[]{"Android", "15"}, null).toBlocking().first();
        service.register("+79161234567").toBlocking().first();
        sid = new SessionStore(context).getSessionId();
    }

    @After
    public void reset() {
        shadowOf(Looper.getMainLooper()).idle();
        RxJavaHooks.reset();
    }

    private SmsCodeView open() {
        return Screens.open(SmsCodeView.class, new Intent()).get();
    }

    private static void type(SmsCodeView view, String code) {
        ((EditText) view.findViewById(R.id.sms_code)).setText(code);
    }

    @Test
    public void rightCodeOpensSuccessThenTrainingThenTheTestSale() {
        SmsCodeView view = open();
        View confirm = view.findViewById(R.id.confirm);
        // Confirm stays disabled both for an empty field and for a three-digit code, and is
        // enabled only once the code that was sent has been typed.
        assertFalse(confirm.isEnabled());
        assertTrue(com.cyvira.cashierapp.Cashier.screenHits().contains("SMS code"));
        type(view, "123");
        assertFalse(confirm.isEnabled());
        type(view, server.backend.smsCode(sid));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        SuccessView success = Screens.open(SuccessView.class, Screens.waitForStart(view, SuccessView.class)).get();
        // A successful activation leaves the stored user in state 1.
        assertEquals(1, new AccountRepository(context).loadUser().getState());
        assertTrue(com.cyvira.cashierapp.Cashier.screenHits().contains("Registration success"));

        success.findViewById(R.id.start_training).performClick();
        Intent training = Screens.waitForStart(success, TrainingView.class);
        // Training is started with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((training.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        TrainingView trainingView = Screens.open(TrainingView.class, training).get();
        // A freshly registered user is shown five test sales.
        assertEquals("Test sales left: 5", ((TextView) trainingView.findViewById(R.id.tests_left)).getText().toString());
        assertTrue(com.cyvira.cashierapp.Cashier.screenHits().contains("Training (training)"));

        trainingView.findViewById(R.id.start_sale).performClick();
        CalcView calc = Screens.open(CalcView.class, Screens.waitForStart(trainingView, CalcView.class)).get();
        // Starting a sale from training opens the calculator titled as a test sale.
        assertEquals(context.getString(R.string.test_sale), calc.getSupportActionBar().getTitle());
    }

    @Test
    public void wrongCodeShowsTheSmsCodeErrorAndFailuresTheNetworkError() {
        SmsCodeView view = open();
        // Picks whichever of two codes differs from the one that was sent, so the code is always
        // wrong.
        String wrong = "0000".equals(server.backend.smsCode(sid)) ? "1111" : "0000";
        type(view, wrong);
        view.findViewById(R.id.confirm).performClick();
        Screens.dialog(view, Integer.toString(R.string.sms_code_error_msg));

        // With the backend stopped, the same tap shows the network error instead of the code
        // error.
        server.backend.stop();
        view.findViewById(R.id.confirm).performClick();
        Screens.dialog(view, Integer.toString(R.string.network_error_msg));
    }

    @Test
    public void leavingWhileTheCodeIsCheckedLetsTheCheckEndQuietly() {
        // The error list must stay empty after the screen is destroyed while the confirm call is
        // still running.
        List<Throwable> errors = Screens.ioInline();
        ActivityController<SmsCodeView> screen = Screens.open(SmsCodeView.class, new Intent());
        type(screen.get(), server.backend.smsCode(sid));
        screen.get().findViewById(R.id.confirm).performClick();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void sendAgainIsLockedForTwentySecondsThenRegistersAgain() {
        SmsCodeView view = open();
        Button again = view.findViewById(R.id.send_sms_again);
        assertFalse(again.isEnabled());
        // The button starts disabled with a 20-second countdown in its label.
        assertEquals("Send again (20)", again.getText().toString());
        // The clock is advanced and then the main looper is idled, since each tick is shown on the
        // main thread: after 1 second the label reads 19, and after 20 it is enabled with no
        // number.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Send again (19)", again.getText().toString());
        clock.advanceTimeBy(19, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isEnabled());
        assertEquals("Send again", again.getText().toString());

        String code = server.backend.smsCode(sid);
        // Tapping locks the button again and registers once more; the test waits until the backend
        // holds a different code for the session.
        again.performClick();
        assertFalse(again.isEnabled());
        Screens.waitFor("a new code", () -> !code.equals(server.backend.smsCode(sid)));
    }

    @Test
    public void loadingOrFormStateComesBackWhenRecreated() {
        ActivityController<SmsCodeView> controller = Screens.open(SmsCodeView.class, new Intent());
        // The shield view follows showLoading and showForm, and its visibility has to come back
        // after each recreate.
        controller.get().showLoading();
        controller.recreate();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.shield).getVisibility());
        controller.get().showForm();
        controller.recreate();
        assertEquals(View.GONE, controller.get().findViewById(R.id.shield).getVisibility());
    }
}
