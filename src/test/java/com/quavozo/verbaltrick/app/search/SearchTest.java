/*
 * Drives the search flow inside the AppTest host. Each test starts a screen, advances the main
 * looper with host.run or host.step, takes the top activity from host.front, and reads bindings,
 * presenters and the history table. openSearchFromHome and openResults are the two ways in.
 * historyNames, group and qa read back the history DAO, the laid-out result rows and the
 * presenter's adapter. The expected ids, counts and hot words come from the data the AppTest's
 * server answers with.
 */
package com.quavozo.verbaltrick.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.AppHost;
import com.quavozo.verbaltrick.AppTest;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.login.LoginActivity;
import com.quavozo.verbaltrick.app.vip.BuyVipActivity;
import com.quavozo.verbaltrick.bean.QABean;
import com.quavozo.verbaltrick.db.HistoryDao;
import com.quavozo.verbaltrick.db.dao.HisDao;
import com.quavozo.verbaltrick.db.entity.History;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.home.page.HomeFragment;
import app.ui.databinding.AdapterDialogItemBinding;
import app.ui.databinding.DualPanelBindingBase;
import app.ui.databinding.ActivitySearchBinding;
import app.ui.dialog.ConfirmDialog;

/** Issue 8: the search screen, its history, the results with paging, copying a reply, the VIP gate. */
public class SearchTest extends AppTest {

    /** The history table outlives a test's application, as it outlives an app's run. */
    @Before
    public void clearHistory() {
        // Because the table is cleared before each test, a test that fails partway still leaves
        // the next one an empty table, so counts and orders start from zero.
        HisDao.delAllHistory();
    }

    /**
     * Goes through the home screen's search bar instead of starting SearchActivity directly, so
     * the real navigation is covered. The 300 ms runs let MainActivity attach its fragments and
     * let the click's activity start land.
     */
    private SearchActivity openSearchFromHome() {
        MainActivity main = (MainActivity) host.start(new Intent(host.app, MainActivity.class));
        host.run(300);
        // HomeFragment is found by type among every attached fragment. If none is attached, no
        // click happens and the cast on return throws.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                ((HomeFragment) f).binding.searchBarBinding.searchText.performClick();
            }
        }
        host.run(300);
        return (SearchActivity) host.front();
    }

    /** Opens the results the way AppBaseActivity.openSearchResults does. */
    private SearchDetailsActivity openResults(String content, int type, int cateId) {
        // These three extras are the keys the details screen reads. The tests pass type 0 with a
        // word for a keyword search, and type 1 with a category id for a category. The 1000 ms run
        // covers the search and the rendering of its rows.
        host.start(new Intent(host.app, SearchDetailsActivity.class).putExtra("intent_search_content", content)
                .putExtra("intent_search_type", type).putExtra("intent_search_cate_id", cateId));
        host.run(1000);
        return (SearchDetailsActivity) host.front();
    }

    /**
     * Keeps the order HisDao.getDefaultList returns. The tests below expect that order to be
     * newest first, with at most eight names.
     */
    private static List<String> historyNames() {
        List<String> names = new ArrayList<>();
        for (History h : HisDao.getDefaultList()) {
            names.add(h.getName());
        }
        return names;
    }

    /**
     * findViewByPosition only finds rows that are laid out, so a position asked for must be on
     * screen after the last run.
     */
    private static AdapterDialogItemBinding group(SearchDetailsActivity details, int position) {
        return DataBindingUtil.getBinding(details.detailsBinding.historyList.getLayoutManager().findViewByPosition(position));
    }

    @SuppressWarnings("unchecked")
    private static QABean qa(SearchDetailsActivity details, int group, int line) {
        // The adapter holds one list of QABean per group. The unchecked cast turns a group entry
        // into its lines, so group indexes the outer list and line the inner one.
        return ((List<QABean>) details.presenter.qaAdapter.items.get(group)).get(line);
    }

    @Test
    public void searchScreenSavesTheWordAndOpensItsResults() {
        SearchActivity search = openSearchFromHome();
        // Six hot words load with the screen. With an empty history, the history block stays
        // hidden.
        assertEquals(6, search.presenter.hotSearchAdapter.items.size());
        assertEquals(View.GONE, search.searchBinding.llHistory.getVisibility());

        // Firing IME_ACTION_SEARCH on the field takes the same path as the keyboard's search key.
        // The one search both opens the results and saves the word, so history holds exactly that
        // word.
        search.searchBinding.etInput.setText("的");
        search.searchBinding.etInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(1000);
        SearchDetailsActivity details = (SearchDetailsActivity) host.front();
        assertEquals("的", details.detailsBinding.searchText.getText().toString());
        assertEquals(List.of("的"), historyNames());

        // Back returns to the same search screen, whose reference is still valid. Its first hot
        // word is then searched and goes ahead of the earlier word in history. subList(0, 2)
        // checks only the two newest names.
        details.detailsBinding.includedTitleBar.ivBack.performClick();
        host.step();
        search.searchBinding.rvHot.getLayoutManager().findViewByPosition(0).performClick();
        host.run(1000);
        assertEquals("早安", ((SearchDetailsActivity) host.front()).searchContent);
        assertEquals(List.of("早安", "的"), historyNames().subList(0, 2));
    }

    @Test
    public void clearingTheHistoryAsksFirst() {
        // Seeding a row before the screen opens makes the history block show on start, with one
        // entry.
        HisDao.saveHistory(new History("约会", 1L));
        SearchActivity search = openSearchFromHome();
        assertEquals(View.VISIBLE, search.searchBinding.llHistory.getVisibility());
        assertEquals(1, search.presenter.historyAdapter.items.size());

        ((ActivitySearchBinding) search.searchBinding).clearHistoryLayout.performClick();
        host.step();
        ConfirmDialog dialog = (ConfirmDialog) AppHost.dialog();
        // The dialog is not cancelable: back leaves it open.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        // Clicking the content text confirms the dialog. The table count, the adapter and the
        // block's visibility must then all show the history gone.
        dialog.binding.contentText.performClick();
        host.step();
        assertEquals(0L, HisDao.getCount());
        assertEquals(0, search.presenter.historyAdapter.items.size());
        assertEquals(View.GONE, search.searchBinding.llHistory.getVisibility());
    }

    @Test
    public void historyKeepsOneRowPerWordAndShowsTheNewestEight() {
        SearchActivity search = openSearchFromHome();
        // Ten words are saved with times 100 to 109, so w9 is newest, and then w0 is searched
        // again.
        for (int i = 0; i < 10; i++) {
            HisDao.saveHistory(new History("w" + i, 100L + i));
        }
        search.presenter.saveHistory("w0");
        host.step();
        // The count stays 10 and only one w0 row exists, so saving a known word updates its row
        // instead of adding one. w0 moves to the front, and the list stops at eight: w0, then w9
        // down to w3, leaving out w2 and w1.
        assertEquals(10L, HisDao.getCount());
        assertEquals(List.of("w0", "w9", "w8", "w7", "w6", "w5", "w4", "w3"), historyNames());
        assertEquals(1, HisDao.getDao().queryBuilder().where(HistoryDao.Properties.Name.eq("w0")).count());
    }

    @Test
    public void keywordResultsPageUntilThereIsNoMoreAndANewSearchStartsOver() {
        // A keyword with one match fills one group, whose first line has id 105.
        SearchDetailsActivity details = openResults("晚安", 0, 0);
        assertEquals(1, details.presenter.qaAdapter.items.size());
        assertEquals(105, qa(details, 0, 0).getId());

        // startSearch replaces the keyword and starts over, so the first page holds 10 groups.
        // autoLoadMore returning true means a further page was requested, and that page brings the
        // total to 13. The next call returns false because nothing more is left.
        details.startSearch(0, 0, "的");
        host.run(1000);
        assertEquals(10, details.presenter.qaAdapter.items.size());
        assertTrue(details.detailsBinding.refreshLayout.autoLoadMore());
        host.run(1000);
        assertEquals(13, details.presenter.qaAdapter.items.size());
        assertFalse(details.detailsBinding.refreshLayout.autoLoadMore());
    }

    @Test
    public void categoryResultsAndTheHotListWhenNothingIsFound() {
        MainActivity main = (MainActivity) host.start(new Intent(host.app, MainActivity.class));
        // Opening through MainActivity with type 1, category 5 and a word gives two groups. The
        // first line of the first group has id 111.
        main.openSearchResults("幽默回复", 1, 5);
        host.run(1000);
        SearchDetailsActivity details = (SearchDetailsActivity) host.front();
        assertEquals(2, details.presenter.qaAdapter.items.size());
        assertEquals(111, qa(details, 0, 0).getId());
        // A category opened without a word shows its lines as they are.
        details = openResults("", 1, 5);
        DualPanelBindingBase line = DataBindingUtil.getBinding(
                group(details, 0).recyclerView.getLayoutManager().findViewByPosition(0));
        // A line shows its text in the left or right label, so the visible one is compared with
        // the bean's value.
        TextView label = line.leftLabel.getVisibility() == View.VISIBLE ? line.leftLabel : line.rightLabel;
        assertEquals(qa(details, 0, 0).getValue(), label.getText().toString());

        // A word with no matches empties the groups and shows the six hot words instead. Clicking
        // the second hot word searches it on the same screen, replacing searchContent and filling
        // one group.
        details.startSearch(0, 0, "zzz");
        host.run(1000);
        assertEquals(0, details.presenter.qaAdapter.items.size());
        assertEquals(View.VISIBLE, details.detailsBinding.hotList.getVisibility());
        assertEquals(6, details.presenter.hotAdapter.items.size());
        details.detailsBinding.hotList.getLayoutManager().findViewByPosition(1).performClick();
        host.run(1000);
        assertEquals("约会", details.searchContent);
        assertEquals(1, details.presenter.qaAdapter.items.size());
    }

    @Test
    public void tappingAReplyCopiesItAndReportsTheCopy() {
        SearchDetailsActivity details = openResults("早安", 0, 0);
        // Row 1 of the first group matches qa(details, 0, 1). Tapping its right label puts the
        // bean's value on the clipboard and makes the server count one copy for id 104.
        DualPanelBindingBase line = DataBindingUtil.getBinding(
                group(details, 0).recyclerView.getLayoutManager().findViewByPosition(1));
        line.rightLabel.performClick();
        host.step();
        QABean reply = qa(details, 0, 1);
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(reply.getValue(), clipboard.getText().toString());
        assertEquals(1, server.copies(104));
    }

    @Test
    public void onlyVipUsersSeeEveryGroupOthersAreSentToBuyVip() {
        SearchDetailsActivity details = openResults("的", 0, 0);
        // Logged out, the first group shows its lines. The second group shows only its emptyView,
        // and tapping it starts LoginActivity.
        assertEquals(View.VISIBLE, group(details, 0).recyclerView.getVisibility());
        assertEquals(View.GONE, group(details, 1).recyclerView.getVisibility());
        group(details, 1).emptyView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // Once logged in and refreshUser has run, the same tap starts BuyVipActivity, because this
        // user has no VIP level.
        login("13800000008");
        details.presenter.refreshUser();
        group(details, 1).emptyView.performClick();
        assertEquals(BuyVipActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // After vip_level is set to 2, pausing and resuming the top activity's controller makes
        // the screen read the user again. The second group then shows its lines in place of its
        // emptyView.
        AppBaseApplication.instance.userInfor.setVip_level(2);
        host.stack.get(host.stack.size() - 1).pause().resume();
        host.step();
        assertEquals(View.VISIBLE, group(details, 1).recyclerView.getVisibility());
        assertEquals(View.GONE, group(details, 1).emptyView.getVisibility());
    }

    @Test
    public void searchDetailsNewOpensWithItsExtras() {
        // Only the content extra is given. The page must still show its root view and a title
        // limited to 6 ems.
        host.start(new Intent(host.app, SearchDetailsNewActivity.class).putExtra("intent_search_content", "早安"));
        host.step();
        SearchDetailsNewActivity page = (SearchDetailsNewActivity) host.front();
        assertTrue(page.detailsBinding.getRoot().isShown());
        assertEquals(6, page.detailsBinding.titleBarBinding.tvTitle.getMaxEms());
    }
}
