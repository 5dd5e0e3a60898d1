/*
 * Binds hot search entries into rows that show each entry's name, with a rank marker on the first
 * three rows only. Each row's binding gets this adapter as its presenter and its position as the
 * badge count. A row click passes that item and its position to the item binder held by the base
 * adapter.
 */
package app.search.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavozo.appbase.bean.HotSearchBean;
import com.yxxinglin.xzid156099.R;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.ui.databinding.BackgroundItemBindingBase;

public class HotSearchAdapter extends BaseBindingAdapter implements OnItemClickListener {

    public HotSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_hot_search_item;
    }

    @Override
    public void bindItem(ViewDataBinding itemBinding, Object data, int position) {
        BackgroundItemBindingBase binding = (BackgroundItemBindingBase) itemBinding;
        HotSearchBean bean = (HotSearchBean) data;
        binding.setPresenter(this);
        binding.setBadgeCount(position);
        // Positions 0, 1 and 2 show the rank view. The other rows use INVISIBLE, not GONE, so the
        // view still takes its space in the row.
        binding.rankView.setVisibility(position < 3 ? View.VISIBLE : View.INVISIBLE);
        binding.hotNameText.setText(bean.getHot_name());
    }

    @Override
    public void onClick(int position) {
        // A position at or past the list size is ignored, so a click that arrives after the list
        // shrinks cannot index out of range.
        if (itemBinder != null && items != null && items.size() > position) {
            itemBinder.bind(items.get(position), position);
        }
    }
}
