/*
 * Binds ScannerView's layout after the base binding. It looks up the scanner frame and the
 * buy-without-card button, failing with a descriptive error if either id is missing, and wires the
 * button's click to buyWithoutCard.
 */
package com.cyvira.cashierapp.screens.scanner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpActivity_ViewBinding;

public class ScannerView_ViewBinding<T extends ScannerView> extends CustomMvpActivity_ViewBinding<T> {
    private View buyButtonView;

    public ScannerView_ViewBinding(T scannerView, View view) {
        super(scannerView, view);
        scannerView.frameLayout = Utils.findRequiredViewAsType(view, R.id.scanner_frame, "field 'frameLayout'", ViewGroup.class);
        View actionView = Utils.findRequiredView(view, R.id.buy_without_card, "field 'butWithoutCardBut' and method 'buyWithoutCard'");
        scannerView.butWithoutCardBut = Utils.castView(actionView, R.id.buy_without_card, "field 'butWithoutCardBut'", Button.class);
        buyButtonView = actionView;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid taps
        // do not start the no-card flow twice.
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                scannerView.buyWithoutCard();
            }
        });
    }
}
