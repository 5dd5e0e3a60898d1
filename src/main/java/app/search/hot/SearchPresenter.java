/*
 * Keeps the search history and the hot-search items for the search screen. A clicked hot item or a
 * typed key goes through saveHistory, which writes or refreshes a History row on an io thread and
 * at once asks the view to open results. The emitter methods read or delete history through HisDao
 * and are shaped to run inside Observable.create. The list methods replace the history adapter's
 * items with what those emitters produce.
 */
package app.search.hot;

import android.text.TextUtils;

import app.adapter.ItemBinder;
import com.quavozo.verbaltrick.app.base.BasePresenter;
import app.search.adapter.HotSearchAdapter;
import app.search.adapter.SearchHistoryAdapter;

import com.quavozo.appbase.bean.HotSearchBean;
import com.quavozo.verbaltrick.app.search.SearchActivity;
import com.quavozo.verbaltrick.db.dao.HisDao;
import com.quavozo.verbaltrick.db.entity.History;

import app.analytics.Analytics;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView, SearchActivity> implements ItemBinder {

    /**
     * HotSearchCallback fills this adapter, so it has to be set before that callback succeeds.
     */
    public HotSearchAdapter hotSearchAdapter;
    public SearchHistoryAdapter historyAdapter;

    public SearchPresenter(SearchView view, SearchActivity activity) {
        super(view, activity);
    }

    @Override
    public void bind(Object item, int position) {
        // Items reaching bind are cast to HotSearchBean, so this binder only works for hot-search
        // lists; each click is logged and then saved as a search.
        HotSearchBean data = (HotSearchBean) item;
        Analytics.getInstance().onEvent(data.getHot_name(), "click_hot_history_event");
        saveHistory(data.getHot_name());
    }

    /**
     * The flag does not change the result: the history list is simply emptied.
     */
    public void clearHistoryList(Boolean deleted) throws Exception {
        historyAdapter.items.clear();
    }

    public void showHistory(ArrayList historyList) throws Exception {
        historyAdapter.items.clear();
        historyAdapter.items.addAll(historyList);
    }

    public void loadDefaultHistory(ObservableEmitter emitter) throws Exception {
        // Default history names are wrapped in HotSearchBean so the history adapter gets the same
        // item type as hot search; a null list from HisDao emits an empty list.
        ArrayList list = new ArrayList<>();
        List<History> defaultList = HisDao.getDefaultList();
        if (defaultList != null) {
            for (History history : defaultList) {
                HotSearchBean bean = new HotSearchBean();
                bean.setHot_name(history.getName());
                list.add(bean);
            }
        }
        emitter.onNext(list);
        emitter.onComplete();
    }

    public static void deleteAllHistory(ObservableEmitter emitter) throws Exception {
        emitter.onNext(HisDao.delAllHistory());
        emitter.onComplete();
    }

    public void saveHistory(String key) {
        if (!TextUtils.isEmpty(key)) {
            Observable.create((ObservableEmitter<Boolean> emitter) -> {
                List<History> byNameList = HisDao.getByNameList(key);
                // When the name is already stored, only the first match gets a new time, so
                // repeated searches refresh a row instead of adding another.
                if (byNameList != null && byNameList.size() >= 1) {
                    History history = byNameList.get(0);
                    history.setTime(System.currentTimeMillis());
                    HisDao.upDateHistory(history);
                } else {
                    HisDao.saveHistory(new History(key, System.currentTimeMillis()));
                }
                emitter.onNext(true);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        }
        // This runs right after the save is scheduled, without waiting for it, and it also runs
        // when key is empty.
        if (view != null) {
            view.openSearchResults(key, 0, 0);
            view.onRetry();
        }
    }
}
