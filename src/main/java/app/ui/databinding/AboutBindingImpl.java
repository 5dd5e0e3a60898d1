/*
 * Binds this layout through a bit set in dirtyFlags. mapBindings fills a six-slot view array, the
 * constructor hands it to the base class and marks everything dirty, and each setter records its
 * bit and requests a rebind. executeBindings() then takes and clears the bits under the object
 * lock. It pushes each model into the included title bar only when that model's bit or the
 * invalidate bit is set, and it always finishes by running the include's own bindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

import app.home.menu.AddItemState;
import app.home.menu.MenuListener;

public class AboutBindingImpl extends AboutBindingBase  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root, and its include common_white_title_bar_layout is bound into slot 1.
        // viewIds put the other tagged views into slots 2 to 5, which matches the six slots passed
        // to mapBindings.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"common_white_title_bar_layout"},
            new int[] {1},
            new int[] { R.layout.common_white_title_bar_layout});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_view, 2);
        viewIds.put(R.id.iv_logo, 3);
        viewIds.put(R.id.tv_app_name, 4);
        viewIds.put(R.id.tv_app_version, 5);
    }
    // views
    public final LinearLayout llRoot;

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }
    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange() routes to the
        // included title bar.
        super(bindingComponent, root, 1
            , (CouponPanelBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the binding be looked up
        // from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only flag 3 (0x8) and invalidates the include. Both masks in executeBindings() contain 0x8, so the
     * next pass pushes both models.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so it rewrites all of its own views on the next pass
        // even if neither model changed.
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because every executeBindings() pass ends by
        // running it.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding(fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBarBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask of executeBindings(), so this change only leads
                    // to a pass in which the include is re-executed.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(AddItemState itemModel) {
        this.itemModel = itemModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Observers receive property id 10 for itemModel, while setPageModel() announces id 5.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPageModel(MenuListener pageModel) {
        this.pageModel = pageModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter that runs during the
            // pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AddItemState itemModel = this.itemModel;
        MenuListener pageModel = this.pageModel;
        // 0xc is pageModel (0x4) plus the invalidate bit (0x8), and 0xa is itemModel (0x2) plus
        // 0x8. After only setItemModel(), dirtyFlags is 0x2: 0x2 & 0xc is 0 and 0x2 & 0xa is 0x2,
        // so only setRightModel() runs.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBarBinding.setLeftModel(pageModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBarBinding.setRightModel(itemModel);
        }
        // Runs on every pass, after the models are pushed, so the include applies them in this
        // same pass.
        executeBindingsOn(this.titleBarBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarBinding
        flag 1 (0x2L): itemModel
        flag 2 (0x4L): pageModel
        flag 3 (0x8L): null
    flag mapping end*/
}
