/*
 * Robolectric tests of the screen that completes an open sale without a card, run against the
 * backend that BackendRule starts. Each test stores an account with five test sales, inserts an
 * open sale of 1234.5 through the billing API and opens NoCardView; the sale is marked as a test
 * sale in mode 1. Tests reach the error paths by leaving the session unactivated, by activating a
 * phone whose store is disabled, or by stopping the backend.
 */
package com.cyvira.cashierapp.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyvira.cashierapp.BackendRule;
import com.cyvira.cashierapp.Cashier;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.Screens;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.screens.nocard.NoCardView;
import com.cyvira.cashierapp.screens.splash.SplashView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class NoCardViewTest {
    @Rule public BackendRule server = new BackendRule();

    @Before
    public void setUp() {
        Cashier.freshDatabase();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clears any Rx hooks a test set, so they don't carry into the next test.
        RxJavaHooks.reset();
    }

    /** The no-card screen for an open sale of 1234.5. */
    private NoCardView noCard(int mode) {
        return screen(mode).get();
    }

    private ActivityController<NoCardView> screen(int mode) {
        Cashier.account(mode, 5);
        ((App) Cashier.context()).getAppComponent().getBillingApi().insertPurchase(1234.5, mode == 1).toBlocking().first();
        return Screens.open(NoCardView.class, new Intent());
    }

    @Test
    public void breakCheckBuysWithoutCardMarksItDoneAndOpensTheLastSplash() {
        Cashier.activate(server, "+79161234567");
        NoCardView view = noCard(1);
        // 1234.5 is shown with a space between the thousands and a comma before two decimals.
        assertEquals("1 234,50", ((TextView) view.findViewById(R.id.purchase_price)).getText().toString());
        assertEquals(Cashier.context().getString(R.string.test_sale), view.getSupportActionBar().getTitle());
        assertTrue(Cashier.screenHits().contains("No card (training)"));
        view.findViewById(R.id.break_check).performClick();
        Screens.waitForStart(view, LastSplashView.class);
        // The sale leaves the local purchase list, and the backend reports purchase 1001 as done.
        assertEquals(Collections.emptyList(), Cashier.purchases());
        assertEquals("done", server.backend.purchaseState(1001));
    }

    @Test
    public void leavingBeforeTheSaleIsDoneLetsItEndQuietly() {
        List<Throwable> errors = Screens.ioInline();
        Cashier.activate(server, "+79161234567");
        ActivityController<NoCardView> screen = screen(2);
        screen.get().findViewById(R.id.break_check).performClick();
        // The screen is torn down right after the click, before the request can finish. Idling the
        // looper then lets the request complete, and the sale must still end as done with no error
        // reported.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("done", server.backend.purchaseState(1001));
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void networkFailureHandsTheSaleToTheRetryAndStillOpensTheLastSplash() {
        NoCardView view = noCard(2);
        assertTrue(Cashier.screenHits().contains("No card"));
        // With the backend stopped the request fails, yet the sale stays in the local list for the
        // retry and the last screen still opens.
        server.backend.stop();
        view.findViewById(R.id.break_check).performClick();
        Screens.waitForStart(view, LastSplashView.class);
        assertEquals(Collections.singletonList("3/1/1234.5/null/null"), Cashier.purchases());
    }

    @Test
    public void sessionErrorsOpenSplashAndADisabledStoreShowsItsDialog() {
        NoCardView view = noCard(2);
        // No session was activated, so the session error sends the screen to SplashView.
        view.findViewById(R.id.break_check).performClick();
        Screens.waitForStart(view, SplashView.class);

        // The store listed for this second phone is disabled in the backend's data, which brings
        // store_not_enabled_error_msg.
        Cashier.activate(server, "+79167654321");
        NoCardView closed = noCard(2);
        closed.findViewById(R.id.break_check).performClick();
        Screens.dialog(closed, Integer.toString(R.string.store_not_enabled_error_msg));
    }

    @Test
    public void cancelDeletesTheOpenSaleAndReturnsToTheCalculator() {
        NoCardView view = noCard(2);
        // Cancel removes the open sale from the local list and returns to CalcView.
        shadowOf(view).clickMenuItem(R.id.cancel);
        Screens.waitForStart(view, CalcView.class);
        assertEquals(Collections.emptyList(), Cashier.purchases());
    }
}
