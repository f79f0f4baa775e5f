/*
 * Computes the bonus amounts shown on the options screen and passes the cashier's choice on to the
 * parent screen. The constructor asks the component to inject it, and injection calls init with
 * the card, relay and product. refresh reads the product price and lets the card work out the
 * accrual and payment amounts for that total. The two open methods emit numbered events into the
 * shared relay, which BonusPresenterImpl turns into fragment changes.
 */
package com.cyvira.cashierapp.screens.bonus.options;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.BonusCard;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

/**
 * Feeds the options screen from the product total and the card's bonus rules.
 */
public class OptionPresenterImpl extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<OptionMvpView> implements OptionPresenter {
    private BonusCard bonusCard;
    private ValueHolder<Integer> relay;
    private Product product;
    private final String tag=this.getClass().getName();

    public OptionPresenterImpl(BonusComponent comp) {
        comp.injectOptionPresenter(this);
    }

    @Override
    public void refresh() {
        // Does nothing while getView() returns null.
        if (getView()!=null) {
            // refresh needs init to have run; with no product or card set this line throws
            // NullPointerException.
            double totalSum=product.getPrice();
            getView().showAmounts(totalSum,
                    bonusCard.getAccrual(), bonusCard.calculateAccrual(totalSum),
                    bonusCard.getPayment(), bonusCard.calculateBonusPayment(totalSum));
        }
    }

    public void init(Card card, ValueHolder<Integer> relay, Product product) {
        // The cast throws ClassCastException when the injected card is not a BonusCard.
        bonusCard = (BonusCard) card;
        this.relay = relay;
        this.product = product;
    }

    @Override
    public void openAccrual() {
        // event 2: show the accrual screen
        relay.emit(2);
    }

    @Override
    public void openPayment() {
        // event 1: show the payment screen
        relay.emit(1);
    }
}
