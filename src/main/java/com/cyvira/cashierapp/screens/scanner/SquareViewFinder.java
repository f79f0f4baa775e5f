/*
 * Scanner overlay that draws a square viewfinder with a white border of stroke width 5, configured
 * once in the constructor.
 */
package com.cyvira.cashierapp.screens.scanner;

import android.content.Context;
import android.graphics.Color;

import me.dm7.barcodescanner.core.ViewFinderView;

public class SquareViewFinder extends ViewFinderView {

    public SquareViewFinder(Context context) {
        super(context);
        configureViewFinder();
    }

    private void configureViewFinder() {
        setSquareViewFinder(true);
        setBorderColor(Color.WHITE);
        setBorderStrokeWidth(5);
    }
}
