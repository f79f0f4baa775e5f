/*
 * Robolectric tests of the card scanner screen that pays an open sale, run against the backend
 * from BackendRule. Each test stores an account with five test sales, optionally grants the camera
 * permission, inserts an open sale of 50.0 and opens ScannerView; the sale is marked as a test
 * sale in mode 1. Scans go straight to handleResult as QR results, so no camera frames are
 * involved. Results are read from the activity started next, the dialog shown, the local purchase
 * rows and the backend's purchase state.
 */
package com.cyvira.cashierapp.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvira.cashierapp.BackendRule;
import com.cyvira.cashierapp.Cashier;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.Screens;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView;
import com.cyvira.cashierapp.screens.nocard.NoCardView;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class ScannerViewTest {
    @Rule public BackendRule server = new BackendRule();

    @Before
    public void setUp() {
        Cashier.freshDatabase();
        // Every media source reports a 150 ms duration, so any sound the screen plays has media
        // info under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
    }

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RxJavaHooks.reset();
    }

    /** A working (or training) cashier with an open sale of 50.0, on the scanner with the camera allowed. */
    private ScannerView scanner(int mode, boolean camera) {
        return screen(mode, camera).get();
    }

    private ActivityController<ScannerView> screen(int mode, boolean camera) {
        Cashier.account(mode, 5);
        // The permission is granted before the screen opens; without it the screen asks for
        // CAMERA, as the first test checks.
        if (camera) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((App) Cashier.context()).getAppComponent().getBillingApi().insertPurchase(50.0, mode == 1).toBlocking().first();
        return Screens.open(ScannerView.class, new Intent());
    }

    private static void scan(ScannerView view, String code) {
        // Raw bytes and result points are null; only the text and the format are set.
        view.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
    }

    @Test
    public void withoutCameraPermissionItAsksForIt() {
        ScannerView view = scanner(2, false);
        assertEquals(Manifest.permission.CAMERA, shadowOf(view).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void trainingScanIsReadyWithTheScanCardDialog() {
        ScannerView view = scanner(1, true);
        Screens.dialog(view, Integer.toString(R.string.scan_card));
        assertEquals(Cashier.context().getString(R.string.test_sale), view.getSupportActionBar().getTitle());
        assertTrue(Cashier.screenHits().contains("Scanner (training)"));
    }

    @Test
    public void scannedCardPaysTheSaleAndOpensTheBonusScreen() {
        Cashier.activate(server, "+79161234567");
        // an earlier open sale, already handed over to the retry, stays as it was
        BillingApi billing = ((App) Cashier.context()).getAppComponent().getBillingApi();
        // Inserted before the screen's own sale, so this one is row 0 and the 50.0 sale is row 1.
        billing.insertPurchase(30.0, false).toBlocking().first();
        billing.convertTestPurchases().toBlocking().first();
        ScannerView view = scanner(2, true);
        assertTrue(Cashier.screenHits().contains("Scanner"));
        scan(view, "1002");
        Screens.waitForStart(view, BonusView.class);
        // The earlier row is unchanged. The paid row gains card 1002 and ends with its backend
        // purchase id after the last slash, and that id is still open on the backend.
        assertEquals("1/1/30.0/null/null", Cashier.purchases().get(0));
        String row = Cashier.purchases().get(1);
        assertTrue(row, row.startsWith("2/0/50.0/1002/"));
        assertEquals("open", server.backend.purchaseState(Long.parseLong(row.substring(row.lastIndexOf('/') + 1))));
        // The shield is GONE once the bonus screen has been started.
        assertEquals(View.GONE, view.findViewById(R.id.shield).getVisibility());
    }

    @Test
    public void leavingWhileTheCardIsPaidLetsThePaymentEndQuietly() {
        List<Throwable> errors = Screens.ioInline();
        Cashier.activate(server, "+79161234567");
        ActivityController<ScannerView> screen = screen(2, true);
        scan(screen.get(), "1002");
        // Torn down right after the scan; idling then lets the payment finish, and the row must
        // still record card 1002 with no error reported.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Cashier.purchases().get(0).startsWith("2/0/50.0/1002/"));
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void unknownOrBlockedCardShowsTheCardErrorThenScanningGoesOn() {
        Cashier.activate(server, "+79161234567");
        ScannerView view = scanner(2, true);
        scan(view, "4242");
        AlertDialog error = (AlertDialog) Screens.dialog(view, Integer.toString(R.string.card_error)).getDialog();
        // Dismissing the error dialog and idling two seconds lets scanning resume, so a second
        // code can be tried.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        scan(view, "1004");
        Screens.dialog(view, Integer.toString(R.string.card_error));
        // Neither code changed the sale, so its row still has no card.
        assertEquals(Collections.singletonList("1/0/50.0/null/null"), Cashier.purchases());
    }

    @Test
    public void sessionErrorsOpenTheSplashScreen() {
        ScannerView notActivated = scanner(2, true);
        // Replaces the stored session id with one the backend doesn't know, so the scan fails with
        // a session error.
        Cashier.context().getSharedPreferences("session_data", 0).edit().putString("session_id", "unknown").commit();
        scan(notActivated, "1002");
        Screens.waitForStart(notActivated, SplashView.class);
        // A fresh handshake gives a session the backend knows but hasn't activated, which also
        // leads to SplashView.
        Cashier.handshake(((App) Cashier.context()).getAppComponent().getCashierService());
        scan(notActivated, "1002");
        Screens.waitForStart(notActivated, SplashView.class);
    }

    @Test
    public void storeNotEnabledAndNetworkFailureShowTheirDialogs() {
        // This phone's store is disabled in the backend's data; once the backend stops, the same
        // scan brings the network error instead.
        Cashier.activate(server, "+79167654321");
        ScannerView view = scanner(2, true);
        scan(view, "1002");
        Screens.dialog(view, Integer.toString(R.string.store_not_enabled_error_msg));
        server.backend.stop();
        scan(view, "1002");
        Screens.dialog(view, Integer.toString(R.string.network_error_msg));
    }

    @Test
    public void buyWithoutCardOpensTheNoCardScreen() {
        ScannerView view = scanner(2, true);
        // Buying without a card hands the sale to NoCardView.
        view.findViewById(R.id.buy_without_card).performClick();
        Screens.waitForStart(view, NoCardView.class);
    }
}
