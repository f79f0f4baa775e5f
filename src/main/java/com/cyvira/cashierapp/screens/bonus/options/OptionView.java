/*
 * Fragment that shows the sale total, the number of bonuses that can be accrued or paid, and two
 * buttons to choose between them. When its view is created it binds its widgets and is injected
 * with the tracker and mode. The presenter is built from the host BonusView's component. Each
 * onResume asks the presenter to refresh, which calls back showAmounts, and then reports the
 * screen to analytics. Button clicks go to the presenter, which emits events that the parent
 * presenter handles.
 */
package com.cyvira.cashierapp.screens.bonus.options;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.cyvira.cashierapp.utils.PriceTextView;
import com.google.android.gms.analytics.Tracker;

public class OptionView extends com.hannesdorfmann.mosby.mvp.MvpFragment implements OptionMvpView{
    @BindView(R.id.total) PriceTextView total;

    @BindView(R.id.accrual) TextView accrual;
    @BindView(R.id.payment) TextView payment;

    @BindView(R.id.accrue_bonus) Button accrueBonuses;
    @BindView(R.id.write_off_bonus) Button payBonuses;

    /**
     * Set once by setTrackingData and read each time onResume reports the screen.
     */
    private Tracker tracker;
    /**
     * Passed with two screen names to ActivityUtils.sendScreenByType on each resume; its value
     * comes from the injected Integer provider.
     */
    private int mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_option, container, false);
        // Binding must come before any showAmounts call, or the widget fields are still null.
        ButterKnife.bind(this, view);
        ((BonusView)getActivity()).getComponent().inject(this);
        return view;
    }

    // presenter factory hook of the MVP base fragment
    public OptionPresenter createPresenter() {
        // Casts the host activity, so this fragment throws ClassCastException inside any activity
        // other than BonusView.
        return new OptionPresenterImpl(((BonusView)getActivity()).getComponent());
    }

    @Override
    public void showAmounts(double totalSum,
                            int accrualPercent, int accrualAmount,
                            int paymentPercent, int paymentAmount) {
        total.setPrice(totalSum);
        String sum;
        // The percent is the only format argument of from_sum.
        Object[] args = {accrualPercent};
        sum = getString(R.string.from_sum, args);
        SpannableString accrualSpan = new SpannableString(sum);
        // The bold span covers the whole phrase, from 0 to its length.
        accrualSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, accrualSpan.length(), 0);

        // The accrual line is built from available, the amount, the bold percent phrase, the
        // plural bonus word and to_accrue, joined by single spaces. For example, amount 12 at 5
        // percent gives available, 12, the bold phrase for 5, the plural form for 12, then
        // to_accrue.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        sum = getString(R.string.available);
        builder.append(sum).append(" ");
        sum = Integer.toString(accrualAmount);
        builder.append(sum).append(" ");
        builder.append(accrualSpan).append(" ");
        // The plural form is picked from the amount, so 1 and 12 can select different words.
        sum =getResources().getQuantityString(R.plurals.numberOfBonuses, accrualAmount);
        builder.append(sum).append(" ");
        sum = getString(R.string.to_accrue);
        builder.append(sum);

        accrual.setText(builder);

        // The payment line repeats the accrual steps with the payment percent and amount and ends
        // with to_pay.
        args = new Object[]{paymentPercent};
        sum = getString(R.string.from_sum, args);
        SpannableString paymentSpan = new SpannableString(sum);
        paymentSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, paymentSpan.length(), 0);

        // Empties the builder so the payment line does not start with the accrual text.
        builder.clear();
        sum = getString(R.string.available);
        builder.append(sum).append(" ");
        sum = Integer.toString(paymentAmount);
        builder.append(sum).append(" ");
        builder.append(paymentSpan).append(" ");
        sum =getResources().getQuantityString(R.plurals.numberOfBonuses, paymentAmount);
        builder.append(sum).append(" ");
        sum = getString(R.string.to_pay);
        builder.append(sum);

        payment.setText(builder);

        // Button labels are plain text: the action word, the amount and the plural bonus word,
        // with no bold span.
        StringBuilder artifact = new StringBuilder();
        sum = getString(R.string.accrue);
        artifact.append(sum).append(" ");
        artifact.append(Integer.toString(accrualAmount)).append(" ");
        sum = getResources().getQuantityString(R.plurals.numberOfBonuses, accrualAmount);
        artifact.append(sum);
        accrueBonuses.setText(artifact);

        // setLength(0) empties the builder so the write-off label does not carry the accrue label.
        artifact.setLength(0);

        sum = getString(R.string.write_off);
        artifact.append(sum).append(" ");
        artifact.append(Integer.toString(paymentAmount)).append(" ");
        sum = getResources().getQuantityString(R.plurals.numberOfBonuses, paymentAmount);
        artifact.append(sum);
        payBonuses.setText(artifact);
    }


    /**
     * Called during injection in onCreateView. onCreateView runs before onResume in the fragment
     * lifecycle, so tracker and mode are set by the time onResume reads them.
     */
    public void setTrackingData(Tracker tracker, int mode) {
        this.tracker=tracker;
        this.mode=mode;
    }

    /**
     * Goes through the presenter, which emits event 2 so the parent opens accrual; the write-off
     * button below sends event 1 for payment.
     */
    @OnClick(R.id.accrue_bonus)
    public void accrueBonuses() {
        ((OptionPresenter) presenter).openAccrual();
    }

    @OnClick(R.id.write_off_bonus)
    public void payBonuses() {
        ((OptionPresenter) presenter).openPayment();
    }

    /**
     * Amounts are re-read from the cart and the screen is reported on every onResume call, not just
     * once.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((OptionPresenter) presenter).refresh();
        ActivityUtils.sendScreenByType(tracker, mode, getString(R.string.bonus_options_training_analytics), getString(R.string.bonus_options_analytics));
    }
}
