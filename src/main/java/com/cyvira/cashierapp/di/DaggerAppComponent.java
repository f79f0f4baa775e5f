/*
 * Wires the app's object graph from one AppModule: the builder supplies the module, and initialize
 * turns each module provide method into a cached Provider, then combines those providers into
 * members injectors for the screens, presenters and purchase service. Screens and presenters pass
 * themselves to the inject methods, which fill their members from the shared providers, while the
 * getters hand out single instances to code that asks directly. Because every provider is wrapped
 * in DoubleCheck, each dependency is built on first use and then shared across all injections.
 * Providers must be assigned in dependency order inside initialize, since each factory captures
 * the provider references passed to it.
 */
package com.cyvira.cashierapp.di;

import static dagger.internal.Preconditions.checkNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.cyvira.cashierapp.model.CountryCodes;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.prefs.LocalDatabase;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.user.AccountRepository;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.rpc.SessionStore;
import com.cyvira.cashierapp.permission.PermissionManager;
import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.screens.main.MainActivity;
import com.cyvira.cashierapp.screens.main.MainActivity_MembersInjector;
import com.cyvira.cashierapp.screens.nocard.NoCardPresenterImpl;
import com.cyvira.cashierapp.screens.nocard.NoCardPresenterImpl_MembersInjector;
import com.cyvira.cashierapp.screens.nocard.NoCardView;
import com.cyvira.cashierapp.screens.nocard.NoCardView_MembersInjector;
import com.cyvira.cashierapp.screens.registration.RegistrationPresenterImpl;
import com.cyvira.cashierapp.screens.registration.RegistrationPresenterImpl_MembersInjector;
import com.cyvira.cashierapp.screens.registration.RegistrationView;
import com.cyvira.cashierapp.screens.registration.RegistrationView_MembersInjector;
import com.cyvira.cashierapp.screens.scanner.ScannerPresenterImpl;
import com.cyvira.cashierapp.screens.scanner.ScannerPresenterImpl_MembersInjector;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.screens.scanner.ScannerView_MembersInjector;
import com.cyvira.cashierapp.screens.smscode.SmsCodePresenterImpl;
import com.cyvira.cashierapp.screens.smscode.SmsCodePresenterImpl_MembersInjector;
import com.cyvira.cashierapp.screens.smscode.SmsCodeView;
import com.cyvira.cashierapp.screens.smscode.SmsCodeView_MembersInjector;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.cyvira.cashierapp.screens.splash.SplashView_MembersInjector;
import com.cyvira.cashierapp.screens.success.SuccessView;
import com.cyvira.cashierapp.screens.success.SuccessView_MembersInjector;
import com.cyvira.cashierapp.screens.training.TrainingView;
import com.cyvira.cashierapp.screens.training.TrainingView_MembersInjector;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.service.PurchaseService;
import com.cyvira.cashierapp.service.PurchaseService_MembersInjector;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

import rx.Scheduler;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every Provider field is assigned exactly once, in initialize, and is never reassigned, so the
   * component's graph is fixed once the constructor returns.
   */
  private Provider<CashierService> cashierServiceProvider;

  private Provider<com.cyvira.cashierapp.purchase.PurchaseDbHelper> purchaseDbHelperProvider;

  /**
   * Injector fields hold no objects themselves; each injectMembers call pulls values from the
   * providers that were captured when initialize created the injector.
   */
  private MembersInjector<SplashView> splashViewMembersInjector;

  private Provider<BillingApi> billingApiProvider;

  private MembersInjector<PurchaseService> purchaseServiceMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<Scheduler> schedulerProvider;

  private Provider<AccountStore> accountStoreProvider;

  private MembersInjector<SmsCodeView> smsCodeViewMembersInjector;

  private MembersInjector<SmsCodePresenterImpl> smsCodePresenterMembersInjector;

  private MembersInjector<NoCardView> noCardViewMembersInjector;

  private MembersInjector<NoCardPresenterImpl> noCardPresenterMembersInjector;

  private Provider<LocalDatabase> localDatabaseProvider;

  private MembersInjector<SuccessView> successViewMembersInjector;

  private Provider<ScreenNavigator> routerProvider;

  private MembersInjector<ScannerView> scannerViewMembersInjector;

  private Provider<PermissionManager> permissionManagerProvider;

  private Provider<MediaPlayer> mediaPlayerProvider;

  private Provider<Vibrator> vibratorProvider;

  private MembersInjector<ScannerPresenterImpl> scannerPresenterMembersInjector;

  private MembersInjector<LastSplashView> lastSplashViewMembersInjector;

  private Provider<ErrorDialogs> errorDialogsProvider;

  private MembersInjector<TrainingView> trainingViewMembersInjector;

  private Provider<ResourceScreenTracker> appUtilsProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<Tracker> trackerProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<CountryCodes> countryCodesProvider;

  private MembersInjector<RegistrationPresenterImpl> registrationPresenterMembersInjector;

  private Provider<Context> contextProvider;

  private MembersInjector<RegistrationView> registrationViewMembersInjector;

  /**
   * Private, so the only way in is AppComponentBuilder.build, which has already rejected a missing
   * module; the assert runs only when the JVM has assertions enabled.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Typical use chains the builder calls, for example
   * DaggerAppComponent.builder().setModule(module).build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Builds every provider and injector once, from the builder's module. Order matters: a factory's
   * create call receives the current value of each provider field passed in, so a field still null
   * at that point would be captured as null; contextProvider comes first because most factories
   * take it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {

    // DoubleCheck makes the first get() call the module's provide method and cache the result;
    // later get() calls return that same object, so the context and everything below act as single
    // instances for this component.
    this.contextProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.module));

    // The tracker factory takes contextProvider, so it must follow it.
    this.trackerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(builder.module, contextProvider));

    // appUtilsProvider needs both context and tracker, and it is the first argument to every View
    // injector below, so it is set early.
    this.appUtilsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAppUtilsFactory.create(builder.module, contextProvider, trackerProvider));

    // localDatabaseProvider must come before routerProvider, which hands it to
    // AppModule.provideRouter.
    this.localDatabaseProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideLocalDatabaseFactory.create(builder.module, contextProvider));

    // The router factory captures localDatabaseProvider, which the comment above already placed
    // first.
    this.routerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideRouterFactory.create(builder.module, localDatabaseProvider));

    // accountRepositoryProvider feeds accountStoreProvider, so both are set before the screen
    // injectors that take them.
    this.accountRepositoryProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAccountRepositoryFactory.create(builder.module, contextProvider));

    // Built from accountRepositoryProvider; both are passed together to the splash, success and
    // last-splash injectors.
    this.accountStoreProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAccountStoreFactory.create(builder.module, accountRepositoryProvider));

    // Kept as a local rather than a field: only the splash injector uses it and no getter exposes
    // it, yet DoubleCheck still gives that injector one shared instance across injections.
    Provider<SessionStore> sessionStoreProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideSessionStoreFactory.create(builder.module, contextProvider));

    this.splashViewMembersInjector =
        SplashView_MembersInjector.create(appUtilsProvider, routerProvider, accountStoreProvider, accountRepositoryProvider, sessionStoreProvider);

    // MainActivity receives only the account store and the router.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(accountStoreProvider, routerProvider);

    // cashierServiceProvider and schedulerProvider are set here because the SmsCode presenter
    // injector below needs both.
    this.cashierServiceProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideCashierServiceFactory.create(builder.module, contextProvider));

    // The scheduler factory takes only the module; the same scheduler is later handed to the
    // registration, no-card and scanner presenters as well.
    this.schedulerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideSchedulerFactory.create(builder.module));

    this.smsCodePresenterMembersInjector = SmsCodePresenterImpl_MembersInjector.create(cashierServiceProvider, accountStoreProvider, schedulerProvider);

    // ErrorDialogs has no provider dependencies; its position only needs to precede the SmsCode,
    // registration, no-card and scanner view injectors that take it.
    this.errorDialogsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideErrorDialogsFactory.create(builder.module));

    this.smsCodeViewMembersInjector = SmsCodeView_MembersInjector.create(appUtilsProvider, errorDialogsProvider);

    // Shared by the registration view, registration presenter, scanner presenter and scanner view,
    // so all four see one PermissionManager.
    this.permissionManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidePermissionManagerFactory.create(builder.module, contextProvider));

    this.registrationViewMembersInjector =
        RegistrationView_MembersInjector.create(appUtilsProvider, errorDialogsProvider, routerProvider, permissionManagerProvider);

    // Telephony, location and resources providers take only the module, but telephony and
    // resources must exist before countryCodesProvider captures them.
    this.telephonyManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideTelephonyManagerFactory.create(builder.module));

    this.locationManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideLocationManagerFactory.create(builder.module));

    this.resourcesProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(builder.module));

    // Needs resourcesProvider and telephonyManagerProvider, hence its place after both.
    this.countryCodesProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideCountryCodesFactory.create(builder.module, resourcesProvider, telephonyManagerProvider));

    // The widest injector, with eight providers; all of them are already assigned at this point,
    // including countryCodesProvider from the previous line.
    this.registrationPresenterMembersInjector = RegistrationPresenterImpl_MembersInjector.create(permissionManagerProvider, telephonyManagerProvider, locationManagerProvider, cashierServiceProvider, accountRepositoryProvider, accountStoreProvider, countryCodesProvider, schedulerProvider);

    // Success and training views get the same router and account store instances as the splash and
    // main screens.
    this.successViewMembersInjector = SuccessView_MembersInjector.create(appUtilsProvider, routerProvider, accountStoreProvider, accountRepositoryProvider);

    this.trainingViewMembersInjector = TrainingView_MembersInjector.create(appUtilsProvider, routerProvider, accountStoreProvider);

    // Apart from the router factory, this is the only consumer of localDatabaseProvider.
    this.lastSplashViewMembersInjector =
        com.cyvira.cashierapp.screens.last_splash.LastSplashView_MembersInjector.create(appUtilsProvider, routerProvider, accountRepositoryProvider, accountStoreProvider, localDatabaseProvider);

    // Only billingApiProvider needs purchaseDbHelperProvider, so it sits directly before it.
    // billingApiProvider must in turn precede the purchase service, no-card presenter and scanner
    // presenter injectors.
    this.purchaseDbHelperProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidePurchaseDbHelperFactory.create(builder.module, contextProvider));

    this.billingApiProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideBillingApiFactory.create(builder.module, purchaseDbHelperProvider));

    // The purchase service needs the billing API and the cashier service, both set above.
    this.purchaseServiceMembersInjector = PurchaseService_MembersInjector.create(billingApiProvider, cashierServiceProvider);

    // The no-card view needs no billing provider; only its presenter does.
    this.noCardViewMembersInjector = NoCardView_MembersInjector.create(appUtilsProvider, errorDialogsProvider, routerProvider, accountStoreProvider);

    this.noCardPresenterMembersInjector = NoCardPresenterImpl_MembersInjector.create(cashierServiceProvider, accountStoreProvider, billingApiProvider, schedulerProvider);

    // The vibrator is used only by the scanner presenter injector and the getVibrator getter.
    this.vibratorProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideVibratorFactory.create(builder.module));

    this.scannerPresenterMembersInjector =
        ScannerPresenterImpl_MembersInjector.create(cashierServiceProvider, permissionManagerProvider, accountStoreProvider, billingApiProvider, vibratorProvider, schedulerProvider);

    // Built from the module and context, and used only by the scanner view injector, so every
    // scanner view injection receives the same MediaPlayer.
    this.mediaPlayerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideBeepPlayerFactory.create(builder.module, contextProvider));

    // Last step; the component is complete once this returns from the constructor.
    this.scannerViewMembersInjector = ScannerView_MembersInjector.create(appUtilsProvider, errorDialogsProvider, routerProvider, permissionManagerProvider, accountStoreProvider, mediaPlayerProvider);
  }

  /**
   * Returns the cached instance: whichever comes first, a getter or an injection, creates it, and
   * later calls get the same object.
   */
  @Override
  public CashierService getCashierService() {
    return cashierServiceProvider.get();
  }

  @Override
  public void inject(LastSplashView view) {
    // Fills the view's injected members from the shared providers; values already created by other
    // screens are reused, not rebuilt.
    lastSplashViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NoCardView view) {
    noCardViewMembersInjector.injectMembers(view);
  }

  @Override
  public void injectNoCardPresenter(NoCardPresenterImpl presenter) {
    noCardPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(RegistrationView view) {
    registrationViewMembersInjector.injectMembers(view);
  }

  @Override
  public void injectRegistrationPresenter(RegistrationPresenterImpl presenter) {
    registrationPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(ScannerView scannerView) {
    scannerViewMembersInjector.injectMembers(scannerView);
  }

  @Override
  public void injectScannerPresenter(ScannerPresenterImpl presenter) {
    scannerPresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SmsCodeView view) {
    smsCodeViewMembersInjector.injectMembers(view);
  }

  @Override
  public void injectSmsCodePresenter(SmsCodePresenterImpl presenter) {
    smsCodePresenterMembersInjector.injectMembers(presenter);
  }

  @Override
  public void inject(SplashView splashView) {
    splashViewMembersInjector.injectMembers(splashView);
  }

  @Override
  public void inject(SuccessView view) {
    successViewMembersInjector.injectMembers(view);
  }

  @Override
  public void inject(TrainingView trainingView) {
    trainingViewMembersInjector.injectMembers(trainingView);
  }

  @Override
  public void injectPurchaseService(PurchaseService service) {
    // Gives the purchase service the same BillingApi instance that the no-card and scanner
    // presenters receive.
    purchaseServiceMembersInjector.injectMembers(service);
  }

  @Override
  public BillingApi getBillingApi() {
    // The first call here builds purchaseDbHelperProvider's helper too, since the billing factory
    // depends on it.
    return billingApiProvider.get();
  }

  @Override
  public AccountStore getAccountStore() {
    return accountStoreProvider.get();
  }

  @Override
  public Vibrator getVibrator() {
    return vibratorProvider.get();
  }

  @Override
  public Tracker getGmsTracker() {
    return trackerProvider.get();
  }

  @Override
  public Scheduler getScheduler() {
    return schedulerProvider.get();
  }

  @Override
  public ErrorDialogs getErrorDialogs() {
    return errorDialogsProvider.get();
  }

  @Override
  public ResourceScreenTracker getAppUtils() {
    return appUtilsProvider.get();
  }

  @Override
  public ScreenNavigator getRouter() {
    return routerProvider.get();
  }

  @Override
  public LocalDatabase getLocalDatabase() {
    return localDatabaseProvider.get();
  }

  /**
   * Holds the single module the component needs; setModule may be called more than once and the
   * last value wins.
   */
  public static final class AppComponentBuilder {
    private AppModule module;

    private AppComponentBuilder() {}

    /**
     * Fails fast with IllegalStateException when setModule was never called, naming AppModule's
     * canonical class name in the message; each successful build makes a new component whose
     * providers do not share instances with another build's.
     */
    public AppComponent build() {
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull throws NullPointerException on null, so a null module is rejected here rather
     * than later in build.
     */
    public AppComponentBuilder setModule(AppModule module) {
      this.module = checkNotNull(module);
      return this;
    }
  }
}
