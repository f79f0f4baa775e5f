/*
 * Fragment that shows the original price, the discounted price and a bonus line, and forwards the
 * break-check button to its presenter. It inflates its layout and binds the views before injecting
 * itself through the hosting activity's component, so its host must be a BonusView. The presenter
 * is built from that same component. Each onResume asks the presenter for prices, which come back
 * through showPrices, and then sends an analytics screen event.
 */
package com.cyvira.cashierapp.screens.bonus.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.cyvira.cashierapp.utils.PriceTextView;
import com.google.android.gms.analytics.Tracker;

public class PaymentView extends com.hannesdorfmann.mosby.mvp.MvpFragment implements PaymentMvpView {
    private Tracker analyticsTracker;
    private int mode;

    @BindView(R.id.bonuses)
    TextView bonuses;

    @BindView(R.id.new_price)
    PriceTextView newPrice;

    @BindView(R.id.old_price)
    PriceTextView oldPrice;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pay, container, false);
        // Binding comes before injection so that the views exist before anything injected into the
        // fragment can touch them.
        ButterKnife.bind(this, v);
        ((BonusView) getActivity()).getComponent().inject(this);

        return v;
    }

    public PaymentPresenter createPresenter() {
        // Throws ClassCastException if the hosting activity is not a BonusView.
        return new PaymentPresenterImpl(((BonusView) getActivity()).getComponent());
    }

    @Override
    public void showPrices(final double oldPriceValue, final double newPriceValue, final int totalBonuses) {
        oldPrice.setPrice(oldPriceValue);
        newPrice.setPrice(newPriceValue);
        // The count is used both as a format argument and to choose the plural form. With 100, the
        // string gets "+ ", 100 and the plural word for a quantity of 100.
        bonuses.setText(getString(R.string.additional_bonuses, "+ ", totalBonuses, getResources().getQuantityString(R.plurals.numberOfBonuses, totalBonuses)));
    }

    /**
     * Called from PaymentView_MembersInjector during injection; both values are used only by the
     * screen event sent in onResume().
     */
    public void setAnalyticsArgs(Tracker analyticsTracker, int mode) {
        this.analyticsTracker = analyticsTracker;
        this.mode = mode;
    }

    @OnClick(R.id.break_check)
    public void breakCheck() {
        ((PaymentPresenter) presenter).breakCheck();
    }

    @Override
    public void onResume() {
        super.onResume();

        ((PaymentPresenter) presenter).loadPrices();
        // Passes both screen names along with mode, so the helper can choose between the training
        // name and the regular name.
        ActivityUtils.sendScreenByType(
                analyticsTracker, mode,
                getString(R.string.pay_bonus_training_analytics),
                getString(R.string.pay_bonus_analytics));
    }
}
