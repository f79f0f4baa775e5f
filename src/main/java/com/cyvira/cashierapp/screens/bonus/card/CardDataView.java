/*
 * Fragment showing the customer's card. onResume asks a CardPresenter for the card, and the
 * presenter answers with showBonusCard or showDiscountCard. Both fill owner, number and a status
 * icon through setCardData, then set the benefit line to a bonus balance or a discount. The
 * presenter is built from the BonusView activity's component, so the host must be a BonusView.
 * onCreateView only inflates and binds views.
 */
package com.cyvira.cashierapp.screens.bonus.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView;

public class CardDataView extends com.hannesdorfmann.mosby.mvp.MvpFragment implements CardViewContract {

    @BindView(R.id.card_type)
    ImageView cardType;
    @BindView(R.id.card_owner)
    TextView cardOwner;
    @BindView(R.id.card_number)
    TextView cardNumber;
    @BindView(R.id.card_benefit)
    TextView cardBenefit;

    private void setCardData(String owner, String number, int status) {
        cardOwner.setText(owner);
        cardNumber.setText(number);
        // Fallback icon for any status outside 0 to 2; for example, status 3 or -1 keeps this
        // drawable.
        int cardStatus = R.drawable.ic_remove_black_24dp;
        switch (status) {
            case 0:
                cardStatus = R.drawable.ic_bronze_card;
                break;
            case 1:
                cardStatus = R.drawable.ic_silver_card;
                break;
            case 2:
                cardStatus = R.drawable.ic_gold_card;
        }
        cardType.setImageResource(cardStatus);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public CardPresenterContract createCardPresenter() {
        return new CardPresenter(((BonusView) getActivity()).getComponent());
    }

    @Override
    public void showBonusCard(String owner, String cardNumber, int bonuses, int status) {
        setCardData(owner, cardNumber, status);
        // The balance format takes the count and a plural word chosen for that same count.
        String cardBonuses = getString(R.string.balance,
                new Object[]{bonuses, getResources().getQuantityString(R.plurals.numberOfBonuses, bonuses)});
        cardBenefit.setText(cardBonuses);
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        return createCardPresenter();
    }

    @Override
    public void showDiscountCard(String owner, String cardNumber, int discount, int status) {
        setCardData(owner, cardNumber, status);
        // The discount is the only format argument of the discount string.
        cardBenefit.setText(getString(R.string.discount, new Object[]{discount}));
    }

    @Override
    public void onResume() {
        // loadCard calls back into showBonusCard or showDiscountCard only when getView() is not
        // null and the card type is known.
        super.onResume();
        ((CardPresenterContract) presenter).loadCard();
    }
}
