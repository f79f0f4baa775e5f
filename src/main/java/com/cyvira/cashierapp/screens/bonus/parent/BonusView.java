/*
 * Activity hosting the bonus flow. It fills a single container with the options, discount, payment
 * or accrual fragment, and opens the calculator, splash or final screen when its presenter asks.
 * getComponent builds the component lazily, and child fragments reach it by casting their host
 * activity. onCreate injects the router and binds the widgets, then lets the presenter choose the
 * first fragment. onResume hides the loading shield and pushes "card" to the router. The back key
 * is swallowed, so the toolbar home button is the way back.
 */
package com.cyvira.cashierapp.screens.bonus.parent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.model.navigation.ScreenNavigator;
import com.cyvira.cashierapp.di.App;
import com.cyvira.cashierapp.di.AppComponent;
import com.cyvira.cashierapp.screens.bonus.BonusComponent;
import com.cyvira.cashierapp.screens.bonus.BonusModule;
import com.cyvira.cashierapp.screens.bonus.DaggerBonusComponent;
import com.cyvira.cashierapp.screens.bonus.accrual.AccrualView;
import com.cyvira.cashierapp.screens.bonus.discount.DiscountView;
import com.cyvira.cashierapp.screens.bonus.options.OptionView;
import com.cyvira.cashierapp.screens.bonus.payment.PaymentView;
import com.cyvira.cashierapp.screens.calc.CalcView;
import com.cyvira.cashierapp.screens.dialog.MessageDialog;
import com.cyvira.cashierapp.screens.last_splash.LastSplashView;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.cyvira.cashierapp.utils.ActivityUtils;

public class BonusView extends com.hannesdorfmann.mosby.mvp.MvpActivity implements BonusMvpView {
    ScreenNavigator router;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.loading_indicator) ProgressBar progressBar;
    @BindView(R.id.shield) FrameLayout shield;
    private BonusComponent component;
    private final String tag=this.getClass().getName();

    /**
     * Replaces whatever is in operation_view. Payment and accrual are added to the back stack,
     * while options and discount are not, so home returns from the first two to the starting
     * fragment.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.operation_view, fragment);
        if (addToBackStack) transaction.addToBackStack((String) null);
        // commit schedules the transaction to run later and throws IllegalStateException if the
        // activity has already saved its state.
        transaction.commit();
    }

    private void updateLoadingState(boolean active) {
        int visibility=active? View.VISIBLE: View.GONE;
        // The clickable shield absorbs touches while loading, so views beneath it cannot be
        // pressed.
        shield.setClickable(active);
        shield.setVisibility(visibility);
        progressBar.setVisibility(visibility);

    }

    @Override
    public void setTitle(boolean accrualEnabled) {
        android.support.v7.app.ActionBar actionBar=getSupportActionBar();
        if (actionBar!=null) actionBar.setTitle(accrualEnabled ? R.string.test_sale : R.string.sale);
    }

    @Override
    public void setLoading(boolean active) {
        updateLoadingState(active);
    }

    // presenter factory hook of the MVP base activity
    public BonusPresenter createPresenter() {
        return new BonusPresenterImpl(getComponent());
    }


    @Override
    public void showDiscountInfo() {
        // A dialog with a single go_ahead button and no callbacks; the two info dialogs below
        // follow the same pattern.
        MessageDialog.show(this, R.string.inform_about_discount_and_bonuses, R.string.go_ahead, Gravity.CENTER, null, null);
    }

    @Override
    public void showTotalInfo() {
        MessageDialog.show(this, R.string.inform_about_total, R.string.go_ahead, Gravity.CENTER, null, null);
    }

    @Override
    public void showBonusInfo() {
        MessageDialog.show(this, R.string.inform_about_bonuses, R.string.go_ahead, Gravity.CENTER, null, null);
    }

    @Override
    public  void showFinalView() {
        Log.d(tag, "final view");
        ActivityUtils.startActivity(this, LastSplashView.class);

    }

    /**
     * Overriding without calling super disables the system back key in this activity, including
     * popping the fragment back stack.
     */
    @Override
    public void onBackPressed() {
        //nothing
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus);
        // The router must be injected here, before onResume calls push on it.
        getComponent().inject(this);
        ButterKnife.bind(this);

        ActivityUtils.setupToolbarHomeUp(this, toolbar, false);
        ((BonusPresenter) presenter).start();
        Window window = getWindow();
        // Keeps the screen on while this activity's window is visible.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.purchase_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // Home pops the back stack when payment or accrual is on it; with an empty stack
                // it restarts the task through ActivityUtils.
                if (getSupportFragmentManager().getBackStackEntryCount()!=0) getSupportFragmentManager().popBackStack();
                 else ActivityUtils.restartTask(this);
                return true;
        }
        // Other items return false, so default menu handling goes on.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        ((BonusPresenter) presenter).resume();
        // Clears any loading state left over from before the pause.
        setLoading(false);
        // Runs on every resume, so resuming again pushes "card" again.
        router.push("card");
    }

    @Override
    public void showPayment() {
        showFragment(new PaymentView(), true);
    }

    @Override
    public void showAccrual() {
        showFragment(new AccrualView(), true);
    }

    @Override
    public void showOptions() {
        showFragment(new OptionView(), false);
    }

    @Override
    public void showDiscount() {
        showFragment(new DiscountView(), false);
    }

    @Override
    public void showCalc() {
        // Loading is cleared before leaving for the calculator screen.
        updateLoadingState(false);
        CalcView.start(this);
    }

    @Override
    public void showSplash() {
        ActivityUtils.startActivityNewTask(this, SplashView.class);
    }

    @Override
    public void showStoreError() {
        MessageDialog.show(this, R.string.store_not_enabled_error_msg, R.string.ok_button);
    }

    public BonusComponent getComponent() {
        // Built on the first call and reused afterwards, so the activity, its presenter and its
        // fragments all use one component.
        if (component==null) {

            AppComponent appComponent=((App)getApplication()).getAppComponent();
            component=DaggerBonusComponent.builder()
                    .setAppComponent(appComponent)
                    .setBonusModule(new BonusModule())
                    .build();

        }
        return component;
    }
}
