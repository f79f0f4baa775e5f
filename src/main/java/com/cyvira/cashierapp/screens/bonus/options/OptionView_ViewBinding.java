/*
 * Binds OptionView's widgets from an inflated view tree and routes the two button clicks to its
 * handler methods. The constructor looks up each view by id and fails when a required id is
 * missing or has the wrong type. It keeps the two button views so that unbind can detach their
 * listeners. unbind clears the target's fields and listeners and drops the target.
 */
package com.cyvira.cashierapp.screens.bonus.options;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.utils.PriceTextView;

public class OptionView_ViewBinding<T extends OptionView> implements Unbinder {
    protected T target;

    private View accrueBonusView;
    private View writeOffBonusView;

    public OptionView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is absent, and the
        // description string names the field in that message.
        target.total = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", PriceTextView.class);
        target.accrual = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.accrual, "field 'accrual'", TextView.class);
        target.payment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.accrue_bonus, "field 'accrueBonuses' and method 'accrueBonuses'");
        target.accrueBonuses = butterknife.internal.Utils.castView(view, R.id.accrue_bonus, "field 'accrueBonuses'", Button.class);
        // Kept here so unbind can remove the listener after the target's field has been cleared.
        accrueBonusView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs, so a quick
        // double tap sends one accrual request.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.accrueBonuses();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.write_off_bonus, "field 'payBonuses' and method 'payBonuses'");
        target.payBonuses = butterknife.internal.Utils.castView(view, R.id.write_off_bonus, "field 'payBonuses'", Button.class);
        writeOffBonusView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.payBonuses();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind does nothing.
        if (target != null) {
            target.total = null;
            target.accrual = null;
            target.payment = null;
            target.accrueBonuses = null;
            target.payBonuses = null;
            // Removing the listeners means the buttons no longer hold a reference to the fragment.
            accrueBonusView.setOnClickListener(null);
            accrueBonusView = null;
            writeOffBonusView.setOnClickListener(null);
            writeOffBonusView = null;
            target = null;
        }
    }
}
