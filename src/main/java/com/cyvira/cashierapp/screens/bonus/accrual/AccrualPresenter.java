package com.cyvira.cashierapp.screens.bonus.accrual;

import com.cyvira.cashierapp.model.Product;
import com.cyvira.cashierapp.model.card.BonusCard;
import com.cyvira.cashierapp.model.card.Card;
import com.cyvira.cashierapp.rpc.CashierService;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.utils.ValueHolder;

import rx.Subscriber;

/**
 * Reads the check price and the bonus card, and reports the accrual request through loadingState.
 */
public class AccrualPresenter extends com.hannesdorfmann.mosby.mvp.MvpBasePresenter<AccrualViewContract>
        implements AccrualPresenterContract {

    private CashierService bonusRepository;
    private Product checkRepository;

    private ValueHolder<Integer> loadingState;

    private BonusCard bonusAccount;

    public AccrualPresenter(BonusComponent component) {
        component.injectAccrualPresenter(this);
    }

    @Override
    public void loadBonuses() {
        if (getView() != null) {
            // The total and the accrual both come from the same check price.
            getView().showAccruedBonuses(checkRepository.getPrice(),
                        bonusAccount.calculateAccrual(checkRepository.getPrice()));
        }
    }

    /**
     * Set required dependencies.
     */
    public void setDependencies(Card account, ValueHolder<Integer> loadingState,
                                CashierService bonusRepository,
                                Product checkRepository) {
        // account must be a BonusCard; any other Card subtype fails this cast with
        // ClassCastException.
        bonusAccount = (BonusCard)account;
        this.loadingState = loadingState;
        this.checkRepository = checkRepository;
        this.bonusRepository = bonusRepository;
    }

    @Override
    public void accrue() {
        // 4 is emitted before the request starts; completion then emits 5 and 3, while an error
        // emits only 5.
        loadingState.emit(4);

        bonusRepository.emptyAfterDelay()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        // 5 comes first on both paths, so anything reacting to 5 runs whether or
                        // not the request succeeded.
                        loadingState.emit(5);
                        loadingState.emit(3);
                    }

                    @Override
                    public void onNext(Void s) {}

                    @Override
                    public void onError(Throwable e) {
                        loadingState.emit(5);
                    }
                });
    }
}
