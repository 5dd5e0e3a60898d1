/*
 * Adapter for the home page's hot stage row. It shows a logo and a name for each HotStageBean and
 * forwards taps to itemBinder.
 */
package app.home.page.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.quavozo.verbaltrick.bean.HotStageBean;
import com.yxxinglin.xzid156099.R;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.ui.databinding.AdapterHotItemBinding;
import app.image.ImageIds;

public class HotAdapter extends BaseBindingAdapter<HotStageBean> implements OnItemClickListener {

    public HotAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_hot_item;
    }

    @Override
    public void bindItem(ViewDataBinding itemBinding, HotStageBean hotStageBean, int position) {
        AdapterHotItemBinding binding = (AdapterHotItemBinding) itemBinding;
        binding.setItem(this);
        binding.setPosition(position);
        // Hands the layout the last index alongside the position.
        binding.setLastIndex(this.items.size()-1);

        // Logos cycle through four images, so position 5 uses image 1.
        binding.logo.setImageResource(ImageIds.hotImages[position%4]);
        // The first item always shows a fixed title instead of its bean's category name.
        binding.titleText.setText(position==0?"恋爱话术库":hotStageBean.getBean().getCate_name());
    }

    @Override
    public void onClick(int position) {
        // A missing binder or a position outside items makes the tap do nothing.
        if (this.itemBinder != null && this.items != null && this.items.size() > position) {
            this.itemBinder.bind(this.items.get(position), position);
        }
    }


}
