/*
 * Abstract base for the search home layout's binding. It holds the views that a subclass resolves
 * from the inflated layout, the nested title-bar binding, and the four model variables that the
 * abstract setters store. The constructor only assigns these references; dirty tracking and view
 * updates belong to the subclass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavozo.verbaltrick.ui.AnimationNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.menu.AddItemState;
import app.home.menu.MenuListener;
import app.search.presenter.SearchActivityView;
import app.search.presenter.SearchViewModel;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final LinearLayout llRoot;

    public final AnimationNestedScrollView scrollView;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView hotList;

    public final RecyclerView historyList;

    public final TextView searchText;

    public final RelativeLayout contentLayout;

    public final View topView;

    public final CouponPanelBinding includedTitleBar;

    /**
     * The model variables are public, but subclasses set them through the abstract setters, which
     * also raise the matching dirty bit.
     */
    public MenuListener homeViewModel;

    public AddItemState historyViewModel;

    public SearchViewModel itemViewModel;

    public SearchActivityView stateViewModel;

    /**
     * Subclasses must pass their mapped slots in exactly this parameter order. _localFieldCount
     * sizes the superclass's table of observable registrations.
     */
    public HomeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llRoot
        , CouponPanelBinding includedTitleBar
        , SmartRefreshLayout refreshLayout
        , RecyclerView hotList
        , RecyclerView historyList
        , RelativeLayout contentLayout
        , AnimationNestedScrollView scrollView
        , TextView searchText
        , View topView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
        this.includedTitleBar = includedTitleBar;
        // A present title-bar binding is attached as a child, so its rebind requests are routed
        // through this binding; a null one is stored without attaching.
        if (includedTitleBar != null) {
            setContainedBinding(includedTitleBar);
        }
        this.refreshLayout = refreshLayout;
        this.hotList = hotList;
        this.historyList = historyList;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.searchText = searchText;
        this.topView = topView;
    }

    public abstract void setHomeViewModel(MenuListener homeViewModel);

    public abstract void setHistoryViewModel(AddItemState historyViewModel);

    public abstract void setStateViewModel(SearchActivityView stateViewModel);

    public abstract void setItemViewModel(SearchViewModel itemViewModel);

}
