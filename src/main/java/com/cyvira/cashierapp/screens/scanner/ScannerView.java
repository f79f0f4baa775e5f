/*
 * Activity hosting the camera scanner. onCreate builds a ZXingScannerView with a square viewfinder
 * inside the scanner frame, plus an AutoFocusTimer. onResume resumes the preview, registers this
 * activity as result and click handler, starts the timer and asks the presenter to start scanning;
 * onPause reverses this. Each decoded barcode goes to the presenter, which calls back into the
 * ScannerMvpView methods to show loading, errors, dialogs or the next screen. After a dialog is
 * confirmed or dismissed, or the scanner is tapped, the preview resumes one second later.
 */
package com.cyvira.cashierapp.screens.scanner;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpActivity;
import com.cyvira.cashierapp.user.AccountStore;
import com.cyvira.cashierapp.permission.PermissionManager;
import com.cyvira.cashierapp.screens.bonus.parent.BonusView;
import com.cyvira.cashierapp.screens.dialog.BaseDialogFragment;
import com.cyvira.cashierapp.screens.dialog.MessageDialog;
import com.cyvira.cashierapp.screens.nocard.NoCardView;
import com.cyvira.cashierapp.screens.splash.SplashView;
import com.cyvira.cashierapp.utils.ActivityUtils;
import com.google.zxing.Result;

import me.dm7.barcodescanner.core.IViewFinder;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScannerView extends CustomMvpActivity<ScannerMvpView, ScannerPresenter> implements View.OnClickListener, ZXingScannerView.ResultHandler, BaseDialogFragment.ButtonListener, ScannerMvpView {
    /**
     * Package-private so RescanRunnable can resume its preview.
     */
    ZXingScannerView barcodeScanner;

    @BindView(R.id.scanner_frame)
    ViewGroup frameLayout;

    @BindView(R.id.buy_without_card)
    Button butWithoutCardBut;

    private String className = this.getClass().getName();
    private PermissionManager permissionsHelper;
    private MediaPlayer beepPlayer;
    private int scannerType;
    private boolean scanningStopped;
    private AutoFocusTimer autoFocusTimer;

    /**
     * new Handler() binds to the calling thread's looper, so callers must run on a looper thread
     * such as the UI thread; the preview resumes after 1000 ms.
     */
    private void scheduleRescan() {
        new Handler().postDelayed(RescanRunnable.create(this), 1000);
    }

    /**
     * Called by ScannerView_MembersInjector; the account state is read once and later chooses
     * which analytics screen string is sent.
     */
    public void injectDependencies(PermissionManager permissionsHelper, AccountStore account, MediaPlayer beepPlayer) {
        this.permissionsHelper = permissionsHelper;
        scannerType = account.getState();
        this.beepPlayer = beepPlayer;
    }

    /**
     * ZXing delivers one result and then pauses the preview until resumeCameraPreview runs again,
     * which here happens through RescanRunnable.
     */
    @Override
    public void handleResult(Result result) {
        presenter.onBarcodeScanned(result);
    }

    @OnClick(R.id.buy_without_card)
    public void buyWithoutCard() {
        presenter.buyWithoutCard();
    }

    /**
     * Confirming the dialog resumes scanning after the delay and clears the progress indicator.
     */
    @Override
    public void onPositiveClick() {
        scheduleRescan();
        showProgress(false);
    }

    @Override
    public void setTitle(boolean testMode) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(testMode ? R.string.test_sale : R.string.sale);
        }
    }

    /**
     * Dismissing the dialog without confirming resumes scanning the same way.
     */
    @Override
    public void onDismissed() {
        scheduleRescan();
        showProgress(false);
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
    public void navigateToSplash() {
        ActivityUtils.startActivityNewTask(this, SplashView.class);
    }

    @Override
    public void showStoreNotEnabledError() {
        MessageDialog.show(this, R.string.store_not_enabled_error_msg, R.string.ok_button);
        showProgress(false);
    }

    @Override
    public ScannerPresenter createPresenter() {
        return new ScannerPresenterImpl(getAppComponent());
    }

    /**
     * Tapping the scanner view, registered as click listener in onResume, also triggers a delayed
     * rescan.
     */
    @Override
    public void onClick(View v) {
        scheduleRescan();
        showProgress(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        ButterKnife.bind(this);
        ActivityUtils.setupToolbar(this, toolbar);

        getAppComponent().inject(this);


        // Subclassed only to replace the viewfinder overlay with SquareViewFinder.
        barcodeScanner = new ZXingScannerView(this) {
            @Override
            protected IViewFinder createViewFinderView(Context context) {
                return new SquareViewFinder(context);
            }
        };
        // The timer keeps only a weak reference to the scanner view.
        autoFocusTimer = new AutoFocusTimer(new Handler(), barcodeScanner);
        frameLayout.addView(barcodeScanner);
        // Autofocus starts off; AutoFocusTimer toggles it once its cycle runs.
        barcodeScanner.setAutoFocus(false);

        // Keeps the screen on while this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        scanningStopped = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing the camera and clearing the handlers keeps results and taps from reaching the
        // activity while it is paused.
        barcodeScanner.stopCamera();
        barcodeScanner.setResultHandler(null);
        barcodeScanner.setOnClickListener(null);
        // A run already posted returns without reposting once running is false.
        autoFocusTimer.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Forwards the system permission callback to the PermissionManager for handling.
        permissionsHelper.handleRequestResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // scannerType chooses between the two analytics string resources.
        appUtils.sendScreenByMode(scannerType, R.string.scanner_training_analytics, R.string.scanner_analytics);
        router.push("scanner");

        // Preview and handlers are restored here because onPause cleared them.
        barcodeScanner.resumeCameraPreview(this);
        barcodeScanner.setResultHandler(this);
        barcodeScanner.setOnClickListener(this);
        autoFocusTimer.start();

        // Called after the handlers are in place, so a camera started by the presenter reports
        // results to this activity.
        presenter.startScanning();
    }

    @Override
    public void showNetworkError() {
        errorDialogs.showNetworkErrorWithListener(this, resumed, this);
        showProgress(false);
    }

    @Override
    public void showCardError() {
        errorDialogs.showCardErrorWithListener(this, resumed, this);
        showProgress(false);
    }

    @Override
    public void requestCameraPermission() {
        permissionsHelper.requestCameraPermission(this);
    }

    @Override
    public void showScanCardDialog() {
        // Reached only in test mode through onScanReady; both trailing callbacks are null.
        MessageDialog.show(this, R.string.scan_card, R.string.go_ahead, 49, null, null);
    }

    @Override
    public void showScanReady() {
        // Starts the camera and restarts the autofocus cycle; start() drops any pending run, so
        // following onResume's start() still leaves one cycle.
        barcodeScanner.startCamera();
        autoFocusTimer.start();
        scanningStopped = true;
    }

    @Override
    public synchronized void navigateToNoCard() {
        showProgress(false);
        ActivityUtils.startActivity(this, NoCardView.class);
    }

    @Override
    public synchronized void navigateToBonus() {
        // Plays the injected beep before leaving for the bonus screen.
        beepPlayer.start();
        showProgress(false);
        ActivityUtils.startActivity(this, BonusView.class);
    }
}
