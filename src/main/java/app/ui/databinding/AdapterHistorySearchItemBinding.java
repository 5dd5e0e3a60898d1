/*
 * Binds one search history chip. The constructor takes the root and the name view from the
 * inflated layout, and routes a click on the whole row through an OnClickListener into
 * handleClick, which hands the stored count to the presenter. setCount and setPresenter store
 * their value, set bit 0x1 or 0x2 and request a rebind. executeBindings only acts on the
 * full-rebind bit 0x4 from invalidateAll, so the listener is attached once after construction and
 * each click reads the latest fields.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.OnItemClickListener;
import app.click.OnClickListener;

import com.yxxinglin.xzid156099.R;

/**
 * Search history item: the word in a clickable chip. A click hands the current count to the
 * presenter.
 */
public class AdapterHistorySearchItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Source id 1; this is the single listener attached to the root on each full rebind.
     */
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_name, 1);
    }

    public final LinearLayout rootLayout;
    public final TextView hotName;
    public Integer count;
    public OnItemClickListener presenter;

    public AdapterHistorySearchItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root, and 1 is the name view that VIEW_IDS maps from its id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, VIEW_IDS));
    }
    private AdapterHistorySearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hotName = (TextView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setPresenter(OnItemClickListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit set by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the callback; count and presenter are read at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            common.utils.AppUtils.setOnClick(this.rootLayout, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceViewId, View callbackArg_0) {
        // The locals copy each field once, so the null check and the call see the same presenter;
        // count may be null and is passed on unchanged.
        Integer count = this.count;
        OnItemClickListener presenter = this.presenter;
        // With a null presenter the click does nothing.
        if (presenter != null) {
            presenter.onClick(count);
        }
    }
}
