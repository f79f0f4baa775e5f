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
import com.cyvira.cashierapp.data.billing.BillingApi;
import com.cyvira.cashierapp.data.billing.BillingSettings;
import com.cyvira.cashierapp.data.database.LocalDatabase;
import com.cyvira.cashierapp.data.network.AccountStore;
import com.cyvira.cashierapp.data.network.NetworkClient;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.rpc.SessionStore;
import com.cyvira.cashierapp.permissions.PermissionManager;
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
import com.cyvira.cashierapp.screens.scanner.ScannerPresenter;
import com.cyvira.cashierapp.screens.scanner.ScannerPresenterInjector;
import com.cyvira.cashierapp.screens.scanner.ScannerView;
import com.cyvira.cashierapp.screens.scanner.ScannerViewInjector;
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
import com.google.android.gms.b.i;

import dagger.MembersInjector;
import javax.inject.Provider;

import rx.h_2;

/**
 * Holds one provider or members injector per dependency, all built once in initialize() from a
 * single AppModule. The getters and inject methods only delegate to them.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<CashierService> storageProvider;

  private Provider<BillingSettings> settingsProvider;

  private MembersInjector<SplashView> splashViewMembersInjector;

  private Provider<BillingApi> repositoryProvider;

  private MembersInjector<PurchaseService> purchaseServiceMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private Provider<h_2> schedulerProvider;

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

  private MembersInjector<ScannerPresenter> scannerPresenterMembersInjector;

  private MembersInjector<LastSplashView> lastSplashViewMembersInjector;

  private Provider<ErrorDialogs> purchaseApiProvider;

  private MembersInjector<TrainingView> trainingViewMembersInjector;

  private Provider<ResourceScreenTracker> utilsProvider;

  private Provider<NetworkClient> networkProvider;

  private Provider<i> googleClientProvider;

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
    this.contextProvider = a.a.a_2.a(AppModule_ProvideContextFactory.create(builder.module));

    this.googleClientProvider = a.a.a_2.a(GoogleClientFactory.create(builder.module, contextProvider));

    this.utilsProvider = a.a.a_2.a(AppModule_ProvideAppUtilsFactory.create(builder.module, contextProvider, googleClientProvider));

    // databaseProvider must come before cardReaderProvider, which hands it to
    // AppModule.provideRouter.
    this.databaseProvider = a.a.a_2.a(DatabaseFactory.create(builder.module, contextProvider));

    this.cardReaderProvider = a.a.a_2.a(CardReaderFactory.create(builder.module, databaseProvider));

    // networkProvider feeds apiProvider, so both are set before the screen injectors that take
    // them.
    this.networkProvider = a.a.a_2.a(NetworkFactory.create(builder.module, contextProvider));

    this.apiProvider = a.a.a_2.a(AppModule_ProvideComponentFactory.create(builder.module, networkProvider));

    // This is kept as a local rather than a field because only the SplashView injector uses it.
    Provider<SessionStore> preferencesProvider = a.a.a_2.a(PreferencesFactory.create(builder.module, contextProvider));

    this.splashViewMembersInjector =
        SplashView_MembersInjector.create(utilsProvider, cardReaderProvider, apiProvider, networkProvider, preferencesProvider);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(apiProvider, cardReaderProvider);

    // storageProvider and schedulerProvider are set here because the SmsCode presenter injector
    // below needs both.
    this.storageProvider = a.a.a_2.a(StorageFactory.create(builder.module, contextProvider));

    this.schedulerProvider = a.a.a_2.a(AppModule_ProvideSchedulerFactory.create(builder.module));

    this.smsCodePresenterMembersInjector = SmsCodePresenter_MembersInjector.create(storageProvider, apiProvider, schedulerProvider);

    this.purchaseApiProvider = a.a.a_2.a(AppModule_ProvidePurchaseServiceFactory.create(builder.module));

    this.smsCodeViewMembersInjector = SmsCodeView_MembersInjector.create(utilsProvider, purchaseApiProvider);

    this.configProvider = a.a.a_2.a(ConfigFactory.create(builder.module, contextProvider));

    this.registrationViewMembersInjector =
        RegistrationViewInjector.create(utilsProvider, purchaseApiProvider, cardReaderProvider, configProvider);

    this.telephonyManagerProvider = a.a.a_2.a(TelephonyFactory.create(builder.module));

    this.locationManagerProvider = a.a.a_2.a(AppModule_ProvideLocationManagerFactory.create(builder.module));

    this.resourcesProvider = a.a.a_2.a(ResourcesFactory.create(builder.module));

    // resourcesProvider and telephonyManagerProvider must exist before this line. This provider in
    // turn must exist before the registration presenter injector.
    this.deviceInfoProvider = a.a.a_2.a(AppModule_ProvidePhoneInfoFactory.create(builder.module, resourcesProvider, telephonyManagerProvider));

    this.registrationPresenterMembersInjector = RegistrationPresenterInjector.create(configProvider, telephonyManagerProvider, locationManagerProvider, storageProvider, networkProvider, apiProvider, deviceInfoProvider, schedulerProvider);

    this.successViewMembersInjector = SuccessView_MembersInjector.create(utilsProvider, cardReaderProvider, apiProvider, networkProvider);

    this.trainingViewMembersInjector = TrainingView_MembersInjector.create(utilsProvider, cardReaderProvider, apiProvider);

    this.lastSplashViewMembersInjector =
        com.cyvira.cashierapp.screens.last_splash.LastSplashView_MembersInjector.create(utilsProvider, cardReaderProvider, networkProvider, apiProvider, databaseProvider);

    // Only repositoryProvider needs settingsProvider, so it sits directly before it.
    // repositoryProvider must in turn precede the purchase service, no-card presenter and scanner
    // presenter injectors.
    this.settingsProvider = a.a.a_2.a(SettingsFactory.create(builder.module, contextProvider));

    this.repositoryProvider = a.a.a_2.a(RepositoryFactory.create(builder.module, settingsProvider));

    this.purchaseServiceMembersInjector = PurchaseServiceMembersInjector.create(repositoryProvider, storageProvider);

    this.noCardViewMembersInjector = NoCardViewInjector.create(utilsProvider, purchaseApiProvider, cardReaderProvider, apiProvider);

    this.noCardPresenterMembersInjector = NoCardPresenter_MembersInjector.create(storageProvider, apiProvider, repositoryProvider, schedulerProvider);

    this.vibratorProvider = a.a.a_2.a(VibratorFactory.create(builder.module));

    this.scannerPresenterMembersInjector =
        ScannerPresenterInjector.create(storageProvider, configProvider, apiProvider, repositoryProvider, vibratorProvider, schedulerProvider);

    // Only the scanner view injector consumes mediaPlayerProvider, and that injector is the last
    // step.
    this.mediaPlayerProvider = a.a.a_2.a(AppModule_ProvideMediaPlayerFactory.create(builder.module, contextProvider));

    this.scannerViewMembersInjector = ScannerViewInjector.create(utilsProvider, purchaseApiProvider, cardReaderProvider, configProvider, apiProvider, mediaPlayerProvider);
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
  public void injectScannerPresenter(ScannerPresenter presenter) {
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
  public i getGmsTracker() {
    return googleClientProvider.get();
  }

  @Override
  public h_2 getScheduler() {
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
