/*
 * Draws eight short strokes and nothing else, two at each corner of a square that is two thirds of
 * the view's smaller side and centred in the view. Each stroke is one eighth of the square's side.
 * The drawing depends only on the view's size, so each redraw looks the same.
 */
package com.brimevan.zd.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The scan frame drawn over the camera preview: four corner marks around a centred square.
 */
public class ScanBoxView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#0BBAB4"));
        // Four density-scaled pixels, e.g. 12 px at density 3.
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer math: a 900 x 1600 px view gives size 900*2/3 = 600, left 150, top 500 and
        // corner 75. A view that has not been measured yet gives size 0 and returns before
        // drawing.
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        if (size <= 0) return;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        float right = left + size;
        float bottom = top + size;
        float corner = size / 8f;
        canvas.drawLine(left, top, left + corner, top, mPaint);
        canvas.drawLine(left, top, left, top + corner, mPaint);
        canvas.drawLine(right, top, right - corner, top, mPaint);
        canvas.drawLine(right, top, right, top + corner, mPaint);
        canvas.drawLine(left, bottom, left + corner, bottom, mPaint);
        canvas.drawLine(left, bottom, left, bottom - corner, mPaint);
        canvas.drawLine(right, bottom, right - corner, bottom, mPaint);
        canvas.drawLine(right, bottom, right, bottom - corner, mPaint);
    }
}
