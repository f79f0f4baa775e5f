/*
 * ButterKnife binding for SplashView: it finds register_button in the given view and calls
 * SplashView.register() from a debouncing click listener, and unbind only drops the target
 * reference.
 */
package com.cyvira.cashierapp.screens.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;

public class SplashView_ViewBinding<T extends SplashView> implements Unbinder {
  protected T target;

  public SplashView_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout has no register_button; the string names the binding in that error.
    View view = Utils.findRequiredView(source, R.id.register_button, "method 'register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    target = null;
  }
}
