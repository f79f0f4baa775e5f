/*
 * Drives the splash and registration screens under Robolectric against the test backend. Each test
 * picks a SIM country, opens splash and taps register, then opens RegistrationView from the intent
 * that splash started. The typed helper also answers the location permission request and waits for
 * the handshake, which hides the loading indicator. The tests then check country selection, phone
 * formatting, the warning, error and network dialogs, the hand-off to the SMS code screen, and the
 * hidden reset button. Main-thread work is drained with the shadow looper, and RxJava hooks are
 * reset after every test.
 */
package com.cyvira.cashierapp.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.cyvira.cashierapp.BackendRule;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.Screens;
import com.cyvira.cashierapp.screens.registration.RegistrationView;
import com.cyvira.cashierapp.screens.smscode.SmsCodeView;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.cyvira.cashierapp.user.AccountRepository;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.plugins.RxJavaHooks;

@RunWith(RobolectricTestRunner.class)
public class RegistrationFlowTest {
    @Rule public BackendRule server = new BackendRule();

    /**
     * The Robolectric application, which the tests cast to App to reach its component.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept from openRegistration so a test can later drive the screen's lifecycle through pause,
     * stop and destroy.
     */
    private ActivityController<RegistrationView> registration;

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Undoes any RxJava hooks a test installed, for example through Screens.ioInline, so they
        // do not leak into the next test.
        RxJavaHooks.reset();
    }

    /**
     * The registration screen reads this SIM country when it picks the default entry; "gb" must
     * end with GB selected and a "+44 " prefix.
     */
    private void simCountry(String iso) {
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(iso);
    }

    /**
     * Registration is reached only through splash's register button, so the intent the screen gets
     * is the same one the app builds.
     */
    private RegistrationView openRegistration() {
        SplashView splash = Screens.open(SplashView.class, new Intent()).get();
        splash.findViewById(R.id.register_button).performClick();
        registration = Screens.open(RegistrationView.class, Screens.waitForStart(splash, RegistrationView.class));
        return registration.get();
    }

    /**
     * Spinner entries are compared by their display names in the default locale, so this must
     * build them the same way.
     */
    private static String name(String iso) {
        return new Locale("", iso).getDisplayCountry();
    }

    private static void select(RegistrationView view, String iso) {
        Spinner countries = view.findViewById(R.id.country_list);
        for (int i = 0; i < countries.getCount(); i++) {
            if (name(iso).equals(countries.getItemAtPosition(i))) countries.setSelection(i);
        }
        // Idles for 100 ms so that any delayed handling of the selection, such as swapping the
        // phone prefix, has run before the test reads the field.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens registration with the handshake done and the phone typed after the country's prefix. */
    private RegistrationView typed(String iso, String digits) {
        // The ISO is lowercased because the tests pass "RU" or "GB" while the SIM country is set
        // in lower case.
        simCountry(iso.toLowerCase(Locale.ROOT));
        RegistrationView view = openRegistration();
        // Denies the location request that was made with request code 88, so the screen goes on
        // without location and the handshake can finish.
        view.onRequestPermissionsResult(88, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        View loading = view.findViewById(R.id.loading_indicator);
        Screens.waitFor("handshake", () -> loading.getVisibility() == View.GONE);
        EditText phone = view.findViewById(R.id.phone_field);
        // Appends rather than sets the text, so the country prefix already in the field stays in
        // front of the digits.
        phone.append(digits);
        return view;
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idles so the button's handler, and anything it posts, has run before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog alert(RegistrationView view, String tag) {
        // Dialogs are looked up by their fragment tag, and the test waits until the dialog is
        // actually showing.
        AlertDialog dialog = (AlertDialog) Screens.dialog(view, tag).getDialog();
        Screens.waitFor("dialog shown", dialog::isShowing);
        return dialog;
    }

    private static AlertDialog warningFor(RegistrationView view) {
        // Tapping get code opens the registration warning, which must be answered before anything
        // is sent.
        view.findViewById(R.id.get_code_action).performClick();
        return alert(view, "com.cyvira.cashierapp.screens.dialog.RegistrationWarningDialog");
    }

    @Test
    public void splashForgetsTheOldRegistration() {
        // Leaves an account, a stored session id and one stored purchase behind; opening splash is
        // expected to clear all three and record a Splash screen hit.
        com.cyvira.cashierapp.Cashier.freshDatabase();
        com.cyvira.cashierapp.Cashier.account(2, 0);
        context.getSharedPreferences("session_data", 0).edit().putString("session_id", "old").commit();
        ((com.cyvira.cashierapp.di.App) context).getAppComponent().getBillingApi().insertPurchase(5.0, false).toBlocking().first();
        Screens.open(SplashView.class, new Intent());
        assertEquals(0, new AccountRepository(context).loadUser().getState());
        assertEquals(null, new com.cyvira.cashierapp.rpc.SessionStore(context).getSessionId());
        assertTrue(com.cyvira.cashierapp.Cashier.purchases().isEmpty());
        assertTrue(com.cyvira.cashierapp.Cashier.screenHits().contains("Splash"));
    }

    @Test
    public void countriesAreSortedWithTheSimCountrySelected() {
        simCountry("gb");
        RegistrationView view = openRegistration();
        Spinner countries = view.findViewById(R.id.country_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < countries.getCount(); i++) names.add((String) countries.getItemAtPosition(i));
        // There must be exactly one spinner entry for each entry of the phone_country_codes
        // resource, and the entries must be in alphabetical order.
        assertEquals(context.getResources().getStringArray(R.array.phone_country_codes).length, names.size());
        List<String> sorted = new ArrayList<>(names);
        Collections.sort(sorted);
        assertEquals(sorted, names);
        assertEquals(name("GB"), countries.getSelectedItem());
        assertTrue(com.cyvira.cashierapp.Cashier.screenHits().contains("Registration"));
        // The prefix ends in a space, so typed digits are kept apart from the country code.
        assertEquals("+44 ", ((EditText) view.findViewById(R.id.phone_field)).getText().toString());
    }

    @Test
    public void handshakeCountryIsSelectedWithPermissionRefusedOrGranted() {
        // With an empty SIM country the selection can only come from the handshake answer, which
        // the test expects to be US.
        simCountry("");
        RegistrationView refused = openRegistration();
        refused.onRequestPermissionsResult(88, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        Spinner countries = refused.findViewById(R.id.country_list);
        Screens.waitFor("handshake country", () -> name("US").equals(countries.getSelectedItem()));
        assertEquals("+1 ", ((EditText) refused.findViewById(R.id.phone_field)).getText().toString());

        // Grants both location permissions up front; the second screen gets no permission result
        // from the test and must still end on US.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        RegistrationView granted = openRegistration();
        Spinner grantedCountries = granted.findViewById(R.id.country_list);
        Screens.waitFor("handshake country", () -> name("US").equals(grantedCountries.getSelectedItem()));
    }

    @Test
    public void phoneFieldKeepsDigitsAcrossCountriesAndKeepsItsPrefix() {
        RegistrationView view = typed("RU", "91612");
        EditText phone = view.findViewById(R.id.phone_field);
        View getCode = view.findViewById(R.id.get_code_action);
        // Five digits after the prefix keep get code disabled, and ten digits enable it.
        assertFalse(getCode.isEnabled());
        phone.append("34567");
        assertTrue(getCode.isEnabled());

        select(view, "GB");
        assertTrue(phone.getText().toString().startsWith("+44"));
        // Switching to GB replaces the prefix with +44 but keeps the ten typed digits; non-digits
        // other than "+" are stripped before comparing.
        assertEquals("+449161234567", phone.getText().toString().replaceAll("[^0-9+]", ""));

        // Deleting inside a cut-down prefix must be consumed by onKey, which puts back the whole
        // "+44 ". The field then has no digits, so get code turns off again.
        phone.setText("+4");
        assertTrue(view.onKey(phone, KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)));
        assertEquals("+44 ", phone.getText().toString());
        assertFalse(getCode.isEnabled());
    }

    @Test
    public void confirmedNumberIsRegisteredAndOpensSmsCode() {
        RegistrationView view = typed("RU", "9161234567");
        String number = ((EditText) view.findViewById(R.id.phone_field)).getText().toString();
        AlertDialog warning = warningFor(view);
        // The warning must quote the number exactly as the field shows it, and that same text is
        // what ends up stored as the user's phone.
        assertTrue(shadowOf(warning).getMessage().toString().contains(number));
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs only the next main-thread task, so the loading indicator can be seen before the
        // registration answer arrives.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, view.findViewById(R.id.loading_indicator).getVisibility());
        Screens.waitForStart(view, SmsCodeView.class);
        assertEquals(number, new AccountRepository(context).loadUser().getPhone());
        // The indicator is hidden again once the SMS code screen has been started.
        assertEquals(View.GONE, view.findViewById(R.id.loading_indicator).getVisibility());
    }

    @Test
    public void leavingWhileTheNumberIsCheckedLetsTheCheckEndQuietly() {
        // Collects errors that would otherwise go unreported; the list must stay empty when the
        // screen is destroyed while the check is still running.
        List<Throwable> errors = Screens.ioInline();
        RegistrationView view = typed("RU", "9161234567");
        warningFor(view).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask();
        registration.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.emptyList(), errors);
    }

    @Test
    public void unknownOrImplausiblePhoneShowsThePhoneErrorAndRepeatSendsAgain() {
        // A seven-digit number after the Russian prefix is rejected, which opens the phone error
        // dialog and switches the field to the error background.
        RegistrationView view = typed("RU", "1234567");
        EditText phone = view.findViewById(R.id.phone_field);
        answer(warningFor(view), DialogInterface.BUTTON_POSITIVE);
        String phoneError = "com.cyvira.cashierapp.screens.dialog.PhoneErrorDialog";
        AlertDialog error = alert(view, phoneError);
        assertEquals(R.drawable.phone_error_edit_text, shadowOf(phone.getBackground()).getCreatedFromResId());
        answer(error, DialogInterface.BUTTON_NEGATIVE);

        // A number under another country code is rejected the same way.
        phone.setText("+1 2025550123");
        answer(warningFor(view), DialogInterface.BUTTON_POSITIVE);
        error = alert(view, phoneError);
        assertEquals(R.drawable.phone_error_edit_text, shadowOf(phone.getBackground()).getCreatedFromResId());

        // After the number is corrected, the positive button on the error dialog sends it again;
        // the background returns to normal and the SMS code screen opens.
        phone.setText("+7 9161234567");
        answer(error, DialogInterface.BUTTON_POSITIVE);
        assertEquals(R.drawable.phone_edit_text, shadowOf(phone.getBackground()).getCreatedFromResId());
        Screens.waitForStart(view, SmsCodeView.class);
    }

    @Test
    public void networkFailureShowsTheNetworkError() {
        RegistrationView view = typed("RU", "9161234567");
        // The backend is stopped only after the handshake, so only the registration call fails.
        server.backend.stop();
        answer(warningFor(view), DialogInterface.BUTTON_POSITIVE);
        // This dialog is tagged with its message resource id written as text.
        alert(view, Integer.toString(R.string.network_error_msg));
    }

    @Test
    public void fourthTapOnTheHiddenButtonResetsTheUser() {
        // No digits are needed here; the flow only needs a screen whose handshake has finished.
        RegistrationView view = typed("RU", "");
        View secret = view.findViewById(R.id.secret_but);
        for (int i = 0; i < 3; i++) secret.performClick();
        // Idles so that a toast posted after three taps would already be visible; none may appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        secret.performClick();
        Screens.waitFor("reset answer", () -> ShadowToast.getTextOfLatestToast() != null);
        // The fourth tap sends the reset, and the server's answer is shown as a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("code=200"));
    }

    @Test
    public void hiddenResetShowsTheErrorWhenTheServerIsDown() {
        RegistrationView view = typed("RU", "");
        server.backend.stop();
        for (int i = 0; i < 4; i++) view.findViewById(R.id.secret_but).performClick();
        Screens.waitFor("reset error", () -> ShadowToast.getTextOfLatestToast() != null);
        // When the server is down, the toast carries the exception text instead.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Exception"));
    }
}
