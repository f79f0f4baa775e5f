/*
 * Runs the bonus activity. start picks the first fragment from the card type and sets the title.
 * While a view is attached, it turns integer events from the shared relay into view calls. The
 * relay is the same ValueHolder that OptionPresenterImpl emits into, so codes 1 and 2 from that
 * screen open payment and accrual here. init runs during injection from the constructor and sets
 * the card, relay and flag that start and attachView rely on.
 */
package com.cyvira.cashierapp.screens.bonus.parent;

import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.Subscriber;

public class BonusPresenterImpl extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<BonusMvpView> implements BonusPresenter {
    private AccountStore accountStore;
    private Card card;
    private ValueHolder<Integer> relay;
    /**
     * True when the account store's state equals 1. It adds info dialogs on start, payment and
     * accrual, and it selects the title.
     */
    private boolean accrualEnabled;
    private final String tag=this.getClass().getName();

    // maps screen events emitted through the relay to view actions
    private Subscriber<Integer> subscriber=new Subscriber<Integer>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Integer val) {
            // Events are dropped while getView() returns null. Null values and codes outside 1..8
            // do nothing.
            if (BonusPresenterImpl.this.getView()!=null && val!=null)
                switch (val) {
                    // Example: OptionPresenterImpl.openPayment emits 1, which puts PaymentView on
                    // the back stack and, when accrualEnabled is set, also shows the total info
                    // dialog.
                    case 1:
                        BonusPresenterImpl.this.getView().showPayment();
                        if (accrualEnabled) BonusPresenterImpl.this.getView().showTotalInfo();
                        break;
                    case 2:
                        BonusPresenterImpl.this.getView().showAccrual();
                        if (accrualEnabled) BonusPresenterImpl.this.getView().showBonusInfo();
                        break;
                    case 3:
                        BonusPresenterImpl.this.getView().showFinalView();
                        break;
                    // Codes 4 and 5 turn the activity's loading shield and spinner on and off.
                    case 4:
                        BonusPresenterImpl.this.getView().setLoading(true);
                        break;
                    case 5:
                        BonusPresenterImpl.this.getView().setLoading(false);
                        break;
                    case 6:
                        BonusPresenterImpl.this.getView().showCalc();
                        break;
                    case 7:
                        BonusPresenterImpl.this.getView().showSplash();
                        break;
                    case 8:
                        BonusPresenterImpl.this.getView().showStoreError();
                        break;
                }
        }
    };

    public BonusPresenterImpl(BonusComponent comp) {
        comp.injectBonusPresenter(this);
    }

    @Override
    public void start() {
        if (getView() != null) {
            if (accrualEnabled) getView().showDiscountInfo();
            // card type 1 shows the bonus options, 2 the discount screen
            if (card.getCardType() == 1)
                getView().showOptions();
            else if (card.getCardType() == 2)
                getView().showDiscount();
            // A card type other than 1 or 2 leaves the fragment container empty, but the title is
            // still set.
            getView().setTitle(accrualEnabled);
        }
    }

    public void init(AccountStore accountStore, Card card, ValueHolder<Integer> relay) {
        this.accountStore = accountStore;
        this.card = card;
        // Read once at injection from accountStore.getState().
        accrualEnabled = accountStore.getState() == 1;
        this.relay = relay;
    }

    @Override
    public void resume() {

    }


    /**
     * The relay subscription is added here and removed in detachView(boolean); keep the two calls
     * paired.
     */
    @Override
    public void attachView(BonusMvpView view) {
        super.attachView(view);
        relay.subscribe(subscriber);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // The view reference is cleared before unsubscribing, so an event arriving in between
        // finds getView() null and is dropped.
        relay.unsubscribe(subscriber);
    }
}
