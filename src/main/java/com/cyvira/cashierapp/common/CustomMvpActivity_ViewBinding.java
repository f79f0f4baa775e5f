/*
 * Binds the loading spinner, shield and toolbar of a CustomMvpActivity from a root view and clears
 * them on unbind.
 */
package com.cyvira.cashierapp.common;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;

public class CustomMvpActivity_ViewBinding<T extends CustomMvpActivity> implements Unbinder {
  protected T target;

  public CustomMvpActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type,
    // so the layout must contain all three views.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'progressBar'", ProgressBar.class);
    target.shield = Utils.findRequiredViewAsType(source, R.id.shield, "field 'shield'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Clearing target makes a second unbind a no-op.
    if (target != null) {
      target.progressBar = null;
      target.shield = null;
      target.toolbar = null;
      target = null;
    }
  }
}
