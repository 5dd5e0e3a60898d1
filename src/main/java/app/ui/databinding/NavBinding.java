/*
 * Binds one item in a row of badgeCount items: a label, an icon and an indicator bar on each side.
 * Each setter stores its value, sets its own dirty bit (0x1 normalColor, 0x2 presenter, 0x4
 * badgeCount, 0x8 selectedIndex) and requests a rebind, and invalidateAll sets 0x10.
 * executeBindings recomputes only the outputs whose inputs changed. It colours the label and bars
 * by comparing selectedIndex with normalColor, and hides the bar at either end of the row. Clicks
 * go to the presenter with the current selectedIndex.
 */
package app.ui.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.OnItemClickListener;
import app.click.OnClickListener;

import com.yxxinglin.xzid156099.R;

public class NavBinding extends TabBinding implements OnClickListener.Listener {
    
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only the icon is found by id, at slot 4. Slots 1 to 3, the two indicators and the label,
        // come from binding tags, which is why their tags are cleared below.
        VIEW_IDS.put(R.id.iv_nav_logo, 4);
    }

    public final LinearLayout rootLayout;

    public NavBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, VIEW_IDS));
    }
    private NavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(ImageView) bindings[4]
            ,(TextView) bindings[3]
            ,(View) bindings[1]
            ,(View) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.leftIndicator.setTag(null);
        this.rightIndicator.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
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
    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setNormalColor(Integer normalColor) {
        this.normalColor = normalColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(4);
        super.requestRebind();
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
                // 0x10 sets every output, since each mask tested in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // normalColor
        java.lang.Integer normalColor = this.normalColor;
        // badgeCount
        java.lang.Integer badgeCount = this.badgeCount;
        // selectedIndex
        java.lang.Integer selectedIndex = this.selectedIndex;
        // safeUnbox(normalColor)
        int normalColorInt = 0;
        // safeUnbox(badgeCount) - 1
        int safeUnboxBadgeCount1 = 0;
        int leftIndicatorVisibility = 0;
        int labelViewColor = 0;
        int leftIndicatorColor = 0;
        int rightIndicatorColor = 0;
        int rightIndicatorVisibility = 0;

        // 0x19 covers normalColor, selectedIndex or a full rebind. safeUnbox turns a null into 0.
        if ((dirtyFlags & 0x19L) != 0) {
                // read safeUnbox(normalColor)
                normalColorInt = ViewDataBinding.safeUnbox(normalColor);
        }
        // 0x1c covers badgeCount, selectedIndex or a full rebind. With badgeCount 4 the last index
        // is 3. A null badgeCount unboxes to 0 and gives -1, so no index from 0 upward matches it.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read safeUnbox(badgeCount) - 1
                safeUnboxBadgeCount1 = ViewDataBinding.safeUnbox(badgeCount) - 1;
        }
        // 0x1d is the union of the three masks tested below, so selectedIndex is unboxed only when
        // one of them will use it.
        if ((dirtyFlags & 0x1dL) != 0) {
                // read safeUnbox(selectedIndex)
                int selectedIndexInt = ViewDataBinding.safeUnbox(selectedIndex);

            if ((dirtyFlags & 0x18L) != 0) {
                // selectedIndex == 0 hides the left indicator
                boolean selectedIndexIsFirst = selectedIndexInt == 0;
                if(selectedIndexIsFirst) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                leftIndicatorVisibility = selectedIndexIsFirst ? View.INVISIBLE : View.VISIBLE;
            }
            // Here normalColor is compared as a position, not used as a color. With normalColor 2,
            // index 1 gives the label and both bars color_A67DFF. Index 2 gives the label and left
            // bar color_A67DFF but the right bar color_F2F2F2. Index 3 gives the label
            // color_B0B0B0 and both bars color_F2F2F2.
            if ((dirtyFlags & 0x19L) != 0) {
                // selectedIndex <= safeUnbox(normalColor)
                boolean selectedIndexNotAfter = selectedIndexInt <= normalColorInt;
                // selectedIndex < safeUnbox(normalColor)
                boolean selectedIndexBefore = selectedIndexInt < normalColorInt;
                if(selectedIndexNotAfter) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                if(selectedIndexBefore) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                labelViewColor = selectedIndexNotAfter ? getColorFromResource(labelView, R.color.color_A67DFF) : getColorFromResource(labelView, R.color.color_B0B0B0);
                leftIndicatorColor = selectedIndexNotAfter ? getColorFromResource(leftIndicator, R.color.color_A67DFF) : getColorFromResource(leftIndicator, R.color.color_F2F2F2);
                rightIndicatorColor = selectedIndexBefore ? getColorFromResource(rightIndicator, R.color.color_A67DFF) : getColorFromResource(rightIndicator, R.color.color_F2F2F2);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read selectedIndex == safeUnbox(badgeCount) - 1
                boolean selectedIndexSafeUnboxBadgeCount1 = selectedIndexInt == safeUnboxBadgeCount1;
                // With badgeCount 4 and selectedIndex 3 the right bar is hidden; any other index
                // leaves it visible.
                if(selectedIndexSafeUnboxBadgeCount1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
                rightIndicatorVisibility = selectedIndexSafeUnboxBadgeCount1 ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // The click listener depends on no variable, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            common.utils.AppUtils.setOnClick(this.rootLayout, mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.labelView.setTextColor(labelViewColor);
            // A new ColorDrawable is built for each bar on every pass in which normalColor or
            // selectedIndex changed.
            this.leftIndicator.setBackground(new ColorDrawable(leftIndicatorColor));
            this.rightIndicator.setBackground(new ColorDrawable(rightIndicatorColor));
        }
        // Left-bar visibility depends only on selectedIndex, so normalColor and badgeCount changes
        // skip it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.leftIndicator.setVisibility(leftIndicatorVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.rightIndicator.setVisibility(rightIndicatorVisibility);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // selectedIndex
        java.lang.Integer selectedIndex = this.selectedIndex;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        app.adapter.OnItemClickListener presenter = this.presenter;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // The boxed index read at click time is passed as is, so a null selectedIndex reaches
            // the presenter as null, not 0.
            presenter.onClick(selectedIndex);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
