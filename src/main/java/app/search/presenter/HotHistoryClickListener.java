/*
 * Handles a tap on a hot search or history entry. It logs an analytics event with the entry's
 * name, then asks the view to start a keyword search (type 0, category 0) for that name.
 */
package app.search.presenter;

import androidx.annotation.Nullable;

import com.quavozo.appbase.bean.HotSearchBean;

import app.adapter.ItemBinder;
import app.analytics.Analytics;

/**
 * 点击热搜、搜索历史
 */
public class HotHistoryClickListener implements ItemBinder {

    public final SearchPresenter presenter;

    public HotHistoryClickListener(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(@Nullable Object entity, int position) {
        HotSearchBean bean = (HotSearchBean) entity;
        Analytics.getInstance().onEvent(bean.getHot_name(), "click_hot_history_event");
        presenter.view.startSearch(0, 0, bean.getHot_name());
    }
}
