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
import com.cyvira.cashierapp.user.NetworkClient;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.rpc.SessionStore;
import com.cyvira.cashierapp.permission.PermissionManager;
import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.screens.main.MainActivity;
import com.cyvira.cashierapp.screens.main.MainActivity_MembersInjector;
import com.cyvira.cashierapp.screens.nocard.NoCardPresenterImpl;
import com.cyvira.cashierapp.screens.nocard.NoCardPresenter_MembersInjector;
import com.cyvira.cashierapp.screens.nocard.NoCardView;
import com.cyvira.cashierapp.screens.nocard.NoCardViewInjector;
import com.cyvira.cashierapp.screens.registration.RegistrationPresenterImpl;
import com.cyvira.cashierapp.screens.registration.RegistrationPresenterInjector;
import com.cyvira.cashierapp.screens.registration.RegistrationView;
import com.cyvira.cashierapp.screens.registration.RegistrationViewInjector;
import com.cyvira.cashierapp.screens.scanner.ScannerPresenterImpl;
import com.cyvira.cashierapp.screens.scanner.ScannerPresenterImpl_Factory;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.screens.scanner.ScannerView_MembersInjector;
import com.cyvira.cashierapp.screens.smscode.SmsCodePresenterImpl;
import com.cyvira.cashierapp.screens.smscode.SmsCodePresenter_MembersInjector;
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
import com.cyvira.cashierapp.service.PurchaseServiceMembersInjector;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;
import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

import rx.Scheduler;

/**
 * Holds one provider or members injector per dependency, all built once in initialize() from a
 * single AppModule. The getters and inject methods only delegate to them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CashierService> storageProvider;

  private Provider<com.cyvira.cashierapp.purchase.AppComponent> settingsProvider;

  private MembersInjector<SplashView> splashViewMembersInjector;

  private Provider<BillingApi> repositoryProvider;

  private MembersInjector<PurchaseService> purchaseServiceMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<Scheduler> schedulerProvider;

  private Provider<AccountStore> apiProvider;

  private MembersInjector<SmsCodeView> smsCodeViewMembersInjector;

  private MembersInjector<SmsCodePresenterImpl> smsCodePresenterMembersInjector;

  private MembersInjector<NoCardView> noCardViewMembersInjector;

  private MembersInjector<NoCardPresenterImpl> noCardPresenterMembersInjector;

  private Provider<LocalDatabase> databaseProvider;

  private MembersInjector<SuccessView> successViewMembersInjector;

  private Provider<ScreenNavigator> cardReaderProvider;

  private MembersInjector<ScannerView> scannerViewMembersInjector;

  private Provider<PermissionManager> configProvider;

  private Provider<MediaPlayer> mediaPlayerProvider;

  private Provider<Vibrator> vibratorProvider;

  private MembersInjector<ScannerPresenterImpl> scannerPresenterMembersInjector;

  private MembersInjector<LastSplashView> lastSplashViewMembersInjector;

  private Provider<ErrorDialogs> purchaseApiProvider;

  private MembersInjector<TrainingView> trainingViewMembersInjector;

  private Provider<ResourceScreenTracker> utilsProvider;

  private Provider<NetworkClient> networkProvider;

  private Provider<Tracker> googleClientProvider;

  private Provider<TelephonyManager> telephonyManagerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<Resources> resourcesProvider;

  private Provider<CountryCodes> deviceInfoProvider;

  private MembersInjector<RegistrationPresenterImpl> registrationPresenterMembersInjector;

  private Provider<Context> contextProvider;

  private MembersInjector<RegistrationView> registrationViewMembersInjector;

  /**
   * The constructor is private, so instances come only from AppComponentBuilder.build(), which has
   * already rejected a missing module. The assert runs only when Java assertions are enabled.
   */
  private DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Order matters here. Each create() call captures the provider field as it is at that moment, so
   * every provider must be assigned before any line that passes it on. A field still null at that
   * point would be stored as null and fail on first use, or at the factory's assert if assertions
   * are enabled.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {

    // Context comes first because most providers below take it.
    this.contextProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.module));

    this.googleClientProvider = dagger.internal.DoubleCheck.provider(GoogleClientFactory.create(builder.module, contextProvider));

    this.utilsProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideAppUtilsFactory.create(builder.module, contextProvider, googleClientProvider));

    // databaseProvider must come before cardReaderProvider, which hands it to
    // AppModule.provideRouter.
    this.databaseProvider = dagger.internal.DoubleCheck.provider(DatabaseFactory.create(builder.module, contextProvider));

    this.cardReaderProvider = dagger.internal.DoubleCheck.provider(CardReaderFactory.create(builder.module, databaseProvider));

    // networkProvider feeds apiProvider, so both are set before the screen injectors that take
    // them.
    this.networkProvider = dagger.internal.DoubleCheck.provider(NetworkFactory.create(builder.module, contextProvider));

    this.apiProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideComponentFactory.create(builder.module, networkProvider));

    // This is kept as a local rather than a field because only the SplashView injector uses it.
    Provider<SessionStore> preferencesProvider = dagger.internal.DoubleCheck.provider(PreferencesFactory.create(builder.module, contextProvider));

    this.splashViewMembersInjector =
        SplashView_MembersInjector.create(utilsProvider, cardReaderProvider, apiProvider, networkProvider, preferencesProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(apiProvider, cardReaderProvider);

    // storageProvider and schedulerProvider are set here because the SmsCode presenter injector
    // below needs both.
    this.storageProvider = dagger.internal.DoubleCheck.provider(StorageFactory.create(builder.module, contextProvider));

    this.schedulerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideSchedulerFactory.create(builder.module));

    this.smsCodePresenterMembersInjector = SmsCodePresenter_MembersInjector.create(storageProvider, apiProvider, schedulerProvider);

    this.purchaseApiProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidePurchaseServiceFactory.create(builder.module));

    this.smsCodeViewMembersInjector = SmsCodeView_MembersInjector.create(utilsProvider, purchaseApiProvider);

    this.configProvider = dagger.internal.DoubleCheck.provider(ConfigFactory.create(builder.module, contextProvider));

    this.registrationViewMembersInjector =
        RegistrationViewInjector.create(utilsProvider, purchaseApiProvider, cardReaderProvider, configProvider);

    this.telephonyManagerProvider = dagger.internal.DoubleCheck.provider(TelephonyFactory.create(builder.module));

    this.locationManagerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideLocationManagerFactory.create(builder.module));

    this.resourcesProvider = dagger.internal.DoubleCheck.provider(ResourcesFactory.create(builder.module));

    // resourcesProvider and telephonyManagerProvider must exist before this line. This provider in
    // turn must exist before the registration presenter injector.
    this.deviceInfoProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvidePhoneInfoFactory.create(builder.module, resourcesProvider, telephonyManagerProvider));

    this.registrationPresenterMembersInjector = RegistrationPresenterInjector.create(configProvider, telephonyManagerProvider, locationManagerProvider, storageProvider, networkProvider, apiProvider, deviceInfoProvider, schedulerProvider);

    this.successViewMembersInjector = SuccessView_MembersInjector.create(utilsProvider, cardReaderProvider, apiProvider, networkProvider);

    this.trainingViewMembersInjector = TrainingView_MembersInjector.create(utilsProvider, cardReaderProvider, apiProvider);

    this.lastSplashViewMembersInjector =
        com.cyvira.cashierapp.screens.last_splash.LastSplashView_MembersInjector.create(utilsProvider, cardReaderProvider, networkProvider, apiProvider, databaseProvider);

    // Only repositoryProvider needs settingsProvider, so it sits directly before it.
    // repositoryProvider must in turn precede the purchase service, no-card presenter and scanner
    // presenter injectors.
    this.settingsProvider = dagger.internal.DoubleCheck.provider(SettingsFactory.create(builder.module, contextProvider));

    this.repositoryProvider = dagger.internal.DoubleCheck.provider(RepositoryFactory.create(builder.module, settingsProvider));

    this.purchaseServiceMembersInjector = PurchaseServiceMembersInjector.create(repositoryProvider, storageProvider);

    this.noCardViewMembersInjector = NoCardViewInjector.create(utilsProvider, purchaseApiProvider, cardReaderProvider, apiProvider);

    this.noCardPresenterMembersInjector = NoCardPresenter_MembersInjector.create(storageProvider, apiProvider, repositoryProvider, schedulerProvider);

    this.vibratorProvider = dagger.internal.DoubleCheck.provider(VibratorFactory.create(builder.module));

    this.scannerPresenterMembersInjector =
        ScannerPresenterImpl_Factory.create(storageProvider, configProvider, apiProvider, repositoryProvider, vibratorProvider, schedulerProvider);

    // Only the scanner view injector consumes mediaPlayerProvider, and that injector is the last
    // step.
    this.mediaPlayerProvider = dagger.internal.DoubleCheck.provider(AppModule_ProvideMediaPlayerFactory.create(builder.module, contextProvider));

    this.scannerViewMembersInjector = ScannerView_MembersInjector.create(utilsProvider, purchaseApiProvider, cardReaderProvider, configProvider, apiProvider, mediaPlayerProvider);
  }

  /**
   * Each getter calls get() on the stored provider every time. Whether an instance is reused is
   * therefore decided by that provider, not here.
   */
  @Override
  public CashierService getApiComponent() {
    return storageProvider.get();
  }

  /**
   * Each inject method fills in an object the caller has already created, using the injector built
   * for that type.
   */
  @Override
  public void inject(LastSplashView view) {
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
    purchaseServiceMembersInjector.injectMembers(service);
  }

  @Override
  public BillingApi getRepository() {
    return repositoryProvider.get();
  }

  @Override
  public AccountStore getLocalStore() {
    return apiProvider.get();
  }

  @Override
  public Vibrator getVibrator() {
    return vibratorProvider.get();
  }

  @Override
  public Tracker getGmsTracker() {
    return googleClientProvider.get();
  }

  @Override
  public Scheduler getScheduler() {
    return schedulerProvider.get();
  }

  @Override
  public ErrorDialogs getPurchaseHelper() {
    return purchaseApiProvider.get();
  }

  @Override
  public ResourceScreenTracker getAppUtils() {
    return utilsProvider.get();
  }

  @Override
  public ScreenNavigator getRouter() {
    return cardReaderProvider.get();
  }

  @Override
  public LocalDatabase getEventLogger() {
    return databaseProvider.get();
  }

  /**
   * setModule must be called before build(). The one module is shared by every factory created in
   * initialize().
   */
  public static final class AppComponentBuilder {
    private AppModule module;

    private AppComponentBuilder() {}

    public AppComponent build() {
      // Without a module every factory would receive null, so this fails early with the module's
      // class name in the message.
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public AppComponentBuilder setModule(AppModule module) {
      // A null module throws NullPointerException here at once, rather than surfacing later in
      // build().
      this.module = checkNotNull(module);
      return this;
    }
  }
}
