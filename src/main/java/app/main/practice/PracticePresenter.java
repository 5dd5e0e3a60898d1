/*
 * Backs the practice screen. It registers on EventBus in the constructor and reacts on the main
 * thread to event types 3, 4 and 8. Type 4 refills its three adapters from the application's stage
 * data, type 3 restores the loading state, app bar and selected position, and type 8 calls
 * refreshData. As an ItemBinder it also handles stage clicks itself, and recordEvent gives both it
 * and StageItemClickHandler one way to log analytics events.
 */
package app.main.practice;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.StageBean;
import com.quavozo.verbaltrick.IApplication;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.ui.manager.ScrollLinearLayoutManager;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.ItemBinder;

import com.quavozo.verbaltrick.app.base.BasePresenter;

import app.event.EventMessage;

import app.home.page.adapter.BookAdapter;
import app.home.page.adapter.CategoryAdapter;
import app.home.page.adapter.NavigationAdapter;

import app.analytics.Analytics;

/**
 * 练习界面控制器
 */
public class PracticePresenter extends BasePresenter<PracticeView, MainActivity> implements ItemBinder {

    public ScrollLinearLayoutManager layoutManager;
    public int highlightLimit;
    /**
     * Any of the three adapters may be null. This class checks each one before touching its items,
     * but StageItemClickHandler reads recentAdapter directly.
     */
    public BookAdapter recentAdapter;
    public CategoryAdapter stageAdapter;
    public NavigationAdapter categoryAdapter;

    public PracticePresenter(PracticeView view, MainActivity activity) {
        super(view, activity);
        EventBus.getDefault().register(this);
    }

    /**
     * A click logs the stage name under "click_scene_event" and opens search results for that
     * stage with mode 2; StageItemClickHandler uses mode 1 for child items.
     */
    @Override
    public void bind(Object o, int position) {
        StageBean bean = (StageBean) o;
        recordEvent(bean.getCate_name(), "click_scene_event");
        if (view != null) {
            view.openSearchResults(bean.getCate_name(), 2, bean.getId());
        }
    }

    /**
     * stageAdapter gets the application's stageCache, or an empty list when that is null, while
     * categoryAdapter and recentAdapter both get getStages(). Each list is cleared before it is
     * refilled, so repeated calls do not pile up items.
     */
    public final void loadStages() {
        List<StageBean> recentCate = ((IApplication) AppBaseApplication.instance).stageCache;
        if (recentCate == null) {
            recentCate = new ArrayList<>();
        }
        if (stageAdapter != null) {
            stageAdapter.items.clear();
            stageAdapter.items.addAll(recentCate);
        }

        List<StageBean> cateList = ((IApplication) AppBaseApplication.instance).getStages();
        if (categoryAdapter != null) {
            categoryAdapter.items.clear();
            categoryAdapter.items.addAll(cateList);
        }
        if (recentAdapter != null) {
            recentAdapter.items.clear();
            recentAdapter.items.addAll(cateList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEntity(EventMessage msg) {
        if (msg == null) {
            return;
        }
        switch (msg.type) {
            case 3:
                // An out-of-range position falls back to 0: with five items, position 7 becomes 0
                // while 4 is kept.
                int position = msg.position;
                if (recentAdapter == null || recentAdapter.items.size() <= position) {
                    position = 0;
                }
                if (view != null) {
                    view.setLoading(false);
                    view.setAppBarExpanded(msg.expanded);
                    view.setCurrentPosition(position);
                }
                break;
            // 获取所有场景数据并刷新数据
            case 4:
                loadStages();
                break;
            case 8:
                refreshData();
                break;
            default:
        }
    }

    /**
     * The event is sent between onPageStart and onPageEnd calls on MobclickAgent.
     */
    public void recordEvent(String label, String eventId) {
        MobclickAgent.onPageStart("");
        Analytics.getInstance().onEvent(label, eventId);
        MobclickAgent.onPageEnd("");
    }
}
