/*
 * Tests MainActivity through AppHost. Tabs swap their fragments one at a time, and opening the
 * screen loads categories and refreshes the stored user. Clicks on cards, rows and the search bar
 * start search screens or jump to the Category tab. EventMessages drive the Category tab, and a
 * second Back within the window finishes the activity. Started screens are checked by draining the
 * application's start queue directly, with no host.step between a click and its check, since step
 * would consume and start those intents.
 */
package com.quavozo.verbaltrick.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.StageBean;
import com.quavozo.appbase.ui.FragmentTabHost;
import com.quavozo.verbaltrick.AppTest;
import com.quavozo.verbaltrick.IApplication;
import com.quavozo.verbaltrick.bean.HotStageBean;
import com.yxxinglin.xzid156099.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.event.EventMessage;
import app.home.page.HomeFragment;
import app.home.page.MeFragment;
import app.home.page.TypeFragment;
import app.home.presenter.CouponPresenter;
import app.stage.hot.HotStagePresenter;
import app.ui.databinding.BaseBookItemBinding;
import app.ui.databinding.SearchBarBinding;
import common.utils.AppUtils;

/**
 * Issue 6: the main screen's tabs, its data, the Home and Category tabs and leaving by Back.
 */
public class MainScreenTest extends AppTest {
    /**
     * Types of the EventMessages received while this test instance is registered on the bus.
     */
    public final List<Integer> events = new ArrayList<>();

    @Before
    public void noCouponOffer() {
        // the coupon countdown (issue 7) shows once per process and ticks every millisecond
        CouponPresenter.couponShown = false;
    }

    @Subscribe
    public void onEvent(EventMessage message) {
        events.add(message.type);
    }

    MainActivity open() {
        // Starts MainActivity directly rather than through the launcher; one step then lets the
        // looper and any queued starts settle.
        MainActivity main = (MainActivity) host.start(new Intent(host.app, MainActivity.class));
        host.step();
        return main;
    }

    static Fragment page(MainActivity main, String tab) {
        // Pages are looked up by tag, and the tags are the same strings as the tab labels seen on
        // screen.
        return main.getSupportFragmentManager().findFragmentByTag(tab);
    }

    static void click(RecyclerView list, int position) {
        // The position must be laid out, since findViewHolderForAdapterPosition gives null
        // otherwise.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static RecyclerView subItems(RecyclerView list, int row) {
        // The nested list inside one row, found by id within that row's item view.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rv_book_item);
    }

    /** The screen the last click started: its class, and for search results name, type and id. */
    String started() {
        // Takes the oldest intent off the application's queue, so each call consumes one start. A
        // missing int extra shows as -1.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The regex strips everything up to the last dot, leaving the simple class name.
        String screen = next.getComponent().getClassName().replaceAll(".*\\.", "");
        return next.hasExtra("intent_search_content") ? screen + " " + next.getStringExtra("intent_search_content")
                + " " + next.getIntExtra("intent_search_type", -1) + " " + next.getIntExtra("intent_search_cate_id", -1) : screen;
    }

    static int firstRow(TypeFragment type) {
        // Position of the first visible row of the Category tab's list, used to check where a jump
        // scrolled to.
        return ((LinearLayoutManager) type.typeBinding.rvRecent.getLayoutManager()).findFirstVisibleItemPosition();
    }

    @Test
    public void tabsShowTheirPagesOneAtATime() {
        MainActivity main = open();
        FragmentTabHost tabHost = main.mainBinding.tabHost;
        assertTrue(host.texts().containsAll(Arrays.asList("宝典库", "分类", "我的")));
        assertNotNull(((ImageView) main.findViewById(R.id.iv_tab_icon)).getDrawable());
        HomeFragment home = (HomeFragment) page(main, "宝典库");
        HotStagePresenter first = home.presenter;
        assertTrue(home.isVisible());

        // Switching away detaches the previous page instead of removing it, so the same
        // HomeFragment object comes back later.
        tabHost.setCurrentTab(1);
        host.step();
        assertTrue(page(main, "分类") instanceof TypeFragment && page(main, "分类").isVisible());
        assertTrue(home.isDetached());
        tabHost.setCurrentTab(2);
        host.step();
        assertTrue(page(main, "我的") instanceof MeFragment && page(main, "我的").isVisible());

        // back on Home: a new page view with its own presenter; the first one is off the bus
        tabHost.setCurrentTab(0);
        host.step();
        assertTrue(home.isVisible() && EventBus.getDefault().isRegistered(home.presenter));
        // Only the new presenter stays registered, so the first one no longer receives bus events.
        assertFalse(EventBus.getDefault().isRegistered(first));
        assertTrue(host.texts().contains("恋爱话术库"));
    }

    @Test
    public void resumeLoadsTheCategoriesAndRefreshesTheUser() {
        login("13800000061");
        // A stale nickname set after login shows the refresh from the server replacing it both in
        // memory and in the stored JSON.
        AppBaseApplication.instance.userInfor.setNickname("stale");
        EventBus.getDefault().register(this);
        MainActivity main = open();
        IApplication app = (IApplication) AppBaseApplication.instance;

        assertEquals(3, app.getStages().size());
        assertEquals("开场搭讪", app.getDataList().get(0).getCate_name());
        // the hot cards: recommended categories (to the Category tab at their row), then recommended scenes
        List<String> cards = new ArrayList<>();
        for (HotStageBean card : app.hotStages) {
            cards.add(card.getBean().getCate_name() + " " + card.getType() + " " + card.getPosition());
        }
        // Compared in order, so the recommended category must come before the three scenes, which
        // are numbered 0 to 2.
        assertEquals(Arrays.asList("幽默回复 0 0", "开场搭讪 2 0", "日常聊天 2 1", "约会邀约 2 2"), cards);
        // containsAll only requires messages 4 and 8 to be posted while the screen opens; other
        // types may come too.
        assertTrue(events.containsAll(Arrays.asList(4, 8)));
        assertTrue(host.texts().containsAll(Arrays.asList("恋爱话术库", "约会邀约", "幽默回复", "俏皮话")));

        assertFalse("stale".equals(AppBaseApplication.instance.userInfor.getNickname()));
        assertFalse(AppUtils.getString("user_infor").contains("stale"));
        assertEquals(1, main.presenter.status);
    }

    @Test
    public void loadedListsAreKeptWhenNobodyIsLoggedIn() {
        IApplication app = (IApplication) AppBaseApplication.instance;
        StageBean kept = new StageBean();
        kept.setCate_name("kept");
        app.stages = new ArrayList<>(Collections.singletonList(kept));
        open();
        // the user request fails without a login, so nothing loads the lists again
        assertSame(kept, app.getStages().get(0));
        assertEquals(null, app.hotStages);
    }

    @Test
    public void homeCardsRowsAndSearchBarLeadOn() {
        MainActivity main = open();
        HomeFragment home = (HomeFragment) page(main, "宝典库");
        click(home.binding.rvRecord, 1);
        // Each start is checked right after its click, before the next click queues another.
        assertEquals("SearchDetailsActivity 开场搭讪 2 1", started());
        click(subItems(home.binding.rvHistory, 0), 1);
        assertEquals("SearchDetailsActivity 自嘲 1 52", started());
        ((SearchBarBinding) home.binding.searchBarBinding).btnSearch.performClick();
        assertEquals("SearchActivity", started());

        // a row's "more": the Category tab at that row, app bar collapsed
        home.binding.rvHistory.scrollToPosition(1);
        host.step();
        BaseBookItemBinding row = DataBindingUtil.getBinding(home.binding.rvHistory.findViewHolderForAdapterPosition(1).itemView);
        row.titleText.performClick();
        host.run(500);
        TypeFragment type = (TypeFragment) page(main, "分类");
        assertEquals(1, main.mainBinding.tabHost.getCurrentTab());
        assertEquals(1, firstRow(type));
        // With the app bar collapsed, its bottom lies no lower than the height of the category
        // list.
        assertTrue(type.typeBinding.appBar.getBottom() <= type.typeBinding.rvCategory.getHeight());

        // the first hot card (type 0): the Category tab at its row, app bar expanded
        main.mainBinding.tabHost.setCurrentTab(0);
        host.step();
        // This card differs from the row title in leaving the app bar expanded, with its top at 0.
        click(home.binding.rvRecord, 0);
        host.run(500);
        assertEquals(1, main.mainBinding.tabHost.getCurrentTab());
        assertEquals(0, firstRow(type));
        assertEquals(0, type.typeBinding.appBar.getTop());
    }

    @Test
    public void categoryTabShowsScenesStripAndListAndFollowsEvents() {
        MainActivity main = open();
        main.mainBinding.tabHost.setCurrentTab(1);
        host.step();
        TypeFragment type = (TypeFragment) page(main, "分类");
        assertTrue(host.texts().containsAll(Arrays.asList("化解尴尬", "沟通技巧", "真诚告白")));

        // The scene strip's fourth entry opens details with type 2 and id 4.
        click(type.typeBinding.rvStage, 3);
        assertEquals("SearchDetailsActivity 化解尴尬 2 4", started());
        click(subItems(type.typeBinding.rvRecent, 1), 0);
        assertEquals("SearchDetailsActivity 关心体贴 1 61", started());
        click(type.typeBinding.rvCategory, 1);
        host.run(500);
        assertEquals(1, firstRow(type));

        // 3 with a row past the list: back to the first row
        EventMessage<Integer> show = new EventMessage<>(3);
        // Row 9 lies past the three categories.
        show.position = 9;
        show.expanded = true;
        EventBus.getDefault().post(show);
        host.run(500);
        assertEquals(0, firstRow(type));
        // 4: the lists are read again; 8: the data is loaded again when there is none
        IApplication app = (IApplication) AppBaseApplication.instance;
        // With the list trimmed to one, message 4 makes the adapter reread it. Message 8 leaves
        // one item because data exists. Only after stages is set to null does 8 load the three
        // categories again.
        app.stages = new ArrayList<>(app.getStages().subList(0, 1));
        EventBus.getDefault().post(new EventMessage<>(4));
        assertEquals(1, type.typeBinding.rvCategory.getAdapter().getItemCount());
        EventBus.getDefault().post(new EventMessage<>(8));
        assertEquals(1, type.typeBinding.rvCategory.getAdapter().getItemCount());
        app.stages = null;
        EventBus.getDefault().post(new EventMessage<>(8));
        assertEquals(3, type.typeBinding.rvCategory.getAdapter().getItemCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity main = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back only shows the toast and keeps the activity. Moving lastBackTime 3000 ms
        // back puts the next press outside the two-second window, so it again counts as a first
        // press. The third press follows at once and finishes the activity.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.lastBackTime -= 3000;
        main.dispatchKeyEvent(back);
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(back);
        assertTrue(main.isFinishing());
    }
}
