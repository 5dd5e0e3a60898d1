/*
 * Home page fragment that connects its data-bound layout to a HotStagePresenter and fills two
 * lists through it. onInit casts the base binding and sets this fragment as the history model. It
 * then creates the presenter and gives it a HotAdapter for the record list and a BookAdapter for
 * the history list, whose clicks go through a StageClickHandler. Last, it asks the presenter to
 * refresh stages.
 */
package app.home.page;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavozo.verbaltrick.app.main.MainActivity;
import com.yxxinglin.xzid156099.R;

import app.ui.databinding.ListPageBindingBase;
import app.talk.client.ui.base.BaseFragment;
import app.home.page.adapter.BookAdapter;
import app.home.page.adapter.HotAdapter;
import app.stage.hot.HotStagePresenter;
import app.stage.hot.HotStageView;
import app.stage.hot.StageClickHandler;
import app.stage.hot.StageDataModel;
import app.stage.hot.StageRecommendView;

public class HomeFragment extends BaseFragment<HotStagePresenter> implements HotStageView, StageRecommendView {

    public ListPageBindingBase binding;

    public HomeFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void onInit(Bundle savedInstance) {
        // 1、数据绑定初始化
        ListPageBindingBase binding = this.binding = (ListPageBindingBase) this.dataBinding;
        this.applyStatusBarMargin(binding.topView);
        binding.setHistoryModel(this);
        binding.setRecordModel(new StageDataModel());
        // The presenter must exist before the adapters, because each adapter is built from its
        // context and stored on it.
        HotStagePresenter presenter = this.presenter = new HotStagePresenter(this, (MainActivity) activity);

        // 2、控件初始化
        RecyclerView rvRecord = binding.rvRecord;
        RecyclerView rvHistory = binding.rvHistory;
        HotAdapter hotAdapter = new HotAdapter(presenter.context);
        // The presenter both keeps the adapter and binds its item taps.
        presenter.hotAdapter = hotAdapter;
        hotAdapter.itemBinder = presenter;
        rvRecord.setAdapter(hotAdapter);
        (presenter.bookAdapter = new BookAdapter(presenter.context)).itemBinder = new StageClickHandler(presenter);
        rvHistory.setAdapter(presenter.bookAdapter);

        // Runs only after both adapters are stored on the presenter and attached to their lists.
        presenter.refreshStages();
    }

    /**********************************interface********************************/
    @Override
    public void inputContent(View v) {
        // Both search callbacks only call openSearch; the presenter is null until onInit has run.
        if (this.presenter != null) {
            this.presenter.openSearch();
        }
    }

    @Override
    public void search(View v) {
        if (this.presenter != null) {
            this.presenter.openSearch();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
