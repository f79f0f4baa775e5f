/*
 * Looks up BonusView's toolbar, loading indicator and shield by id when bound, and clears those
 * fields on unbind. A missing or mistyped view makes the constructor throw, so no field after it
 * is set.
 */
package com.cyvira.cashierapp.screens.bonus.parent;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.cyvira.cashierapp.R;

public class BonusView_ViewBinding<T extends BonusView> implements Unbinder {
    protected T target;

    public BonusView_ViewBinding(T target, View source) {
        this.target = target;

        // The toolbar has to be bound before onCreate passes it to setupToolbarHomeUp.
        target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'progressBar'", ProgressBar.class);
        target.shield = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.shield, "field 'shield'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind does nothing.
        if (target != null) {
            target.toolbar = null;
            target.progressBar = null;
            target.shield = null;
            target = null;
        }
    }
}
