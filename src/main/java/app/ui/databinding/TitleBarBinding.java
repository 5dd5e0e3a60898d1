/*
 * Abstract data-binding base for a search bar layout, holding its root and text views and the
 * presenter and item model fields that a subclass's setters assign before rebinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.state.SearchListener;
import app.search.state.SearchState;

public abstract class TitleBarBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView searchText;
    public SearchListener presenter;
    public SearchState itemModel;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable field slots.
     */
    public TitleBarBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout rootLayout, final TextView searchText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.searchText = searchText;
    }

    public abstract void setItemModel(final SearchState itemModel);

    public abstract void setPresenterModel(final SearchListener presenter);
}
