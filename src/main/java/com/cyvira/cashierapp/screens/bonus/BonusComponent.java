package com.cyvira.cashierapp.screens.bonus;

import com.cyvira.cashierapp.screens.bonus.accrual.AccrualPresenter;
import com.cyvira.cashierapp.screens.bonus.accrual.AccrualView;
import com.cyvira.cashierapp.screens.bonus.card.CardPresenter;
import com.cyvira.cashierapp.screens.bonus.discount.DiscountPresenterImpl;
import com.cyvira.cashierapp.screens.bonus.discount.DiscountView;
import com.cyvira.cashierapp.screens.bonus.options.OptionPresenterImpl;
import com.cyvira.cashierapp.screens.bonus.options.OptionView;
import com.cyvira.cashierapp.screens.bonus.parent.BonusPresenterImpl;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentPresenterImpl;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentView;

/**
 * Bonus screen scope
 */
public interface BonusComponent {

    /**
     * Cashier bonus inject
     *
     * @param view AccrualView
     */
    void inject(AccrualView view);

    /**
     * Cashier bonus inject
     *
     * @param presenter AccrualPresenter
     */
    void injectAccrualPresenter(AccrualPresenter presenter);

    /**
     * Injects the card presenter. Like the other presenters it has its own method name rather than
     * an inject overload. It receives only the card provider, while other presenters also get the
     * integer holder, product and more.
     */
    void injectCardPresenter(CardPresenter presenter);

    /**
     * Cashier bonus inject
     *
     * @param discountView DiscountView
     */
    void inject(DiscountView discountView);

    /**
     * Cashier bonus inject
     *
     * @param discountPresenter DiscountPresenterImpl
     */
    void injectDiscountPresenter(DiscountPresenterImpl discountPresenter);

    /**
     * Cashier bonus inject
     *
     * @param optionView OptionView
     */
    void inject(OptionView optionView);

    /**
     * Cashier bonus inject
     *
     * @param optionPresenter OptionPresenterImpl
     */
    void injectOptionPresenter(OptionPresenterImpl optionPresenter);

    /**
     * Cashier bonus inject
     *
     * @param bonusView BonusView
     */
    void inject(BonusView bonusView);

    /**
     * Cashier bonus inject
     *
     * @param bonusPresenter BonusPresenterImpl
     */
    void injectBonusPresenter(BonusPresenterImpl bonusPresenter);

    /**
     * Cashier bonus inject
     *
     * @param paymentView PaymentView
     */
    void inject(PaymentView paymentView);

    /**
     * Cashier bonus inject
     *
     * @param paymentPresenter PaymentPresenterImpl
     */
    void injectPaymentPresenter(PaymentPresenterImpl paymentPresenter);

}
