/*
 * Item binder that, on selection, passes the chosen row's position to the practice view as its
 * current position; the cast to StageBean fails for any other item type.
 */
package app.main.practice;

import com.quavozo.appbase.bean.StageBean;

import app.adapter.ItemBinder;

/**
 * 目录选择处理器
 */
public class CategorySelectHandler implements ItemBinder {
    public final PracticePresenter presenter;

    public CategorySelectHandler(PracticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void bind(Object o, int position) {
        StageBean bean = (StageBean) o;
        if (presenter.view != null) {
            presenter.view.setCurrentPosition(position);
        }
    }
}
