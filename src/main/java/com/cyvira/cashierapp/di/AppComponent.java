/*
 * Declares what the dependency graph exposes, namely getters for services such as CashierService,
 * BillingApi, AccountStore and ScreenNavigator, plus methods that fill the injectable fields of
 * screens, presenters and PurchaseService; callers reach it through App.getAppComponent.
 */
package com.cyvira.cashierapp.di;

import android.os.Vibrator;

import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.prefs.LocalDatabase;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.screens.main.MainActivity;
import com.cyvira.cashierapp.screens.nocard.NoCardPresenterImpl;
import com.cyvira.cashierapp.screens.nocard.NoCardView;
import com.cyvira.cashierapp.screens.registration.RegistrationPresenterImpl;
import com.cyvira.cashierapp.screens.registration.RegistrationView;
import com.cyvira.cashierapp.screens.scanner.ScannerPresenterImpl;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.screens.smscode.SmsCodePresenterImpl;
import com.cyvira.cashierapp.screens.smscode.SmsCodeView;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.cyvira.cashierapp.screens.success.SuccessView;
import com.cyvira.cashierapp.screens.training.TrainingView;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.service.PurchaseService;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;
import com.google.android.gms.analytics.Tracker;

import rx.Scheduler;

/**
 * The entry point to our dependency graph.
 */
public interface AppComponent {
        CashierService getCashierService();

        void inject(LastSplashView view);

        void inject(MainActivity activity);

        void inject(NoCardView view);

        /**
         * Presenters use their own named methods while views share the overloaded inject, where
         * the compile-time type of the argument picks which overload runs.
         */
        void injectNoCardPresenter(NoCardPresenterImpl presenter);

        void inject(RegistrationView activity);

        void injectRegistrationPresenter(RegistrationPresenterImpl presenter);

        void inject(ScannerView view);

        void injectScannerPresenter(ScannerPresenterImpl presenter);

        void inject(SmsCodeView view);

        void injectSmsCodePresenter(SmsCodePresenterImpl presenter);

        void inject(SplashView activity);

        void inject(SuccessView view);

        void inject(TrainingView view);

        void injectPurchaseService(PurchaseService service);

        BillingApi getBillingApi();

        AccountStore getAccountStore();

        Vibrator getVibrator();

        Tracker getGmsTracker();

        /**
         * In AppModule this is AndroidSchedulers.mainThread().
         */
        Scheduler getScheduler();

        /**
         * These three types are the ones the activity base classes receive through their members
         * injectors.
         */
        ErrorDialogs getErrorDialogs();

        ResourceScreenTracker getAppUtils();

        ScreenNavigator getRouter();

        /**
         * AppModule builds each LocalDatabase from the application context, and ScreenNavigator is
         * built from a LocalDatabase.
         */
        LocalDatabase getLocalDatabase();
}
