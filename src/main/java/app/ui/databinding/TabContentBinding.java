/*
 * Binds a tab-host screen around a logo image. The loading ObservableBoolean of a ProgressState
 * tab model sets ivLogo to VISIBLE or GONE, and a CouponListener host model receives logo clicks
 * through CouponClickListener, which calls getCoupon. Dirty bits are 0x1 loading, 0x2 tab model,
 * 0x4 host model and 0x8 full rebind. executeBindings() takes and clears them under the lock, then
 * applies visibility for mask 0xB and the click listener for mask 0xC.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabWidget;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.quavozo.appbase.ui.FragmentTabHost;
import com.yxxinglin.xzid156099.R;

import app.home.presenter.CouponListener;
import app.home.presenter.ProgressState;
import androidx.databinding.DataBindingComponent;
import common.utils.AppUtils;

public class TabContentBinding extends TabHostBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids for the four tab-host views at slots 2 to 5; the root and logo at slots 0 and 1 have
        // no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabhost, 2);
        sViewsWithIds.put(android.R.id.tabcontent, 3);
        sViewsWithIds.put(R.id.tabost_content, 4);
        sViewsWithIds.put(android.R.id.tabs, 5);
    }

    public final RelativeLayout rootLayout;
    public final ImageView ivLogo;
    public CouponClickListener couponListener;
    public long dirtyFlags;

    public TabContentBinding(DataBindingComponent bindingComponent, View root) {
        // Six binding slots, indices 0 through 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding position
    private TabContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, loading in slot 0. The base receives the tab content frame, the tab
        // host, the inner content frame and the tab widget, and keeps only the tab host.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3], (FragmentTabHost) bindings[2], (FrameLayout) bindings[4]
                , (TabWidget) bindings[5]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLogo = (ImageView) bindings[1];
        this.ivLogo.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks of executeBindings(), so this bit alone rebinds everything.
            this.dirtyFlags = 8;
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
        switch (localFieldId) {
            case 0:
                return this.onEnabledChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets 0x1 only for fieldId 0; 0x1 lies in 0xB alone, so a loading change updates ivLogo's
     * visibility and nothing else.
     */
    public final boolean onEnabledChanged(final int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (TabContentBinding.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProgressState tabModel = this.tabModel;
        CouponListener hostModel = this.hostModel;
        CouponClickListener couponListener = null;
        int visibility = 0;
        if ((dirtyFlags & 0xBL) != 0L) {
            ObservableBoolean enabled = null;
            boolean visible = false;
            // A null tabModel registers null in slot 0 and leaves visible false, so the logo is
            // GONE; loading true gives VISIBLE (0), false gives GONE (8).
            if (tabModel != null) {
                enabled = tabModel.loading;
            }
            this.updateRegistration(0, enabled);
            if (enabled != null) {
                visible = enabled.get();
            }
            if ((dirtyFlags & 0xBL) != 0L) {
                if (visible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            visibility = (visible ? View.VISIBLE : View.GONE);
        }
        // Example: setHostModel leaves 0x4, which is in 0xC, so the one cached CouponClickListener
        // gets the new host model; a null host model leaves the local null, and null is passed to
        // AppUtils.setOnClick.
        if ((dirtyFlags & 0xCL) != 0L && hostModel != null) {
            if (this.couponListener == null) {
                this.couponListener = new CouponClickListener();
            }
            couponListener = this.couponListener;
            couponListener.hostModel = hostModel;
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            AppUtils.setOnClick(this.ivLogo, couponListener);
        }
        // Applied only under mask 0xB, so the default 0 in visibility is never written when the
        // loading inputs are unchanged.
        if ((dirtyFlags & 0xBL) != 0L) {
            this.ivLogo.setVisibility(visibility);
        }
    }

    /**
     * Bit 0x2 lies in 0xB only, so a new tab model re-reads and re-registers loading without
     * rewiring the click.
     */
    @Override
    public void setTabModel(final ProgressState tabModel) {
        this.tabModel = tabModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHostModel(final CouponListener hostModel) {
        this.hostModel = hostModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * onClick uses hostModel, which executeBindings() assigns before attaching the listener.
     */
    public static class CouponClickListener
            implements View.OnClickListener {
        public CouponListener hostModel;

        @Override
        public void onClick(final View arg0) {
            this.hostModel.getCoupon(arg0);
        }
    }
}
