/*
 * Practice page fragment with a collapsible app bar over three lists: a three-column stage grid, a
 * recent list and a category navigation strip. onInit builds a PracticePresenter and stores every
 * adapter, and the recent list's scroll-controlled layout manager, on that presenter. The
 * presenter then drives loading, scroll position and app bar state back through the PracticeView
 * methods here. App bar offset changes and collapsing turn the recent list's scrolling back on.
 */
package app.home.page;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.appbar.AppBarLayout;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.ui.manager.ScrollLinearLayoutManager;
import com.yxxinglin.xzid156099.R;

import app.util.DeviceInfo;
import app.ui.databinding.FragmentTypeBinding;
import app.talk.client.ui.base.BaseFragment;
import app.home.page.adapter.BookAdapter;
import app.home.page.adapter.CategoryAdapter;
import app.home.page.adapter.GridSpacingDecoration;
import app.home.page.adapter.NavigationAdapter;
import app.main.practice.AppBarScrollListener;
import app.main.practice.CategorySelectHandler;
import app.main.practice.PracticeMarker;
import app.main.practice.PracticePresenter;
import app.main.practice.PracticeView;
import app.main.practice.PracticeViewState;
import app.main.practice.StageItemClickHandler;

public class TypeFragment extends BaseFragment<PracticePresenter> implements PracticeView, PracticeMarker, AppBarLayout.OnOffsetChangedListener {

    public FragmentTypeBinding typeBinding;

    public TypeFragment() {
        super();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    public void onInit(Bundle savedInstance) {
        // 1、数据绑定初始化
        this.typeBinding = (FragmentTypeBinding) this.dataBinding;
        this.applyStatusBarMargin(typeBinding.topView);
        this.typeBinding.setPresenter(this);
        this.typeBinding.setViewState(new PracticeViewState());
        // The presenter has to be created here, before section 2, because every adapter below is
        // built from its context and stored on it.
        this.presenter = new PracticePresenter(this, (MainActivity) this.activity);
        // 2、视图初始化
        this.typeBinding.appBar.addOnOffsetChangedListener(this);
        PracticePresenter presenter = this.presenter;
        RecyclerView rvStage = this.typeBinding.rvStage;
        RecyclerView rvRecent = this.typeBinding.rvRecent;
        RecyclerView rvCategory = this.typeBinding.rvCategory;
        AppBarLayout appBar = this.typeBinding.appBar;
        // Uses dp_24 spacing with edge margins and no first-row top spacing. The decoration reads
        // its span count from the grid layout manager set on the next line.
        rvStage.addItemDecoration(new GridSpacingDecoration(presenter.context, DeviceInfo.getDimensionPx(R.dimen.dp_24), 0, true));
        rvStage.setLayoutManager(new GridLayoutManager(presenter.context, 3));
        CategoryAdapter categoryAdapter = new CategoryAdapter(presenter.context);
        presenter.stageAdapter = categoryAdapter;
        categoryAdapter.itemBinder = presenter;
        rvStage.setAdapter(categoryAdapter);
        (presenter.recentAdapter = new BookAdapter(presenter.context, false)).itemBinder = new StageItemClickHandler(presenter);
        // The presenter keeps this layout manager so that it and this fragment can switch its
        // scrollEnabled flag.
        rvRecent.setLayoutManager(presenter.layoutManager = new ScrollLinearLayoutManager(presenter.context));
        rvRecent.setAdapter(presenter.recentAdapter);
        // This must be set before the NavigationAdapter is built, because its constructor copies
        // the limit. With 4, positions 0 to 4 get their own icons.
        presenter.highlightLimit = 4;
        // Scrolling of the recent list is reported to a listener that holds both the presenter and
        // the app bar.
        rvRecent.addOnScrollListener(new AppBarScrollListener(presenter, appBar));
        (presenter.categoryAdapter = new NavigationAdapter(presenter.context, presenter.highlightLimit)).itemBinder = new CategorySelectHandler(presenter);
        rvCategory.setAdapter(presenter.categoryAdapter);
        // 3、加载题库数据
        presenter.loadStages();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Any offset change, in either direction, re-enables scrolling of the recent list; nothing
        // here turns it off again.
        if (this.presenter != null && this.presenter.layoutManager != null) {
            this.presenter.layoutManager.scrollEnabled = true;
        }
    }

    /**
     * ****************************************************interface*************************************************
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (this.typeBinding != null) {
            // The flag goes into the observable view state so the layout updates. Calls made
            // before onInit are ignored.
            this.typeBinding.getViewState().loading.set(isLoading);
        }
    }


    @Override
    public void setCurrentPosition(int index) {
        if (this.typeBinding != null) {
            // a list just made has no rows laid out to scroll along: it starts at the row
            if (!this.typeBinding.rvRecent.isLaidOut()) {
                this.typeBinding.rvRecent.scrollToPosition(index);
                return;
            }
            // Snaps the target row to the top of the list instead of only bringing it into view.
            // For example, index 3 ends as the first visible row when enough rows follow it.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this.context) {
                @Override
                public int getVerticalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(index);
            // The scroll is started through the list's own layout manager, which is the
            // presenter's scroll-controlled manager.
            this.typeBinding.rvRecent.getLayoutManager().startSmoothScroll(smoothScroller);
        }
    }

    @Override
    public void setAppBarExpanded(boolean isExpanded) {
        if (this.typeBinding != null) {
            this.typeBinding.appBar.setExpanded(isExpanded);
            // Collapsing also re-enables scrolling of the recent list; expanding leaves the flag
            // as it was.
            if (!isExpanded) {
                if (this.presenter != null && this.presenter.layoutManager != null) {
                    this.presenter.layoutManager.scrollEnabled = true;
                }
            }
        }
    }

}
