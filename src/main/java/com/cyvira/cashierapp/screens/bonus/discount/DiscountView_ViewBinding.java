/*
 * ButterKnife binder for DiscountView. The constructor assigns the three price views found in
 * source to the target's fields and hooks break_check to breakCheck, and unbind reverses both.
 */
package com.cyvira.cashierapp.screens.bonus.discount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.utils.PriceTextView;

public class DiscountView_ViewBinding<T extends DiscountView> implements Unbinder {
    protected T target;

    /**
     * Held so that unbind can remove the click listener set here.
     */
    private View breakCheckView;

    public DiscountView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the layout lacks the id, naming the field in the message.
        target.oldPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", PriceTextView.class);
        target.newPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.new_price, "field 'newPrice'", PriceTextView.class);
        target.discount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.discount, "field 'discount'", TextView.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.break_check, "method 'breakCheck'");
        breakCheckView = view;
        // The debouncing listener ignores clicks that arrive too close together, so rapid taps do
        // not start several confirm chains.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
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
            target.discount = null;
            breakCheckView.setOnClickListener(null);
            breakCheckView = null;
            target = null;
        }
    }
}
