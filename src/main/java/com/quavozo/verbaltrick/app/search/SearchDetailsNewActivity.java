/*
 * Binds a search results layout to this activity: initData casts the shared binding, applies the
 * status bar margin, sets this activity as both the search-activity view and the page model,
 * attaches new AddItemState and SearchViewModel instances and caps the title at 6 ems. showNoMore
 * then works on the refresh layout from that binding, ending refresh and load-more with no more
 * data.
 */
package com.quavozo.verbaltrick.app.search;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.yxxinglin.xzid156099.R;

import app.ui.databinding.SearchBindingBase;
import app.home.menu.AddItemState;
import app.home.menu.MenuListener;
import app.search.presenter.SearchActivityView;
import app.search.presenter.SearchPresenter;
import app.search.presenter.SearchView;
import app.search.presenter.SearchViewModel;

/**
 * 搜索结果页
 */

public class SearchDetailsNewActivity extends AppBaseActivity<SearchPresenter>
        implements SearchActivityView, SearchView, MenuListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_details_new;
    }

    @Override
    public void handleIntent(Intent data) {
        data.getStringExtra("intent_search_content");
        data.getIntExtra("intent_search_type", 0);
        data.getIntExtra("intent_search_cate_id", 0);
    }

    @Override
    public void inputContent(View view) {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("SWH_PRACRICE", " onNewIntent ");
        // The new intent is logged and passed to handleIntent, which reads the three search extras
        // with 0 defaults for the numbers.
        handleIntent(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // detailsBinding is assigned only here, so showNoMore must not run before initData.
        detailsBinding = (SearchBindingBase) binding;
        applyStatusBarMargin(detailsBinding.topView);
        detailsBinding.setSearchActivityView(this);
        detailsBinding.setPageModel(this);
        detailsBinding.setItemModel(new AddItemState());
        detailsBinding.setSearchModel(new SearchViewModel());
        detailsBinding.titleBarBinding.tvTitle.setMaxEms(6);
    }

    @Override
    public void outAct(View view) {
    }

    @Override
    public void rightClick(View view) {
    }

    @Override
    public void showResult(int state, boolean isRefresh, boolean hasData) {
    }

    @Override
    public void startSearch(int searchType, int cateId, String content) {
    }

    @Override
    public void search(View view) {
    }

    @Override
    public void showNoMore() {
        // Closes refresh and load-more together, both in their no-more-data state, on the bound
        // layout.
        detailsBinding.refreshLayout.finishRefreshWithNoMoreData();
        detailsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Holds the base class binding typed for this layout, so its refresh layout and title bar can
     * be reached directly.
     */
    public SearchBindingBase detailsBinding;
}
