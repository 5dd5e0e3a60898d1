/*
 * Drives the search results screen. search stores the keyword, type and category, then triggers
 * the refresh layout, and its refresh and load-more callbacks fetch pages through one of two
 * server requests. Subscribers post each reply as a type 5 event on the event bus. eventEntity
 * receives that event on the main thread, updates the view and fills the result adapter. The page,
 * pageSize, pageCount and loadedPages fields are shared with the subscribers. Tapping an entry
 * copies its text to the clipboard and reports the copy.
 */
package app.search.presenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.text.ClipboardManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.utils.AppUtils;

import com.quavozo.appbase.bean.BasePageBean;
import com.quavozo.appbase.bean.SpeechCraftBean;
import com.quavozo.appbase.bean.request.CopyRequest;
import com.quavozo.appbase.bean.request.SearchCateIdRequest;
import com.quavozo.appbase.bean.request.SearchRequest;
import com.quavozo.verbaltrick.app.search.SearchDetailsActivity;
import com.quavozo.verbaltrick.bean.QABean;
import com.quavozo.verbaltrick.ui.AnimationNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.analytics.Analytics;
import app.api.CopyObserver;
import app.api.RetrofitClient;
import app.event.EventMessage;
import app.gson.DefaultGson;
import com.quavozo.verbaltrick.app.base.BasePresenter;
import app.search.adapter.HotSearchAdapter;
import app.search.adapter.QaItemClickListener;
import app.search.adapter.SearchQaAdapter;
import app.ui.databinding.HomeBaseBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SearchPresenter extends BasePresenter<SearchView, SearchDetailsActivity>
        implements OnRefreshListener,
        OnLoadMoreListener, QaItemClickListener {
    /**
     * page is the last page requested and pageSize its size; every loadPage call overwrites both.
     */
    public int page, pageSize = 10;
    /**
     * searchType 0 selects the keyword request, and any other value selects the category request
     * that also sends cateId.
     */
    public int cateId, searchType;
    public String keyword;
    public HotSearchAdapter hotAdapter;
    /**
     * eventEntity uses qaAdapter without a null check, so it must be set before any success event
     * arrives.
     */
    public SearchQaAdapter qaAdapter;

    public SearchPresenter(SearchView view, SearchDetailsActivity activity) {
        super(view, activity);
        // Registering here is what lets eventEntity receive the results posted by the subscribers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void bind(@Nullable List<QABean> entity, int position) {
        Analytics.getInstance().onEvent("", "click_vip_event");
        purchaseVip(0, 0, false);
    }

    public void search(int searchType, int cateId, String input, HomeBaseBinding binding) {
        // A null input becomes an empty keyword, so the requests and analytics get a string.
        this.keyword = TextUtils.isEmpty(input) ? "" : input;
        this.searchType = searchType;
        this.cateId = cateId;
        binding.scrollView.setSearchLlSearch(binding.llRoot);
        binding.itemViewModel.text.set(keyword);
        // 触发自动刷新
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        refreshLayout.setEnableRefresh(true);
        // The fields above are set before autoRefresh, so the page 1 load it triggers through
        // onRefresh uses the new search.
        refreshLayout.autoRefresh();
        binding.scrollView.setOffset(0);
        // 平滑滚动回顶部
        AnimationNestedScrollView scrollView = binding.scrollView;
        // Scrolls by the negative of the current offset, reaching the top in 250 ms. For example,
        // from scroll y 600 it scrolls by -600.
        scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY(), 250);
    }

    public void loadPage(final int page, final int pageSize) {
        this.page = page;
        this.pageSize = pageSize;
        // Page 1 starts a fresh result set. Setting the loaded count to zero keeps the no-more
        // check below from firing.
        if (page == 1) {
            loadedPages = 0;
        }
        if (searchType == 0) {
            // Only keyword searches stop early. Once a page has loaded and pageCount is under 2,
            // no request is made. For example, a first page of 7 items gives pageCount 1, so the
            // next load-more only shows no more.
            if (pageCount < 2 && loadedPages > 0) {
                if (view != null) {
                    view.showNoMore();
                }
                return;
            }
            Context context = activity;
            // 切换为搜索相应热词关键词的资料
            SearchRequest request = new SearchRequest(keyword, this.page, this.pageSize);
            // false is passed as the subscriber's showLoading flag.
            SearchPageSubscriber observer = new SearchPageSubscriber(this, activity, false);
            RetrofitClient.getInstance().searchSpeechcraft(request)
                    .compose(upstream -> AppUtils.applySchedulers(context, upstream))
                    .subscribe(observer);
        } else {
            Context context = activity;
            SearchCateIdRequest request = new SearchCateIdRequest(searchType, cateId, this.page, this.pageSize);
            CraftSearchSubscriber observer = new CraftSearchSubscriber(this, activity, false);
            RetrofitClient.getInstance().getSpeechcraftByCate(request)
                    .compose(upstream -> AppUtils.applySchedulers(context, upstream))
                    .subscribe(observer);
        }
    }

    /***
     * 分页资料转话术列表
     */
    public static void parsePage(SearchPresenter presenter, BasePageBean<SpeechCraftBean> bean) {
        // Each craft's content holds a JSON array of QA entries. It is parsed into one inner list
        // per craft, so a craft with 4 entries adds one list of 4. The result goes out as a type 5
        // event with status 1.
        ArrayList<ArrayList<QABean>> list = new ArrayList<>();
        List<SpeechCraftBean> beans = bean.getList();
        ArrayList<QABean> dialog;
        for (SpeechCraftBean craft : beans) {
            String content = craft.getContent();
            Type type = new QaListTypeToken(presenter).getType();
            dialog = DefaultGson.gson.fromJson(content, type);
            ArrayList<QABean> pair = new ArrayList<>();
            for (QABean q : dialog) {
                // The craft id on each entry lets a later copy click report which craft it came
                // from.
                q.setId(craft.getId());
                pair.add(q);
            }
            list.add(pair);
        }
        EventBus eventBus = EventBus.getDefault();
        EventMessage<List<ArrayList<QABean>>> event = new EventMessage<>(5);
        event.status = 1;
        event.data = list;
        eventBus.post(event);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Requests the page after the last one asked for, keeping the same page size.
        int page = this.page + 1;
        loadPage(page, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadPage(1, pageSize);
    }

    /** Runs the current search again from page 1. */
    public void refresh() {
        activity.detailsBinding.refreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEntity(EventMessage<List<ArrayList<QABean>>> event) {
        // Other event types on the shared bus are ignored.
        if (event == null || event.type != 5) {
            return;
        }
        int action = event.status;
        List<ArrayList<QABean>> beans = event.data;
        // Any page after the first always counts as having data; page 1 needs at least one list.
        // && binds tighter than ||, so an empty page 1 gives false.
        boolean hasData = page != 1 || beans != null && beans.size() >= 1;
        // 异常情况
        if (action != 1) {
            // For errors, the subscriber's status, 2 or 3, goes to the view unchanged.
            if (view != null) {
                view.showResult(action, true, hasData);
            }
            return;
        }
        // Page 1 replaces the results; later pages append to them.
        if (page == 1) {
            qaAdapter.items.clear();
        }
        if (!hasData) {
            Analytics.getInstance().onEvent(keyword, "search_not_data_event");
        }
        if (view != null) {
            // Success is reported to the view as status 2. A full page lets the view offer loading
            // more; for example, 10 lists with pageSize 10 gives true.
            view.showResult(2, beans.size() >= pageSize, hasData);
        }
        qaAdapter.items.addAll(beans);
    }

    @Override
    public void onBack() {
        Analytics.getInstance().onEvent("", "click_event");
        super.onBack();
    }

    // 点击复制，则上传复制内容的id
    @Override
    public void onQaItemClick(int section, QABean bean, int position) {
        if (activity != null) {
            // The id comes from the craft the entry was parsed from.
            Analytics.getInstance().onEvent(bean.getId() + "", "speech_craft_copy_event");
            Context context = activity;
            CopyRequest request = new CopyRequest(bean.getId());
            RetrofitClient.getInstance().copySpeechcraft(request)
                    .compose(upstream -> AppUtils.applySchedulers(context, upstream))
                    .subscribe(new CopyObserver(context, false));
            // This is the android.text ClipboardManager, whose setText puts plain text on the
            // clipboard.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(bean.getValue());
            AppUtils.showToast(activity, "");
        }
    }

    /**
     * Counts the pages loaded since the last page 1 request; only the keyword-search check in
     * loadPage reads it.
     */
    public int loadedPages = 0;
    /** Pages known to exist: one past the last full page loaded. */
    public int pageCount;
}
