/*
 * Scroll view that shrinks a search background's height and a search bar's width and vertical
 * margins as its content scrolls, and stops each at a configured floor. The limits are read from
 * styleable attributes in every constructor, with dp defaults, and both widths are derived from
 * the screen width. The views to resize are registered through setSearchBg and setSearchLlSearch,
 * which also cache their MarginLayoutParams. onScrollChanged then passes each new scroll position
 * into setOffset, which skips any view not yet registered.
 */
package com.quavozo.verbaltrick.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import common.utils.AppUtils;

import com.yxxinglin.xzid156099.R;

import app.util.DeviceInfo;

public class AnimationNestedScrollView extends NestedScrollView {
    /**
     * These values are pixels set by loadAttributes. The max values apply at scroll 0, and the min
     * values are the floors reached after scrolling.
     */
    public float minTopMargin;
    public float maxTopMargin;
    public float maxBottomMargin;
    public float maxHeight;
    public float minHeight;
    public float maxWidth;
    public float minWidth;
    public float paddingDp;

    /**
     * setOffset mutates these cached params in place and reapplies them, so each one is set
     * together with its view by that view's setter.
     */
    public ViewGroup.MarginLayoutParams searchLlSearchParams;
    public ViewGroup.MarginLayoutParams searchBgParams;

    public View searchLlSearch;
    public View searchBg;
    public View searchTvTitle;

    public AnimationNestedScrollView(Context context) {
        super(context);
        loadAttributes(context, null);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        // Each getDimension index is a position in the ANScroll_View styleable. Any attribute that
        // is not supplied falls back to the dp default written beside it.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ANScroll_View);
        minTopMargin = ta.getDimension(5, DeviceInfo.dpToPx(5));
        maxTopMargin = ta.getDimension(2, DeviceInfo.dpToPx(49));
        maxBottomMargin = ta.getDimension(0, DeviceInfo.dpToPx(49));
        maxHeight = ta.getDimension(1, DeviceInfo.dpToPx(170));
        minHeight = ta.getDimension(4, DeviceInfo.dpToPx(0));
        // widths are the screen width reduced by the configured amount
        maxWidth = AppUtils.getScreenWidth(context) - ta.getDimension(3, DeviceInfo.dpToPx(30));
        // For example, if the configured reduction is 90px on a 1080px-wide screen, the width
        // comes out as 990px.
        minWidth = AppUtils.getScreenWidth(context) - ta.getDimension(6, DeviceInfo.dpToPx(82));
        paddingDp = ta.getDimension(7, DeviceInfo.dpToPx(12));
        // Recycling releases the TypedArray, so every read must come before this call.
        ta.recycle();
    }

    @Override
    public void onScrollChanged(int scrollX, final int scrollY, int oldx, int oldy) {
        super.onScrollChanged(scrollX, scrollY, oldx, oldy);
        // Reads the current scroll position after the superclass has applied the change.
        setOffset(getScrollY());
    }

    /**
     * Lays the search background and bar out for the given scroll position.
     */
    public void setOffset(int scrollY) {
        // the search views shrink by 30% of the scrolled distance
        float offset = scrollY * 0.3f;
        Log.d("SWH_PRACRICE", offset + "");

        // Height shrinks twice as fast as the margins, and width 1.3 times as fast. At scrollY 100
        // the offset is 30, so height drops by 60, each margin by 30 and width by 39.
        float height = maxHeight - 2 * offset;
        float topMargin = maxTopMargin - offset;
        float bottomMargin = maxBottomMargin - offset;
        float width = maxWidth - offset * 1.3f;

        // Clamps each value at its floor. The bottom margin uses minTopMargin as its floor.
        topMargin = topMargin < minTopMargin ? minTopMargin : topMargin;
        bottomMargin = bottomMargin < minTopMargin ? minTopMargin : bottomMargin;
        height = height < minHeight ? minHeight : height;
        width = width < minWidth ? minWidth : width;

        if (searchBg != null) {
            Log.d("SWH_PRACRICE", height+"");
            // Math.min caps the value at its maximum, which only has an effect when scrollY is
            // negative.
            searchBgParams.height = (int) Math.min(height, maxHeight);
            Log.d("SWH_PRACRICE", searchBgParams.height+"");
            searchBg.setLayoutParams(searchBgParams);
        }

        if (searchLlSearch != null) {

            Log.d("SWH_PRACRICE", width+""+maxWidth+""+minWidth);
            searchLlSearchParams.topMargin = (int) Math.min(topMargin, maxTopMargin);
            searchLlSearchParams.bottomMargin = (int) Math.min(bottomMargin, maxBottomMargin);
            searchLlSearchParams.width = (int) width;
            searchLlSearch.setLayoutParams(searchLlSearchParams);
        }
    }

    public void setSearchBg(View searchBg) {
        this.searchBg = searchBg;
        // The cast throws ClassCastException if the view's layout params are not
        // MarginLayoutParams.
        this.searchBgParams = (ViewGroup.MarginLayoutParams) searchBg.getLayoutParams();
    }

    public View getSearchLlSearch() {
        return searchLlSearch;
    }

    public View getSearchTvTitle() {
        return searchTvTitle;
    }

    public void setSearchLlSearch(View searchLlSearch) {
        this.searchLlSearch = searchLlSearch;
        this.searchLlSearchParams = (ViewGroup.MarginLayoutParams) searchLlSearch.getLayoutParams();
    }

    public void setSearchTvTitle(View searchTvTitle) {
        this.searchTvTitle = searchTvTitle;
        ViewGroup.MarginLayoutParams searchTvTitleParams = (ViewGroup.MarginLayoutParams) searchTvTitle.getLayoutParams();
    }
}
