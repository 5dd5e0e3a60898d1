/*
 * Binds a privacy screen whose agree button and image call into a GuideListener view model.
 * setViewModel stores the model and sets bit 0x1. executeBindings then points two reusable click
 * adapters at the model: the agree button calls next and the image calls outAct. When no view
 * model is set, both views are given null listeners instead.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.guide.GuideListener;

import com.yxxinglin.xzid156099.R;

public class PrivacyPolicyBinding extends PrivacyPolicyBindingBase {
    
    /**
     * Forwards a click, with the clicked view, to the model's outAct. executeBindings assigns
     * model before it attaches the adapter.
     */
    public static class OutClickListener implements View.OnClickListener{
        public GuideListener model;

        @Override
        public void onClick(View arg0) {
            this.model.outAct(arg0);
        }
    }
    /**
     * Forwards a click, with the clicked view, to the model's next, set in the same way as the
     * outAct adapter.
     */
    public static class NextClickListener implements View.OnClickListener{
        public GuideListener model;

        @Override
        public void onClick(View arg0) {
            this.model.next(arg0);
        }
    }
    /**
     * Created the first time a model is bound and reused on later passes, with only its model
     * reassigned.
     */
    public OutClickListener outListener;

    public NextClickListener nextListener;

    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 3 and 4 come from ids. Slots 0 to 2, the root, the image and the agree button,
        // come from binding tags, which is why their tags are cleared below.
        VIEW_IDS.put(R.id.top_view, 3);
        VIEW_IDS.put(R.id.tv_privacy, 4);
    }

    public final LinearLayout rootLayout;
    public final ImageView imageView;

    public PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, VIEW_IDS));
    }
    private PrivacyPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(Button) bindings[2]
            ,(View) bindings[3]
            ,(TextView) bindings[4]
            );
        this.btnAgree.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full rebind and 0x1 the view model, so mask 0x3 in executeBindings
                // reacts to either.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(GuideListener viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a setViewModel call that races this pass is
            // applied in the next one.
            mDirtyFlags = 0;
        }
        app.main.guide.GuideListener viewModel = this.viewModel;
        app.ui.databinding.PrivacyPolicyBinding.OutClickListener viewModelOutActAndroidViewViewOnClickListener = null;
        app.ui.databinding.PrivacyPolicyBinding.NextClickListener viewModelNextAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model both local listeners stay null, and null is passed to
                // setOnClick for both views.
                if (viewModel != null) {
                    // read viewModel::next
                    viewModelNextAndroidViewViewOnClickListener = ((nextListener == null) ? (nextListener = new NextClickListener()) : nextListener);
                    viewModelNextAndroidViewViewOnClickListener.model = viewModel;
                    // read viewModel::outAct
                    viewModelOutActAndroidViewViewOnClickListener = ((outListener == null) ? (outListener = new OutClickListener()) : outListener);
                    viewModelOutActAndroidViewViewOnClickListener.model = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            common.utils.AppUtils.setOnClick(this.btnAgree, viewModelNextAndroidViewViewOnClickListener);
            common.utils.AppUtils.setOnClick(this.imageView, viewModelOutActAndroidViewViewOnClickListener);
        }
    }
}
