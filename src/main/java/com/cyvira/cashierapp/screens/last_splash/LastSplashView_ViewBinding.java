/*
 * ButterKnife Unbinder for LastSplashView. It looks up the skip button and the break-check text
 * and assigns them to the screen's fields. Clicks on the skip and done views go to skipTraining
 * and done through debouncing listeners. The two clicked views are kept so unbind can detach their
 * listeners and clear the fields.
 */
package com.cyvira.cashierapp.screens.last_splash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;

public class LastSplashView_ViewBinding<T extends LastSplashView> implements Unbinder {
  protected T target;

  private View skipTrainingView;

  private View doneButtonView;

  public LastSplashView_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, so the layout must
    // contain skip_training, break_check and done_button.
    view = Utils.findRequiredView(source, R.id.skip_training, "field 'skipButton' and method 'skipTraining'");
    target.skipButton = Utils.castView(view, R.id.skip_training, "field 'skipButton'", Button.class);
    skipTrainingView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not run
    // skipTraining twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.skipTraining();
      }
    });
    target.breakCheckText = Utils.findRequiredViewAsType(source, R.id.break_check, "field 'breakCheckText'", TextView.class);
    // The done button has only a click handler and no field, so only its View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.done_button, "method 'done'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.done();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind does nothing.
    if (target != null) {
      target.skipButton = null;
      target.breakCheckText = null;
      // Removing the listeners stops the views from holding the anonymous classes that reference
      // target.
      skipTrainingView.setOnClickListener(null);
      skipTrainingView = null;
      doneButtonView.setOnClickListener(null);
      doneButtonView = null;
      target = null;
    }
  }
}
