/*
 * Binds a title bar's views to two models. A MenuListener supplies the click handlers, and an
 * AddItemState's five observable fields drive the left label, the title and the visibility of the
 * back icon, right icon, left text and content row. Setters and field-change callbacks each OR one
 * bit into mDirtyFlags. executeBindings() snapshots and clears those bits, re-reads and
 * re-registers only the observables whose masks match, and then writes only the matching views.
 * The constructor tags the root and ends with invalidateAll(), so the first pass reads everything.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

import app.home.menu.AddItemState;
import app.home.menu.MenuListener;

public class CardBinding extends CouponPanelBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Only relative_layout is found by id, at slot 6; slots 0 to 5 are located through their
        // binding tags.
        VIEWS_WITH_IDS.put(R.id.relative_layout, 6);
    }

    // click listeners, created once and reused between bindings
    public CardRightClickListener rightClickListener;
    public CardOutActListener outActListener;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the six tagged views plus relative_layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }
    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are reserved, matching the five observables that executeBindings()
        // registers under ids 0 to 4.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Clears the binding tag of each tagged view after lookup. relative_layout carries no
        // binding tag and is left untouched.
        this.flRoot.setTag(null);
        this.ivBack.setTag(null);
        this.ivRight.setTag(null);
        this.llContent.setTag(null);
        this.tvLeft.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is the full-rebind bit and is part of every mask in executeBindings(), e.g. 0xa0 =
                // 0x80 | 0x20 for the left model.
                mDirtyFlags = 0x80L;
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
        // localFieldId follows the registrations in executeBindings(). 0 is addLabel (bit 0x1), 1 is visible
        // (0x2), 2 is title (0x4), 3 is selected (0x8) and 4 is editing (0x10).
        switch (localFieldId) {
            case 0 : {
                return onChangeAddLabel(fieldId);
            }
            case 1 : {
                return onChangeVisible(fieldId);
            }
            case 2 : {
                return onChangeTitle(fieldId);
            }
            case 3 : {
                return onChangeSelected(fieldId);
            }
            case 4 : {
                return onChangeEditing(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeAddLabel(int fieldId) {
        // Only property id 0, which ObservableField and ObservableBoolean report for a whole-value
        // change, marks the bit. Any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelected(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEditing(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLeftModel(MenuListener leftModel) {
        // Bit 0x20 only reaches the click listeners, because the left model is tested solely
        // through mask 0xa0.
        this.leftModel = leftModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setRightModel(AddItemState rightModel) {
        // Bit 0x40 is in every observable mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new right
        // model re-reads and re-registers all five fields.
        this.rightPresenter = rightModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuListener leftModel = this.leftModel;
        AddItemState rightPresenter = this.rightPresenter;
        CardRightClickListener rightClick;
        CardOutActListener outAct;
        // Listeners are built only when the left model or a full rebind is pending and a left
        // model exists. They are reused across passes, and only their value is repointed.
        if ((dirtyFlags & 0xa0L) != 0 && leftModel != null) {
            rightClick = this.rightClickListener;
            if (rightClick == null) {
                rightClick = new CardRightClickListener();
                this.rightClickListener = rightClick;
            }
            rightClick.value = leftModel;
            outAct = this.outActListener;
            if (outAct == null) {
                outAct = new CardOutActListener();
                this.outActListener = outAct;
            }
            outAct.value = leftModel;
        } else {
            // Without a left model both listeners stay null, so the click step further down passes
            // null for the back icon and the content row.
            rightClick = null;
            outAct = null;
        }
        int leftIconVisibility;
        int contentVisibility;
        int rightIconVisibility;
        String Title;
        String AddLabel;
        int leftTextVisibility;
        // 0xdf is every bit except 0x20, so a change of only the left model skips the observables.
        // The defaults below are then never written, because every view mask excludes 0x20 too.
        if ((0xdfL & dirtyFlags) != 0) {
            // Example: an addLabel change sets 0x1, so 0xc1 matches and the label is read. A title
            // change (0x4) leaves AddLabel null, but the tvLeft setText is masked out in that pass
            // as well.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> addLabelField;
                if (rightPresenter != null) {
                    addLabelField = rightPresenter.addLabel;
                } else {
                    addLabelField = null;
                }
                // The registration slot is repointed at the current right model's field, so a
                // swapped model stops notifying through the old field and a null model unregisters
                // the slot.
                updateRegistration(0, addLabelField);
                if (addLabelField != null) {
                    AddLabel = addLabelField.get();
                } else {
                    AddLabel = null;
                }
            } else {
                AddLabel = null;
            }
            long visibleFlags = dirtyFlags & 0xc2L;
            if (visibleFlags != 0) {
                ObservableBoolean visibleField;
                if (rightPresenter != null) {
                    visibleField = rightPresenter.visible;
                } else {
                    visibleField = null;
                }
                updateRegistration(1, visibleField);
                boolean HistoryState;
                if (visibleField != null) {
                    HistoryState = visibleField.get();
                } else {
                    HistoryState = false;
                }
                // visible true shows ivBack (View.VISIBLE, 0); false or a missing field hides it
                // with View.GONE (8).
                if (visibleFlags != 0) {
                    dirtyFlags |= HistoryState ? 32768L : 16384L;
                }
                if (!HistoryState) {
                    leftIconVisibility = 8;
                } else {
                    leftIconVisibility = 0;
                }
            } else {
                leftIconVisibility = 0;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> titleField;
                if (rightPresenter != null) {
                    titleField = rightPresenter.title;
                } else {
                    titleField = null;
                }
                updateRegistration(2, titleField);
                if (titleField != null) {
                    Title = titleField.get();
                } else {
                    Title = null;
                }
            } else {
                Title = null;
            }
            long selectedFlags = dirtyFlags & 0xc8L;
            if (selectedFlags != 0) {
                ObservableBoolean selectedField;
                if (rightPresenter != null) {
                    selectedField = rightPresenter.selected;
                } else {
                    selectedField = null;
                }
                updateRegistration(3, selectedField);
                boolean selected;
                if (selectedField != null) {
                    selected = selectedField.get();
                } else {
                    selected = false;
                }
                if (selectedFlags != 0) {
                    dirtyFlags |= selected ? 2048L : 1024L;
                }
                // selected drives llContent the same way: it is shown only when the field is true
                // and is hidden when the field is missing.
                if (!selected) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                contentVisibility = 0;
            }
            long editingFlags = dirtyFlags & 0xd0L;
            if (editingFlags != 0) {
                ObservableBoolean editingField;
                if (rightPresenter != null) {
                    editingField = rightPresenter.editing;
                } else {
                    editingField = null;
                }
                updateRegistration(4, editingField);
                boolean Empty;
                if (editingField != null) {
                    Empty = editingField.get();
                } else {
                    Empty = false;
                }
                if (editingFlags != 0) {
                    if (Empty) {
                            dirtyFlags = dirtyFlags | 0x200L | 8192L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x100L | 4096L;
                    }
                }
                // editing swaps the right icon and the left text: true gives ivRight VISIBLE and
                // tvLeft GONE, while false or no field gives the reverse.
                rightIconVisibility = Empty ? 0 : 8;
                leftTextVisibility = Empty ? 8 : 0;
            } else {
                rightIconVisibility = 0;
                leftTextVisibility = 0;
            }
        } else {
            leftIconVisibility = 0;
            leftTextVisibility = 0;
            AddLabel = null;
            Title = null;
            contentVisibility = 0;
            rightIconVisibility = 0;
        }
        // Click handlers are reinstalled on a left-model change or a full rebind, even when the
        // listeners are null.
        if ((dirtyFlags & 0xa0L) != 0) {
            common.utils.AppUtils.setOnClick(this.ivBack, outAct);
            common.utils.AppUtils.setOnClick(this.llContent, rightClick);
        }
        // Each view update uses the same mask as the read that produced its value, so a value
        // still at its default is never written.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.ivBack.setVisibility(leftIconVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.ivRight.setVisibility(rightIconVisibility);
            this.tvLeft.setVisibility(leftTextVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.llContent.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, AddLabel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, Title);
        }
    }
    // bit set of bindings that still have to be executed
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards the back icon's click to the left model's outAct().
     */
    public static class CardOutActListener implements android.view.View.OnClickListener{
        public MenuListener value;

        @Override
        public void onClick(android.view.View arg0) { 
            value.outAct(arg0); 
        }
    }
    /**
     * Forwards clicks on the content row to the left model's rightClick().
     */
    public static class CardRightClickListener implements android.view.View.OnClickListener{
        public MenuListener value;

        @Override
        public void onClick(android.view.View arg0) { 
            value.rightClick(arg0); 
        }
    }
}
