/*
 * Runs PurchaseService under Robolectric against the test backend and checks how it settles sales
 * left in the local purchase table. Each test writes rows straight into purchase_table through row
 * and starts the service with a single start command. It then polls until the service stops itself
 * and compares two things: the rows still stored, which Cashier.purchases reads back as
 * status/type/sum/card/id, and the backend's state for each purchase. setUp gives every test an
 * empty database. The main looper is drained after each test so queued work cannot reach the next
 * one.
 */
package com.cyvira.cashierapp.bonus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;

import com.cyvira.cashierapp.BackendRule;
import com.cyvira.cashierapp.Cashier;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.purchase.PurchaseDbHelper;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.service.PurchaseService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PurchaseServiceTest {
    /**
     * The backend behind this rule is read through server.backend, both to look up purchase states
     * and to stop answering calls.
     */
    @Rule public BackendRule server = new BackendRule();

    @Before
    public void setUp() {
        Cashier.freshDatabase();
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Inserts one row directly, without going through the app's own saving path. A non-null card
     * id also fills card_id, type and owner, while a null card id leaves those three columns
     * unset. test_flag is always 0 here, so every seeded row counts as a working sale.
     */
    private static void row(int status, int type, double sum, String cardId, String purchaseId) {
        ContentValues values = new ContentValues();
        values.put("purchase_status", status);
        values.put("purchase_type", type);
        values.put("sum", sum);
        values.put("test_flag", 0);
        if (cardId != null) {
            values.put("card_id", cardId);
            values.put("type", 2);
            values.put("owner", "Ann Smith");
        }
        values.put("purchase_id", purchaseId);
        PurchaseDbHelper.getInstance(Cashier.context()).getWritableDatabase().insert("purchase_table", null, values);
    }

    @Test
    public void handedOverSalesAreCancelledOrFinishedAndDeleted() {
        CashierService service = Cashier.activate(server, "+79161234567");
        Product toCancel = service.purchase("1001", 30.0, false, false).toBlocking().first();
        Product toFinish = service.purchase("1002", 40.0, false, false).toBlocking().first();
        // Both card rows reuse ids the backend has just issued, so purchaseState can find them
        // afterwards: the status 4 row is expected to end cancelled and the status 3 row done.
        row(4, 1, 30.0, "1001", toCancel.getId());
        row(3, 1, 40.0, "1002", toFinish.getId());
        // Has no card and no purchase id, so no backend purchase exists for it yet; the last
        // assertion expects the service to buy it first, under the next id, and then finish it.
        row(3, 1, 50.0, null, null);
        // This type 0 row is the only one expected to survive the run, as "1/0/60.0/null/null".
        row(1, 0, 60.0, null, null);

        // startCommand(0, 1) delivers one start with flags 0 and start id 1. The wait polls for
        // stopSelf rather than idling for a fixed time.
        PurchaseService purchaseService = Robolectric.buildService(PurchaseService.class).create().startCommand(0, 1).get();
        com.cyvira.cashierapp.Screens.waitFor("the service to stop", () -> shadowOf(purchaseService).isStoppedBySelf());

        assertEquals(Collections.singletonList("1/0/60.0/null/null"), Cashier.purchases());
        assertEquals("cancelled", server.backend.purchaseState(Long.parseLong(toCancel.getId())));
        assertEquals("done", server.backend.purchaseState(Long.parseLong(toFinish.getId())));
        // the sale without a card was bought anew, then finished
        assertEquals("done", server.backend.purchaseState(Long.parseLong(toFinish.getId()) + 1));
    }

    @Test
    public void aFailedCallStopsTheServiceAndKeepsTheRows() {
        row(3, 1, 50.0, null, null);
        row(4, 1, 30.0, "1001", "1001");
        // With the backend stopped every call fails, so both rows must come back unchanged and in
        // insertion order.
        server.backend.stop();

        PurchaseService purchaseService = Robolectric.buildService(PurchaseService.class).create().startCommand(0, 1).get();
        com.cyvira.cashierapp.Screens.waitFor("the service to stop", () -> shadowOf(purchaseService).isStoppedBySelf());
        assertEquals(Arrays.asList("3/1/50.0/null/null", "4/1/30.0/1001/1001"), Cashier.purchases());
    }
}
