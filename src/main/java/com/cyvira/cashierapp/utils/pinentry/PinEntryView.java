/*
 * EditText with only the layout constructor, so it is meant to be inflated from XML;
 * addTextWatcher just forwards to addTextChangedListener.
 */
package com.cyvira.cashierapp.utils.pinentry;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Field for the SMS code; its length is set by the layout.
 */
public class PinEntryView extends EditText {

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTextWatcher(TextWatcher watcher) {
        addTextChangedListener(watcher);
    }
}
