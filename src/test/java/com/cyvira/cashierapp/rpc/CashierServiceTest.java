/*
 * Checks CashierService as the app component builds it against the test backend, covering both
 * successful calls and the error codes that reach the caller. SessionStore holds the session id
 * that handshake stores and that later calls depend on. The activated helper runs the usual order,
 * which is handshake, then register, then activate with the code the backend sent for the session.
 * The failure and code helpers turn a failed Observable into its exception or JSON-RPC error code.
 */
package com.cyvira.cashierapp.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.cyvira.cashierapp.BackendRule;
import com.cyvira.cashierapp.Cashier;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.DiscountCard;
import com.cyvira.cashierapp.utils.DebugPrefs;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Error;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;

@RunWith(RobolectricTestRunner.class)
public class CashierServiceTest {
    @Rule public BackendRule server = new BackendRule();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /** The service as the app builds it, through AppModule, once DebugPrefs names the server. */
    private CashierService service() {
        return ((App) context).getAppComponent().getCashierService();
    }

    /**
     * Empty until a handshake has stored a session.
     */
    private String sid() {
        return new SessionStore(context).getSessionId();
    }

    /**
     * Each step has to succeed in this order, and activate uses the code the backend issued for
     * the current session.
     */
    private CashierService activated(String phone) {
        CashierService service = service();
        Cashier.handshake(service);
        assertTrue(service.register(phone).toBlocking().first());
        assertTrue(service.activate(server.backend.smsCode(sid())).toBlocking().first());
        return service;
    }

    /**
     * Blocks on the call and returns what it failed with. A checked error such as JSONRPC2Error
     * comes out of toBlocking wrapped in a RuntimeException, so the cause is unwrapped when there
     * is one. fail throws, so a call that succeeds ends the test.
     */
    private static Throwable failure(Observable<?> call) {
        try {
            call.toBlocking().first();
        } catch (RuntimeException e) {
            return e.getCause() != null ? e.getCause() : e;
        }
        fail("the call succeeded");
        return null;
    }

    private static int code(Observable<?> call) {
        // The cast throws if the failure is not a JSON-RPC error, for example when the server
        // cannot be reached.
        return ((JSONRPC2Error) failure(call)).getCode();
    }

    @Test
    public void handshakeStoresSessionAndAnswersCountry() {
        CashierService service = service();
        // The handshake answers with the country it was sent and stores a session id;
        // Cashier.handshake's own call is answered with US.
        assertEquals("GB", service.handshake("en_US", "+0000", "GB", new String[]{"Android", "15"}, null).toBlocking().first());
        assertNotNull(sid());
        assertEquals("US", Cashier.handshake(service));
    }

    @Test
    public void registerActivatePurchaseDoneAndCancel() {
        CashierService service = activated("+79161234567");

        Product noCard = service.purchase(null, 120.5, false, true).toBlocking().first();
        // done on the new purchase id moves it to "done" on the backend.
        assertTrue(service.done(noCard.getId()).toBlocking().first());
        assertEquals("done", server.backend.purchaseState(Long.parseLong(noCard.getId())));

        Product withCard = service.purchase("1001", 200.0, true, false).toBlocking().first();
        DiscountCard card = (DiscountCard) withCard.getCard();
        assertEquals("Ann Smith", card.getOwner());
        assertEquals("1001", card.getCardId());
        assertEquals(10, card.getDiscount());
        assertEquals(2, card.getCardStatus());
        // The expected 180 equals 200 less the card's 10 percent discount.
        assertEquals(200.0, withCard.getPrice(), 0.001);
        assertEquals(180.0, withCard.getDiscountRate(), 0.001);
        // cancel on the card purchase moves it to "cancelled".
        assertTrue(service.cancel(withCard.getId()).toBlocking().first());
        assertEquals("cancelled", server.backend.purchaseState(Long.parseLong(withCard.getId())));
    }

    @Test
    public void registrationErrorsReachTheCaller() {
        CashierService service = service();
        // Without a handshake, register fails with code 8, the same code done gets after
        // clearSession below.
        assertEquals(8, code(service.register("+79161234567")));
        Cashier.handshake(service);
        // After the handshake, a too-short number gives 6 and the other number gives 15, while the
        // registered number succeeds.
        assertEquals(6, code(service.register("12")));
        assertEquals(15, code(service.register("+79990000000")));
        assertTrue(service.register("+79161234567").toBlocking().first());
        String wrong = "0000".equals(server.backend.smsCode(sid())) ? "1111" : "0000";
        // A code that differs from the one sent gives 1, and a purchase before activation gives
        // -3.
        assertEquals(1, code(service.activate(wrong)));
        assertEquals(-3, code(service.purchase(null, 10.0, false, true)));
    }

    @Test
    public void purchaseErrorsReachTheCaller() {
        CashierService service = activated("+79161234567");
        // Card "4242" gives 7 and card "1004" gives -14. An unknown purchase id gives 16 for both
        // done and cancel.
        assertEquals(7, code(service.purchase("4242", 10.0, false, false)));
        assertEquals(-14, code(service.purchase("1004", 10.0, false, false)));
        assertEquals(16, code(service.done("999999")));
        assertEquals(16, code(service.cancel("999999")));
        service.clearSession();
        assertEquals(8, code(service.done("1001")));

        // The purchase on a second activated phone fails with 13.
        assertEquals(13, code(activated("+79167654321").purchase(null, 10.0, false, true)));
    }

    @Test
    public void serverDownIsASessionException() {
        server.backend.stop();
        // An unreachable server surfaces as JSONRPC2SessionException rather than a JSON-RPC error
        // code.
        assertTrue(failure(service().register("+79161234567")) instanceof JSONRPC2SessionException);
    }
}
