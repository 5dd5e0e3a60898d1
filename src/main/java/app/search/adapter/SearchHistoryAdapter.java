/*
 * Binds search history entries, which use the same bean type as hot searches, into rows that show
 * the entry name. Each row gets this adapter as its presenter and its position as the count. A
 * click forwards the item and its position to the item binder.
 */
package app.search.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.quavozo.appbase.bean.HotSearchBean;
import com.yxxinglin.xzid156099.R;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.ui.databinding.AdapterHistorySearchItemBinding;

public class SearchHistoryAdapter extends BaseBindingAdapter implements OnItemClickListener {

    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_history_search_item;
    }

    @Override
    public void bindItem(ViewDataBinding itemBinding, Object data, int position) {
        AdapterHistorySearchItemBinding binding = (AdapterHistorySearchItemBinding) itemBinding;
        HotSearchBean bean = (HotSearchBean) data;
        binding.setPresenter(this);
        binding.setCount(position);
        binding.hotName.setText(bean.getHot_name());
    }

    @Override
    public void onClick(int position) {
        // A position at or past the list size is dropped, so a stale click cannot read past the
        // end.
        if (itemBinder != null && items != null && items.size() > position) {
            itemBinder.bind(items.get(position), position);
        }
    }
}
