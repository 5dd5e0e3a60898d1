/*
 * Binds a list row whose root RelativeLayout is the click target and whose only mapped child is
 * the name text. After construction, invalidateAll sets the full-rebind bit, and the first
 * executeBindings pass attaches the click callback to the root. setCount and setPresenter store
 * their values and flag them, but nothing is drawn from them. handleClick reads both at click time
 * and hands count to the presenter.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.OnItemClickListener;
import app.click.OnClickListener;

import com.yxxinglin.xzid156099.R;

public class NameItemBinding extends LabelBaseBinding implements OnClickListener.Listener {
    
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_name, 1);
    }

    public final RelativeLayout rootLayout;

    public NameItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the name text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                null, VIEW_IDS));
    }
    private NameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The setters use 0x1 for count and 0x2 for presenter,
                // and executeBindings tests neither.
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
    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that races this pass is applied in
            // the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            common.utils.AppUtils.setOnClick(this.rootLayout, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // count
        java.lang.Integer count = this.count;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        app.adapter.OnItemClickListener presenter = this.presenter;

        // With no presenter set, a click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(count);
        }
    }
}
