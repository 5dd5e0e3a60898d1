/*
 * Binds a layout with one clickable copy label whose clicks go to an OnItemClickListener
 * presenter, together with the current count. Setters store count or presenter, mark a dirty bit
 * and request a rebind. executeBindings() takes and clears the flags under the instance lock, and
 * attaches the shared clickListener to the label only on a full rebind. A click runs handleClick,
 * which reads both fields at that moment, so a presenter or count set later takes effect without
 * rewiring.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

import app.adapter.OnItemClickListener;
import app.click.OnClickListener;
import androidx.databinding.DataBindingComponent;
import common.utils.AppUtils;

/**
 * Bits in dirtyFlags: 0x1 count, 0x2 presenter, 0x4 full rebind. No observable fields are tracked,
 * so onFieldChange(int, Object, int) always returns false.
 */
public class DualPanelBinding extends DualPanelBindingBase implements OnClickListener.Listener {

    /**
     * Maps layout view ids to binding slots 2 to 10 so mapBindings can place those views; slots 0
     * and 1, the root and the copy label, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.iv_left, 3);
        sViewsWithIds.put(R.id.iv_left_dot, 4);
        sViewsWithIds.put(R.id.tv_left, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.tv_right, 7);
        sViewsWithIds.put(R.id.iv_dot, 8);
        sViewsWithIds.put(R.id.iv_right_logo, 9);
        sViewsWithIds.put(R.id.v_right, 10);
    }

    public final android.view.View.OnClickListener clickListener;
    public final LinearLayout rootLayout;
    public final TextView copyLabel;
    public long dirtyFlags;

    public DualPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the number of binding slots, one past the highest index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11
                , null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding position
    private DualPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, and the slots are passed in the base
        // constructor's parameter order rather than slot order, so slot 8 comes first.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[9]
                , (LinearLayout) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[5]
                , (TextView) bindings[7], (View) bindings[10]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.copyLabel = (TextView) bindings[1];
        this.copyLabel.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 1 is the id handed back to handleClick, which does not look at it.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 4 is the only bit executeBindings() tests, so the count
            // and presenter bits alone never cause view work.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (DualPanelBinding.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind rewires the copy label. Count and presenter need no rebind because
        // handleClick reads them at click time.
        if ((dirtyFlags & 0x4L) != 0L) {
            AppUtils.setOnClick(this.copyLabel, this.clickListener);
        }
    }

    @Override
    public final void handleClick(final int localFieldId, final View view) {
        final Integer count = this.count;
        final OnItemClickListener presenter = this.presenter;
        // A null presenter drops the click, while a null count is still forwarded as is.
        final boolean n = presenter != null;
        if (n) {
            presenter.onClick(count);
        }
    }

    @Override
    public void setPresenter(final OnItemClickListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCount(final Integer count) {
        this.count = count;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(7);
        super.requestRebind();
    }
}
