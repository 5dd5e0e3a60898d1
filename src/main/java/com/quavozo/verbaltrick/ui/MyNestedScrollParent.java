/*
 * Vertical LinearLayout acting as a nested-scrolling parent, which collapses a header by scrolling
 * itself from 0 up to totalHeight minus collapsedHeight. It accepts every nested scroll. In the
 * pre-scroll step it takes the whole vertical delta while it can still collapse on an upward drag,
 * or while the child sits at its top on a downward drag. In every other case the child keeps the
 * delta.
 */
package com.quavozo.verbaltrick.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;

import com.yxxinglin.xzid156099.R;

import app.util.DeviceInfo;

public class MyNestedScrollParent extends LinearLayout implements NestedScrollingParent {
    public int totalHeight;
    public int collapsedHeight;
    public NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(this);


    public MyNestedScrollParent(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NestedScrollParent);
        // Index 0 is the full header height, defaulting to 170dp. Index 1 is the height left after
        // collapsing, defaulting to 0dp.
        totalHeight = (int) a.getDimension(0, DeviceInfo.dpToPx(170));
        collapsedHeight = (int) a.getDimension(1, DeviceInfo.dpToPx(0));
        a.recycle();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        // Accepts nested scrolls on any axis from any child.
        return true;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        this.parentHelper.onNestedScrollAccepted(child, target, nestedScrollAxes);
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // With the defaults, upward drags are absorbed until the parent has scrolled 170dp.
        // Downward drags are taken only once the target's own scroll is back at 0.
        boolean hiddenTop = dy > 0 && getScrollY() < totalHeight - collapsedHeight;
        boolean showTop = dy < 0 && target.getScrollY() <= 0;
        if (hiddenTop || showTop) {
            // Claims the full dy even when scrollTo clamps the actual movement, so none of that
            // delta is left for the child.
            consumed[1] = dy;
            scrollBy(0, dy);
        }
    }


    @Override
    public void scrollTo(int x, int y) {
        if (y > totalHeight - collapsedHeight) {
            y = totalHeight - collapsedHeight;
        }
        if (y < 0) {
            y = 0;
        }
        super.scrollTo(x, y);

    }
}
