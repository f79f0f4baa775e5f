/*
 * ButterKnife binder for NoCardView built on the base activity binder. After the superclass
 * constructor runs, it assigns the price view and forwards debounced clicks on break_check to
 * confirmBut.
 */
package com.cyvira.cashierapp.screens.nocard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpActivity_ViewBinding;
import com.cyvira.cashierapp.utils.PriceTextView;

public class NoCardView_ViewBinding<T extends NoCardView> extends CustomMvpActivity_ViewBinding<T> {
  private View confirmButtonView;

  public NoCardView_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // Binding fails if the layout lacks purchase_price or if that view is not a PriceTextView.
    target.purchasePrice = Utils.findRequiredViewAsType(source, R.id.purchase_price, "field 'purchasePrice'", PriceTextView.class);
    view = Utils.findRequiredView(source, R.id.break_check, "method 'confirmBut'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.confirmBut();
      }
    });
  }
}
