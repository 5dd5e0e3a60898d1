/*
 * Binds the search home screen to four models. A SearchActivityView supplies the click handlers, a
 * SearchViewModel's showEmpty, showLoading and text observables drive the search text and which of
 * the hot, history and history-list sections show, and a MenuListener and an AddItemState are
 * handed on to the included title-bar binding. Setters and field callbacks OR bits into
 * mDirtyFlags. executeBindings() snapshots and clears them, derives the visibilities, writes only
 * the views whose masks match, and finally runs the title bar's pending bindings in the same pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavozo.verbaltrick.ui.AnimationNestedScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yxxinglin.xzid156099.R;

import app.home.menu.AddItemState;
import app.home.menu.MenuListener;
import app.search.presenter.SearchActivityView;
import app.search.presenter.SearchViewModel;

public class SearchHomeBinding extends HomeBaseBinding  {

    /**
     * Slot 8 is the included title bar inside slot 1 (contentLayout); the id table maps views with
     * no binding tag to slots 9 to 13.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(1, new String[] {"common_white_title_bar_layout"},
            new int[] {8}, new int[] {R.layout.common_white_title_bar_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.top_view, 9);
        VIEWS_WITH_IDS.put(R.id.include_search, 10);
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 11);
        VIEWS_WITH_IDS.put(R.id.search_sv_view, 12);
        VIEWS_WITH_IDS.put(R.id.rv_hot, 13);
    }


    public final LinearLayout rootLayout;
    public final ImageView imageView;
    public final Button actionButton;
    public final LinearLayout llHistory;
    public final LinearLayout llHot;
    // click listeners, created once and reused between bindings
    public SearchHomeSearchListener searchListener;
    public SearchHomeInputListener itemListener;

    public SearchHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots hold tagged views at 0 to 7, the include at 8 and id-only views at 9 to
        // 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, VIEWS_WITH_IDS));
    }
    private SearchHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved: observable ids 0, 2 and 3 plus id 1 for the title bar,
        // matching the cases in onFieldChange().
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[10]
            , (CouponPanelBinding) bindings[8]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (AnimationNestedScrollView) bindings[12]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.actionButton = (Button) bindings[4];
        this.actionButton.setTag(null);
        this.llHistory = (LinearLayout) bindings[6];
        this.llHistory.setTag(null);
        this.llHot = (LinearLayout) bindings[7];
        this.llHot.setTag(null);
        // historyList, contentLayout and searchText are tagged views stored by the base class, so
        // their tags are cleared through its fields.
        this.historyList.setTag(null);
        this.contentLayout.setTag(null);
        this.searchText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-rebind bit and appears in every mask in executeBindings(). The included
                // title bar is invalidated as well, so one call covers both.
                mDirtyFlags = 0x100L;
        }
        // includedTitleBar is dereferenced without a null check here, in hasPendingBindings() and
        // in executeBindings(), so the layout must contain the include.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the included title bar also counts as pending here.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings() registers ids 0, 2 and 3 for stateFlag, refreshFlag and text, which set bits 0x1,
        // 0x4 and 0x8.
        switch (localFieldId) {
            case 0 : {
                ObservableBoolean stateFlagField = (ObservableBoolean) object;
                return onChangeStateFlag(fieldId);
            }
            case 1 : {
                CouponPanelBinding titleBar = (CouponPanelBinding) object;
                return onChangeIncludedTitleBar(fieldId);
            }
            case 2 : {
                ObservableBoolean refreshFlagField = (ObservableBoolean) object;
                return onChangeRefreshFlag(fieldId);
            }
            case 3 : {
                ObservableField titleFlagField = (ObservableField) object;
                return onChangeTitleFlag(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeStateFlag(int fieldId) {
        // Only property id 0, the whole-value change reported by the observable, sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncludedTitleBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeRefreshFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setHistoryViewModel(AddItemState historyViewModel) {
        this.historyViewModel = historyViewModel;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x110, so it only hands the model to the title bar.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setStateViewModel(SearchActivityView stateViewModel) {
        this.stateViewModel = stateViewModel;
        synchronized(this) {
            // Bit 0x20 appears only in mask 0x120, so it only rewires the click listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(MenuListener homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x140, so it only drives setLeftModel on the title
            // bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItemViewModel(SearchViewModel itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized(this) {
            // Bit 0x80 is in every observable mask, so a new item model re-reads and re-registers
            // showEmpty, showLoading and text.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddItemState historyViewModel = this.historyViewModel;
        SearchActivityView stateViewModel = this.stateViewModel;
        MenuListener homeViewModel = this.homeViewModel;
        SearchViewModel itemViewModel = this.itemViewModel;

        SearchHomeInputListener inputListener;
        SearchHomeSearchListener searchClick;
        // Listeners come from stateViewModel; they are created once, kept in fields and repointed
        // on each pass. Without a model both stay null, and the click step passes null to all
        // three views.
        if ((dirtyFlags & 0x120L) != 0 && stateViewModel != null) {
            inputListener = this.itemListener;
            if (inputListener == null) {
                inputListener = new SearchHomeInputListener();
                this.itemListener = inputListener;
            }
            inputListener.value = stateViewModel;
            searchClick = this.searchListener;
            if (searchClick == null) {
                searchClick = new SearchHomeSearchListener();
                this.searchListener = searchClick;
            }
            searchClick.value = stateViewModel;
        } else {
            inputListener = null;
            searchClick = null;
        }
        boolean itemViewModelStateFlag;
        int llHotVisibility;
        String itemViewModelTitleFlag;
        // 0x18d combines the full, item-model, text, showLoading and showEmpty bits; the
        // observables are read only when one of these is set.
        if ((dirtyFlags & 0x18dL) != 0) {
            // Mask 0x185 includes showLoading's bit 0x4, so a loading change also re-reads
            // showEmpty, which the history visibilities depend on.
            if ((dirtyFlags & 0x185L) != 0) {
                ObservableBoolean stateFlagField;
                if (itemViewModel != null) {
                    stateFlagField = itemViewModel.showEmpty;
                } else {
                    stateFlagField = null;
                }
                updateRegistration(0, stateFlagField);
                if (stateFlagField != null) {
                    itemViewModelStateFlag = stateFlagField.get();
                } else {
                    itemViewModelStateFlag = false;
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= itemViewModelStateFlag ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x185L) != 0) {
                    // showEmpty true sets 0x10000 and 0x40000 on the local copy, and these bits
                    // let the showLoading block below run; false sets other bits and skips that
                    // block.
                    if (itemViewModelStateFlag) {
                            dirtyFlags = dirtyFlags | 0x10000L | 262144L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x8000L | 131072L;
                    }
                }
                // llHot is hidden (View.GONE, 8) when showEmpty is true and shown otherwise.
                if ((dirtyFlags & 0x181L) != 0 && itemViewModelStateFlag) {
                    llHotVisibility = 8;
                } else {
                    llHotVisibility = 0;
                }
            } else {
                itemViewModelStateFlag = false;
                llHotVisibility = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> titleFlagField;
                if (itemViewModel != null) {
                    titleFlagField = itemViewModel.text;
                } else {
                    titleFlagField = null;
                }
                updateRegistration(3, titleFlagField);
                if (titleFlagField != null) {
                    itemViewModelTitleFlag = titleFlagField.get();
                } else {
                    itemViewModelTitleFlag = null;
                }
            } else {
                itemViewModelTitleFlag = null;
            }
        } else {
            itemViewModelTitleFlag = null;
            itemViewModelStateFlag = false;
            llHotVisibility = 0;
        }
        boolean itemViewModelRefreshFlag;
        boolean llHistoryShown;
        // 0x50000 is 0x10000 | 0x40000, so showLoading is read and registered only when showEmpty
        // was true in this pass.
        if ((dirtyFlags & 0x50000L) != 0) {
            ObservableBoolean refreshFlagField;
            if (itemViewModel != null) {
                refreshFlagField = itemViewModel.showLoading;
            } else {
                refreshFlagField = null;
            }
            updateRegistration(2, refreshFlagField);
            if (refreshFlagField != null) {
                itemViewModelRefreshFlag = refreshFlagField.get();
            } else {
                itemViewModelRefreshFlag = false;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                llHistoryShown = !itemViewModelRefreshFlag;
            } else {
                llHistoryShown = false;
            }
        } else {
            itemViewModelRefreshFlag = false;
            llHistoryShown = false;
        }
        long visibilityFlags = dirtyFlags & 0x185L;
        int llHistoryVisibility;
        int historyListVisibility;
        // Worked cases: showEmpty false hides both llHistory and historyList. showEmpty true with
        // showLoading false shows llHistory and hides the list. Both true hide llHistory and show
        // the list. llHot is visible only in the first case.
        if (visibilityFlags != 0) {
            if (!itemViewModelStateFlag) {
                llHistoryShown = false;
            }
            if (!itemViewModelStateFlag) {
                itemViewModelRefreshFlag = false;
            }
            if (visibilityFlags != 0) {
                dirtyFlags |= llHistoryShown ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x185L) != 0) {
                dirtyFlags |= itemViewModelRefreshFlag ? 16384L : 8192L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE.
            llHistoryVisibility = llHistoryShown ? 0 : 8;
            historyListVisibility = itemViewModelRefreshFlag ? 0 : 8;
        } else {
            historyListVisibility = 0;
            llHistoryVisibility = 0;
        }

        // The models go to the title bar before executeBindingsOn() at the end, so its pass sees
        // them.
        if ((dirtyFlags & 0x140L) != 0) {
            this.includedTitleBar.setLeftModel(homeViewModel);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.includedTitleBar.setRightModel(historyViewModel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // The image view and the search text share the input listener, and the button gets the
            // search listener.
            common.utils.AppUtils.setOnClick(this.imageView, inputListener);
            common.utils.AppUtils.setOnClick(this.actionButton, searchClick);
            common.utils.AppUtils.setOnClick(this.searchText, inputListener);
        }
        // Both history views share mask 0x185 with the values derived above.
        if ((dirtyFlags & 0x185L) != 0) {
            llHistory.setVisibility(llHistoryVisibility);
            historyList.setVisibility(historyListVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            llHot.setVisibility(llHotVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, itemViewModelTitleFlag);
        }
        // Runs the title bar's own pending bindings last, after the models above were handed to
        // it.
        executeBindingsOn(includedTitleBar);
    }
    // bit set of bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards a click on the action button to the state model's search().
     */
    public static class SearchHomeSearchListener implements android.view.View.OnClickListener{
        public SearchActivityView value;

        @Override
        public void onClick(android.view.View arg0) { 
            value.search(arg0); 
        }
    }
    /**
     * Forwards clicks on the image view and the search text to the state model's inputContent().
     */
    public static class SearchHomeInputListener implements android.view.View.OnClickListener{
        public SearchActivityView value;

        @Override
        public void onClick(android.view.View arg0) { 
            value.inputContent(arg0); 
        }
    }
}
