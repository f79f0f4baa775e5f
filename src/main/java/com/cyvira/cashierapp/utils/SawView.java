/*
 * Draws a row of filled triangular teeth across the view's width, with color, tooth count and
 * direction read from XML attributes. The one-argument constructor reads no attributes, so
 * toothCount stays 0 and nothing is drawn.
 */
package com.cyvira.cashierapp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cyvira.cashierapp.R;

public class SawView extends View {

    private Paint sawPaint;
    private int sawColor;
    private int toothCount;
    private boolean inverted;

    public SawView(Context context) {
        super(context);
    }

    public SawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SawView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SawView);

        sawColor = a.getColor(R.styleable.SawView_sawColor, Color.BLACK);
        toothCount = a.getInt(R.styleable.SawView_sawToothCount, 20);
        inverted = a.getBoolean(R.styleable.SawView_sawInverted, false);
        a.recycle();
    }

    private void drawSawTeeth(Canvas canvas) {
        if (sawPaint == null) {
            sawPaint = new Paint();
            sawPaint.setColor(sawColor);
            sawPaint.setStyle(Paint.Style.FILL);
            sawPaint.setAntiAlias(true);
            sawPaint.setStrokeWidth(2);
        }
        float cur_x = 0; //текущая координата
        // getWidth() and toothCount are both ints, so this first width is a whole-pixel quotient;
        // later teeth use the float width computed in the loop.
        float tooth_width = getWidth() / toothCount; //вычисляем ширину одного зуба
        float y_base = 0;
        // Without inversion the base lies along the top edge and the tips touch the bottom;
        // inversion swaps the two.
        float y_top = getHeight();
        if (inverted) {
            float temp = y_base;
            y_base = y_top;
            y_top = temp;
        }

        Path path = new Path();
        //начинаем путь
        path.moveTo(cur_x, y_base);
        //рисуем зубья
        for (int i = 0; i < toothCount; i++) {
            path.lineTo(cur_x + tooth_width / 2, y_top);
            path.lineTo(cur_x + tooth_width, y_base);
            //перестраиваем ширину для корректного отбражения по всей ширине
            tooth_width = ((float) getWidth() - cur_x) / (toothCount - i);
            cur_x += tooth_width;
        }
        // Returns along the base to the start so the filled shape is closed.
        path.lineTo(0, y_base);
        canvas.drawPath(path, sawPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This check also keeps the width division above from dividing by zero.
        if (toothCount > 0)
            drawSawTeeth(canvas);
    }
}
