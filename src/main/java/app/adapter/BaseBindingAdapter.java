/*
 * Base RecyclerView adapter that inflates each row through data binding and reads rows from an
 * observable list. Subclasses supply the layout per view type and fill a row's binding in
 * bindItem; changes to items reach the UI through listCallback while the adapter is attached.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 基于DataBinding和ObservableArrayList的Adapter，列表数据变化时通知UI刷新
 */
public abstract class BaseBindingAdapter<T> extends RecyclerView.Adapter {
    public Context context;
    public ItemBinder<T> itemBinder;

    /**
     * Starts empty; getItemCount and onBindViewHolder read it by position.
     */
    public ObservableArrayList<T> items;
    public AdapterListCallback<T> listCallback;

    public BaseBindingAdapter(Context context) {
        this.context = context;
        items = new ObservableArrayList<>();
        listCallback = new AdapterListCallback<>(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Registering here and removing on detach means the list holds the callback only while the
        // adapter is shown.
        items.addOnListChangedCallback(listCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getBinding finds the binding because onCreateViewHolder inflated the row through
        // DataBindingUtil.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        bindItem(binding, items.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), getItemLayoutId(viewType), parent, false);
        return new ItemViewHolder(binding.getRoot());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(listCallback);
    }

    public abstract int getItemLayoutId(int viewType);

    public abstract void bindItem(ViewDataBinding binding, T item, int position);
}
