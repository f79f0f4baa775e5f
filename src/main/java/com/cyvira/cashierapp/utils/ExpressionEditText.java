/*
 * An EditText whose text size can be fitted to a line limit. When the fit attributes are all
 * present, setExpression shrinks or grows the font in small steps so the text fills at most
 * maxLines at the view's current width. isTextOverflowing answers the same question for any string
 * without changing the view. Both measure with the view's own paint and need a laid-out view;
 * before layout, getLayout() is null and the measuring code falls into its exception handler.
 */
package com.cyvira.cashierapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.DynamicLayout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EditText;

import com.cyvira.cashierapp.R;

public class ExpressionEditText extends EditText {

    private String tag = this.getClass().getName();
    private float minTextSize;
    private float maxTextSize;
    private int maxLines;
    private boolean hasSizeRange = false;

    public ExpressionEditText(Context context) {
        super(context);
        readAttributes(null);
    }

    public ExpressionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);

    }

    public ExpressionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ExpressionEditText);
        // Fitting turns on only when indices 0, 1 and 2 of the attribute array are all set. The
        // text then starts at the maximum size.
        if (a.hasValue(0) && a.hasValue(1) && a.hasValue(2)) {
            minTextSize = a.getDimensionPixelSize(R.styleable.ExpressionEditText_fitMinTextSize, 0);
            maxTextSize = a.getDimensionPixelSize(R.styleable.ExpressionEditText_fitMaxTextSize, 0);
            maxLines = a.getInt(R.styleable.ExpressionEditText_fitMaxLines, 0);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
            hasSizeRange = true;
        }
        a.recycle();
    }

    public boolean isTextOverflowing(int numLines, String currentText) {
        if (currentText != null && numLines > 0) {
            TextPaint tp = getPaint();
            // Width inside the padding; before layout this is zero or negative.
            int visibleSpace = getWidth() - getPaddingLeft() - getPaddingRight();

            try {
                StaticLayout layout = new StaticLayout(currentText, tp,
                        visibleSpace, getLayout().getAlignment(), 0, 0, false);

                if (layout.getLineCount() > numLines) {
                    Log.d(tag, "view is full");
                    return true;
                }
            } catch (Exception exc) {
                Log.d(tag, exc.toString());
            }
        }
        return false;
    }

    public void setExpression(String text) {
        Log.d(tag, "start");
        TextPaint textPaint = getPaint();

        int visibleSpace = getWidth() - getPaddingLeft() - getPaddingRight();
        float fontSize = getTextSize();

        if (text != null)
            setText(text);

        // Without a size range the text is simply replaced, and the cursor stays where setText
        // leaves it.
        if (!hasSizeRange) {
            setText(text);
            return;
        }

        // An empty or reversed range means no fitting; the text has already been set above.
        if (minTextSize >= maxTextSize)
            return;
        try {
            DynamicLayout layout = new DynamicLayout(text, textPaint,
                    visibleSpace, getLayout().getAlignment(), 0, 0, false);
            if (layout.getLineCount() > maxLines) {
                // Steps are 0.025 px, so shrinking from 40 px to 20 px can build up to 800
                // layouts. Each candidate size is written straight into the view's own paint.
                final float step = 0.025f;
                while (fontSize > minTextSize) {
                    fontSize -= step;
                    textPaint.setTextSize(fontSize);
                    if (new DynamicLayout(text, textPaint,
                            visibleSpace, getLayout().getAlignment(), 0, 0, false)
                            .getLineCount() <= maxLines) {
                        // The first size at which the text fits within maxLines becomes the view's
                        // size. If nothing fits before minTextSize is reached, setTextSize is not
                        // called.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                        break;
                    }
                }
            } else if (fontSize < maxTextSize) {
                final float step = 0.025f;
                // Grows until the text spills onto one line too many or the size reaches
                // maxTextSize.
                while (fontSize < maxTextSize && layout.getLineCount() <= maxLines) {
                    fontSize += step;
                    textPaint.setTextSize(fontSize);
                    layout = new DynamicLayout(text, textPaint,
                            visibleSpace, getLayout().getAlignment(), 0, 0, false);
                }
                // Steps back to the last size that still fitted. If 20.5 px is the first size to
                // add a line, 20.475 px is kept.
                fontSize -= step;
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

            }

        } catch (Exception exc) {

        }
        // The text is set again after sizing and the cursor is placed at its end; null text leaves
        // the cursor at 0.
        setText(text);
        setSelection(text == null ? 0 : text.length());
    }
}
