/*
 * Builds the app's services from the App passed to its constructor. System services are looked up
 * on the App and cast to their types, while other objects are built from the application Context
 * or from values that other provide methods return. Half of the methods construct a fresh object
 * on every call, while PurchaseDbHelper comes from its own getInstance and the tracker from
 * GoogleAnalytics.
 */
package com.cyvira.cashierapp.di;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.cyvira.cashierapp.BuildConfig;
import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.model.CountryCodes;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.rpc.JsonRpcCashierService;
import com.cyvira.cashierapp.rpc.SessionStore;
import com.cyvira.cashierapp.rpc.request.RpcRequestBuilder;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.purchase.PurchaseDbHelper;
import com.cyvira.cashierapp.purchase.PurchaseRepositoryImpl;
import com.cyvira.cashierapp.prefs.LocalDatabase;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;

import com.cyvira.cashierapp.permission.PermissionManager;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.DebugPrefs;
import com.cyvira.cashierapp.utils.DeviceUuidProvider;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

public class AppModule {
    private final App app;

        public AppModule(App app) {
                this.app = app;
        }

    Context provideContext() {
        return app.getApplicationContext();
    }

   AccountStore provideAccountStore(AccountRepository accountRepository) {
        // Reads the account through the given repository rather than constructing one.
        return accountRepository.loadUser();
    }

  public BillingApi provideBillingApi(PurchaseDbHelper dbHelper) {
        // Wraps the given PurchaseDbHelper in a new PurchaseRepositoryImpl, exposed only through
        // the BillingApi type.
        return new PurchaseRepositoryImpl(dbHelper);
    }

    PurchaseDbHelper providePurchaseDbHelper(Context context) {
        return PurchaseDbHelper.getInstance(context);
    }

    ScreenNavigator provideRouter(LocalDatabase localRepo) {
        return new ScreenNavigator(localRepo);
    }

    public ResourceScreenTracker provideAppUtils(Context context, Tracker tracker) {
        return new ResourceScreenTracker(context, tracker);
    }

    CountryCodes provideCountryCodes(Resources resources, TelephonyManager telephonyManager) {
        return new CountryCodes(resources, telephonyManager);
    }

    LocationManager provideLocationManager() {
        // The cast fits because LOCATION_SERVICE yields a LocationManager; the same pattern gives
        // TelephonyManager and Vibrator below.
        return (LocationManager)app.getSystemService(Context.LOCATION_SERVICE);
    }

    PermissionManager providePermissionManager(Context context) {
        return new PermissionManager(context);
    }

    Resources provideResources() {
        // Calls provideContext directly instead of taking a Context parameter, so it always uses
        // the App's application context.
        return provideContext().getResources();
    }

    SessionStore provideSessionStore(Context context) {
        return new SessionStore(context);
    }

    TelephonyManager provideTelephonyManager() {
        return (TelephonyManager)app.getSystemService(Context.TELEPHONY_SERVICE);
    }

    AccountRepository provideAccountRepository(Context context) {
        return new AccountRepository(context);
    }

    Vibrator provideVibrator() {
        return (Vibrator)app.getSystemService(Context.VIBRATOR_SERVICE);
    }


    /**
     * Builds its own SessionStore, a separate object from the one provideSessionStore returns.
     */
    CashierService provideCashierService(Context context) {
        SessionStore store = new SessionStore(context);
        // The device id is the UUID from DeviceUuidProvider in its string form.
        String deviceId = new DeviceUuidProvider(context).getDeviceUuid().toString();
        // the base url comes from debug preferences only in a dev build
        String basePath = BuildConfig.FLAVOR.equals("dev") ?
                DebugPrefs.getCurrentUrl(context) : "https://api.cashier-backend.example:34500";
        // A new RpcRequestBuilder is created for each service built here.
        return new JsonRpcCashierService(deviceId, store, basePath,
                new RpcRequestBuilder());
    }

    /**
     * synchronized locks this module instance, so two threads cannot run newTracker here at once;
     * each call still returns a new tracker from the app_tracker configuration.
     */
    synchronized  Tracker provideTracker(Context context) {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        return analytics.newTracker(R.xml.app_tracker);
    }

    Scheduler provideScheduler() {
        // Always the Android main-thread scheduler, so work observed on it runs on the UI thread.
        return AndroidSchedulers.mainThread();
    }

    LocalDatabase provideLocalDatabase(Context context) {
        return new LocalDatabase(context);
    }

    public ErrorDialogs provideErrorDialogs() {
        return new ErrorDialogs();
    }

    MediaPlayer provideBeepPlayer(Context context) {
        // MediaPlayer.create prepares the player from the beep raw resource, and each call makes a
        // separate player.
        return MediaPlayer.create(context, R.raw.beep);
    }

}
