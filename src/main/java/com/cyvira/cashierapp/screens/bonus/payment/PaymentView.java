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
import com.google.android.gms.b.i;

/**
 * Screen showing the price before and after paying with bonuses, the bonus count, and a button
 * that breaks the check.
 */
public class PaymentView extends com.a.a.a.c_2 implements PaymentMvpView {
    private i analyticsTracker;
    private int bonusId;

    @BindView
    TextView bonuses;

    @BindView
    PriceTextView newPrice;

    @BindView
    PriceTextView oldPrice;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pay, container, false);
        // Views are bound before injection, so the fields are set by the time anything injected
        // touches them.
        ButterKnife.a(this, v);
        ((BonusView) i()).getComponent().inject(this);

        return v;
    }

    public PaymentPresenter createPresenter() {
        return new PaymentPresenterImpl(((BonusView) i()).getComponent());
    }

    @Override
    public com.a.a.a.d_2 b() {
        return createPresenter();
    }

    @Override
    public void showPrices(final double oldPriceValue, final double newPriceValue, final int totalBonuses) {
        oldPrice.setPrice(oldPriceValue);
        newPrice.setPrice(newPriceValue);
        // Text is built from "+ ", the count and the plural word chosen for that count; for 100
        // the form for 100 is used.
        bonuses.setText(a(R.string.additional_bonuses, "+ ", totalBonuses, j().getQuantityString(R.plurals.numberOfBonuses, totalBonuses)));
    }

    /**
     * Called from PaymentView_Factory during injection; both values are used only by the screen
     * event sent in q().
     */
    public void setAnalyticsArgs(i analyticsTracker, int bonusId) {
        this.analyticsTracker = analyticsTracker;
        this.bonusId = bonusId;
    }

    @OnClick
    public void breakCheck() {
        ((PaymentPresenter) b).breakCheck();
    }

    @Override
    public void q() {
        super.q();

        ((PaymentPresenter) b).loadPrices();
        ActivityUtils.sendScreenByType(
                analyticsTracker, bonusId,
                a(R.string.pay_bonus_training_analytics),
                a(R.string.pay_bonus_analytics));
    }
}
