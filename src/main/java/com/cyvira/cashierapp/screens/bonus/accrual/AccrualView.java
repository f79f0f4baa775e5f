/*
 * Fragment for the accrual screen. onCreateView inflates the layout, binds views through
 * ButterKnife and injects the tracker and mode through the activity's component. createPresenter
 * builds an AccrualPresenter from that same component, and the presenter answers loadBonuses
 * through showAccruedBonuses. onResume loads bonuses and reports the screen, and the break_check
 * click triggers accrue.
 */
package com.cyvira.cashierapp.screens.bonus.accrual;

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

public class AccrualView extends com.hannesdorfmann.mosby.mvp.MvpFragment implements AccrualViewContract {

    @BindView(R.id.total)
    PriceTextView total;
    @BindView(R.id.bonuses_to_accrue)
    TextView bonuses;
    private Tracker analyticsSource;
    private int mode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accrual, container, false);
        ButterKnife.bind(this, view);
        ((BonusView) getActivity()).getComponent().inject(this);
        return view;
    }

    public AccrualPresenterContract createAccrualPresenter() {
        return new AccrualPresenter(((BonusView) getActivity()).getComponent());
    }

    @Override
    public void showAccruedBonuses(double amount, int additionalBonuses) {
        total.setPrice(amount);
        // Format arguments are an empty string, the count and a plural word picked for that same
        // count, so for example 1 and 5 bonuses can select different numberOfBonuses forms.
        String bonusesText = getResources().getString(R.string.additional_bonuses, "", additionalBonuses,
                getResources().getQuantityString(R.plurals.numberOfBonuses, additionalBonuses));
        bonuses.setText(bonusesText);
    }

    /**
     * Called by AccrualView_MembersInjector. onResume() reads both values, so they must be set
     * before onResume() runs.
     */
    public void setAnalyticsSource(Tracker analyticsSource, int mode) {
        this.analyticsSource = analyticsSource;
        this.mode = mode;
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        return createAccrualPresenter();
    }

    @OnClick(R.id.break_check)
    public void breakCheck() {
        ((AccrualPresenterContract) presenter).accrue();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AccrualPresenterContract) presenter).loadBonuses();
        // This runs after loadBonuses on every resume, so coming back to the fragment reports the
        // screen again.
        ActivityUtils.sendScreenByType(analyticsSource, mode,
                getString(R.string.accrue_bonus_training_analytics), getString(R.string.accrue_bonus_analytics));
    }
}
