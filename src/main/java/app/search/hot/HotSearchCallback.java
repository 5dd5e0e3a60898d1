/*
 * Receives the hot-search list from a request and puts it in place of the items in the presenter's
 * hot-search adapter. A failure only logs the message, so the items already shown stay as they
 * are.
 */
package app.search.hot;

import android.content.Context;
import android.util.Log;

import app.api.BaseObserver;

import com.quavozo.appbase.bean.HotSearchBean;

import java.util.List;

public class HotSearchCallback extends BaseObserver<List<HotSearchBean>> {

    private final SearchPresenter presenter;

    public HotSearchCallback(SearchPresenter presenter, Context context, Boolean showLoading) {
        super(context, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<HotSearchBean> data) {
        // The list is cleared first so that a reload replaces the items instead of adding to them.
        presenter.hotSearchAdapter.items.clear();
        presenter.hotSearchAdapter.items.addAll(data);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        Log.e("SWH_PRACRICE", "热门推荐获取失败 :" + message);
    }
}
