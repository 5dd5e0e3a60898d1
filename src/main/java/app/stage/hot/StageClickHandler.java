/*
 * Turns clicks on stage categories into analytics records and navigation on a HotStagePresenter. A
 * "view more" click on a category opens the category tab with expanded false; a click on a child
 * item opens search results with type 1 and the item's id.
 */
package app.stage.hot;

import android.util.Log;

import app.analytics.StageConfig;
import app.home.page.adapter.StageClickListener;

import com.quavozo.appbase.bean.StageBean;

public class StageClickHandler implements StageClickListener {
    public final HotStagePresenter presenter;
    
    public StageClickHandler(HotStagePresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void bind(StageBean cate, int position) {
        Log.d("SWH_PRACRICE", "" + cate.getCate_name());
        // position also indexes StageConfig.clickEvents, so it must be within that array's length,
        // or the array access throws.
        presenter.trackClick(cate.getCate_name() + "分类查看更多", StageConfig.clickEvents[position]);
        presenter.openTab(position, false);
    }
    
    @Override
    public void onChildItemClick(int position, StageBean cate, int index) {
        presenter.trackClick(cate.getCate_name(), StageConfig.clickEvents[position]);
        if (presenter.view != null)
            presenter.view.openSearchResults(cate.getCate_name(), 1, cate.getId());
    }
}
