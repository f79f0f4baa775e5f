/*
 * Binds the payment fragment's three views and its break-check click listener from an inflated
 * view, and undoes all of it on unbind.
 */
package com.cyvira.cashierapp.screens.bonus.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.utils.PriceTextView;

public class PaymentView_ViewBinding<T extends PaymentView> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the click listener.
     */
    private View breakCheckButton;

    public PaymentView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type.
        target.oldPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", PriceTextView.class);
        target.newPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.new_price, "field 'newPrice'", PriceTextView.class);
        target.bonuses = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bonuses, "field 'bonuses'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.break_check, "method 'breakCheck'");
        breakCheckButton = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a fast double
        // tap calls breakCheck only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.breakCheck();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind does nothing.
        if (target != null) {
            target.oldPrice = null;
            target.newPrice = null;
            target.bonuses = null;
            breakCheckButton.setOnClickListener(null);
            breakCheckButton = null;
            target = null;
        }
    }
}
