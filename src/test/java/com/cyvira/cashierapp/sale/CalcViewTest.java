/*
 * Drives CalcView under Robolectric by pressing its key views and reading the expression and
 * result fields. Each test starts from an empty database and opens the screen with the reset extra
 * after setting the account through Cashier.account, where mode 2 gives a working sale and mode 1
 * a training sale. The tests check the key rules and number formatting, the erase key's long-press
 * repeat, state after pause, and which sale row is stored when total opens the scanner. The looper
 * is idled after every key, and for a second after each test, so delayed work finishes.
 */
package com.cyvira.cashierapp.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvira.cashierapp.Cashier;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.Screens;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.service.PurchaseService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CalcViewTest {

    @org.junit.Before
    public void freshDatabase() {
        Cashier.freshDatabase();
    }

    @After
    public void idle() {
        // Runs a second of delayed main-thread work, such as erase repeats, so it cannot reach the
        // next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ActivityController<CalcView> open(int mode) {
        // The second argument is 5 for every test here.
        Cashier.account(mode, 5);
        Intent start = new Intent(Cashier.context(), CalcView.class).putExtra("reset", true);
        return Screens.open(CalcView.class, start);
    }

    private static void press(CalcView view, int... keys) {
        for (int key : keys) {
            view.findViewById(key).performClick();
            // Idles after each key so the display updates that the key posts are finished before
            // the next key.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String expression(CalcView view) {
        return ((EditText) view.findViewById(R.id.expression_display)).getText().toString();
    }

    private static String result(CalcView view) {
        return ((TextView) view.findViewById(R.id.result_display)).getText().toString();
    }

    @Test
    public void keysFollowTheCalculatorRules() {
        CalcView view = open(2).get();
        // The eighth digit is refused, so the expression keeps seven integer digits.
        press(view, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4, R.id.calc_5, R.id.calc_6, R.id.calc_7, R.id.calc_8);
        assertEquals("1234567", expression(view));
        press(view, R.id.calc_comma, R.id.calc_5, R.id.calc_0, R.id.calc_9);
        // The third fraction digit is dropped. The result groups thousands with spaces and uses a
        // comma decimal, as in "1 234 567,50".
        assertEquals("1234567,50", expression(view));
        assertEquals("1 234 567,50", result(view));

        press(view, R.id.calc_cancel);
        assertEquals("", expression(view));
        // The "00" key adds two zeros, and multiply pressed after add replaces it, so the
        // expression becomes "100*3" and the result 300,00.
        press(view, R.id.calc_1, R.id.calc_00, R.id.calc_add, R.id.calc_mul, R.id.calc_3);
        assertEquals("100*3", expression(view));
        assertEquals("300,00", result(view));
        // Erase removes the 3 and minus replaces the multiply, leaving "100-"; then 100-5,5 gives
        // 94,50.
        press(view, R.id.calc_erase, R.id.calc_sub, R.id.calc_5, R.id.calc_comma, R.id.calc_5);
        assertEquals("100-5,5", expression(view));
        assertEquals("94,50", result(view));
    }

    @Test
    public void longPressOnEraseRepeats() {
        CalcView view = open(2).get();
        press(view, R.id.calc_1, R.id.calc_2, R.id.calc_3, R.id.calc_4);
        android.view.View erase = view.findViewById(R.id.calc_erase);
        // The button is held for 250 ms after the long click and then released, and three of the
        // four digits are gone; the extra 500 ms afterwards shows that the repeating stops on
        // release.
        erase.setPressed(true);
        erase.performLongClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        erase.setPressed(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("1", expression(view));
    }

    @Test
    public void expressionSurvivesPauseAndResume() {
        ActivityController<CalcView> controller = open(2);
        press(controller.get(), R.id.calc_7, R.id.calc_add, R.id.calc_2);
        // The expression and its result both have to survive pause and resume.
        controller.pause().resume();
        assertEquals("7+2", expression(controller.get()));
        assertEquals("9,00", result(controller.get()));
    }

    @Test
    public void workingSaleIsStoredAndOpensTheScanner() {
        CalcView view = open(2).get();
        assertEquals(Cashier.context().getString(R.string.sale), view.getSupportActionBar().getTitle());
        // Opening the calculator starts PurchaseService.
        assertEquals(PurchaseService.class.getName(),
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(Cashier.screenHits().contains("Calculator"));

        // Total on an empty expression stores nothing.
        press(view, R.id.calc_total);
        assertEquals(Collections.emptyList(), Cashier.purchases());
        press(view, R.id.calc_1, R.id.calc_2, R.id.calc_comma, R.id.calc_5, R.id.calc_total);
        Screens.waitForStart(view, ScannerView.class);
        // 12,5 is stored as the sum 12.5 with status 1, type 0, and no card or purchase id.
        assertEquals(Collections.singletonList("1/0/12.5/null/null"), Cashier.purchases());
    }

    @Test
    public void refusedKeyLeavesTheSumOnScreenAsTheSale() {
        CalcView view = open(2).get();
        // The eighth 9 is refused, and so is the third 9 after the multiply, so the expression
        // reads "9999999*99".
        press(view, R.id.calc_9, R.id.calc_9, R.id.calc_9, R.id.calc_9, R.id.calc_9, R.id.calc_9, R.id.calc_9,
                R.id.calc_mul, R.id.calc_9, R.id.calc_9, R.id.calc_9);
        assertEquals("9999999*99", expression(view));
        // 9999999*99 = 989999901, and that value is stored as the sale, printed by the double as
        // 9.89999901E8.
        assertEquals("989 999 901,00", result(view));
        press(view, R.id.calc_total);
        Screens.waitForStart(view, ScannerView.class);
        assertEquals(Collections.singletonList("1/0/9.89999901E8/null/null"), Cashier.purchases());
    }

    @Test
    public void trainingShowsBothHintsOnceAndStoresATestSale() {
        CalcView view = open(1).get();
        // Training mode is titled as a test sale and shows the calculator hint and then the total
        // hint, each dismissed with its positive button.
        assertEquals(Cashier.context().getString(R.string.test_sale), view.getSupportActionBar().getTitle());
        assertTrue(Cashier.screenHits().contains("Calculator (training)"));
        android.support.v4.app.DialogFragment hint = Screens.dialog(view, Integer.toString(R.string.calc_hint));
        ((android.app.AlertDialog) hint.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment total = Screens.dialog(view, Integer.toString(R.string.total_but_hint));
        ((android.app.AlertDialog) total.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        press(view, R.id.calc_8, R.id.calc_total);
        Screens.waitForStart(view, ScannerView.class);
        // The training sale's row has test_flag set to 1.
        android.database.Cursor c = com.cyvira.cashierapp.purchase.PurchaseDbHelper.getInstance(Cashier.context())
                .getReadableDatabase().rawQuery("SELECT test_flag FROM purchase_table", null);
        assertTrue(c.moveToFirst());
        assertEquals(1, c.getInt(0));
        c.close();
    }
}
