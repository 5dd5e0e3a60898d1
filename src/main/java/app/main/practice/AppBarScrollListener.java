/*
 * Collapses the app bar, with animation, whenever the list comes to rest away from its top;
 * canScrollVertically(-1) is true only while content remains above. Stopping at the very top
 * leaves the bar unchanged.
 */
package app.main.practice;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 目录列表滚动监听器
 */
public class AppBarScrollListener extends RecyclerView.OnScrollListener {

    public final AppBarLayout appBar;

    public AppBarScrollListener(PracticePresenter presenter, AppBarLayout appBar) {
        this.appBar = appBar;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            boolean canScrollUp = recyclerView.canScrollVertically(-1);
            if (canScrollUp) {
                appBar.setExpanded(false, true);
            }
        }
    }
}
