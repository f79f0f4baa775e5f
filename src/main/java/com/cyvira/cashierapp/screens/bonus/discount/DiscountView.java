/*
 * Fragment showing the discount screen, tied to its presenter through Mosby. onCreate enables the
 * options menu. onCreateView inflates the layout, binds the price views and gets tracker and mode
 * injected from the host BonusView's component. onResume then asks the presenter for prices and
 * sends an analytics screen hit. The cancel menu item and the break_check button forward to
 * cancelDiscount and confirmDiscount.
 */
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

public class DiscountView extends com.hannesdorfmann.mosby.mvp.MvpFragment implements
        DiscountMvpView {

    private com.google.android.gms.analytics.Tracker tracker;

    /**
     * Passed to ActivityUtils.sendScreenByType along with two analytics screen names.
     */
    private int mode;

    @BindView(R.id.old_price) PriceTextView oldPrice;

    @BindView(R.id.new_price) PriceTextView newPrice;

    @BindView(R.id.discount) TextView discount;

    public DiscountPresenter newPresenter() {
        // The presenter gets its dependencies from the BonusView component. The cast fails unless
        // getActivity() returns a BonusView.
        return new DiscountPresenterImpl(((BonusView) getActivity()).getComponent());
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        // Mosby calls this to obtain the presenter, and each call builds a new
        // DiscountPresenterImpl.
        return newPresenter();
    }

    public void setArguments(com.google.android.gms.analytics.Tracker tracker, int mode) {
        this.tracker = tracker;
        this.mode = mode;
    }

    @Override
    public void showPrices(double oldValue, double newValue, int discountRate) {
        // The bound views must exist, so this works only after onCreateView has run
        // ButterKnife.bind.
        oldPrice.setPrice(oldValue);
        newPrice.setPrice(newValue);
        discount.setText(getString(R.string.price_with_discount, discountRate));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.cancel:
                ((DiscountPresenter) presenter).cancelDiscount();
                // Returning true marks the item as handled, so it goes no further.
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.break_check) public void breakCheck() {
        ((DiscountPresenter) presenter).confirmDiscount();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DiscountPresenter) presenter).loadPrices();
        // tracker and mode are set only through the injection in onCreateView, so that
        // injection must run before this.
        ActivityUtils.sendScreenByType(tracker,
                mode,
                getString(R.string.discount_training_analytics),
                getString(R.string.discount_analytics));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle args) {
        final View view = inflater.inflate(R.layout.fragment_discount, container, false);
        // Binding comes before injection here, and both run on every view creation.
        ButterKnife.bind(this, view);
        ((BonusView) getActivity()).getComponent().inject(this);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment would not receive onOptionsItemSelected for the cancel item.
        setHasOptionsMenu(true);
    }
}
