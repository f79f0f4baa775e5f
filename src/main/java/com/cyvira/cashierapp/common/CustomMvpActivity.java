/*
 * Abstract Mosby MVP activity base that adds a loading overlay, toolbar home handling and a
 * foreground flag. Its progressBar, shield and toolbar are bound by CustomMvpActivity_ViewBinding,
 * while router, errorDialogs and appUtils are set by CustomMvpActivity_MembersInjector. The back
 * and home buttons both pop the router, so injection must happen before either is pressed.
 */
package com.cyvira.cashierapp.common;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.service.ErrorDialogs;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.cyvira.cashierapp.utils.CommonUtils;
import com.cyvira.cashierapp.utils.ResourceScreenTracker;
import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public abstract class CustomMvpActivity<V extends MvpView, P extends MvpPresenter<V>>
        extends MvpActivity<V, P> {

    @BindView(R.id.loading_indicator) protected ProgressBar progressBar;
    @BindView(R.id.shield) protected FrameLayout shield;
    @BindView(R.id.toolbar) protected Toolbar toolbar;

    protected String tag = getClass().getName();

    protected ScreenNavigator router;
    protected ErrorDialogs errorDialogs;

    protected ResourceScreenTracker appUtils;

    protected AppComponent getAppComponent() {
        return ((App)getApplication()).getAppComponent();
    }

    protected boolean resumed;

    /**
     * Shows or hides the shield and spinner together, and makes the shield clickable only while
     * shown, so it absorbs touches meant for the views beneath it. If either view is unbound, for
     * example after unbind, the call does nothing.
     */
    protected void showProgress(boolean show) {
        if (shield != null && progressBar != null) {
            int visibility = show ? View.VISIBLE : View.GONE;
            shield.setClickable(show);
            shield.setVisibility(visibility);
            progressBar.setVisibility(visibility);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        router.pop();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch(item.getItemId()) {
            case android.R.id.home:
                // The home button pops the navigator, then hides the soft keyboard, then calls
                // ActivityUtils.restartTask, and reports the item as handled so the superclass
                // never sees it.
                router.pop();
                CommonUtils.hideKeyboard(this);
                ActivityUtils.restartTask(this);
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }
}
