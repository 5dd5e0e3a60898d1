/*
 * Bridges an ObservableArrayList to a RecyclerView adapter: each list change event is forwarded as
 * the matching adapter notification, so rows refresh without manual calls. BaseBindingAdapter
 * creates one callback for itself and registers it on its items only while attached to a
 * RecyclerView.
 */
package app.adapter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

/**
 * ObservableArrayList 中添加了内容，就会告知Adapter,然后我们就通过Adapter 进行通知 UI 更新，
 *
 */
public class AdapterListCallback<M> extends ObservableList.OnListChangedCallback {
    /**
     * Raw adapter type; the callback writes its items field and calls its notify methods.
     */
    public BaseBindingAdapter adapter;

    public AdapterListCallback(BaseBindingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged(ObservableList sender) {
        // The cast is checked only against ObservableArrayList; any other sender throws
        // ClassCastException.
        // Each callback repoints adapter.items at the list that fired before notifying.
        adapter.items = (ObservableArrayList<M>) sender;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        adapter.items = (ObservableArrayList<M>) sender;
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        adapter.items = (ObservableArrayList<M>) sender;
        adapter.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        adapter.items = (ObservableArrayList<M>) sender;
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        adapter.items = (ObservableArrayList<M>) sender;
        // A move is reported as a full refresh, so every visible row rebinds rather than animating
        // the move.
        adapter.notifyDataSetChanged();
    }
}
