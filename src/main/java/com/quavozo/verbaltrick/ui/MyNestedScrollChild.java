/*
 * Vertical LinearLayout that scrolls its own content by touch while acting as a nested-scrolling
 * child. The first measure pass records the visible height and a later unconstrained pass records
 * the full height. Their difference becomes the upper bound that scrollTo enforces. On each move,
 * the finger delta is first offered to the nested-scrolling parent through the helper, and the
 * part not taken is scrolled locally.
 */
package com.quavozo.verbaltrick.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class MyNestedScrollChild extends LinearLayout implements NestedScrollingChild {
    public NestedScrollingChildHelper childHelper;
    public int scrollRange;
    public int expandedHeight;

    /**
     * This is 0 until the first measure pass, and scrollRange stays 0 until a later pass measures
     * the expanded height.
     */
    public int initialHeight;

    public MyNestedScrollChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        childHelper = new NestedScrollingChildHelper(this);
        childHelper.setNestedScrollingEnabled(true);
    }

    @Override
    public boolean startNestedScroll(int axes){
        return childHelper.startNestedScroll(axes, ViewCompat.TYPE_TOUCH);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow){
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }


    // the first pass records the visible height, later passes measure the full content height
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: the first pass measures 300px, and a later unconstrained pass measures 800px,
        // which gives a scrollRange of 500. Each height is recorded only once.
        if (initialHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            initialHeight = getMeasuredHeight();
        } else {
            // UNSPECIFIED lets the content take its full height regardless of the parent's limit.
            int measureSpecExpanded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            super.onMeasure(widthMeasureSpec, measureSpecExpanded);
            if (expandedHeight <= 0) {
                expandedHeight = getMeasuredHeight();
                scrollRange = expandedHeight - initialHeight;
            }
        }
    }

    public int lastTouchY;
    public final int[] consumed = new int[2];
    public final int[] offsetInWindow = new int[2];

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are rounded to the nearest pixel. They are used so that
                // this view's own scrolling does not shift the measured finger position.
                lastTouchY = (int) (ev.getRawY() + 0.5f);
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                break;

            case MotionEvent.ACTION_MOVE:
                int currentY = (int) (ev.getRawY() + 0.5f);
                // A positive dy means the finger moved up, which scrolls the content further down.
                int dy = lastTouchY - currentY;
                lastTouchY = currentY;
                // the parent may consume part of the movement first
                if (dispatchNestedPreScroll(0, dy, offsetInWindow, consumed)) {
                    dy -= offsetInWindow[1];
                }
                scrollBy(0, dy);
                break;
        }
        // Returns true for every event so the later events of the gesture keep arriving here.
        return true;
    }

    @Override
    public void scrollTo(int x, int y) {
        // Keeps the offset within 0..scrollRange. Before the expanded height is measured, the
        // range is 0, so the content cannot scroll.
        if (y > scrollRange) {
            y = scrollRange;
        }
        if (y < 0) {
            y = 0;
        }
        super.scrollTo(x, y);

    }


}
