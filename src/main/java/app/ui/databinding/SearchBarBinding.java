/*
 * Binds a search bar: the text ObservableField of a SearchState item model fills searchText, and a
 * SearchListener presenter receives clicks through two listener classes. Dirty bits are 0x1 text,
 * 0x2 item model, 0x4 presenter and 0x8 full rebind. Setters OR their bit in and request a rebind,
 * and onFieldChange(int, Object, int) sets 0x1 when the registered text field reports a change.
 * executeBindings() takes and clears the bits under the lock, then updates text for mask 0xB and
 * click listeners for mask 0xC.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.search.state.SearchListener;
import app.search.state.SearchState;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import common.utils.AppUtils;

public class SearchBarBinding extends TitleBarBinding {

    public final ImageView searchIcon;
    public final Button btnSearch;
    public InputListener inputListener;
    public SearchButtonListener searchListener;
    public long dirtyFlags;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // Four binding slots and no id table: the root, icon, text and button sit at indices 0 to
        // 3 and are located by the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , null, null));
    }

    // bindings holds the layout's views, indexed by their binding position
    private SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the text in slot 0; the root and the search text view go to the base
        // class.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.searchIcon = (ImageView) bindings[1];
        this.searchIcon.setTag(null);
        this.btnSearch = (Button) bindings[3];
        this.btnSearch.setTag(null);
        this.rootLayout.setTag(null);
        this.searchText.setTag(null);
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
                return this.onTextChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Marks 0x1 only for fieldId 0; since 0x1 is in 0xB but not in 0xC, a text change resets
     * searchText and leaves the listeners alone.
     */
    public final boolean onTextChanged(final int fieldId) {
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
        synchronized (SearchBarBinding.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchState itemModel = this.itemModel;
        SearchListener presenter = this.presenter;
        InputListener inputListener = null;
        SearchButtonListener searchListener = null;
        String textValue = null;
        // 0xB means the text changed, itemModel was replaced, or a full rebind is pending. A null
        // itemModel or a null text gives a null textValue.
        if ((dirtyFlags & 0xBL) != 0L) {
            ObservableField<String> text = null;
            if (itemModel != null) {
                text = itemModel.text;
            }
            // Slot 0 follows whichever text field the current itemModel holds, so replacing the
            // model moves the observer to the new field.
            this.updateRegistration(0, text);
            if (text != null) {
                textValue = text.get();
            }
        }
        // Example: setPresenterModel leaves 0x4, and 0x4 & 0xC is non-zero, so both listeners are
        // created on first need, reused later and given the new presenter; a null presenter leaves
        // the locals null, and null is passed to AppUtils.setOnClick.
        if ((dirtyFlags & 0xCL) != 0L && presenter != null) {
            if (this.inputListener == null) {
                this.inputListener = new InputListener();
            }
            inputListener = this.inputListener;
            inputListener.presenter = presenter;
            if (this.searchListener == null) {
                this.searchListener = new SearchButtonListener();
            }
            searchListener = this.searchListener;
            searchListener.presenter = presenter;
        }
        if ((dirtyFlags & 0xCL) != 0L) {
            // searchIcon and searchText share inputListener, so both call inputContent.
            AppUtils.setOnClick(this.searchIcon, inputListener);
            AppUtils.setOnClick(this.btnSearch, searchListener);
            AppUtils.setOnClick(this.searchText, inputListener);
        }
        if ((dirtyFlags & 0xBL) != 0L) {
            TextViewBindingAdapter.setText(this.searchText, textValue);
        }
    }

    /**
     * Bit 0x2 falls in 0xB only, so a new item model re-reads and re-registers the text without
     * rewiring clicks.
     */
    @Override
    public void setItemModel(final SearchState itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPresenterModel(final SearchListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * onClick uses presenter, which executeBindings() assigns before attaching the listener.
     */
    public static class InputListener
            implements View.OnClickListener {
        public SearchListener presenter;

        @Override
        public void onClick(final View arg0) {
            this.presenter.inputContent(arg0);
        }
    }

    /**
     * Attached to btnSearch; forwards the click to presenter.search.
     */
    public static class SearchButtonListener
            implements View.OnClickListener {
        public SearchListener presenter;

        @Override
        public void onClick(final View arg0) {
            this.presenter.search(arg0);
        }
    }
}
