/*
 * Binds each StageBean in the list to a label row and turns a tap on a row into a child-item
 * callback tagged with categoryIndex. bindItem sets this adapter as the row's presenter, so the
 * row's tap comes back to onClick with its position, and onClick forwards the item at that
 * position to clickListener.
 */
package app.home.page.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.ui.databinding.LabelBaseBinding;

import com.quavozo.appbase.bean.StageBean;
import com.yxxinglin.xzid156099.R;

public class SubBookAdapter extends BaseBindingAdapter implements OnItemClickListener {
    /**
     * Index of the parent category that this list belongs to, passed unchanged as the first
     * argument of onChildItemClick.
     */
    public int categoryIndex;
    public StageClickListener clickListener;
    
    public SubBookAdapter(Context context) {
        super(context);
    }
    
    
    @Override
    public void bindItem(ViewDataBinding itemBinding, Object data, int position) {
        LabelBaseBinding binding = (LabelBaseBinding) itemBinding;
        binding.setPresenter(this);
        //绑定数据
        StageBean bean = (StageBean) data;
        binding.setCount(position);
        binding.nameView.setText(bean.getCate_name());
    }
    
    
    @Override
    public void onClick(int position) {
        // Skips the call when no listener is set, when items is null, or when position is past the
        // end, e.g. position 3 with 3 items.
        if (null != clickListener && null != items && items.size() > position) {
            clickListener.onChildItemClick(categoryIndex, (StageBean) items.get(position), position);
        }
    }
    
    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_sub_book_item;
    }
}
