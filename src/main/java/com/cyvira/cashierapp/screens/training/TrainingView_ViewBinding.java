/*
 * ButterKnife binding for TrainingView that fills the testsLeft field and sends start_sale clicks
 * to startSale(), undoing both on unbind.
 */
package com.cyvira.cashierapp.screens.training;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;

public class TrainingView_ViewBinding<T extends TrainingView> implements Unbinder {
  protected T target;

  public TrainingView_ViewBinding(final T target, View source) {
    this.target = target;

    // Also checks the view's type, so a tests_left that is not a TextView fails here instead of at
    // setText.
    target.testsLeft = Utils.findRequiredViewAsType(source, R.id.tests_left, "field 'testsLeft'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.start_sale, "method 'startSale'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startSale();
      }
    });
  }

  @Override
  public void unbind() {
    // The null check makes a second unbind do nothing.
    if (target != null) {
      target.testsLeft = null;
      target = null;
    }
  }
}
