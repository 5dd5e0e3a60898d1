/*
 * Connects the search screen layout to a click-handler model. The constructor looks up the
 * inflated views, passes the ones found by id to the superclass and ends by scheduling a first
 * pass. setSearchModel stores the model and raises a dirty bit. executeBindings() then snapshots
 * and clears the bits, repoints three reusable listener objects at the model, and attaches them to
 * the back icon, the action button and the clear-history row.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yxxinglin.xzid156099.R;

/**
 * Binds the search screen's click handlers to a search click listener. It registers no observable
 * fields, so only setSearchModel and invalidateAll() can mark it dirty.
 */
public class ActivitySearchBinding extends RecyclerListBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings() fills. Slots 4 to 9 come from
     * this table, while slots 0 to 3 are found through their binding tags.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.top_view, 4);
        VIEWS_WITH_IDS.put(R.id.search_ll_search, 5);
        VIEWS_WITH_IDS.put(R.id.search_tv_search, 6);
        VIEWS_WITH_IDS.put(R.id.rv_hot, 7);
        VIEWS_WITH_IDS.put(R.id.ll_history, 8);
        VIEWS_WITH_IDS.put(R.id.rv_history, 9);
    }

    public final LinearLayout rootLayout;
    public final ImageView backIcon;
    public final Button actionButton;
    public final LinearLayout clearHistoryLayout;
    // click listeners, created once and reused between bindings
    public SearchClickListener searchListener;
    public SearchOutActListener outActListener;
    public ClearHistoryListener clearHistoryListener;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9 used by the private constructor; no included layouts are
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }
    private ActivitySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved because nothing is observed. The id-mapped views go to
        // the superclass in its parameter order, not in slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[5]
            , (EditText) bindings[6]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been fetched. The root is then
        // tagged with this binding so the library can find the binding from the view.
        this.rootLayout.setTag(null);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.actionButton = (Button) bindings[2];
        this.actionButton.setTag(null);
        this.clearHistoryLayout = (LinearLayout) bindings[3];
        this.clearHistoryLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initialisers run after the superclass constructor returns, so the all-ones initial
        // dirty value is replaced here by the full-rebind bit before any pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit. executeBindings() tests it together with the model bit 0x1
                // through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by setSearchModel that no
            // scheduled pass has consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSearchModel(app.search.hot.SearchClickListener searchModel) {
        this.searchModel = searchModel;
        synchronized(this) {
            // Bit 0x1 records a new model. executeBindings() clears it after it has pointed the listeners at
            // that model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered observables, no field change can require a rebind.
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.search.hot.SearchClickListener searchModel = this.searchModel;
        SearchOutActListener outAct = null;
        // Example: right after construction the flags are 0x2, so modelFlags is 0x2 and the first
        // pass wires the listeners even though no model was ever set.
        long modelFlags = dirtyFlags & 0x3L;
        ClearHistoryListener clearHistory;
        SearchClickListener search;
        // Listener objects are created once and kept in fields. Later passes only repoint their
        // value, so the views keep the same listener instances.
        if (modelFlags != 0 && searchModel != null) {
            search = this.searchListener;
            if (search == null) {
                search = new SearchClickListener();
                this.searchListener = search;
            }
            search.value = searchModel;
            outAct = this.outActListener;
            if (outAct == null) {
                outAct = new SearchOutActListener();
                this.outActListener = outAct;
            }
            outAct.value = searchModel;
            clearHistory = this.clearHistoryListener;
            if (clearHistory == null) {
                clearHistory = new ClearHistoryListener();
                this.clearHistoryListener = clearHistory;
            }
            clearHistory.value = searchModel;
        } else {
            // With a null model all three listeners stay null (outAct from its initial value), so
            // the step below passes null to setOnClick for every view.
            search = null;
            clearHistory = null;
        }
        if (modelFlags != 0) {
            common.utils.AppUtils.setOnClick(this.backIcon, outAct);
            common.utils.AppUtils.setOnClick(this.actionButton, search);
            common.utils.AppUtils.setOnClick(this.clearHistoryLayout, clearHistory);
        }
    }
    // bit set of bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click to the bound model's search(). value is assigned in executeBindings()
     * before the listener is handed to a view.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public app.search.hot.SearchClickListener value;

        @Override
        public void onClick(android.view.View arg0) { 
            value.search(arg0); 
        }
    }
    /**
     * Forwards a click on the clear-history row to the model's clearHistory().
     */
    public static class ClearHistoryListener implements android.view.View.OnClickListener{
        public app.search.hot.SearchClickListener value;

        @Override
        public void onClick(android.view.View arg0) { 
            value.clearHistory(arg0); 
        }
    }
    /**
     * Forwards a click on the back icon to the model's outAct().
     */
    public static class SearchOutActListener implements android.view.View.OnClickListener{
        public app.search.hot.SearchClickListener value;

        @Override
        public void onClick(android.view.View arg0) { 
            value.outAct(arg0); 
        }
    }
}
