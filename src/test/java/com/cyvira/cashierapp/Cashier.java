/*
 * Static helpers that put a Robolectric test app into a cashier's state and read that state back.
 * They set the account record in preferences and open a handshaked, activated session through the
 * app component's CashierService. They also read the purchase table and the analytics hits that
 * tests assert on. All of them use the current test's application as their context.
 */
package com.cyvira.cashierapp;

import android.content.Context;
import android.database.Cursor;

import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.purchase.PurchaseDbHelper;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Puts the app in a cashier's state: account mode, an activated session, the purchase table. */
public final class Cashier {
    private Cashier() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Drops the purchase database helper that a previous test's application left behind. */
    public static void freshDatabase() {
        try {
            // The helper's instance is a private static field, which outlives each test's
            // application; reflection reaches it so its database can be closed and the reference
            // set to null.
            java.lang.reflect.Field instance = PurchaseDbHelper.class.getDeclaredField("instance");
            instance.setAccessible(true);
            // In the first test there is no helper yet, so only the null is written.
            if (instance.get(null) != null) ((PurchaseDbHelper) instance.get(null)).close();
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves the account in the given state (1 training, 2 working) with the test sales left. */
    public static void account(int state, int testsLeft) {
        AccountRepository store = new AccountRepository(context());
        // Loaded first so that phone and country saved earlier are kept; only state and tests left
        // change.
        AccountStore account = store.loadUser();
        account.setState(state);
        account.setTestsLeft(testsLeft);
        store.saveUser(account);
    }

    /** Opens a backend session with no SIM country and no location; returns the country it answers. */
    public static String handshake(CashierService service) {
        // toBlocking().first() waits for the first value and rethrows an error emitted by the
        // Observable.
        return service.handshake("en_US", "+0000", null, new String[]{"Android", "15"}, null).toBlocking().first();
    }

    /** Opens and activates a backend session for the cashier phone, as registration does. */
    public static CashierService activate(BackendRule server, String phone) {
        CashierService service = ((App) context()).getAppComponent().getCashierService();
        handshake(service);
        service.register(phone).toBlocking().first();
        // The session id stored by register is read back from preferences, and the backend is
        // asked for the code it issued to that session, so activation needs no real SMS.
        String sid = new com.cyvira.cashierapp.rpc.SessionStore(context()).getSessionId();
        service.activate(server.backend.smsCode(sid)).toBlocking().first();
        return service;
    }

    /** The purchase table's rows as "status/type/sum/card_id/purchase_id", oldest first. */
    public static List<String> purchases() {
        List<String> rows = new ArrayList<>();
        // Ordered by _id so rows come out oldest first; try-with-resources closes the cursor even
        // if a read throws.
        try (Cursor c = PurchaseDbHelper.getInstance(context()).getReadableDatabase()
                .rawQuery("SELECT purchase_status, purchase_type, sum, card_id, purchase_id FROM purchase_table ORDER BY _id", null)) {
            while (c.moveToNext()) {
                // Example: a row with status 3, type 1, sum 200, card 1001 and purchase id 42
                // reads 3/1/200.0/1001/42, with the sum printed as a double.
                rows.add(c.getInt(0) + "/" + c.getInt(1) + "/" + c.getDouble(2) + "/" + c.getString(3) + "/" + c.getString(4));
            }
        }
        return rows;
    }

    /** The screen names the analytics stand-in received. */
    public static List<String> screenHits() {
        return ((App) context()).getAppComponent().getGmsTracker().getScreenHits();
    }
}
