/*
 * Drives the search layout from a SearchViewModel's two observable flags and forwards four models
 * into the two included bars. Setters and observable callbacks only set bits and request a rebind.
 * executeBindings() re-registers the observables it reads under local field ids 0 and 3, derives
 * the visibility of llMore, llClear and the RecyclerView, forwards the models and then runs both
 * includes. Invalidation and the pending-work check also cover both includes.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

import app.home.menu.AddItemState;
import app.home.menu.MenuListener;
import app.search.presenter.SearchActivityView;
import app.search.presenter.SearchViewModel;

/**
 * Concrete search binding. Pending changes are bits in dirtyFlags, defined in the flag mapping at
 * the end, and executeBindings() applies them all in one pass.
 */
public class SearchBindingImpl extends SearchBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // There are thirteen slots: both includes live inside slot 1 (llHistory), with the title
        // bar at slot 5 and the search bar at slot 6. viewIds fill slots 7 to 12, and slots 0 to 4
        // hold the root, llHistory, the RecyclerView, llClear and llMore.
        includes = new ViewDataBinding.IncludedLayouts(13);
        includes.setIncludes(1, new String[] {"common_white_title_bar_layout", "common_search_bar_layout"},
            new int[] {5, 6},
            new int[] { R.layout.common_white_title_bar_layout,
                        R.layout.common_search_bar_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 7);
        viewIds.put(R.id.cl, 8);
        viewIds.put(R.id.abl, 9);
        viewIds.put(R.id.refreshLayout, 10);
        viewIds.put(R.id.search_sv_view, 11);
        viewIds.put(R.id.rv_hot, 12);
    }
    // views
    public final LinearLayout llRoot;
    public final LinearLayout llHistory;
    public final LinearLayout llClear;
    public final LinearLayout llMore;

    public SearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. It must cover ids 0–3 handled in onFieldChange(int,
        // Object, int).
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (TitleBarBinding) bindings[6]
            , (CouponPanelBinding) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.quavozo.verbaltrick.ui.AnimationNestedScrollView) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llHistory = (LinearLayout) bindings[1];
        this.llHistory.setTag(null);
        this.llClear = (LinearLayout) bindings[3];
        this.llClear.setTag(null);
        this.llMore = (LinearLayout) bindings[4];
        this.llMore.setTag(null);
        // The base class stored recyclerView from slot 2; its tag is cleared here like those of
        // the views this class keeps itself.
        this.recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 8 (0x100) and invalidates both includes. Every mask executeBindings()
     * tests for its own views contains 0x100, so the next pass rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x100L;
        }
        // Both includes are invalidated so they rewrite their own views on the next pass.
        titleBarBinding.invalidateAll();
        searchBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, checked after this binding's own bits.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (searchBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map in order to bits 0x1, 0x2, 0x4 and 0x8; ids 0 and 3 are the
        // showEmpty and showLoading observables registered in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeSearchFlag(fieldId);
            case 1 :
                return onChangeSearchBarBinding(fieldId);
            case 2 :
                return onChangeTitleBarBinding(fieldId);
            case 3 :
                return onChangeSearchBoolFlag(fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchFlag(int fieldId) {
        // Only fieldId 0 marks the bit; any other property id returns false without touching
        // dirtyFlags.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 are in no mask of executeBindings(), so a change in an
                    // include only leads to a pass in which the includes are re-executed.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchBoolFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter sets its own flag bit, notifies its property id and calls requestRebind(). The stored value
     * reaches the views on the next pass of executeBindings().
     */
    @Override
    public void setItemModel(AddItemState itemModel) {
        // Bit 0x10 appears only in mask 0x110, so itemModel reaches
        // titleBarBinding.setRightModel() and nothing else.
        this.itemModel = itemModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSearchActivityView(SearchActivityView searchActivityView) {
        // Bit 0x20 appears only in mask 0x120, which forwards the value to
        // searchBarBinding.setPresenterModel().
        this.searchActivityView = searchActivityView;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPageModel(MenuListener pageModel) {
        // Bit 0x40 appears only in mask 0x140, which forwards the value to
        // titleBarBinding.setLeftModel().
        this.pageModel = pageModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSearchModel(SearchViewModel searchModel) {
        // Bit 0x80 is in masks 0x189, 0x181 and 0x180, so a new search model rereads both flags,
        // recomputes all three visibilities and is passed to searchBarBinding.setItemModel().
        this.searchModel = searchModel;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // A setter or observable change that arrives during the pass sets fresh bits for the
            // next pass instead of being cleared here.
            this.dirtyFlags = 0;
        }
        AddItemState itemModel = this.itemModel;
        SearchActivityView searchActivityView = this.searchActivityView;
        MenuListener pageModel = this.pageModel;
        SearchViewModel searchModel = this.searchModel;

        boolean searchModelShowEmptyGet;
        int llMoreVisibility;
        // 0x189 is invalidate (0x100), searchModel (0x80), showLoading (0x8) or showEmpty (0x1).
        // Any of these requires rereading showEmpty, because the loading-driven views also depend
        // on it.
        if ((dirtyFlags & 0x189L) != 0) {
            ObservableBoolean searchModelShowEmpty = null;
            if (searchModel != null) {
                // read searchModel.showEmpty
                searchModelShowEmpty = searchModel.showEmpty;
            }
            // Re-registering local field 0 on each pass moves the listener to the current model's
            // showEmpty; with no model, null is passed and the old registration is dropped.
            updateRegistration(0, searchModelShowEmpty);

            searchModelShowEmptyGet = false;
            // A null model or observable reads as false.
            if (searchModelShowEmpty != null) {
                // read searchModel.showEmpty.get()
                searchModelShowEmptyGet = searchModelShowEmpty.get();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // Of the branch bits set here, only 0x10000 and 0x40000 are tested again, by the
                // showLoading block below.
                dirtyFlags |= searchModelShowEmptyGet ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x189L) != 0) {
                if (searchModelShowEmptyGet) {
                    dirtyFlags |= 0x10000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
            }
            // read searchModel.showEmpty.get() ? View.GONE : View.VISIBLE
            llMoreVisibility = ((dirtyFlags & 0x181L) != 0 && searchModelShowEmptyGet)
                    ? View.GONE : View.VISIBLE;
        } else {
            searchModelShowEmptyGet = false;
            llMoreVisibility = View.VISIBLE;
        }

        boolean searchModelShowLoadingGet;
        boolean showClear;
        // 0x50000 is set only when showEmpty was read as true, so showLoading is read and
        // registered only then. showClear ends up true only when showEmpty is true and showLoading
        // is false.
        if ((dirtyFlags & 0x50000L) != 0) {
            ObservableBoolean searchModelShowLoading = null;
            if (searchModel != null) {
                // read searchModel.showLoading
                searchModelShowLoading = searchModel.showLoading;
            }
            updateRegistration(3, searchModelShowLoading);

            searchModelShowLoadingGet = false;
            if (searchModelShowLoading != null) {
                // read searchModel.showLoading.get()
                searchModelShowLoadingGet = searchModelShowLoading.get();
            }
            // read !searchModel.showLoading.get()
            showClear = (dirtyFlags & 0x10000L) != 0 && !searchModelShowLoadingGet;
        } else {
            searchModelShowLoadingGet = false;
            showClear = false;
        }

        // Resulting states: with showEmpty false, llClear and recyclerView are GONE and llMore is
        // VISIBLE. With showEmpty true and showLoading false, llClear is VISIBLE and recyclerView
        // and llMore are GONE. With both true, recyclerView is VISIBLE and llClear and llMore are
        // GONE.
        long visibilityFlags = dirtyFlags & 0x189L;
        int llClearVisibility;
        int recyclerViewVisibility;
        if (visibilityFlags != 0) {
            // Applies the showEmpty gate again, so both flags are false whenever showEmpty is
            // false.
            if (!searchModelShowEmptyGet) {
                showClear = false;
            }
            if (!searchModelShowEmptyGet) {
                searchModelShowLoadingGet = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= showClear ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x189L) != 0) {
                dirtyFlags |= searchModelShowLoadingGet ? 0x4000L : 0x2000L;
            }
            llClearVisibility = showClear ? View.VISIBLE : View.GONE;
            recyclerViewVisibility = searchModelShowLoadingGet ? View.VISIBLE : View.GONE;
        } else {
            // These defaults only satisfy definite assignment; the writes below test the same
            // 0x189 mask, so they never reach the views.
            recyclerViewVisibility = View.VISIBLE;
            llClearVisibility = View.VISIBLE;
        }
        // Each include setter runs only when its model's bit or the invalidate bit 0x100 is set;
        // the search model goes to the search bar's item model.
        if ((dirtyFlags & 0x120L) != 0) {
            this.searchBarBinding.setPresenterModel(searchActivityView);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.searchBarBinding.setItemModel(searchModel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.titleBarBinding.setLeftModel(pageModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.titleBarBinding.setRightModel(itemModel);
        }
        if ((dirtyFlags & 0x189L) != 0) {
            this.llClear.setVisibility(llClearVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // A pass caused only by showLoading (0x8) lacks 0x181, so llMore keeps its current
        // visibility.
        if ((dirtyFlags & 0x181L) != 0) {
            this.llMore.setVisibility(llMoreVisibility);
        }
        // Both includes run on every pass after the models are pushed, so they apply the new
        // values in this same pass.
        executeBindingsOn(this.titleBarBinding);
        executeBindingsOn(this.searchBarBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchModel.showEmpty
        flag 1 (0x2L): searchBarBinding
        flag 2 (0x4L): titleBarBinding
        flag 3 (0x8L): searchModel.showLoading
        flag 4 (0x10L): itemModel
        flag 5 (0x20L): searchActivityView
        flag 6 (0x40L): pageModel
        flag 7 (0x80L): searchModel
        flag 8 (0x100L): null
    flag mapping end*/
}
