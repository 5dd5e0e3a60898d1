/*
 * Shows search results for a query carried by the intent: content, search type and category id are
 * read in handleIntent and passed with the binding to presenter.search. The results list uses
 * SearchQaAdapter and a two-column hot list uses HotSearchAdapter, both held by SearchPresenter,
 * which also listens for pull-to-refresh and load-more. A new intent or startSearch replaces the
 * query and searches again, and each onResume re-renders the results with the current VIP flag and
 * keyword. showResult closes the refresh and load-more states and, for state 2 with no data,
 * requests the hot search list.
 */
package com.quavozo.verbaltrick.app.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yxxinglin.xzid156099.R;

import common.utils.AppUtils;
import app.ui.databinding.HomeBaseBinding;
import app.home.menu.AddItemState;
import app.home.menu.MenuListener;
import app.search.adapter.HotSearchAdapter;
import app.search.adapter.SearchQaAdapter;
import app.search.presenter.HotHistoryClickListener;
import app.search.presenter.HotSearchSubscriber;
import app.search.presenter.SearchActivityView;
import app.search.presenter.SearchPresenter;
import app.search.presenter.SearchView;
import app.search.presenter.SearchViewModel;
import app.api.RetrofitClient;

/**
 * 搜索结果页
 */

public class SearchDetailsActivity extends AppBaseActivity<SearchPresenter>
        implements SearchActivityView, SearchView, MenuListener {

    public HomeBaseBinding detailsBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_details;
    }

    @Override
    public void handleIntent(Intent data) {
        // A missing content extra yields null; type and category default to 0.
        searchContent = data.getStringExtra("intent_search_content");
        searchType = data.getIntExtra("intent_search_type", 0);
        cateId = data.getIntExtra("intent_search_cate_id", 0);
    }

    @Override
    public void inputContent(View view) {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Re-reads the extras from the new intent and searches again; the binding check skips the
        // search if initData has not run yet.
        super.onNewIntent(intent);
        Log.d("SWH_PRACRICE", " onNewIntent ");
        handleIntent(intent);
        if (presenter != null && detailsBinding != null) {
            presenter.search(searchType, cateId, searchContent, detailsBinding);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            // 主动触发刷新
            SearchPresenter s = presenter;
            // After refreshUser the adapter is re-rendered with the current VIP state and keyword,
            // so results reflect the user's state at each resume.
            SearchQaAdapter qaAdapter = s.qaAdapter;
            if (qaAdapter != null) {
                // Groups after the first are unlocked for VIP users only.
                s.refreshUser();
                boolean b = s.isVip();
                String keyword = s.keyword;
                qaAdapter.expanded = b;
                qaAdapter.keyword = keyword;
                qaAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        detailsBinding = (HomeBaseBinding) binding;
        applyStatusBarMargin(detailsBinding.topView);
        detailsBinding.setStateViewModel(this);
        detailsBinding.setHomeViewModel(this);
        detailsBinding.setHistoryViewModel(new AddItemState());
        detailsBinding.setItemViewModel(new SearchViewModel());
        // Caps the title width at 6 ems.
        detailsBinding.includedTitleBar.tvTitle.setMaxEms(6);
        SearchPresenter detailsPresenter = new SearchPresenter(this, this);
        presenter = detailsPresenter;
        RecyclerView historyList = detailsBinding.historyList;
        RecyclerView hotList = detailsBinding.hotList;
        SearchQaAdapter qaAdapter = new SearchQaAdapter(detailsPresenter.context);
        detailsPresenter.qaAdapter = qaAdapter;
        qaAdapter.itemBinder = detailsPresenter;
        // The QA results are shown in historyList with the presenter as itemBinder, while hot
        // entries get a HotHistoryClickListener wrapping the presenter.
        historyList.setAdapter(qaAdapter);
        detailsPresenter.hotAdapter = new HotSearchAdapter(detailsPresenter.context);
        hotList.setLayoutManager(new GridLayoutManager(detailsPresenter.context, 2));
        detailsPresenter.hotAdapter.itemBinder = new HotHistoryClickListener(detailsPresenter);
        hotList.setAdapter(detailsPresenter.hotAdapter);
        // 刷新和加载更多都交给 presenter 处理
        SearchPresenter listener = presenter;
        SmartRefreshLayout refreshLayout = detailsBinding.refreshLayout;
        refreshLayout.setOnRefreshListener(listener);
        refreshLayout.setOnLoadMoreListener(listener);
        // The first search runs last in initData, so the binding and adapters it uses already
        // exist.
        if (presenter != null) {
            presenter.search(searchType, cateId, searchContent, detailsBinding);
        }
    }

    @Override
    public void outAct(View view) {
        finish();
    }

    @Override
    public void rightClick(View view) {
    }

    @Override
    public void showResult(int state, boolean isRefresh, boolean hasData) {
        // isRefresh true closes load-more normally and false closes it with no more data; hasData
        // likewise picks finishRefresh or finishRefreshWithNoMoreData. showEmpty takes hasData as
        // is, and showLoading is true for every state except 3. Example: state 2 with hasData
        // false ends both with no more data and then fetches hot searches.
        if (isRefresh) {
            SmartRefreshLayout refreshLayout = detailsBinding.refreshLayout;
            refreshLayout.finishLoadMore();
        } else {
            detailsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (hasData) {
            SmartRefreshLayout refreshLayout = detailsBinding.refreshLayout;
            refreshLayout.finishRefresh();
        } else {
            detailsBinding.refreshLayout.finishRefreshWithNoMoreData();
        }
        detailsBinding.itemViewModel.showEmpty.set(hasData);
        detailsBinding.itemViewModel.showLoading.set(state != 3);
        if (state == 2 && !hasData) {
            if (presenter != null) {
                SearchPresenter detailsPresenter = presenter;
                Context context = detailsPresenter.context;
                HotSearchSubscriber subscriber = new HotSearchSubscriber(detailsPresenter, context, false);
                RetrofitClient.getInstance()
                        .getHotSearchList()
                        .compose(upstream -> AppUtils.applySchedulers(context, upstream))
                        .subscribe(subscriber);
            }
        }
    }

    @Override
    public void startSearch(int searchType, int cateId, String content) {
        // The fields are updated before searching so they always match the latest request.
        this.searchContent = content;
        this.searchType = searchType;
        this.cateId = cateId;
        if (presenter != null && detailsBinding != null) {
            presenter.search(searchType, cateId, content, detailsBinding);
        }
    }

    /**
     * Current query, set by handleIntent or startSearch and read by each presenter.search call in
     * this class.
     */
    public String searchContent;
    public int searchType;
    public int cateId;

    @Override
    public void search(View view) {
        // Both search and inputContent only ask the presenter to refresh, without passing the
        // query fields.
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @Override
    public void showNoMore() {
        // Ends both refresh and load-more in their no-more-data state.
        detailsBinding.refreshLayout.finishRefreshWithNoMoreData();
        detailsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
