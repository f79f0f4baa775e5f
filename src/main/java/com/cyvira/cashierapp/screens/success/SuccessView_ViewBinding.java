/*
 * ButterKnife binding for SuccessView that calls startTraining() when start_training is clicked
 * and clears its target on unbind.
 */
package com.cyvira.cashierapp.screens.success;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;

public class SuccessView_ViewBinding<T extends SuccessView> implements Unbinder {
  protected T target;

  public SuccessView_ViewBinding(final T target, View source) {
    this.target = target;

    // A layout without start_training makes this throw at bind time, and the message names
    // startTraining.
    View view = Utils.findRequiredView(source, R.id.start_training, "method 'startTraining'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.startTraining();
      }
    });
  }

  @Override
  public void unbind() {
    target = null;
  }
}
