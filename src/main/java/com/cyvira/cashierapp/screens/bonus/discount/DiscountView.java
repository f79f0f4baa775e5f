package com.cyvira.cashierapp.screens.bonus.discount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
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

/**
 * Discount screen: shows the original and discounted price and the discount rate. Both the cancel
 * menu item and the break_check button hand off to the presenter.
 */
public class DiscountView extends com.a.a.a.c_2 implements
        DiscountMvpView {

    private com.google.android.gms.b.i tracker;

    private int type;

    @BindView(R.id.old_price) PriceTextView oldPrice;

    @BindView(R.id.new_price) PriceTextView newPrice;

    @BindView(R.id.discount) TextView discount;

    public DiscountPresenter newPresenter() {
        // The presenter gets its dependencies from the BonusView component. The cast fails unless
        // i() returns a BonusView.
        return new DiscountPresenterImpl(((BonusView) i()).getComponent());
    }

    @Override
    public com.a.a.a.d_2 b() {
        return newPresenter();
    }

    public void setArguments(com.google.android.gms.b.i tracker, int type) {
        this.tracker = tracker;
        this.type = type;
    }

    @Override
    public void showPrices(double oldValue, double newValue, int discountRate) {
        oldPrice.setPrice(oldValue);
        newPrice.setPrice(newValue);
        // discountRate is the format argument of price_with_discount.
        discount.setText(a(R.string.price_with_discount, discountRate));
    }

    @Override
    public boolean a(MenuItem item) {
        switch (item.getItemId()) {
            // Returning true marks the cancel item as consumed. Other items go to super.
            case R.id.cancel:
                ((DiscountPresenter) b).cancelDiscount();
                return true;

            default:
                return super.a(item);
        }
    }

    @OnClick(R.id.break_check) public void breakCheck() {
        ((DiscountPresenter) b).confirmDiscount();
    }

    @Override
    public void q() {
        super.q();
        ((DiscountPresenter) b).loadPrices();
        // tracker and type are set only through the injection in a(LayoutInflater, ...), so that
        // injection must run before this.
        ActivityUtils.sendScreenByType(tracker,
                type,
                a(R.string.discount_training_analytics),
                a(R.string.discount_analytics));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle args) {
        final View view = inflater.inflate(R.layout.fragment_discount, container, false);
        // Views are bound before the view is returned, so the price fields exist before showPrices
        // can be called.
        ButterKnife.a(this, view);
        ((BonusView) i()).getComponent().inject(this);
        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        d(true);
    }
}
