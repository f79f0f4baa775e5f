package com.cyvira.cashierapp.screens.bonus.parent;

import com.cyvira.cashierapp.storage.account.AccountStore;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.k;

/**
 * Picks the first screen from the card type and turns relay events into view calls.
 */
public class BonusPresenterImpl extends com.a.a.a.b_2<BonusMvpView> implements BonusPresenter {
    private AccountStore arguments;
    private Card store;
    private ValueHolder<Integer> relay;
    /**
     * True only when the account type is 1. It adds the info dialogs and switches the title.
     */
    private boolean accrualEnabled;
    private final String tag=this.getClass().getName();

    // maps screen events emitted through the relay to view actions
    private k<Integer> subscriber=new k<Integer>() {
        @Override
        public void F_() {

        }

        @Override
        public void a(Throwable e) {

        }

        @Override
        public void a_(Integer val) {
            // Events are dropped while g() returns null. Null values and codes outside 1..8 do
            // nothing.
            if (BonusPresenterImpl.this.g()!=null && val!=null)
                switch (val) {
                    // Codes 1 and 2 come from OptionPresenterImpl. With accrual enabled, each of
                    // these screens is followed by its info dialog.
                    case 1:
                        BonusPresenterImpl.this.g().showPayment();
                        if (accrualEnabled) BonusPresenterImpl.this.g().showTotalInfo();
                        break;
                    case 2:
                        BonusPresenterImpl.this.g().showAccrual();
                        if (accrualEnabled) BonusPresenterImpl.this.g().showBonusInfo();
                        break;
                    case 3:
                        BonusPresenterImpl.this.g().showFinalView();
                        break;
                    case 4:
                        BonusPresenterImpl.this.g().setLoading(true);
                        break;
                    case 5:
                        BonusPresenterImpl.this.g().setLoading(false);
                        break;
                    case 6:
                        BonusPresenterImpl.this.g().showCalc();
                        break;
                    case 7:
                        BonusPresenterImpl.this.g().showSplash();
                        break;
                    case 8:
                        BonusPresenterImpl.this.g().showStoreError();
                        break;
                }
        }
    };

    public BonusPresenterImpl(BonusComponent comp) {
        comp.inject(this);
    }

    @Override
    public void start() {
        // For a card type other than 1 or 2 no screen is shown, but the title is still set.
        if (g() != null) {
            // The discount info dialog is requested before the first screen.
            if (accrualEnabled) g().showDiscountInfo();
            // card type 1 shows the bonus options, 2 the discount screen
            if (store.getCardType() == 1)
                g().showOptions();
            else if (store.getCardType() == 2)
                g().showDiscount();
            g().setTitle(accrualEnabled);
        }
    }

    public void init(AccountStore args, Card store, ValueHolder<Integer> relay) {
        this.arguments = args;
        this.store = store;
        // Read once at injection from args.getType().
        accrualEnabled = args.getType() == 1;
        this.relay = relay;
    }

    @Override
    public void resume() {

    }


    /**
     * The relay subscription is added here and removed in a(boolean); keep the two calls paired.
     */
    @Override
    public void a(BonusMvpView view) {
        super.a(view);
        relay.subscribe(subscriber);
    }

    @Override
    public void a(boolean retainInstance) {
        super.a(retainInstance);
        relay.unsubscribe(subscriber);
    }
}
