/*
 * Abstract data-binding base for a search screen layout with history and hot-item lists, an input
 * field and a top view, plus a SearchClickListener model that a subclass sets through
 * setSearchModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.hot.SearchClickListener;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final LinearLayout llHistory;
    public final RecyclerView rvHistory;
    public final RecyclerView rvHot;
    public final EditText etInput;
    public final View topView;
    public SearchClickListener searchModel;

    /**
     * llSearch is taken but not stored; the other five views are kept as final fields.
     */
    public RecyclerListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout llHistory, final RecyclerView rvHistory, final RecyclerView rvHot
            , final LinearLayout llSearch, final EditText etInput, final View topView) {
        super(bindingComponent, root, localFieldCount);
        this.llHistory = llHistory;
        this.rvHistory = rvHistory;
        this.rvHot = rvHot;
        this.etInput = etInput;
        this.topView = topView;
    }

    public abstract void setSearchModel(final SearchClickListener searchModel);

}
