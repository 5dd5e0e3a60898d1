/*
 * Item binder for stages that also reports a child stage tap with its parent position and index.
 */
package app.home.page.adapter;

import app.adapter.ItemBinder;
import com.quavozo.appbase.bean.StageBean;

public interface StageClickListener extends ItemBinder<StageBean> {
    void onChildItemClick(int parentIndex, StageBean bean, int index);
}
