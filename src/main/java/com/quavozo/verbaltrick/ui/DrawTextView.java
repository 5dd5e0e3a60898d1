/*
 * Text view that draws a 2px round-capped line across its full width at half its height, then
 * draws its text on top. The line uses a Paint whose color is taken from the text color when the
 * view is constructed.
 */
package com.quavozo.verbaltrick.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DrawTextView extends AppCompatTextView {

    public Paint paint;

    public DrawTextView(Context context) {
        super(context);
        initPaint();
    }

    public DrawTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public DrawTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        // The color is captured once, so later text color changes do not recolor the line.
        paint.setColor(this.getCurrentTextColor());
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2);
    }


    // draws a horizontal line through the middle of the text
    @Override
    public void onDraw(Canvas canvas) {
        float width = this.getWidth();
        float height = this.getHeight();
        // Drawing the line before super.onDraw places it underneath the text.
        canvas.drawLine(0, height / 2, width, height / 2, paint);
        super.onDraw(canvas);
    }
}
