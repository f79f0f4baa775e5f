/*
 * Implements CalcComponent with Dagger: the builder takes an AppComponent and an optional
 * CalcModule, and initialize wraps each dependency in a Provider before building the view and
 * presenter injectors that read them. Each provider except the calculator calls an AppComponent
 * getter on every get() and rejects null with a NullPointerException. DoubleCheck makes the
 * calculator provider return the same Calculator to every injection through one component. Build
 * with builder().appComponent(...).build(), then call injectView or injectPresenter.
 */
package com.cyvira.cashierapp.screens.calc;

import android.os.Vibrator;

import com.cyvira.cashierapp.model.calculator.Calculator;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.prefs.LocalDatabase;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import rx.Scheduler;

public final class DaggerCalcComponent
        implements CalcComponent {
    private MembersInjector<CalcView> viewInjector;
    private MembersInjector<CalcPresenter> presenterInjector;
    private Provider<Vibrator> vibratorProvider;
    private Provider<Calculator> calculatorProvider;
    private Provider<AccountStore> accountStoreProvider;
    private Provider<BillingApi> billingApiProvider;
    private Provider<Scheduler> schedulerProvider;
    private Provider<LocalDatabase> localDatabaseProvider;
    private Provider<ResourceScreenTracker> appUtilsProvider;
    private Provider<ErrorDialogs> errorDialogsProvider;
    private Provider<ScreenNavigator> routerProvider;

    /**
     * Only the builder constructs this; initialize reads builder.component and builder.module,
     * which build() has already checked.
     */
    private DaggerCalcComponent(DaggerCalcComponent_Builder builder) {
        assert (builder != null);
        initialize(builder);
    }

    /**
     * The builder's constructor is private, so this is the only way to start building a component.
     */
    public static DaggerCalcComponent_Builder builder() {
        return new DaggerCalcComponent_Builder();
    }

    /**
     * Providers must exist before the injectors that take them. presenterInjector is built after
     * its six providers, and viewInjector comes last because it reuses accountStoreProvider.
     */
    private void initialize(final DaggerCalcComponent_Builder builder) {
        // Each anonymous Factory copies builder.component into its own field when created, so
        // later calls to appComponent on the builder do not reach it.
        vibratorProvider = new Factory<Vibrator>() {

            private final AppComponent appComponent = builder.component;

            @Override
            public Vibrator get() {
                // Fetched anew on every get(); a null from AppComponent throws
                // NullPointerException with the message shown.
                return Preconditions.checkNotNull(appComponent.getVibrator(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Only the Calculator comes from CalcModule; its factory is passed through
        // DoubleCheck.provider before use.
        calculatorProvider = dagger.internal.DoubleCheck.provider(CalcModule_ProvideCalculatorFactory.create(builder.module));
        // Each get() calls getAccountStore again, so view and presenter each receive a separate
        // fetch.
        accountStoreProvider = new Factory<AccountStore>() {

            private final AppComponent appComponent = builder.component;

            @Override
            public AccountStore get() {
                return Preconditions.checkNotNull(appComponent.getAccountStore(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // BillingApi from the AppComponent, used by the presenter to submit amounts.
        billingApiProvider = new Factory<BillingApi>() {

            private final AppComponent appComponent = builder.component;

            @Override
            public BillingApi get() {
                return Preconditions.checkNotNull(appComponent.getBillingApi(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The presenter observes purchase results on the Scheduler this returns.
        schedulerProvider = new Factory<Scheduler>() {

            private final AppComponent appComponent = builder.component;

            @Override
            public Scheduler get() {
                return Preconditions.checkNotNull(appComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Supplies the LocalDatabase in which the presenter keeps calc_data.
        localDatabaseProvider = new Factory<LocalDatabase>() {

            private final AppComponent appComponent = builder.component;

            @Override
            public LocalDatabase get() {
                return Preconditions.checkNotNull(appComponent.getLocalDatabase(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // Built here because all six providers it takes now exist.
        presenterInjector = CalcPresenter_MembersInjector.create(vibratorProvider, calculatorProvider, accountStoreProvider, billingApiProvider, schedulerProvider, localDatabaseProvider);
        // This and the next two providers serve the view injector only.
        appUtilsProvider = new Factory<ResourceScreenTracker>() {

            private final AppComponent appComponent = builder.component;

            @Override
            public ResourceScreenTracker get() {
                return Preconditions.checkNotNull(appComponent.getAppUtils(), "Cannot return null from a non-@Nullable component method");
            }
        };
        errorDialogsProvider = new Factory<ErrorDialogs>() {

            private final AppComponent appComponent = builder.component;

            @Override
            public ErrorDialogs get() {
                return Preconditions.checkNotNull(appComponent.getErrorDialogs(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // getRouter on the AppComponent supplies the ScreenNavigator.
        routerProvider = new Factory<ScreenNavigator>() {

            private final AppComponent appComponent = builder.component;

            @Override
            public ScreenNavigator get() {
                return Preconditions.checkNotNull(appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The view and the presenter share one accountStoreProvider, so both read their
        // AccountStore through getAccountStore.
        viewInjector = CalcView_MembersInjector.create(appUtilsProvider, errorDialogsProvider, routerProvider, accountStoreProvider);
    }

    /**
     * Each call runs the presenter injector, which calls initialize with values fetched at that
     * moment.
     */
    @Override
    public void injectPresenter(CalcPresenter presenter) {
        presenterInjector.injectMembers(presenter);
    }

    /**
     * Delegates to the view injector, the last object built in initialize.
     */
    @Override
    public void injectView(CalcView view) {
        viewInjector.injectMembers(view);
    }

    /**
     * Collects inputs for one component: the AppComponent is required, the CalcModule optional.
     */
    public static final class DaggerCalcComponent_Builder {

        private CalcModule module;
        private AppComponent component;

        private DaggerCalcComponent_Builder() {
        }

        public CalcComponent build() {
            // Without an explicit module, a default CalcModule is created, which yields a new
            // BasicCalculator.
            if (module == null)
                module = new CalcModule();
            // A missing AppComponent fails here, naming its class, before any provider exists.
            if (component == null)
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            return new DaggerCalcComponent(this);
        }

        /**
         * Null is rejected at once; calling again replaces the earlier value.
         */
        public DaggerCalcComponent_Builder appComponent(AppComponent appComponent) {
            component = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Null is rejected; the given module's provideCalculator then becomes the calculator
         * source.
         */
        public DaggerCalcComponent_Builder calcModule(CalcModule calcModule) {
            module = Preconditions.checkNotNull(calcModule);
            return this;
        }
    }
}
