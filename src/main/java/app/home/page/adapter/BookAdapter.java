/*
 * Adapter for category cards, each holding a nested three-column grid of subcategories. Every bind
 * gives a card a new SubBookAdapter whose child clicks come back here through StageClickListener.
 * They are passed on to itemBinder only when it implements that interface. Taps on a card itself
 * go through onClick to itemBinder.bind. showAll chooses between a titled preview of at most six
 * children and an uncapped list under a single header.
 */
package app.home.page.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quavozo.appbase.bean.StageBean;
import com.yxxinglin.xzid156099.R;

import app.adapter.BaseBindingAdapter;
import app.adapter.OnItemClickListener;
import app.ui.databinding.BaseBookItemBinding;
import app.image.ImageIds;

import java.util.List;

public class BookAdapter extends BaseBindingAdapter<StageBean> implements StageClickListener, OnItemClickListener {

    /**
     * When true, each card shows its title text and up to six children. When false, titles are
     * hidden, only the first card shows the header layout, and children are not capped.
     */
    public boolean showAll = true;

    public BookAdapter(Context context) {
        super(context);
    }

    public BookAdapter(Context context, boolean showAll) {
        super(context);
        this.showAll = showAll;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.adapter_book_item;
    }

    @Override
    public void bindItem(ViewDataBinding itemBinding, StageBean stageBean, int position) {
        BaseBookItemBinding binding = (BaseBookItemBinding) itemBinding;
        binding.setItem(this);
        binding.setPosition(position);
        binding.titleLayout.setVisibility(this.showAll||position!=0?View.GONE:View.VISIBLE);
        binding.titleText.setVisibility(this.showAll?View.VISIBLE:View.GONE);
        // Logos cycle through six images, so position 7 uses image 1.
        binding.logo.setImageResource(ImageIds.bookImages[position%6]);
        binding.nameText.setText(stageBean.getCate_name());
        binding.describeText.setText(stageBean.getCate_des());
        binding.bookList.setLayoutManager(new GridLayoutManager(this.context, 3));
        // A new child adapter on every bind; it reports its child clicks back to this adapter
        // along with the card position.
        SubBookAdapter adapter = new SubBookAdapter(this.context);
        adapter.categoryIndex = position;
        adapter.clickListener = this;
        binding.bookList.setAdapter(adapter);

        if (stageBean.getSon() != null) {
            List<StageBean> subList = stageBean.getSon();
            if (this.showAll && subList.size() > 6) {
                // subList is a view over the first six children, so a card with 9 children shows
                // children 0 to 5 and the bean's own list is not changed.
                subList = subList.subList(0, 6);
            }
            adapter.items.addAll(subList);
        }
    }

    @Override
    public void bind(StageBean bean, int position) {

    }

    @Override
    public void onClick(int position) {
        // A missing binder or a position outside items makes the tap do nothing.
        if (this.itemBinder != null && this.items != null && this.items.size() > position) {
            this.itemBinder.bind(this.items.get(position), position);
        }
    }


    /**********************************interface********************************/
    @Override
    public void onChildItemClick(int position, StageBean subBean, int index) {
        // Child taps are dropped when the binder is only a plain ItemBinder.
        if (this.itemBinder != null && this.itemBinder instanceof StageClickListener) {
            ((StageClickListener) this.itemBinder).onChildItemClick(position, subBean, index);
        }
    }
}
