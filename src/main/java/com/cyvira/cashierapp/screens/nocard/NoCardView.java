/*
 * Activity that shows the price of the pending purchase with confirm and cancel actions, backed by
 * NoCardPresenterImpl. Taps on the break_check view and the cancel menu item go to the presenter,
 * which calls back into the navigation, loading and price methods here. onCreate injects before
 * binding the views, so trainingState is set before onResume reads it. onResume lets the presenter
 * fill the screen, then reports analytics and pushes the screen name.
 */
package com.cyvira.cashierapp.screens.nocard;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpActivity;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.cyvira.cashierapp.utils.PriceTextView;
import com.cyvira.cashierapp.screens.dialog.MessageDialog;

public class NoCardView extends CustomMvpActivity
                               implements NoCardMvpView {

    @BindView(R.id.purchase_price)
    PriceTextView purchasePrice;

    /**
     * Set by the app component through setTrainingState, and read here only for analytics in
     * onResume.
     */
    private AccountStore trainingState;

    public void setTrainingState(AccountStore trainingState) {
        this.trainingState = trainingState;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_card_view);
        // This must run before onResume, which dereferences trainingState.
        getAppComponent().inject(this);
        // Asks Mosby to retain the presenter across configuration changes.
        setRetainInstance(true);
        ButterKnife.bind(this);
        ActivityUtils.setupToolbarHomeUp(this, this.toolbar, false);
        // The progress indicator starts hidden; showLoading and hideLoading toggle it afterwards.
        showProgress(false);
        // Keeps the display on while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public com.hannesdorfmann.mosby.mvp.MvpPresenter createPresenter() {
        // Delegates to the typed factory, so the handlers can cast presenter to NoCardPresenter.
        return createPresenterImpl();
    }

    @Override
    public void showPrice(double cost) {
        this.purchasePrice.setPrice(cost);
    }

    @Override
    public void setTestMode(boolean isTrainingMode) {
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(isTrainingMode ? R.string.test_sale : R.string.sale);
        }
    }

    @Override
    public void navigateToCalc() {
        // Reached from the cancel path, which never calls the loading callbacks, so progress is
        // cleared here before the calculator starts.
        showProgress(false);
        CalcView.start(this);
    }

    @Override
    public void navigateToLastSplash() {
        showProgress(false);
        ActivityUtils.startActivity(this, LastSplashView.class);
    }

    @Override
    public void navigateToSplash() {
        ActivityUtils.startActivityNewTask(this, SplashView.class);
    }

    @Override
    public void showLoading() {
        showProgress(true);
    }

    @Override
    public void hideLoading() {
        showProgress(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.purchase_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the cancel item is handled here; every other item, such as home-up, returns the
        // superclass result.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.cancel:
                ((NoCardPresenter) presenter).onCancel();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    public NoCardPresenter createPresenterImpl() {
        return new NoCardPresenterImpl(getAppComponent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((NoCardPresenter) presenter).onResume();
        // Reads trainingState directly, so it relies on the injection in onCreate.
        appUtils.sendScreenByMode(trainingState.getState(), R.string.no_card_training_analytics, R.string.no_card_analytics);
        this.router.push("no_card");
    }

    @Override
    public void showStoreError() {
        MessageDialog.show(this, R.string.store_not_enabled_error_msg, R.string.ok_button);
    }

    /**
     * In this layout the break_check id is the confirm control, and NoCardView_ViewBinding wires
     * its clicks to this method.
     */
    @OnClick(R.id.break_check)
    public void confirmBut() {
        ((NoCardPresenter) presenter).onConfirm();
    }
}
