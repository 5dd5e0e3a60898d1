/*
 * Binds one hot card or scene tile. The constructor takes the root, the picture and the name from
 * the inflated layout, and a click anywhere on the root goes through an OnClickListener into
 * handleClick, which passes the stored position to item. Each setter stores its value, sets its
 * own dirty bit, notifies its property id and asks for a rebind. executeBindings acts only on the
 * full-rebind bit 0x8, so the listener is attached once after construction, and this binding
 * writes nothing into the picture and name views.
 */
package app.ui.databinding;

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

/**
 * Hot card and scene item: picture and name, clickable as a whole. A click hands the current
 * position to item.
 */
public class AdapterHotItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Source id 1; this is the one listener the binding attaches, to the root.
     */
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.iv_logo, 1);
        VIEW_IDS.put(R.id.tv_name, 2);
    }

    public final LinearLayout rootLayout;
    public final ImageView logo;
    public final TextView titleText;
    public OnItemClickListener item;
    public Integer position;
    public Integer lastIndex;

    public AdapterHotItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, and 1 and 2 are the picture and name views that
        // VIEW_IDS maps from their ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, VIEW_IDS));
    }
    private AdapterHotItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag below then tags the root with
        // this binding, so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        this.logo = (ImageView) bindings[1];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, 0x1 is item, 0x2 is position and 0x4 is lastIndex.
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

    public void setItem(OnItemClickListener item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setLastIndex(Integer lastIndex) {
        this.lastIndex = lastIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a bit set by a setter during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the callback; item and position are read at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            common.utils.AppUtils.setOnClick(this.rootLayout, mCallback1);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceViewId, View callbackArg_0) {
        // position may be null and goes to item unchanged; sourceViewId is not checked, since
        // there is only one callback.
        Integer position = this.position;
        OnItemClickListener item = this.item;
        // With a null item the click does nothing.
        if (item != null) {
            item.onClick(position);
        }
    }
}
