/*
 * Connects AccrualView's fields to the inflated layout. The constructor looks up total,
 * bonuses_to_accrue and break_check, assigns the first two to the fragment and wires a click on
 * the third to breakCheck. unbind releases all of them.
 */
package com.cyvira.cashierapp.screens.bonus.accrual;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.utils.PriceTextView;

public class AccrualView_ViewBinding<T extends AccrualView> implements Unbinder {
    protected T target;

    private View breakCheckView;

    public AccrualView_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at once if the id is absent or the view has another type,
        // so layout and field must agree.
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", PriceTextView.class);
        target.bonuses = Utils.findRequiredViewAsType(source, R.id.bonuses_to_accrue, "field 'bonuses'", TextView.class);
        view = Utils.findRequiredView(source, R.id.break_check, "method 'breakCheck'");
        breakCheckView = view;
        // ButterKnife's debouncing listener drops clicks that arrive in quick succession, which
        // limits repeated accrue calls from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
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
            target.total = null;
            target.bonuses = null;
            // Clearing the listener drops the button's hold on the anonymous listener that
            // captures target.
            breakCheckView.setOnClickListener(null);
            breakCheckView = null;
            target = null;
        }
    }
}
