/*
 * On success, replaces the presenter's hot search items with the loaded keywords; on failure it
 * only logs the message. The list is cleared before the new items are added, so a reload never
 * duplicates entries.
 */
package app.search.presenter;

import android.content.Context;
import android.util.Log;

import com.quavozo.appbase.bean.HotSearchBean;

import app.api.BaseObserver;

import java.util.List;

/**
 * 加载热搜关键词
 */
public class HotSearchSubscriber extends BaseObserver<List<HotSearchBean>> {

    public final SearchPresenter presenter;

    public HotSearchSubscriber(SearchPresenter presenter, Context context, Boolean showLoading) {
        super(context, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<HotSearchBean> beans) {
        presenter.hotAdapter.items.clear();
        presenter.hotAdapter.items.addAll(beans);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        // Appending an empty string lets a null message be logged as text.
        Log.e("SWH_PRACRICE", message + "");
    }
}
