/*
 * Shows search results as sections, where each item is a list of question-answer entries shown
 * through its own nested adapter. Only the first section's nested list is visible unless expanded
 * is set; the other sections show an empty view instead. A click on a nested entry comes back here
 * through onQaItemClick. It is passed on only when the item binder also implements
 * QaItemClickListener.
 */
package app.search.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavozo.verbaltrick.bean.QABean;
import com.yxxinglin.xzid156099.R;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.ui.databinding.AdapterDialogItemBinding;

import java.util.List;

public class SearchQaAdapter extends BaseBindingAdapter implements OnItemClickListener, QaItemClickListener {

    /**
     * Passed to each nested adapter so it can highlight matches. It must be set before rows bind,
     * because it is read at bind time.
     */
    public String keyword;
    public boolean expanded = false;

    public SearchQaAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_dialog_item;
    }

    /**
     * Does nothing; nested adapters reach this class only through onQaItemClick.
     */
    @Override
    public void bind(@Nullable List<QABean> entity, int position) {
    }

    @Override
    public void bindItem(ViewDataBinding itemBinding, Object data, int position) {
        AdapterDialogItemBinding binding = (AdapterDialogItemBinding) itemBinding;
        List<QABean> bean = (List<QABean>) data;
        binding.setPresenter(this);
        binding.setCount(position);
        // For example, with expanded false, section 0 shows its list and sections 1 and 2 show the
        // empty view.
        boolean show = position == 0 || expanded;
        binding.recyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(show ? View.GONE : View.VISIBLE);
        // A new nested adapter is built each time a row binds, so a recycled row never keeps
        // another section's entries.
        SubDialogAdapter adapter = new SubDialogAdapter(context, keyword);
        // The nested adapter stores the row position as its section, so a click can say which
        // section it came from.
        adapter.section = position;
        adapter.qaItemClickListener = this;
        binding.recyclerView.setAdapter(adapter);
        adapter.items.addAll(bean);
    }

    @Override
    public void onClick(int position) {
        if (itemBinder != null && items != null && items.size() > position) {
            itemBinder.bind(items.get(position), position);
        }
    }

    @Override
    public void onQaItemClick(int section, QABean bean, int position) {
        // A binder that is not a QaItemClickListener gets no nested clicks.
        if (itemBinder != null && itemBinder instanceof QaItemClickListener) {
            ((QaItemClickListener) itemBinder).onQaItemClick(section, bean, position);
        }
    }
}
