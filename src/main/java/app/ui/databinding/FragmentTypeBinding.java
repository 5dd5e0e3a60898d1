/*
 * Binds the category tab layout: the views are found once in the constructor, and the only live
 * binding is the progress bar's visibility, driven by viewState.loading. Setters and observable
 * callbacks set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings takes and clears those bits, and it touches the bar only when the loading,
 * viewState or full-rebind bit is set. Each such pass registers loading again, so replacing
 * viewState moves the observation to the new state's field.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.yxxinglin.xzid156099.R;

import app.main.practice.PracticeMarker;
import app.main.practice.PracticeViewState;

/**
 * Binding of the category tab: scene grid and category strip in the app bar, the list below.
 * The progress bar shows while viewState.loading is true.
 */
public class FragmentTypeBinding extends ViewDataBinding {

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps view ids to indexes of the bindings array that the constructor unpacks, so indexes 2 to
     * 6 come from here.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 1 is the progress bar, tagged binding_1.
        VIEW_IDS.put(R.id.top_view, 2);
        VIEW_IDS.put(R.id.app_bar, 3);
        VIEW_IDS.put(R.id.rv_stage, 4);
        VIEW_IDS.put(R.id.rv_category, 5);
        VIEW_IDS.put(R.id.rv_recent, 6);
    }

    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    public final View topView;
    public final AppBarLayout appBar;
    public final RecyclerView rvStage;
    public final RecyclerView rvCategory;
    public final RecyclerView rvRecent;
    public PracticeMarker presenter;
    public PracticeViewState viewState;

    public FragmentTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The count 7 covers the root, the progress bar and the five ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, VIEW_IDS));
    }
    private FragmentTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: viewState.loading.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after lookup removes the marker used to find the view, and the progress
        // bar gets the same treatment.
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.topView = (View) bindings[2];
        this.appBar = (AppBarLayout) bindings[3];
        this.rvStage = (RecyclerView) bindings[4];
        this.rvCategory = (RecyclerView) bindings[5];
        this.rvRecent = (RecyclerView) bindings[6];
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, 0x1 is viewState.loading, 0x2 presenter and 0x4
                // viewState.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setPresenter(PracticeMarker presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setViewState(PracticeViewState viewState) {
        this.viewState = viewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(10);
        super.requestRebind();
    }

    public PracticeViewState getViewState() {
        return viewState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration that executeBindings makes for loading, and any other change
        // returns false and schedules nothing.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PracticeViewState viewState = this.viewState;
        // 0xd = loading | viewState | full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a null viewState gives a null loading, which drops the slot 0 registration
            // and sets the bar to GONE.
            ObservableBoolean loading = viewState != null ? viewState.loading : null;
            updateRegistration(0, loading);
            boolean isLoading = loading != null && loading.get();
            this.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }
}
