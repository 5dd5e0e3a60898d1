/*
 * Handles taps in the practice stage lists. bind only logs the stage name. A child tap logs,
 * records an analytics event chosen by parentPosition from StageConfig.clickEvents, and opens
 * search results with mode 1.
 */
package app.main.practice;

import android.util.Log;

import com.quavozo.appbase.bean.StageBean;

import app.home.page.adapter.StageClickListener;

import app.analytics.StageConfig;

/**
 * 场景点击处理器
 */
public class StageItemClickHandler implements StageClickListener {

    public final PracticePresenter presenter;

    public StageItemClickHandler(PracticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(StageBean bean, int position) {
        Log.d("SWH_PRACRICE", bean.getCate_name() + "");
    }

    @Override
    public void onChildItemClick(int parentPosition, StageBean data, int childPosition) {
        // recentAdapter must be set, and parentPosition must be valid for both recentAdapter.items
        // and StageConfig.clickEvents, or these lines throw.
        Log.d("SWH_PRACRICE", (presenter.recentAdapter.items.get(parentPosition)).getCate_name() + "" + data);
        presenter.recordEvent(data.getCate_name(), StageConfig.clickEvents[parentPosition]);
        if (presenter.view != null) {
            presenter.view.openSearchResults(data.getCate_name(), 1, data.getId());
        }
    }
}
