/*
 * Abstract binding that combines two included bindings, a search bar (TitleBarBinding) and a title
 * bar (CouponPanelBinding), with a refresh layout, a RecyclerView and a top view. Four model
 * fields are filled only through the abstract setters. The subclass shown forwards these models
 * into the two includes and uses the search model's flags to set view visibility.
 */
package app.ui.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quavozo.verbaltrick.ui.AnimationNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.home.menu.AddItemState;
import app.home.menu.MenuListener;
import app.search.presenter.SearchActivityView;
import app.search.presenter.SearchViewModel;

public abstract class SearchBindingBase extends ViewDataBinding {
  public final TitleBarBinding searchBarBinding;
  public SearchActivityView searchActivityView;
  public SearchViewModel searchModel;
  public final CouponPanelBinding titleBarBinding;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  public final View topView;
  public AddItemState itemModel;
  public MenuListener pageModel;

  /**
   * Each include is linked as a contained binding only when non-null, search bar first and then
   * title bar, so both become children of this binding.
   */
  public SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout abl, CoordinatorLayout cl, TitleBarBinding searchBarBinding,
      CouponPanelBinding titleBarBinding, SmartRefreshLayout refreshLayout,
      RecyclerView rvHot, RecyclerView recyclerView, AnimationNestedScrollView searchSvView,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBarBinding = searchBarBinding;
    // link the included binding back to this one
    if (searchBarBinding != null) {
      setContainedBinding(searchBarBinding);
    }
    this.titleBarBinding = titleBarBinding;
    if (titleBarBinding != null) {
      setContainedBinding(titleBarBinding);
    }
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.topView = topView;
  }
  public abstract void setSearchActivityView(SearchActivityView searchActivityView);
  public abstract void setSearchModel(SearchViewModel searchModel);
  public abstract void setItemModel(AddItemState itemModel);
  public abstract void setPageModel(MenuListener pageModel);
}
