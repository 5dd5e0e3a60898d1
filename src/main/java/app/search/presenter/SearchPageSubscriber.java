/*
 * Handles the reply to a keyword search. On success it counts the loaded page and estimates the
 * page count, then hands the page to the shared parser. On failure it posts a type 5 event with
 * status 2 when the network is available or 3 when it is not.
 */
package app.search.presenter;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;

import com.quavozo.appbase.bean.BasePageBean;
import com.quavozo.appbase.bean.SpeechCraftBean;
import com.quavozo.verbaltrick.bean.QABean;

import app.event.EventMessage;
import app.api.BaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用热搜词搜索全部相关列表
 */
public class SearchPageSubscriber extends BaseObserver<BasePageBean<SpeechCraftBean>> {

    public final SearchPresenter presenter;

    public SearchPageSubscriber(SearchPresenter presenter, Context context, Boolean showLoading) {
        super(context, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BasePageBean<SpeechCraftBean> beans) {
        // loadPage sets this back to zero when page 1 is requested.
        presenter.loadedPages++;
        // A full page suggests that another page may exist. With pageSize 10 and page 2, a page of
        // 10 items gives pageCount 3, and a page of 7 items gives 2.
        presenter.pageCount = beans.getList().size() >= presenter.pageSize ? presenter.page + 1 : presenter.page;
        SearchPresenter.parsePage(presenter, beans);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        EventBus eventBus = EventBus.getDefault();
        EventMessage<List<ArrayList<QABean>>> event = new EventMessage<>(5);
        event.status = BaseObserver.isNetworkAvailable(presenter.activity) ? 2 : 3;
        eventBus.post(event);
    }
}
