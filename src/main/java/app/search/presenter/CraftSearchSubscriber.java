/*
 * Handles the reply to a category search. On success the page goes to the presenter's shared
 * parser, which posts the results on the event bus. On failure it posts a type 5 event with status
 * 2 if the network is available or 3 if not, and flags it to show an error.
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
 * 按分类搜索话术列表
 */
public class CraftSearchSubscriber extends BaseObserver<BasePageBean<SpeechCraftBean>> {

    public final SearchPresenter presenter;

    public CraftSearchSubscriber(SearchPresenter presenter, Context context, Boolean showLoading) {
        super(context, showLoading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BasePageBean<SpeechCraftBean> beans) {
        // The paging fields are not updated here, and the category branch of loadPage does not
        // read them.
        SearchPresenter.parsePage(presenter, beans);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        EventBus eventBus = EventBus.getDefault();
        EventMessage<List<ArrayList<QABean>>> event = new EventMessage<>(5);
        event.status = BaseObserver.isNetworkAvailable(presenter.activity) ? 2 : 3;
        event.showError = true;
        eventBus.post(event);
    }
}
