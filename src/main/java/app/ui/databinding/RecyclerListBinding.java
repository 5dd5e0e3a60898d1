package app.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.hot.SearchClickListener;

/**
 * Base for the search list layout. llSearch is accepted by the constructor but not stored. The
 * other views are kept as fields, and searchModel is set through setSearchModel.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final LinearLayout llRoot;
    public final RecyclerView rvTop;
    public final RecyclerView rvList;
    public final EditText etInput;
    public final View viewDivider;
    public SearchClickListener searchModel;

    public RecyclerListBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final LinearLayout llRoot, final RecyclerView rvTop, final RecyclerView rvList
            , final LinearLayout llSearch, final EditText etInput, final View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.llRoot = llRoot;
        this.rvTop = rvTop;
        this.rvList = rvList;
        this.etInput = etInput;
        this.viewDivider = viewDivider;
    }

    public abstract void setSearchModel(final SearchClickListener searchModel);

}
