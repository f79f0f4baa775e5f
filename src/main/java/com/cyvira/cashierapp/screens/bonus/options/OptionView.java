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
import com.google.android.gms.b.i;

/**
 * Bonus options screen. It shows the cart total and how many bonuses can be accrued or written
 * off, with one button for each.
 */
public class OptionView extends com.a.a.a.c_2 implements OptionMvpView{
    @BindView(R.id.total) PriceTextView total;

    @BindView(R.id.accrual) TextView accrual;
    @BindView(R.id.payment) TextView payment;

    @BindView(R.id.accrue_bonus) Button accrueBonuses;
    @BindView(R.id.write_off_bonus) Button payBonuses;

    /**
     * Set once by setTrackingData and read each time q reports the screen.
     */
    private i tracker;
    private int mode;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, so the container only supplies layout params.
        View view = inflater.inflate(R.layout.fragment_option, container, false);
        ButterKnife.a(this, view);
        ((BonusView)i()).getComponent().inject(this);
        return view;
    }

    public OptionPresenter createPresenter() {
        // Uses the host's cached component, so the presenter is injected from the same graph as
        // the host.
        return new OptionPresenterImpl(((BonusView)i()).getComponent());
    }

    /**
     * Example: with accrualAmount 5 the accrual line reads "<available> 5 <from_sum, bold> <plural
     * for 5> <to_accrue>". The payment line has the same shape with its own values.
     */
    @Override
    public void showAmounts(double totalSum,
                            int accrualPercent, int accrualAmount,
                            int paymentPercent, int paymentAmount) {
        total.setPrice(totalSum);
        String sum;
        Object[] args = {accrualPercent};
        sum = a(R.string.from_sum, args);
        SpannableString accrualSpan = new SpannableString(sum);
        // The bold span covers the whole formatted from_sum text, percent included.
        accrualSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, accrualSpan.length(), 0);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        sum = a(R.string.available);
        builder.append(sum).append(" ");
        sum = Integer.toString(accrualAmount);
        builder.append(sum).append(" ");
        builder.append(accrualSpan).append(" ");
        // The plural form is chosen from the amount, so 1 and 5 may get different words.
        sum =j().getQuantityString(R.plurals.numberOfBonuses, accrualAmount);
        builder.append(sum).append(" ");
        sum = a(R.string.to_accrue);
        builder.append(sum);

        accrual.setText(builder);

        args = new Object[]{paymentPercent};
        sum = a(R.string.from_sum, args);
        SpannableString paymentSpan = new SpannableString(sum);
        paymentSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, paymentSpan.length(), 0);

        // The builder is reused, and the payment line is built only after the accrual view has
        // already received its text.
        builder.clear();
        sum = a(R.string.available);
        builder.append(sum).append(" ");
        sum = Integer.toString(paymentAmount);
        builder.append(sum).append(" ");
        builder.append(paymentSpan).append(" ");
        sum =j().getQuantityString(R.plurals.numberOfBonuses, paymentAmount);
        builder.append(sum).append(" ");
        sum = a(R.string.to_pay);
        builder.append(sum);

        payment.setText(builder);

        // The button captions are plain text: "<accrue> N <plural>" and "<write_off> N <plural>".
        StringBuilder artifact = new StringBuilder();
        sum = a(R.string.accrue);
        artifact.append(sum).append(" ");
        artifact.append(Integer.toString(accrualAmount)).append(" ");
        sum = j().getQuantityString(R.plurals.numberOfBonuses, accrualAmount);
        artifact.append(sum);
        accrueBonuses.setText(artifact);

        // Empties the builder so the write-off caption does not start with the accrue text.
        artifact.setLength(0);

        sum = a(R.string.write_off);
        artifact.append(sum).append(" ");
        artifact.append(Integer.toString(paymentAmount)).append(" ");
        sum = j().getQuantityString(R.plurals.numberOfBonuses, paymentAmount);
        artifact.append(sum);
        payBonuses.setText(artifact);
    }


    /**
     * Called by OptionView_MembersInjector during injection.
     */
    public void setTrackingData(i tracker, int mode) {
        this.tracker=tracker;
        this.mode=mode;
    }

    /**
     * The click goes to the presenter, which emits an event on the relay; the host presenter then
     * opens the screen.
     */
    @OnClick(R.id.accrue_bonus)
    public void accrueBonuses() {
        ((OptionPresenter) b).openAccrual();
    }

    // presenter factory hook of the MVP base fragment
    @Override
    public com.a.a.a.d_2 b() {
        return createPresenter();
    }

    @OnClick(R.id.write_off_bonus)
    public void payBonuses() {
        ((OptionPresenter) b).openPayment();
    }

    /**
     * Amounts are re-read from the cart and the screen is reported on every q call, not just once.
     */
    @Override
    public void q() {
        super.q();
        ((OptionPresenter) b).refresh();
        // Passes mode together with both a training and a regular screen name.
        ActivityUtils.sendScreenByType(tracker, mode, a(R.string.bonus_options_training_analytics), a(R.string.bonus_options_analytics));
    }
}
