package app.adapter;

/**
 * Per-item hook that receives the item and its adapter position.
 */
public interface ItemBinder<T> {
    /**
     * @param item item数据
     * @param position item的位置
     */
    void bind(T item, int position);
}
