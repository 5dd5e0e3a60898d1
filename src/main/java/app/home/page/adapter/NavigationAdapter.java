/*
 * Adapter for the category navigation strip. Each tab gets side indicators of a fixed width, the
 * total tab count, the highlight limit and an icon, and taps go to itemBinder. Tabs at positions
 * up to highlightLimit get one of six cycling icons, and later tabs get a default icon.
 */
package app.home.page.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import common.utils.AppUtils;

import com.quavozo.appbase.bean.StageBean;
import com.yxxinglin.xzid156099.R;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.util.DeviceInfo;
import app.ui.databinding.TabBinding;
import app.image.ImageIds;

public class NavigationAdapter extends BaseBindingAdapter<StageBean> implements OnItemClickListener {

    /**
     * Inclusive bound: with 4, positions 0 to 4 get their own icons and position 5 onward uses the
     * default.
     */
    public int highlightLimit;
    public double itemWidth = 0.0;

    public NavigationAdapter(Context context, int limit) {
        super(context);
        this.highlightLimit = limit;
        // One eighth of the screen width after four dp_15 margins, e.g. (1080-4*45)*0.125 = 112.5, cut
        // to 112 when applied.
        this.itemWidth = (AppUtils.getScreenWidth(context)-DeviceInfo.getDimensionPx(R.dimen.dp_15)*4)*0.125;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_navigation_item;
    }

    @Override
    public void bindItem(ViewDataBinding itemBinding, StageBean tabBean, int position) {
        TabBinding binding = (TabBinding) itemBinding;
        binding.setPresenter(this);
        binding.setSelectedIndex(position);

        // The same params object is set on both indicators, so both take the truncated itemWidth.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.leftIndicator.getLayoutParams();
        params.width = (int)this.itemWidth;
        binding.leftIndicator.setLayoutParams(params);
        binding.rightIndicator.setLayoutParams(params);

        // Every tab receives the same total count and the same limit rather than values specific
        // to that tab.
        binding.setBadgeCount(this.getItemCount());
        binding.setNormalColor(this.highlightLimit);
        // Within the limit, icons repeat every six positions.
        binding.iconView.setImageResource(position<=this.highlightLimit?ImageIds.navLogoImages[position%6]:R.drawable.nav_logo_default);
        binding.labelView.setText(tabBean.getCate_name());
    }

    @Override
    public void onClick(int position) {
        // A missing binder or a position outside items makes the tap do nothing.
        if (this.itemBinder != null && this.items != null && this.items.size() > position) {
            this.itemBinder.bind(this.items.get(position), position);
        }
    }
}
