/*
 * Item decoration for grid lists that sets each item's offsets from its column and row, and paints
 * white bars in the gaps below and to the right of each child. getItemOffsets reads the span count
 * from the layout manager and may resize the item to a square based on the shorter screen side. It
 * then splits the leftover horizontal space across the columns. calcItemSize depends on the
 * spanCount field that getItemOffsets stores first. Top spacing goes only to the first row, and
 * bottom spacing is dropped on the last row of a GridLayoutManager.
 */
package app.home.page.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 描述：网格布局间距分割线
 */

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public Context context;
    /**
     * Top offset given only to first-row items of a GridLayoutManager; 0 turns it off.
     */
    public int topSpacing = 0;
    /**
     * 是否在左右两侧留出间距
     */
    public boolean includeEdge = false;
    /**
     * 为true时最后一行也保留底部间距
     */
    public boolean skipLastRow = false;
    /**
     * 间距
     */
    public int spacing;
    /**
     * Copied from the layout manager on each getItemOffsets call and read by calcItemSize.
     */
    public int spanCount = 0;
    public Paint dividerPaint;

    /**
     * @param spacing 最好使用dimens.xml定义的dp类型
     */
    public GridSpacingDecoration(Context context, int spacing, int topSpacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.context = context;
        this.skipLastRow = false;
        this.topSpacing = topSpacing;
        // 设置空白处和分割线的颜色
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setStyle(Paint.Style.FILL);
    }


    /**
     * Gives one square item side: the shorter screen side, minus two spacings when includeEdge is
     * set, divided by spanCount, minus 40. For example, 1080 with spacing 72 and 3 spans gives
     * (1080-144)/3-40 = 272. Returns 0 if the computation throws, for example when spanCount is 0.
     */
    private int calcItemSize(){
        int itemSize = 0;
        try {
            itemSize = ((Math.min(context.getResources().getDisplayMetrics().widthPixels
                    , context.getResources().getDisplayMetrics().heightPixels) - (includeEdge?spacing * 2:0)) / spanCount) - 40;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemSize;
    }

    /**
     * 根据item所在的列和行计算四周的间距，item没有固定尺寸时按屏幕宽度重新计算其大小
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition(); // item position
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Stays -1 for layout managers that are not grid or staggered grid.
        int spanCount = -1;
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        this.spanCount = spanCount;

        int childCount = parent.getAdapter().getItemCount();
        int width = view.getLayoutParams().width;
        int height = view.getLayoutParams().height;

        // Space on the shorter screen side that one row of items does not take up.
        int leftover = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels) - (width * spanCount);

        // Items with negative (match or wrap) sizes, or with too little room left for the inner
        // gaps, become calcItemSize squares. leftover is then recomputed from the new width.
        if (height < 0 || width < 0 || (includeEdge && leftover <= spacing * (spanCount - 1))) {
            view.getLayoutParams().width = calcItemSize();
            view.getLayoutParams().height = calcItemSize();
            leftover = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels) - (view.getLayoutParams().width * this.spanCount);
        }

        //item 左右占用的空间
        int edgeSpacing = includeEdge ? spacing : 0;
        edgeSpacing = edgeSpacing * 2;
        // Each item's left and right offsets add up to leftover / spanCount. For example, leftover
        // 264, spacing 72 and three columns with edges give left/right offsets of 72/16, 44/44 and
        // 16/72.
        int leftoverShare = leftover / spanCount;
        int columnLeft = (position % spanCount) * ((leftover - edgeSpacing) / (spanCount - 1) - leftoverShare);
        columnLeft = columnLeft + (includeEdge ? spacing : 0);
        int columnRight = leftoverShare - columnLeft;

        // Every item gets spacing below it unless the last-row check further down clears it.
        int topSpace = 0, bottomSpace = spacing;

        if (topSpacing > 0) {
            boolean isFirstRow = false;
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                // The first row holds the positions below spanCount.
                if ((position / spanCount + 1) == 1)
                    isFirstRow = true;
            }

            if (isFirstRow) {
                topSpace = topSpacing;
            }

        }

        if (!skipLastRow) {
            int totalSpanCount =  spanCount;
            boolean isLastRowItem = false;

            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                // The row count is the item count divided by the span count, rounded up. For
                // example, 7 items in 3 columns make 3 rows, so only position 6 counts as
                // last-row.
                int itemCount = childCount;
                if (itemCount % totalSpanCount != 0) {
                    itemCount = itemCount / totalSpanCount + 1;
                } else {
                    itemCount = itemCount / totalSpanCount;
                }
                if (itemCount == (position / spanCount + 1))
                    isLastRowItem = true;
            }

            if (isLastRowItem)// 如果是最后一行的元素，底部不留间隙
                bottomSpace = 0;
        }
        outRect.set(columnLeft, topSpace, columnRight, bottomSpace);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Only attached children are painted. Each gets a bar of height spacing under it and a bar
        // of width spacing to its right, and the right bar is extended down through the bottom
        // gap.
        int childCount = parent.getChildCount();
        // 在每个item的下方和右侧的间距处绘制分割线
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int startX = child.getLeft();
            int endX = child.getRight();
            int startY = child.getBottom() + params.bottomMargin;
            int endY = startY + spacing;
            if (dividerPaint != null)
                c.drawRect(startX, startY, endX, endY, dividerPaint);
            startX = child.getRight() + params.rightMargin;
            endX = startX + spacing;
            startY = child.getTop();
            endY = child.getBottom() + spacing;

            if (dividerPaint != null)
                c.drawRect(startX, startY, endX, endY, dividerPaint);
        }
    }


}
