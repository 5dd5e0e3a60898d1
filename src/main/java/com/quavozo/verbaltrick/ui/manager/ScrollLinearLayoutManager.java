/*
 * A vertical LinearLayoutManager whose scrolling a caller can switch off at runtime.
 */
package com.quavozo.verbaltrick.ui.manager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list whose scrolling can be switched off (scrollEnabled).
 */
public class ScrollLinearLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // Both must hold; clearing scrollEnabled blocks scrolling from the next check on.
        return scrollEnabled && super.canScrollVertically();
    }
}
