/*
 * Assigns CardDataView's four widgets from the inflated layout in the constructor and nulls them
 * in unbind, so the fragment's fields hold views only between the two calls.
 */
package com.cyvira.cashierapp.screens.bonus.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;

public class CardDataView_ViewBinding<T extends CardDataView> implements Unbinder {
    protected T target;

    public CardDataView_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws at once if the id is missing or the widget type differs, rather than
        // leaving a null field behind.
        target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", ImageView.class);
        target.cardOwner = Utils.findRequiredViewAsType(source, R.id.card_owner, "field 'cardOwner'", TextView.class);
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);
        target.cardBenefit = Utils.findRequiredViewAsType(source, R.id.card_benefit, "field 'cardBenefit'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind does nothing.
        if (target != null) {
            target.cardType = null;
            target.cardOwner = null;
            target.cardNumber = null;
            target.cardBenefit = null;
            target = null;
        }
    }
}
