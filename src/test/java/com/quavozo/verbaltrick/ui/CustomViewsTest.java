/*
 * Builds three custom views in code from attribute sets, lays them out at fixed pixel sizes, and
 * checks their layout params, scroll offsets and drawn pixels. layout measures with EXACTLY specs,
 * draw renders into an ARGB bitmap, and touch sends a single-pointer event. NATIVE graphics mode
 * makes the drawn bitmap hold real pixels, which the strike-through check reads.
 */
package com.quavozo.verbaltrick.ui;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quavozo.verbaltrick.AppTest;
import com.yxxinglin.xzid156099.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/** The custom views as their layouts give them: scrolling and drawing. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest extends AppTest {

    @Test
    public void searchBarShrinksAsTheViewScrolls() {
        // Sizes are given in px, so the asserted numbers are plain pixels with no density scaling.
        AnimationNestedScrollView scroll = new AnimationNestedScrollView(host.app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.anMaxHeight, "200px").addAttribute(R.attr.anMinHeight, "80px")
                .addAttribute(R.attr.anMaxTopMargin, "40px").addAttribute(R.attr.anMinTopMargin, "10px")
                .addAttribute(R.attr.anMaxBottomMargin, "40px").build());
        View content = new View(host.app);
        content.setMinimumHeight(3000);
        // The 3000 px content inside a 600 px viewport leaves room for the 1000 px scroll below.
        scroll.addView(content, new ViewGroup.LayoutParams(100, 3000));
        layout(scroll, 100, 600);
        View background = new View(host.app);
        View bar = new View(host.app);
        background.setLayoutParams(new FrameLayout.LayoutParams(100, 200));
        bar.setLayoutParams(new FrameLayout.LayoutParams(100, 40));
        // The background and bar are handed over only after layout. Scrolling then rewrites their
        // layout params.
        scroll.setSearchBg(background);
        scroll.setSearchLlSearch(bar);

        // At 100 px the views sit between their bounds. The background is 140 px, between 200 and
        // 80. The bar's top margin is already at its 10 px minimum, and its width is 39 less than
        // maxWidth.
        scroll.scrollTo(0, 100);
        assertEquals(140, background.getLayoutParams().height);
        assertEquals(10, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).topMargin);
        assertEquals((int) (scroll.maxWidth - 39), bar.getLayoutParams().width);

        // At 1000 px everything rests at its minimum: the background at 80 px and the bar at
        // minWidth.
        scroll.scrollTo(0, 1000);
        assertEquals(80, background.getLayoutParams().height);
        assertEquals(10, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).bottomMargin);
        assertEquals((int) scroll.minWidth, bar.getLayoutParams().width);
    }

    @Test
    public void headerCollapsesBeforeTheChildScrolls() {
        // With a 200 px header and a 50 px minimum, the parent can scroll by at most 150 px.
        MyNestedScrollParent parent = new MyNestedScrollParent(host.app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.nspHeaderHeight, "200px").addAttribute(R.attr.nspHeaderMinHeight, "50px").build());
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.addView(new View(host.app), new LinearLayout.LayoutParams(100, 200));
        MyNestedScrollChild child = new MyNestedScrollChild(host.app, null);
        child.addView(new View(host.app), new LinearLayout.LayoutParams(100, 2000));
        parent.addView(child, new LinearLayout.LayoutParams(100, LinearLayout.LayoutParams.MATCH_PARENT));
        layout(parent, 100, 1000);
        child.requestLayout();
        layout(parent, 100, 1000);

        // Dragging up from 900, the first 100 px go to the parent. Of the next 200 px only 50 fit
        // before the header reaches its minimum, and the child stays at 0 for that move.
        touch(child, MotionEvent.ACTION_DOWN, 900);
        touch(child, MotionEvent.ACTION_MOVE, 800);
        assertEquals(100, parent.getScrollY());
        touch(child, MotionEvent.ACTION_MOVE, 600);
        assertEquals(150, parent.getScrollY());
        assertEquals(0, child.getScrollY());
        // Only after the header is collapsed does a 100 px drag scroll the child.
        touch(child, MotionEvent.ACTION_MOVE, 500);
        assertEquals(100, child.getScrollY());
        // scrolling back: the child returns to its top before the header shows again
        touch(child, MotionEvent.ACTION_MOVE, 700);
        assertEquals(0, child.getScrollY());
        assertEquals(150, parent.getScrollY());
        // With the child back at 0, a further 100 px downward drag opens the header from 150 to
        // 50.
        touch(child, MotionEvent.ACTION_MOVE, 800);
        assertEquals(50, parent.getScrollY());
    }

    @Test
    public void priceIsStruckThrough() {
        DrawTextView price = new DrawTextView(host.app,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.textColor, "#ff0000").build());
        // No text is set, so only the strike line is drawn, in the red textColor across the middle
        // at y 20. y 5, above the line, stays transparent.
        Bitmap line = draw(price, 200, 40);
        assertEquals(Color.RED, line.getPixel(100, 20));
        assertEquals(Color.TRANSPARENT, line.getPixel(100, 5));

    }

    /**
     * EXACTLY specs force the given size whatever the view asks for, and the view is placed at the
     * origin.
     */
    public static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * The bitmap has the view's size, so pixel coordinates match view coordinates.
     */
    public static Bitmap draw(View view, int width, int height) {
        layout(view, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void touch(View view, int action, int y) {
        long now = SystemClock.uptimeMillis();
        // x is fixed at 50, inside the 100 px width the tests use. The event is recycled after
        // dispatch because obtain takes it from a pool.
        MotionEvent event = MotionEvent.obtain(now, now, action, 50, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
