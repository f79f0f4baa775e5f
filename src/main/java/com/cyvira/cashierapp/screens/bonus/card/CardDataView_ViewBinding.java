package com.cyvira.cashierapp.screens.bonus.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.cyvira.cashierapp.R;

public class CardDataView_ViewBinding<T extends CardDataView> implements Unbinder {
    protected T target;

    /**
     * Each of the four ids must be in source with the listed type; the fields stay unset until
     * this constructor runs.
     */
    public CardDataView_ViewBinding(T target, View source) {
        this.target = target;

        target.cardType = b_2.b(source, R.id.card_type, "field 'cardType'", ImageView.class);
        target.cardOwner = b_2.b(source, R.id.card_owner, "field 'cardOwner'", TextView.class);
        target.cardNumber = b_2.b(source, R.id.card_number, "field 'cardNumber'", TextView.class);
        target.cardBenefit = b_2.b(source, R.id.card_benefit, "field 'cardBenefit'", TextView.class);
    }
}
