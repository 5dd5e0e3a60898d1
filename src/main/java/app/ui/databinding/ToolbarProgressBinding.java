/*
 * Binds a page with a title bar, a progress bar and a frame to an ActionListener page model.
 * setPageModel stores the model and sets bit 0x1. executeBindings then points one reusable click
 * adapter at the model, so clicking the image calls outAct. Without a model, the image is given a
 * null listener.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.action.ActionListener;

import com.yxxinglin.xzid156099.R;

public class ToolbarProgressBinding extends ProgressPageBinding {
    
    /**
     * Forwards a click, with the clicked view, to the model's outAct. executeBindings assigns
     * model before it attaches the adapter.
     */
    public static class TitleOutClickListener implements android.view.View.OnClickListener{
        public ActionListener model;

        @Override
        public void onClick(View arg0) {
            this.model.outAct(arg0);
        }
    }
    /**
     * Created on the first pass that has a model and reused afterwards, with only its model
     * reassigned.
     */
    public TitleOutClickListener outListener;

    public long mDirtyFlags = -1L;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 2 to 6 come from ids. Slot 0, the root layout, and slot 1, the image, come from
        // binding tags, so their tags are cleared below.
        VIEW_IDS.put(R.id.top_view, 2);
        VIEW_IDS.put(R.id.ll_title, 3);
        VIEW_IDS.put(R.id.tv_title, 4);
        VIEW_IDS.put(R.id.progress_bar, 5);
        VIEW_IDS.put(R.id.frameLayout, 6);
    }

    public final ImageView imageView;

    public ToolbarProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexed 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                null, VIEW_IDS));
    }
    private ToolbarProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(FrameLayout) bindings[6]
            ,(LinearLayout) bindings[0]
            ,(RelativeLayout) bindings[3]
            ,(ProgressBar) bindings[5]
            ,(View) bindings[2]
            ,(TextView) bindings[4]
            );
        this.linearLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the page model, so mask 0x3 in
                // executeBindings reacts to either.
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
    public void setPageModel(ActionListener pageModel) {
        this.pageModel = pageModel;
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
            // Snapshot and clear under the lock, so a setPageModel call that races this pass is
            // applied in the next one.
            mDirtyFlags = 0;
        }
        app.ui.databinding.ToolbarProgressBinding.TitleOutClickListener pageModelOutActAndroidViewViewOnClickListener = null;
        app.home.action.ActionListener pageModel = this.pageModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null page model the local listener stays null, and null is passed to
                // setOnClick for the image.
                if (pageModel != null) {
                    // read pageModel::outAct
                    pageModelOutActAndroidViewViewOnClickListener = ((outListener == null) ? (outListener = new TitleOutClickListener()) : outListener);
                    pageModelOutActAndroidViewViewOnClickListener.model = pageModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            common.utils.AppUtils.setOnClick(this.imageView, pageModelOutActAndroidViewViewOnClickListener);
        }
    }
}
