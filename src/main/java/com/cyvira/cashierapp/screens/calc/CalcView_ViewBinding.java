/*
 * Binds CalcView's layout with ButterKnife: the constructor looks up each required view by id in
 * source, stores five of them into CalcView's fields and wires listeners that forward each key
 * press to target.calculatorButtons. The erase, 00 and ten digit keys also forward long presses to
 * target.onLongClick, while the operator, total, cancel and comma keys take clicks only. The
 * expression display forwards touch events to touchCalcDisplay. A missing id or wrong view class
 * throws during construction, so the layout must contain every id used here.
 */
package com.cyvira.cashierapp.screens.calc;

import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cyvira.cashierapp.R;
import com.cyvira.cashierapp.common.CustomMvpActivity_ViewBinding;
import com.cyvira.cashierapp.utils.ExpressionEditText;
import com.cyvira.cashierapp.utils.PriceTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * T is bounded by CalcView so the listeners can call its methods and assign its fields directly.
 */
public class CalcView_ViewBinding<T extends CalcView> extends CustomMvpActivity_ViewBinding<T> {
    /**
     * One reference per view that received a listener: each key plus the expression display.
     */
    private View viewCalc1;
    private View viewCalc2;
    private View viewCalcComma;
    private View viewCalcTotal;
    private View viewCalcCancel;
    private View viewCalc6;
    private View viewCalc5;
    private View viewCalc4;
    private View viewCalcDiv;
    private View viewCalcMul;
    private View viewCalc0;
    private View viewCalc00;
    private View viewCalcAdd;
    private View viewCalc3;
    private View viewCalc9;
    private View viewCalc8;
    private View viewCalc7;
    private View viewCalcErase;
    private View viewExpressionDisplay;
    private View viewCalcSub;
    
    /**
     * Runs once per target; each lookup below throws IllegalStateException naming the field or
     * method from its description string when the id is absent.
     */
    public CalcView_ViewBinding(final T target, View source) {
        // The parent binding runs first on the same target and source, before this class binds its
        // own views.
        super(target, source);
        
        View view;
        view = Utils.findRequiredView(source, R.id.expression_display, "field 'expressionDisplay' and method 'touchCalcDisplay'");
        // castView checks that the found view is an ExpressionEditText, so a different class in
        // the layout fails here rather than at first use.
        target.expressionDisplay = Utils.castView(view, R.id.expression_display, "field 'expressionDisplay'", ExpressionEditText.class);
        viewExpressionDisplay = view;
        // Touches are not debounced; whatever touchCalcDisplay returns decides whether the event
        // is consumed, and false lets the EditText's own touch handling run.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.touchCalcDisplay(v, event);
            }
        });
        // These three are field-only bindings: the view is found and cast in one call and gets no
        // listener.
        target.fullDisplay = Utils.findRequiredViewAsType(source, R.id.full_display, "field 'fullDisplay'", LinearLayout.class);
        target.resultDisplay = Utils.findRequiredViewAsType(source, R.id.result_display, "field 'resultDisplay'", PriceTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Erase is both a field and a listener target, so it is found once, cast, and then wired.
        view = Utils.findRequiredView(source, R.id.calc_erase, "field 'eraseBut', method 'calculatorButtons', and method 'onLongClick'");
        target.eraseBut = Utils.castView(view, R.id.calc_erase, "field 'eraseBut'", ImageButton.class);
        viewCalcErase = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until a re-enable step posted to the main thread runs, so a second key tapped in the
        // same frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        // If onLongClick returns true, Android treats the press as consumed and the click listener
        // above does not fire for it; false lets the click follow on release.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // The 00 key shares the digit wiring; since every listener calls the same two methods,
        // calculatorButtons and onLongClick must tell keys apart from v.
        view = Utils.findRequiredView(source, R.id.calc_00, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc00 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Digit 0: found by its own id and wired exactly like 00.
        view = Utils.findRequiredView(source, R.id.calc_0, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 1; if R.id.calc_1 is missing, the exception text names both calculatorButtons and
        // onLongClick.
        view = Utils.findRequiredView(source, R.id.calc_1, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 2: its long-click result is returned to Android unchanged, so CalcView alone decides
        // whether the press is consumed.
        view = Utils.findRequiredView(source, R.id.calc_2, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 3: each anonymous listener captures target, which is why the constructor parameter
        // is declared final.
        view = Utils.findRequiredView(source, R.id.calc_3, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 4: setOnLongClickListener also makes the view long-clickable, so the layout need not
        // set that attribute.
        view = Utils.findRequiredView(source, R.id.calc_4, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 5: setOnClickListener likewise marks the view clickable, enabling the debounced
        // click whatever the layout says.
        view = Utils.findRequiredView(source, R.id.calc_5, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 6: viewCalc6 is assigned before the listeners, keeping a reference to the wired
        // view.
        view = Utils.findRequiredView(source, R.id.calc_6, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 7: a view of any class is accepted, since only listeners are attached and no cast is
        // made.
        view = Utils.findRequiredView(source, R.id.calc_7, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 8: both click and long click pass v itself, never an id or a digit value.
        view = Utils.findRequiredView(source, R.id.calc_8, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Key 9 ends the digits; the keys after it take clicks only, so a long press on them
        // reaches no CalcView method.
        view = Utils.findRequiredView(source, R.id.calc_9, "method 'calculatorButtons' and method 'onLongClick'");
        viewCalc9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onLongClick(v);
            }
        });
        // Multiply key: click only, with no long-click listener attached by this binding.
        view = Utils.findRequiredView(source, R.id.calc_mul, "method 'calculatorButtons'");
        viewCalcMul = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        // Divide key: the same debounced click path into calculatorButtons.
        view = Utils.findRequiredView(source, R.id.calc_div, "method 'calculatorButtons'");
        viewCalcDiv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        // Subtract key: shares the one debounce with every other key, so it cannot register in the
        // same frame as a digit tap.
        view = Utils.findRequiredView(source, R.id.calc_sub, "method 'calculatorButtons'");
        viewCalcSub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        // Add key: the description string names only calculatorButtons, matching the single
        // listener set.
        view = Utils.findRequiredView(source, R.id.calc_add, "method 'calculatorButtons'");
        viewCalcAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        // Total key: its click reaches calculatorButtons like the others; what a total does is
        // decided in CalcView.
        view = Utils.findRequiredView(source, R.id.calc_total, "method 'calculatorButtons'");
        viewCalcTotal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        // Cancel key: bound the same way, so cancelling also passes through the debounce check.
        view = Utils.findRequiredView(source, R.id.calc_cancel, "method 'calculatorButtons'");
        viewCalcCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
        // Comma key, the last lookup; if its id is missing, all earlier listeners are already
        // attached when the exception is thrown.
        view = Utils.findRequiredView(source, R.id.calc_comma, "method 'calculatorButtons'");
        viewCalcComma = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.calculatorButtons(v);
            }
        });
    }
}
