/*
 * Text view whose attribute constructors sum rounded-up character widths into textWidth, using a
 * Paint at the view's text size. Those constructors also register a GlobalLayoutListener that is
 * given the view itself.
 */
package com.quavozo.verbaltrick.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.main.widget.GlobalLayoutListener;

public class MyTextView extends AppCompatTextView {
    /**
     * Stays 0 under the single-argument constructor, which skips both the measurement and the
     * listener.
     */
    public int textWidth = 0;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Paint pt = new Paint();
        pt.setTextSize(getTextSize());
        String text = "";
        textWidth = 0;
        // sum of the rounded-up widths of the first 13 characters
        float[] widths = new float[13];
        pt.getTextWidths(text, widths);
        for (int j = 0; j < 13; j++) {
            // Each width is rounded up before it is added. For example, 13 widths of 7.2 sum to 13
            // * 8 = 104, not 93.6.
            textWidth += (int) Math.ceil(widths[j]);
        }
        getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutListener(this));
    }

    public MyTextView(Context context, AttributeSet attrs) {
        // Delegates with defStyle 0, so the two-argument path also measures and registers the
        // listener.
        this(context, attrs, 0);
    }
}
