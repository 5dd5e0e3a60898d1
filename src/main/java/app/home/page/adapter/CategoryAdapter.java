/*
 * Grid adapter for stage categories. It shows each category's name with a logo in the hot-item
 * layout and passes taps to itemBinder with the bean and its position.
 */
package app.home.page.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.quavozo.appbase.bean.StageBean;
import com.yxxinglin.xzid156099.R;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.ui.databinding.AdapterHotItemBinding;
import app.image.ImageIds;

public class CategoryAdapter extends BaseBindingAdapter<StageBean> implements OnItemClickListener {

    public CategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_hot_item;
    }

    @Override
    public void bindItem(ViewDataBinding itemBinding, StageBean stageBean, int position) {
        AdapterHotItemBinding binding = (AdapterHotItemBinding) itemBinding;
        binding.setItem(this);
        binding.setPosition(position);
        // Logos repeat every twelve items, so position 13 uses image 1.
        binding.logo.setImageResource(ImageIds.sceneImages[position%12]);
        binding.titleText.setText(stageBean.getCate_name());
    }

    @Override
    public void onClick(int position) {
        // A missing binder or a position outside items makes the tap do nothing.
        if (this.itemBinder != null && this.items != null && this.items.size() > position) {
            this.itemBinder.bind(this.items.get(position), position);
        }
    }


}
