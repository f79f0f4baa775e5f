/*
 * Robolectric tests of BonusView, the screen that confirms or cancels a sale paid with a discount
 * card. Each test starts a backend through BackendRule and resets the purchase database. It then
 * builds a paid card sale from a saved account, an activated session, a local purchase, the
 * server's answer and markPurchasePaid. The tests press confirm, cancel, back or up, then check
 * the screen, the server's purchase state, the local rows and analytics, including with the server
 * stopped or the session lost.
 */
package com.cyvira.cashierapp.bonus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvira.cashierapp.BackendRule;
import com.cyvira.cashierapp.Cashier;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.Screens;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.screens.splash.SplashView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CardSaleTest {
    @Rule public BackendRule server = new BackendRule();

    /**
     * Set by paidWithCard from the server's product id, so tests can ask the backend for that
     * sale's state.
     */
    private long purchaseId;

    @Before
    public void setUp() {
        // Each test gets a new application but the database helper is static, so this keeps a
        // previous test's rows out of purchases().
        Cashier.freshDatabase();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A sale of 200.0 paid with Ann's discount card (10%), as the scanner leaves it, on the bonus screen. */
    private BonusView paidWithCard(int mode) {
        return paidWithCard(mode, false);
    }

    private BonusView paidWithCard(int mode, boolean unknownToTheServer) {
        // Mode 1 is training and 2 is working; mode == 1 is also the training flag passed to both
        // the local insert and the server purchase.
        Cashier.account(mode, 5);
        CashierService service = Cashier.activate(server, "+79161234567");
        BillingApi billing = ((App) Cashier.context()).getAppComponent().getBillingApi();
        billing.insertPurchase(200.0, mode == 1).toBlocking().first();
        Product product = service.purchase("1001", 200.0, mode == 1, false).toBlocking().first();
        // Keeps card, sum and rate but swaps the id for 999999, which the test expects the server
        // not to know.
        if (unknownToTheServer) product = new Product("999999", product.getCard(), 200.0, product.getDiscountRate());
        // Marking the local sale paid with the server's product puts the card and purchase id into
        // the row, as the failure tests' row prefixes show.
        billing.markPurchasePaid(product).toBlocking().first();
        purchaseId = Long.parseLong(product.getId());
        BonusView view = Screens.open(BonusView.class, new Intent()).get();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static String text(BonusView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void cardAndDiscountAreShown() {
        BonusView view = paidWithCard(2);
        assertEquals("Ann Smith", text(view, R.id.card_owner));
        assertEquals("1001", text(view, R.id.card_number));
        assertEquals("Discount 10%", text(view, R.id.card_benefit));
        assertEquals(R.drawable.ic_gold_card,
                shadowOf(((ImageView) view.findViewById(R.id.card_type)).getDrawable()).getCreatedFromResId());
        assertEquals("200,00", text(view, R.id.old_price));
        // Example: 200.00 less 10 percent is 180.00; both prices show two decimals with a comma
        // separator.
        assertEquals("180,00", text(view, R.id.new_price));
        assertEquals("Price with a 10% discount", text(view, R.id.discount));
        assertEquals(Cashier.context().getString(R.string.sale), view.getSupportActionBar().getTitle());
        assertTrue(Cashier.screenHits().contains("Discount"));
    }

    @Test
    public void trainingShowsTheDiscountInfoFirst() {
        BonusView view = paidWithCard(1);
        Screens.dialog(view, Integer.toString(R.string.inform_about_discount_and_bonuses));
        assertEquals(Cashier.context().getString(R.string.test_sale), view.getSupportActionBar().getTitle());
        assertTrue(Cashier.screenHits().contains("Discount (training)"));
    }

    @Test
    public void confirmMarksTheSaleDoneAndOpensTheLastSplash() {
        BonusView view = paidWithCard(2);
        view.findViewById(R.id.break_check).performClick();
        // The click handler runs inside performClick, so the shield is already up before any
        // server answer is handled.
        assertEquals(View.VISIBLE, view.findViewById(R.id.shield).getVisibility());
        Screens.waitForStart(view, LastSplashView.class);
        // Checked once the next screen has started, by which time the confirm call has reached the
        // server.
        assertEquals("done", server.backend.purchaseState(purchaseId));
        // The local deletion can finish after the navigation, so it is polled rather than
        // asserted.
        Screens.waitFor("the sale deleted", () -> Cashier.purchases().isEmpty());
        assertEquals(View.GONE, view.findViewById(R.id.shield).getVisibility());
    }

    @Test
    public void cancelInTheMenuCancelsTheSaleAndReturnsToTheCalculator() {
        BonusView view = paidWithCard(2);
        shadowOf(view).clickMenuItem(R.id.cancel);
        assertEquals(View.VISIBLE, view.findViewById(R.id.shield).getVisibility());
        Screens.waitForStart(view, CalcView.class);
        assertEquals("cancelled", server.backend.purchaseState(purchaseId));
        // Unlike confirm, no wait is needed here: the row is already gone when CalcView starts.
        assertEquals(Collections.emptyList(), Cashier.purchases());
    }

    @Test
    public void sessionErrorOpensSplashAndUnknownPurchaseShowsTheStoreDialog() {
        BonusView view = paidWithCard(2);
        // Replaces the saved session id with one the backend does not have, so the confirm call
        // fails with a session error.
        Cashier.context().getSharedPreferences("session_data", 0).edit().putString("session_id", "gone").commit();
        view.findViewById(R.id.break_check).performClick();
        Screens.waitForStart(view, SplashView.class);

        // The second part needs an empty table again before building another sale in the same
        // test.
        Cashier.freshDatabase();
        BonusView unknown = paidWithCard(2, true);
        unknown.findViewById(R.id.break_check).performClick();
        Screens.dialog(unknown, Integer.toString(R.string.store_not_enabled_error_msg));
    }

    @Test
    public void failuresHandTheSaleToTheRetryAndGoOn() {
        BonusView confirm = paidWithCard(2);
        // With the server stopped the confirm call fails, yet the screen still moves on to
        // LastSplashView.
        server.backend.stop();
        confirm.findViewById(R.id.break_check).performClick();
        Screens.waitForStart(confirm, LastSplashView.class);
        // Example: the first row becomes 3/1/200.0/1001/ followed by the id, where a failed cancel
        // gives status 4 instead of 3; the purchase id is left open because the server assigned
        // it.
        Screens.waitFor("the sale handed over", () -> Cashier.purchases().get(0).startsWith("3/1/200.0/1001/"));
    }

    @Test
    public void failedCancelIsHandedToTheRetryAndGoesToTheCalculator() {
        BonusView cancel = paidWithCard(2);
        server.backend.stop();
        shadowOf(cancel).clickMenuItem(R.id.cancel);
        Screens.waitForStart(cancel, CalcView.class);
        Screens.waitFor("the sale handed over", () -> Cashier.purchases().get(0).startsWith("4/1/200.0/1001/"));
    }

    @Test
    public void backIsIgnoredAndUpWithNoBackStackRestartsTheTask() {
        BonusView view = paidWithCard(2);
        view.onBackPressed();
        assertFalse(view.isFinishing());
        // clickMenuItem returns true when the activity handled the item, so Up is consumed here
        // even without a back stack.
        assertTrue(shadowOf(view).clickMenuItem(android.R.id.home));
    }
}
