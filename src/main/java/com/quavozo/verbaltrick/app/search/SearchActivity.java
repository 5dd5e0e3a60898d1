/*
 * Runs a search entry screen: the input field gets focus with the soft keyboard shown, a
 * two-column grid lists hot searches from the server and a wrapping flex list shows local history.
 * SearchPresenter holds both adapters and serves as their itemBinder; history loads through an
 * Observable into showHistory and hot terms through HotSearchCallback. The search button and the
 * keyboard's search action both hand the text to presenter.saveHistory. Clearing history goes
 * through a confirm dialog whose onConfirm deletes all records and hides the history section.
 */
package com.quavozo.verbaltrick.app.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.db.dao.HisDao;
import com.yxxinglin.xzid156099.R;

import common.utils.AppUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import app.ui.databinding.RecyclerListBinding;
import app.ui.dialog.ConfirmDialog;
import com.quavozo.verbaltrick.app.ui.dialog.listener.ConfirmDialogListener;
import com.quavozo.verbaltrick.app.ui.dialog.model.CouponViewModel;
import app.search.adapter.HotSearchAdapter;
import app.search.adapter.SearchHistoryAdapter;
import app.search.hot.HotSearchCallback;
import app.search.hot.SearchClickListener;
import app.search.hot.SearchPresenter;
import app.search.hot.SearchView;
import app.adapter.BaseBindingAdapter;
import app.api.RetrofitClient;

import java.util.ArrayList;

public class SearchActivity extends AppBaseActivity<SearchPresenter> implements SearchView, SearchClickListener,
        TextView.OnEditorActionListener, ConfirmDialogListener {

    public RecyclerListBinding searchBinding;
    public ConfirmDialog dialog;

    @Override
    public void initData(final Bundle savedInstanceState) {
        searchBinding = (RecyclerListBinding) binding;
        applyStatusBarMargin(searchBinding.topView);
        searchBinding.setSearchModel(this);
        searchBinding.etInput.requestFocus();
        // Together with requestFocus above, SOFT_INPUT_STATE_VISIBLE opens the keyboard when the
        // screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        searchBinding.etInput.setOnEditorActionListener(this);
        SearchPresenter searchPresenter = new SearchPresenter(this, this);
        presenter = searchPresenter;
        RecyclerView hotList = searchBinding.rvHot;
        RecyclerView historyList = searchBinding.rvHistory;
        searchPresenter.hotSearchAdapter = new HotSearchAdapter(searchPresenter.context);
        hotList.setLayoutManager(new GridLayoutManager(searchPresenter.context, 2));
        BaseBindingAdapter hotAdapter = searchPresenter.hotSearchAdapter;
        // The same presenter is the itemBinder for both the hot adapter and the history adapter
        // below.
        hotAdapter.itemBinder = searchPresenter;
        hotList.setAdapter(hotAdapter);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(searchPresenter.context);
        manager.setFlexDirection(0);
        manager.setFlexWrap(1);
        manager.setAlignItems(4);
        historyList.setLayoutManager(manager);
        SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(searchPresenter.context);
        searchPresenter.historyAdapter = historyAdapter;
        historyAdapter.itemBinder = searchPresenter;
        historyList.setAdapter(historyAdapter);
        // 读取本地搜索历史
        Observable historyObservable = Observable.create(searchPresenter::loadDefaultHistory);
        Context context = searchPresenter.context;
        Observable composed = historyObservable.compose(upstream -> AppUtils.applySchedulers(context, upstream));
        Consumer<ArrayList> consumer = searchPresenter::showHistory;
        // History is read through applySchedulers and handed to showHistory.
        composed.subscribe(consumer);
        // 请求热门搜索
        Context hotContext = searchPresenter.context;
        HotSearchCallback callback = new HotSearchCallback(searchPresenter, hotContext, false);
        RetrofitClient.getInstance()
                .getHotSearchList()
                .compose(upstream -> AppUtils.applySchedulers(hotContext, upstream))
                .subscribe(callback);
        // With zero stored history rows the history section is hidden from the start.
        if (HisDao.getCount() <= 0L) {
            searchBinding.llHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void handleIntent(Intent data) {
    }

    @Override
    public void inputContent(View view) {
    }

    @Override
    public void outAct(View view) {
        finish();
    }

    @Override
    public void search(View view) {
        // Only saves the text; saveHistory receives it untrimmed.
        if (presenter != null) {
            presenter.saveHistory(searchBinding.etInput.getText()
                    .toString());
        }
    }

    @Override
    public void clearHistory(View view) {
        // Does nothing without a presenter or with no stored history, so an empty history never
        // opens the dialog.
        if (presenter != null) {
            if (HisDao.getCount() > 0L) {
                // The dialog is built once and reused until onCancel or onConfirm sets
                // it to null. The listener is reassigned on every show.
                if (dialog == null) {
                    // The dialog model reuses CouponViewModel fields: time carries the cancel
                    // label and content the confirm label.
                    CouponViewModel model = new CouponViewModel();
                    model.cancelable.set(false);
                    model.title.set("确定清除历史记录?");
                    model.time.set("取消");
                    model.content.set("确认");
                    dialog = new ConfirmDialog(this, model);
                }
                dialog.listener = this;
                dialog.show();
            }
        }
    }

    @Override
    public void onCancel() {
        // Both handlers dismiss the dialog only if it is showing and then drop it, so the next
        // clearHistory builds a new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    @Override
    public void onConfirm() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (presenter != null) {
            SearchPresenter searchPresenter = presenter;
            // Deletion runs as an Observable over deleteAllHistory, and its Boolean result goes to
            // clearHistoryList; the section below is hidden at once, without waiting for that
            // result.
            Observable deleteObservable = Observable.create(SearchPresenter::deleteAllHistory);
            Context context = searchPresenter.context;
            Observable composed = deleteObservable.compose(upstream -> AppUtils.applySchedulers(context, upstream));
            Consumer<Boolean> consumer = result -> searchPresenter.clearHistoryList(result);
            composed.subscribe(consumer);
        }
        searchBinding.llHistory.setVisibility(View.GONE);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Only the search action is handled: the text is saved and the keyboard hidden from
        // whichever view has focus. Returning false also lets the default handling run.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (presenter != null) {
                presenter.saveHistory(searchBinding.etInput.getText()
                        .toString());
            }
            //隐藏软键盘
            View v = getCurrentFocus();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
        return false;
    }
}
