/*
 * Data binding for the guide screen. It maps the root and the two views listed in VIEW_IDS into a
 * three-slot array, passes the spacer and pager to BaseViewPagerBinding, and tracks a single dirty
 * bit. With no variables or observed fields, executeBindings only clears that flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.yxxinglin.xzid156099.R;

/**
 * Binding of the guide pager screen. It has no variables; GuideActivity fills the pager itself.
 */
public class ActivityGuideBinding extends BaseViewPagerBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.top_view, 1);
        VIEW_IDS.put(R.id.view_pager, 2);
    }

    public final LinearLayout rootLayout;

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root, and slots 1 and 2 come from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, VIEW_IDS));
    }
    private ActivityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(View) bindings[1]
            ,(ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound; a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
