/*
 * Drives the hot-stage tab: fills the hot and book adapters from data held on the application
 * instance, refreshes when bus messages arrive, and sends taps either to another main tab or to a
 * search results screen. Taps reach bind directly, or reach trackClick and openTab through
 * StageClickHandler, and each tap handled here records an analytics event before it navigates.
 * openTab switches tabs on the activity's binding, then posts a bus message that carries the
 * position and the expanded flag.
 */
package app.stage.hot;

import android.annotation.SuppressLint;
import android.util.Log;

import app.adapter.ItemBinder;
import app.analytics.Analytics;
import com.quavozo.verbaltrick.app.base.BasePresenter;
import app.common.ListUtil;
import app.event.EventMessage;
import app.home.page.adapter.BookAdapter;
import app.home.page.adapter.HotAdapter;
import app.ui.databinding.TabHostBinding;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.IApplication;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.MainTab;
import com.quavozo.verbaltrick.bean.HotStageBean;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class HotStagePresenter extends BasePresenter<HotStageView, MainActivity> implements ItemBinder {
    public BookAdapter bookAdapter;
    public HotAdapter hotAdapter;
    
    public HotStagePresenter(HotStageView fragment, MainActivity activity) {
        super(fragment, activity);
        // Registering here means eventEntity starts receiving main-thread messages as soon as the
        // presenter is built.
        EventBus.getDefault().register(this);
    }
    
    /**
     * 绑定热点专题的点击事件响应
     */
    @Override
    public void bind(Object o, int position) {
        HotStageBean stageBean = (HotStageBean) o;
        trackClick(stageBean.getBean().getCate_name(), "click_recommend_event");
        // Type 0 switches to the category tab through openTab with expanded true; any other type
        // is passed to openSearchResults together with the bean's name and id.
        if (stageBean.getType() == 0) {
            openTab(stageBean.getPosition(), true);
        } else if (view != null) {
            view.openSearchResults(stageBean.getBean().getCate_name(), stageBean.getType(), stageBean.getBean().getId());
        }
    }
    
    @Override
    public void openSearch() {
        trackClick("", "click_event");
        super.openSearch();
    }
    
    /**
     * 刷新页面中的推荐数据
     */
    @SuppressLint("CheckResult")
    @SuppressWarnings("All")
    public final void refreshStages() {
        if (null != hotAdapter) {
            // Clearing first makes a refresh replace the current items instead of appending to
            // them.
            hotAdapter.items.clear();
            List<HotStageBean> hotStages = ((IApplication) AppBaseApplication.instance).hotStages;
            // A null list on the application becomes an empty one, so the adapter ends up empty
            // instead of addAll receiving null.
            hotAdapter.items.addAll(hotStages == null ? new ArrayList<>() : hotStages);
            Log.d("SWH_PRACRICE", "" + ListUtil.size(hotAdapter.items));
        }
        if (null != bookAdapter) {
            bookAdapter.items.clear();
            bookAdapter.items.addAll(((IApplication) AppBaseApplication.instance).getStages());
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventEntity(EventMessage message) {
        if (null == message) {
            return;
        }
        int type = message.type;
        // Type 4 reloads only the adapters from application data, type 8 calls refreshData, and
        // other types are ignored.
        if (type == 4) {
            refreshStages();
        } else if (type == 8) {
            refreshData();
        }
    }
    
    /**
     * 根据点击不同的Item事件，打开相应的子页面
     */
    public final void openTab(int position, boolean expanded) {
        // Without an activity nothing happens here, not even the bus message.
        if (activity != null) {
            int id = MainTab.TYPE.getId();
            TabHostBinding binding = activity.mainBinding;
            // When the binding is missing the tab switch is skipped, but the scroll message is
            // still posted.
            if (binding != null) {
                binding.tabHost.setCurrentTab(id);
            }
            // 通知分类页滚动到对应位置
            EventMessage<Integer> eventMessage = new EventMessage<>(3);
            eventMessage.position = position;
            eventMessage.expanded = expanded;
            EventBus.getDefault().post(eventMessage);
        }
    }
    
    /**
     * 统计专题点击事件
     */
    public void trackClick(String label, String event) {
        // Each event is sent between an empty-named page start and page end on MobclickAgent, so
        // every click record is wrapped in its own page session.
        MobclickAgent.onPageStart("");
        Analytics.getInstance().onEvent(label, event);
        MobclickAgent.onPageEnd("");
    }
}
