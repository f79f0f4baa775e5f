package com.cyvira.cashierapp.screens.bonus.discount;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.utils.PriceTextView;

/**
 * Binds the three price views into target and routes clicks on break_check to target.breakCheck().
 */
public class DiscountView_ViewBinding<T extends DiscountView> implements Unbinder {
    protected T target;

    private View breakCheckView;

    public DiscountView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup is by view id. The string names the member it fills, for the lookup's
        // messages.
        target.oldPrice = butterknife.a.b_2.b(source, R.id.old_price, "field 'oldPrice'", PriceTextView.class);
        target.newPrice = butterknife.a.b_2.b(source, R.id.new_price, "field 'newPrice'", PriceTextView.class);
        target.discount = butterknife.a.b_2.b(source, R.id.discount, "field 'discount'", TextView.class);
        view = butterknife.a.b_2.a(source, R.id.break_check, "method 'breakCheck'");
        // The clicked view is kept in this binding next to its listener.
        breakCheckView = view;
        view.setOnClickListener(new butterknife.a.a_2() {
            @Override
            public void a(View clicked) {
                target.breakCheck();
            }
        });
    }
}
