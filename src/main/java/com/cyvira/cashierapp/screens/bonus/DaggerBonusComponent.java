package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.data.billing.BillingApi;
import com.cyvira.cashierapp.data.local.AccountStore;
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
import com.cyvira.cashierapp.screens.bonus.discount.DiscountPresenter_Factory;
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
import com.cyvira.cashierapp.screens.bonus.payment.PaymentPresenter_Factory;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentView;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentView_Factory;
import com.cyvira.cashierapp.utils.ValueHolder;
import com.google.android.gms.b.i;

import rx.h_2;

/**
 * Wires the bonus screen's views and presenters from an AppComponent and a BonusModule. All
 * providers and injectors are built once in initialize, and each inject method only hands its
 * target to the matching injector.
 */
public final class DaggerBonusComponent implements BonusComponent {
    private javax.a.a_2<AccountStore> accountStoreProvider;

    private javax.a.a_2<BillingApi> billingApiProvider;

    private javax.a.a_2<Product> productProvider;

    private javax.a.a_2<Card> cardProvider;

    private javax.a.a_2<ValueHolder<Integer>> integerListProvider;

    private a.a_2<BonusPresenterImpl> bonusPresenterImplMembersInjector;

    private a.a_2<CardPresenter> cardPresenterMembersInjector;

    private a.a_2<OptionPresenterImpl> optionPresenterImplMembersInjector;

    private javax.a.a_2<CashierService> cashierServiceProvider;

    private a.a_2<PaymentPresenterImpl> paymentPresenterImplMembersInjector;

    private a.a_2<AccrualPresenter> accrualPresenterMembersInjector;

    private javax.a.a_2<h_2> schedulerProvider;

    private a.a_2<DiscountPresenterImpl> discountPresenterImplMembersInjector;

    private javax.a.a_2<i> gmsTrackerProvider;

    private javax.a.a_2<Integer> amountProvider;

    private a.a_2<OptionView> optionViewMembersInjector;

    private a.a_2<PaymentView> paymentViewMembersInjector;

    private a.a_2<AccrualView> accrualViewMembersInjector;

    private a.a_2<DiscountView> discountViewMembersInjector;

    private javax.a.a_2<ScreenNavigator> screenNavigatorProvider;

    private a.a_2<BonusView> bonusViewMembersInjector;

    /**
     * The assert applies only with assertions on; build() is the only caller and always passes
     * itself.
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
     * accrual and discount injectors, and amountProvider before the four view injectors. Moving a
     * line earlier would hand a null field to a factory.
     */
    private void initialize(final Builder builder) {

        // These adapters call the AppComponent getter on every request and cache nothing
        // themselves.
        this.accountStoreProvider = new a.a.b_2<AccountStore>() {
            // Copied when the adapter is created, so later changes to the Builder do not reach it.
            private final AppComponent appComponent = builder.appComponent;

            public AccountStore get() {
                return a.a.c_2.a(
                        appComponent.getLocalStore(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public AccountStore b() {
                return get();
            }
        };

        this.billingApiProvider = new a.a.b_2<BillingApi>() {
            private final AppComponent appComponent = builder.appComponent;

            public BillingApi get() {
                return a.a.c_2.a(
                        appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public BillingApi b() {
                return get();
            }
        };

        // Dependency chain: billing API, then product, then card.
        this.productProvider =
                a.a.a_2.a(BonusSourceFactory.create(builder.bonusModule, billingApiProvider));

        this.cardProvider =
                a.a.a_2.a(BonusStoreFactory.create(builder.bonusModule, productProvider));

        this.integerListProvider =
                a.a.a_2.a(BonusListFactory.create(builder.bonusModule));

        // The bonus presenter gets the account store, the card and the integer holder.
        this.bonusPresenterImplMembersInjector =
                BonusPresenterImpl_MembersInjector.create(
                        accountStoreProvider, cardProvider, integerListProvider);

        this.cardPresenterMembersInjector =
                CardPresenter_MembersInjector.create(cardProvider);

        this.optionPresenterImplMembersInjector =
                OptionPresenterImpl_MembersInjector.create(
                        cardProvider, integerListProvider, productProvider);

        // CashierService comes from appComponent.getApiComponent().
        this.cashierServiceProvider = new a.a.b_2<CashierService>() {
            private final AppComponent appComponent = builder.appComponent;

            public CashierService get() {
                return a.a.c_2.a(
                        appComponent.getApiComponent(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public CashierService b() {
                return get();
            }
        };

        // The payment and accrual presenters receive the same four providers in the same order:
        // card, integer holder, cashier service and product.
        this.paymentPresenterImplMembersInjector =
                PaymentPresenter_Factory.create(
                        cardProvider, integerListProvider,
                        cashierServiceProvider, productProvider);
        this.accrualPresenterMembersInjector =
                AccrualPresenter_MembersInjector.create(
                        cardProvider, integerListProvider,
                        cashierServiceProvider, productProvider);

        this.schedulerProvider = new a.a.b_2<h_2>() {
            private final AppComponent appComponent = builder.appComponent;

            public h_2 get() {
                return a.a.c_2.a(
                        appComponent.getScheduler(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public h_2 b() {
                return get();
            }
        };

        // Only the discount presenter also receives the billing API, the account store and the
        // scheduler.
        this.discountPresenterImplMembersInjector =
                DiscountPresenter_Factory.create(
                        billingApiProvider,
                        cardProvider,
                        integerListProvider,
                        cashierServiceProvider,
                        productProvider,
                        accountStoreProvider,
                        schedulerProvider);
        this.gmsTrackerProvider = new a.a.b_2<i>() {
            private final AppComponent appComponent = builder.appComponent;

            public i get() {
                return a.a.c_2.a(
                        appComponent.getGmsTracker(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public i b() {
                return get();
            }
        };

        // The amount comes from the local account store. The option, payment, accrual and discount
        // views each get the tracker and this amount.
        this.amountProvider =
                a.a.a_2.a(BonusCountFactory.create(builder.bonusModule, accountStoreProvider));

        this.optionViewMembersInjector =
                OptionView_MembersInjector.create(gmsTrackerProvider, amountProvider);

        this.paymentViewMembersInjector =
                PaymentView_Factory.create(gmsTrackerProvider, amountProvider);

        this.accrualViewMembersInjector =
                AccrualView_MembersInjector.create(gmsTrackerProvider, amountProvider);

        this.discountViewMembersInjector =
                DiscountView_MembersInjector.create(gmsTrackerProvider, amountProvider);

        this.screenNavigatorProvider = new a.a.b_2<ScreenNavigator>() {
            private final AppComponent appComponent = builder.appComponent;

            public ScreenNavigator get() {
                return a.a.c_2.a(
                        appComponent.getRouter(), "Cannot return null from a non-@Nullable component method");
            }

            @Override
            public ScreenNavigator b() {
                return get();
            }
        };

        // The bonus view needs only the navigator, which is taken from appComponent.getRouter().
        this.bonusViewMembersInjector =
                BonusView_MembersInjector.create(screenNavigatorProvider);
    }

    /**
     * Each inject method delegates to an injector built in initialize and creates nothing new.
     */
    @Override
    public void inject(AccrualView accrualView) {
        accrualViewMembersInjector.a(accrualView);
    }

    @Override
    public void injectAccrualPresenter(AccrualPresenter presenter) {
        accrualPresenterMembersInjector.a(presenter);
    }

    @Override
    public void injectCardPresenter(CardPresenter presenter) {
        cardPresenterMembersInjector.a(presenter);
    }

    @Override
    public void inject(DiscountView discountView) {
        discountViewMembersInjector.a(discountView);
    }

    @Override
    public void injectDiscountPresenter(DiscountPresenterImpl discountPresenter) {
        discountPresenterImplMembersInjector.a(discountPresenter);
    }

    @Override
    public void inject(OptionView optionView) {
        optionViewMembersInjector.a(optionView);
    }

    @Override
    public void injectOptionPresenter(OptionPresenterImpl optionPresenter) {
        optionPresenterImplMembersInjector.a(optionPresenter);
    }

    @Override
    public void inject(BonusView bonusView) {
        bonusViewMembersInjector.a(bonusView);
    }

    @Override
    public void injectBonusPresenter(BonusPresenterImpl bonusPresenter) {
        bonusPresenterImplMembersInjector.a(bonusPresenter);
    }

    @Override
    public void inject(PaymentView paymentView) {
        paymentViewMembersInjector.a(paymentView);
    }

    @Override
    public void injectPaymentPresenter(PaymentPresenterImpl paymentPresenter) {
        paymentPresenterImplMembersInjector.a(paymentPresenter);
    }

    public static final class Builder {
        private BonusModule bonusModule;
        private AppComponent appComponent;

        private Builder() {}

        public BonusComponent build() {
            // An unset module defaults to a fresh BonusModule.
            if (bonusModule == null) {
                this.bonusModule = new BonusModule();
            }
            // appComponent has no default; build() throws IllegalStateException without it.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerBonusComponent(this);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = a.a.c_2.a(appComponent);
            return this;
        }

        public Builder setBonusModule(BonusModule bonusModule) {
            this.bonusModule = a.a.c_2.a(bonusModule);
            return this;
        }
    }
}
