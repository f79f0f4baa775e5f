/*
 * A TextView for prices. setPrice formats a number with two decimals, a space between thousands
 * and a comma before the fraction, shows the fraction smaller and the whole value in bold, and can
 * fit the font size to a line limit the same way as ExpressionEditText. An optional stroke line,
 * drawn in onDraw after the normal text, marks a price as crossed out. Every constructor builds
 * the format after reading the attributes, so setPrice works on any instance.
 */
package com.cyvira.cashierapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.cyvira.cashierapp.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class PriceTextView extends TextView {

    private final String tag = this.getClass().getName();

    private int lineColor;
    private boolean drawLine;
    private android.graphics.Paint strokePaint;

    private DecimalFormat priceFormat;
    private float minTextSize;
    private float maxTextSize;
    private int maxLines;
    private boolean hasSizeRange = false;

    public PriceTextView(Context context) {
        super(context);
        readAttributes(context, null);
        setupFormat();
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setupFormat();
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupFormat();
    }

    private void setupFormat() {
        // With the symbols set below, 1234.5 formats as "1 234,50" and 0.5 as "0,50"; the digit
        // before the comma is always printed.
        priceFormat = new DecimalFormat("###,##0.00");
        DecimalFormatSymbols simbols = priceFormat.getDecimalFormatSymbols();
        // Because grouping uses a space, the comma appears only as the decimal separator. setPrice
        // relies on this to find where the fraction starts.
        simbols.setGroupingSeparator(' ');
        simbols.setDecimalSeparator(',');
        priceFormat.setDecimalFormatSymbols(simbols);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);
        try {
            // Red is used when no line color is given; drawing the line is off by default.
            int defaultColor = Color.RED;
            lineColor = a.getColor(R.styleable.PriceTextView_priceLineColor, defaultColor);
            drawLine = a.getBoolean(R.styleable.PriceTextView_priceDrawLine, false);
            // Fitting turns on only when indices 2, 3 and 4 of the attribute array are all set.
            // The text then starts at the maximum size.
            if (a.hasValue(2) && a.hasValue(3) && a.hasValue(4)) {
                minTextSize = a.getDimensionPixelSize(R.styleable.PriceTextView_fitMinTextSize, 0);
                maxTextSize = a.getDimensionPixelSize(R.styleable.PriceTextView_fitMaxTextSize, 0);
                maxLines = a.getInt(R.styleable.PriceTextView_fitMaxLines, 0);
                setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
                hasSizeRange = true;
            }
        } catch (Exception e) {
            Log.d(tag, e.toString());
        } finally {
            a.recycle();
        }
    }

    private void drawStrikeLine(Canvas canvas) {
        // The paint is built on the first draw with the line on and reused afterwards; it takes
        // lineColor as it is at that moment.
        if (strokePaint == null) {
            strokePaint = new Paint();
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(8);
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(lineColor);
        }
        // The line runs from (left padding, height minus baseline times line count) to (width
        // minus right padding, baseline times line count). With height 100, baseline 70 and one
        // line, it goes from y 30 to y 70, a slant across the text.
        int y = getHeight() - getBaseline() * getLineCount();
        canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), getBaseline() * getLineCount(), strokePaint);
    }

    private void fitTextToSize(Spannable text) {
        if (!hasSizeRange)
            return;

        if (minTextSize >= maxTextSize)
            return;
        TextPaint textPaint = getPaint();

        int visibleSpace = getWidth() - getPaddingLeft() - getPaddingRight();
        float fontSize = getTextSize();
        try {
            StaticLayout layout = new StaticLayout(text, textPaint,
                    visibleSpace, getLayout().getAlignment(), 0, 0, false);
            // Same search as in ExpressionEditText.setExpression, but it uses StaticLayout on the
            // styled text so the smaller fraction span is measured too. Each trial size goes into
            // the view's own paint, 0.025 px per step.
            if (layout.getLineCount() > maxLines) {
                final float step = 0.025f;
                while (fontSize > minTextSize) {
                    fontSize -= step;
                    textPaint.setTextSize(fontSize);
                    if (new StaticLayout(text, textPaint,
                            visibleSpace, getLayout().getAlignment(), 0, 0, false)
                            .getLineCount() <= maxLines) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
                        break;
                    }
                }
            } else if (fontSize < maxTextSize) {
                final float step = 0.025f;
                // Grows until the text needs more than maxLines lines or the size reaches
                // maxTextSize, then steps back one step to the last size that fitted.
                while (fontSize < maxTextSize && layout.getLineCount() <= maxLines) {
                    fontSize += step;
                    textPaint.setTextSize(fontSize);
                    layout = new StaticLayout(text, textPaint,
                            visibleSpace, getLayout().getAlignment(), 0, 0, false);
                }
                fontSize -= step;
                setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);

            }

        } catch (Exception exc) {
            // Failures, such as having no layout yet, are logged, and setTextSize is skipped.
            Log.d(tag, exc.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawLine) {
            drawStrikeLine(canvas);
        }
    }


    public void setPrice(double priceVal) {
        String priceStr = priceFormat.format(priceVal);
        // Index of the decimal comma. For "1 234,50" it is 5, so characters 0 to 4 keep full size
        // and ",50" is drawn at 60%.
        int intpartLen = priceStr.indexOf(",");

        SpannableString ssb = new SpannableString(priceStr);
        ssb.setSpan(new RelativeSizeSpan(1.0f), 0, intpartLen, 0);
        ssb.setSpan(new RelativeSizeSpan(0.6f), intpartLen, ssb.length(), 0);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, ssb.length(), 0);
        // Sizing runs before the text is set, so it measures the new price against the view's
        // current width.
        fitTextToSize(ssb);

        setText(null);
        setText(ssb);
    }

    public void setPrice(String priceVal) {
        try {
            // Text that does not parse as a double is logged, and the shown price stays unchanged.
            setPrice(Double.parseDouble(priceVal));
        } catch (Exception e) {
            Log.d(tag, e.toString());
        }
    }
}
