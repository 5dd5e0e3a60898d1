package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

/**
 * Binding of a guide page: the status-bar spacer and the next button. It has no variables; the
 * activity sets the click itself. The pages two and three have the same views.
 */
public class ActivityGuideOneBinding extends ViewDataBinding {

    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.top_view, 1);
        VIEW_IDS.put(R.id.btn_next, 2);
    }

    public final LinearLayout rootLayout;
    public final View topView;
    public final TextView nextButton;

    public ActivityGuideOneBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                null, VIEW_IDS));
    }
    private ActivityGuideOneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topView = (View) bindings[1];
        this.nextButton = (TextView) bindings[2];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
