/*
 * Wires the bonus screens' views and presenters to their dependencies. Builder takes an
 * AppComponent, which is required, and a BonusModule, which defaults to a new one. build() creates
 * the component, and initialize() turns both into providers and then into one members injector per
 * injectable type. Each inject method only forwards its argument to the matching injector.
 * Product, Card, the Integer ValueHolder and the mode are cached per component, so every object
 * that one component injects shares them, while services taken from AppComponent are fetched again
 * on each get().
 */
package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.purchase.BillingApi;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.screens.bonus.accrual.AccrualPresenter;
import com.cyvira.cashierapp.screens.bonus.accrual.AccrualPresenter_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.accrual.AccrualView;
import com.cyvira.cashierapp.screens.bonus.accrual.AccrualView_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.card.CardPresenter;
import com.cyvira.cashierapp.screens.bonus.card.CardPresenter_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.discount.DiscountPresenterImpl;
import com.cyvira.cashierapp.screens.bonus.discount.DiscountPresenterImpl_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.discount.DiscountView;
import com.cyvira.cashierapp.screens.bonus.discount.DiscountView_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.options.OptionPresenterImpl;
import com.cyvira.cashierapp.screens.bonus.options.OptionPresenterImpl_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.options.OptionView;
import com.cyvira.cashierapp.screens.bonus.options.OptionView_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.parent.BonusPresenterImpl;
import com.cyvira.cashierapp.screens.bonus.parent.BonusPresenterImpl_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentPresenterImpl;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentPresenterImpl_MembersInjector;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentView;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentView_MembersInjector;
import com.cyvira.cashierapp.utils.ValueHolder;
import com.google.android.gms.analytics.Tracker;

import rx.Scheduler;

public final class DaggerBonusComponent implements BonusComponent {
    private javax.inject.Provider<AccountStore> accountStoreProvider;

    private javax.inject.Provider<BillingApi> billingApiProvider;

    private javax.inject.Provider<Product> productProvider;

    private javax.inject.Provider<Card> cardProvider;

    /**
     * Cached provider of the one ValueHolder that the bonus, option, payment, accrual and discount
     * presenters all receive, so a value one presenter stores is visible to the others.
     */
    private javax.inject.Provider<ValueHolder<Integer>> relayProvider;

    private dagger.MembersInjector<BonusPresenterImpl> bonusPresenterImplMembersInjector;

    private dagger.MembersInjector<CardPresenter> cardPresenterMembersInjector;

    private dagger.MembersInjector<OptionPresenterImpl> optionPresenterImplMembersInjector;

    private javax.inject.Provider<CashierService> cashierServiceProvider;

    private dagger.MembersInjector<PaymentPresenterImpl> paymentPresenterImplMembersInjector;

    private dagger.MembersInjector<AccrualPresenter> accrualPresenterMembersInjector;

    private javax.inject.Provider<Scheduler> schedulerProvider;

    private dagger.MembersInjector<DiscountPresenterImpl> discountPresenterImplMembersInjector;

    private javax.inject.Provider<Tracker> trackerProvider;

    /**
     * Provider of the account mode shared by the option, payment, accrual and discount views.
     */
    private javax.inject.Provider<Integer> modeProvider;

    private dagger.MembersInjector<OptionView> optionViewMembersInjector;

    private dagger.MembersInjector<PaymentView> paymentViewMembersInjector;

    private dagger.MembersInjector<AccrualView> accrualViewMembersInjector;

    private dagger.MembersInjector<DiscountView> discountViewMembersInjector;

    private javax.inject.Provider<ScreenNavigator> routerProvider;

    private dagger.MembersInjector<BonusView> bonusViewMembersInjector;

    /**
     * Private, so builder() and Builder.build() are the only way to create a component; the assert
     * runs only when assertions are enabled.
     */
    private DaggerBonusComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters. Each field must be assigned before any later line that passes it on.
     * Examples: productProvider before cardProvider, cashierServiceProvider before the payment,
     * accrual and discount injectors, and modeProvider before the four view injectors. Moving a
     * line earlier would hand a null field to a factory.
     */
    private void initialize(final Builder builder) {

        // Not cached: each get() asks appComponent again, and checkNotNull turns a null result
        // into a NullPointerException with the given message.
        this.accountStoreProvider = new dagger.internal.Factory<AccountStore>() {
            // Read from the builder when this factory object is created, so changing the builder
            // after build() does not affect it.
            private final AppComponent appComponent = builder.appComponent;

            public AccountStore get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getAccountStore(), "Cannot return null from a non-@Nullable component method");
            }

            // b() returns exactly what get() returns; the same pair appears in each
            // AppComponent-backed factory below.
            public AccountStore b() {
                return get();
            }
        };

        this.billingApiProvider = new dagger.internal.Factory<BillingApi>() {
            private final AppComponent appComponent = builder.appComponent;

            public BillingApi get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getBillingApi(), "Cannot return null from a non-@Nullable component method");
            }

            public BillingApi b() {
                return get();
            }
        };

        // DoubleCheck keeps the first Product the factory returns for the life of this component,
        // so later purchases reported by BillingApi do not reach objects injected from it.
        this.productProvider =
                dagger.internal.DoubleCheck.provider(BonusModule_ProvideProductFactory.create(builder.bonusModule, billingApiProvider));

        // Depends on productProvider, so the cached card belongs to that cached product; both are
        // resolved lazily, on the first injection that needs them.
        this.cardProvider =
                dagger.internal.DoubleCheck.provider(BonusModule_ProvideCardFactory.create(builder.bonusModule, productProvider));

        // Cached so every injector below gets the same holder; provideIntegerResult builds a new
        // empty ValueHolder per call, so without the cache each presenter would get its own and
        // none would see another's value.
        this.relayProvider =
                dagger.internal.DoubleCheck.provider(BonusModule_ProvideIntegerResultFactory.create(builder.bonusModule));

        // The bonus presenter gets the account store uncached, but its card and holder are the
        // same objects the other presenters get.
        this.bonusPresenterImplMembersInjector =
                BonusPresenterImpl_MembersInjector.create(
                        accountStoreProvider, cardProvider, relayProvider);

        this.cardPresenterMembersInjector =
                CardPresenter_MembersInjector.create(cardProvider);

        this.optionPresenterImplMembersInjector =
                OptionPresenterImpl_MembersInjector.create(
                        cardProvider, relayProvider, productProvider);

        // CashierService comes from appComponent.getCashierService().
        this.cashierServiceProvider = new dagger.internal.Factory<CashierService>() {
            private final AppComponent appComponent = builder.appComponent;

            public CashierService get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getCashierService(), "Cannot return null from a non-@Nullable component method");
            }

            public CashierService b() {
                return get();
            }
        };

        // The payment and accrual presenters take the same four providers, including the shared
        // holder and the cached product and card.
        this.paymentPresenterImplMembersInjector =
                PaymentPresenterImpl_MembersInjector.create(
                        cardProvider, relayProvider,
                        cashierServiceProvider, productProvider);
        this.accrualPresenterMembersInjector =
                AccrualPresenter_MembersInjector.create(
                        cardProvider, relayProvider,
                        cashierServiceProvider, productProvider);

        this.schedulerProvider = new dagger.internal.Factory<Scheduler>() {
            private final AppComponent appComponent = builder.appComponent;

            public Scheduler get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
            }

            public Scheduler b() {
                return get();
            }
        };

        // The discount presenter is the only presenter given BillingApi and the scheduler, on top
        // of the shared card, holder, product and account store.
        this.discountPresenterImplMembersInjector =
                DiscountPresenterImpl_MembersInjector.create(
                        billingApiProvider,
                        cardProvider,
                        relayProvider,
                        cashierServiceProvider,
                        productProvider,
                        accountStoreProvider,
                        schedulerProvider);
        // The tracker comes from appComponent.getGmsTracker(); like the other AppComponent
        // factories, it is read again on every get().
        this.trackerProvider = new dagger.internal.Factory<Tracker>() {
            private final AppComponent appComponent = builder.appComponent;

            public Tracker get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getGmsTracker(), "Cannot return null from a non-@Nullable component method");
            }

            public Tracker b() {
                return get();
            }
        };

        // Must follow accountStoreProvider, which the mode factory reads. Because the mode is
        // cached, a state change in AccountStore after the first view injection does not reach
        // views that this component injects later.
        this.modeProvider =
                dagger.internal.DoubleCheck.provider(BonusModule_ProvideModeFactory.create(builder.bonusModule, accountStoreProvider));

        // The option, payment, accrual and discount views take the same tracker and mode
        // providers, so all four see the one cached mode.
        this.optionViewMembersInjector =
                OptionView_MembersInjector.create(trackerProvider, modeProvider);

        this.paymentViewMembersInjector =
                PaymentView_MembersInjector.create(trackerProvider, modeProvider);

        this.accrualViewMembersInjector =
                AccrualView_MembersInjector.create(trackerProvider, modeProvider);

        this.discountViewMembersInjector =
                DiscountView_MembersInjector.create(trackerProvider, modeProvider);

        // The navigator is read again from appComponent.getRouter() on each get(), and only the
        // bonus view receives it.
        this.routerProvider = new dagger.internal.Factory<ScreenNavigator>() {
            private final AppComponent appComponent = builder.appComponent;

            public ScreenNavigator get() {
                return dagger.internal.Preconditions.checkNotNull(
                        appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
            }

            public ScreenNavigator b() {
                return get();
            }
        };

        this.bonusViewMembersInjector =
                BonusView_MembersInjector.create(routerProvider);
    }

    /**
     * Each inject method hands its argument to the matching members injector, which fills the
     * object's fields from the providers set up in initialize(); call it before the object uses
     * those fields.
     */
    @Override
    public void inject(AccrualView accrualView) {
        accrualViewMembersInjector.injectMembers(accrualView);
    }

    @Override
    public void injectAccrualPresenter(AccrualPresenter presenter) {
        accrualPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void injectCardPresenter(CardPresenter presenter) {
        cardPresenterMembersInjector.injectMembers(presenter);
    }

    @Override
    public void inject(DiscountView discountView) {
        discountViewMembersInjector.injectMembers(discountView);
    }

    @Override
    public void injectDiscountPresenter(DiscountPresenterImpl discountPresenter) {
        discountPresenterImplMembersInjector.injectMembers(discountPresenter);
    }

    @Override
    public void inject(OptionView optionView) {
        optionViewMembersInjector.injectMembers(optionView);
    }

    @Override
    public void injectOptionPresenter(OptionPresenterImpl optionPresenter) {
        optionPresenterImplMembersInjector.injectMembers(optionPresenter);
    }

    @Override
    public void inject(BonusView bonusView) {
        bonusViewMembersInjector.injectMembers(bonusView);
    }

    @Override
    public void injectBonusPresenter(BonusPresenterImpl bonusPresenter) {
        bonusPresenterImplMembersInjector.injectMembers(bonusPresenter);
    }

    @Override
    public void inject(PaymentView paymentView) {
        paymentViewMembersInjector.injectMembers(paymentView);
    }

    @Override
    public void injectPaymentPresenter(PaymentPresenterImpl paymentPresenter) {
        paymentPresenterImplMembersInjector.injectMembers(paymentPresenter);
    }

    /**
     * Collects the two inputs; build() succeeds only after setAppComponent has been called.
     */
    public static final class Builder {
        private BonusModule bonusModule;
        private AppComponent appComponent;

        private Builder() {}

        /**
         * Example: builder().setAppComponent(app).build() works and gets a fresh BonusModule,
         * while builder().build() throws IllegalStateException naming AppComponent.
         */
        public BonusComponent build() {
            if (bonusModule == null) {
                this.bonusModule = new BonusModule();
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBonusComponent(this);
        }

        /**
         * Rejects null at once with a NullPointerException, so build()'s own null check only
         * catches the case where this setter was never called.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Optional; if it is never called, build() creates a default BonusModule.
         */
        public Builder setBonusModule(BonusModule bonusModule) {
            this.bonusModule = dagger.internal.Preconditions.checkNotNull(bonusModule);
            return this;
        }
    }
}
