/*
 * Binds a launch screen made of a top view, a logo and version text, with no variables or
 * listeners. A bind pass therefore only clears the dirty flags. The constructor maps the views,
 * hands them to ImageBaseBinding and invalidates once, so hasPendingBindings turns false after the
 * first pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

public class LaunchBinding extends ImageBaseBinding {
    
    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.top_view, 1);
        VIEW_IDS.put(R.id.iv_logo, 2);
        VIEW_IDS.put(R.id.tv_launch_version, 3);
    }

    public final LinearLayout rootLayout;

    public LaunchBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three views from VIEW_IDS at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                null, VIEW_IDS));
    }
    private LaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ImageView) bindings[2]
            ,(View) bindings[1]
            ,(TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No output depends on a variable, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
