/*
 * Drives the accrual screen. loadBonuses sends the product price and the card's computed accrual
 * to the view. accrue emits 4 on relay, waits for cashierService.emptyAfterDelay, then emits 5 and
 * 3 on completion or only 5 on error. AccrualPresenter_MembersInjector fills all four fields
 * through setDependencies, and both methods dereference them, so neither may run before it.
 */
package com.cyvira.cashierapp.screens.bonus.accrual;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.BonusCard;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.Subscriber;

/**
 * Reads the check price and the bonus card, and reports the accrual request through relay.
 */
public class AccrualPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AccrualViewContract>
        implements AccrualPresenterContract {

    private CashierService cashierService;
    private Product product;

    /**
     * Integer channel that this class only writes to, through emit, and never reads.
     */
    private ValueHolder<Integer> relay;

    private BonusCard bonusCard;

    public AccrualPresenter(BonusComponent component) {
        component.injectAccrualPresenter(this);
    }

    @Override
    public void loadBonuses() {
        if (getView() != null) {
            // The price is read twice, once for display and once as the input to calculateAccrual,
            // and the view gets both numbers in one call.
            getView().showAccruedBonuses(product.getPrice(),
                        bonusCard.calculateAccrual(product.getPrice()));
        }
    }

    /**
     * Set required dependencies.
     */
    public void setDependencies(Card card, ValueHolder<Integer> relay,
                                CashierService cashierService,
                                Product product) {
        // card must be a BonusCard; any other Card subtype fails this cast with
        // ClassCastException.
        bonusCard = (BonusCard)card;
        this.relay = relay;
        this.product = product;
        this.cashierService = cashierService;
    }

    @Override
    public void accrue() {
        relay.emit(4);

        cashierService.emptyAfterDelay()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        relay.emit(5);
                        relay.emit(3);
                    }

                    @Override
                    public void onNext(Void s) {}

                    @Override
                    public void onError(Throwable e) {
                        relay.emit(5);
                    }
                });
    }
}
