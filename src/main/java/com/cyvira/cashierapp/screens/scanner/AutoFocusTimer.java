/*
 * Toggles the scanner view's autofocus on a Handler loop: each run applies the current toggle
 * value, flips it, and reposts itself after 5 s when autofocus was turned off or 20 s when it was
 * turned on. The cycle begins with start(). stop() only clears the flag, so the next pending run
 * returns without reposting.
 */
package com.cyvira.cashierapp.screens.scanner;

import android.os.Handler;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import java.lang.ref.WeakReference;

public class AutoFocusTimer implements Runnable {
    /**
     * Held weakly so the timer does not keep the view alive; once it is cleared, run() stops
     * rescheduling.
     */
    private WeakReference<ZXingScannerView> barcodeViewRef;
    private Handler handler;
    private final int shortDelayMs = 5_000;
    private final int longDelayMs = 20_000;
    private boolean focusToggle = false;
    private boolean running = false;

    public AutoFocusTimer(Handler handler, ZXingScannerView barcodeView) {
        this.handler = handler;
        focusToggle = false;
        this.barcodeViewRef = new WeakReference<>(barcodeView);
    }

    public void start() {
        running = true;
        // Removing pending posts first means repeated start() calls, as from onResume and
        // showScanReady, leave a single cycle.
        handler.removeCallbacks(this);
        handler.post(this);
    }

    public void stop() {
        running = false;
    }

    // Alternates autofocus: off for the short delay, then on for the long delay.
    @Override
    public void run() {
        // A stopped timer or a cleared view ends the chain here, since nothing reposts.
        if (running && barcodeViewRef.get() != null) {
            int delayMs;
            if (!focusToggle) {
                barcodeViewRef.get().setAutoFocus(focusToggle);
                delayMs = shortDelayMs;
            } else {
                barcodeViewRef.get().setAutoFocus(focusToggle);
                delayMs = longDelayMs;
            }
            focusToggle = !focusToggle;
            handler.postDelayed(this, delayMs);
        }
    }
}
