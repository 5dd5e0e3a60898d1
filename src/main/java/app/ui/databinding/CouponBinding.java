/*
 * Keeps a coupon dialog layout in step with two bound objects: a BindingCallback that receives
 * confirm and cancel clicks, and a CouponViewModel whose eight observable fields drive the texts
 * and visibilities. Setters and field-change callbacks OR bits into dirtyFlags and request a
 * rebind; executeBindings takes and clears those bits, then recomputes and writes only the views
 * whose masks match. Bits 0x1 to 0x80 stand for the field slots time, useCoupon,
 * isNeedVipBuyService, title, content, resConf, count and enable, 0x100 for the callback, 0x200
 * for the view model and 0x400 for a full refresh.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.ConfirmDialog;
import com.quavozo.verbaltrick.app.ui.dialog.model.BindingCallback;
import com.quavozo.verbaltrick.app.ui.dialog.model.CouponViewModel;

public class CouponBinding extends TextBaseBinding  {

    /**
     * Cached click listeners, created on the first pass that has a callback and reused afterwards;
     * executeBindings only repoints their value.
     */
    public CancelClickListener cancelListener;
    public ConfirmClickListener confirmListener;

    /**
     * Pending-change bits, read and written under this object's lock; nonzero means a rebind is
     * pending. The branch bits from 0x800 up are ORed only into executeBindings' local copy and
     * are never stored here.
     */
    public long dirtyFlags;

    /**
     * Taken from the mapped views: index 0 is the root layout, 4 the right panel and 5 the time
     * text, while indexes 1 to 3 go to the base class.
     */
    public final LinearLayout rootLayout;
    public final View rightPanel;
    public final TextView timeText;


    /**
     * mapBindings finds the six tagged views under root and returns them in an array by index,
     * which the private constructor unpacks.
     */
    public CouponBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
                null, null));
    }
    private CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching the local field
        // ids 0 to 7 handled in onFieldChange.
        super(bindingComponent, root, 8
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Interim value; invalidateAll below replaces it with the single full-refresh bit 0x400.
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views.
        this.titleText.setTag(null);
        this.contentText.setTag(null);
        this.countText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightPanel = (View) bindings[4];
        this.rightPanel.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing loses nothing: 0x400 is part of the masks 0x500 and
                // 0x6ff and of each 0x6xx section mask, so this one bit makes every section run.
                dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, 0 for time up
        // to 7 for enable; any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onFlag0Changed(fieldId);
        case 1 :
            return onFlag1Changed(fieldId);
        case 2 :
            return onFlag2Changed(fieldId);
        case 3 :
            return onFlag3Changed(fieldId);
        case 4 :
            return onFlag4Changed(fieldId);
        case 5 :
            return onFlag5Changed(fieldId);
        case 6 :
            return onFlag6Changed(fieldId);
        case 7 :
            return onFlag7Changed(fieldId);
        }
        return false;
    }
    public final boolean onFlag0Changed(int fieldId) {
        // fieldId 0 is the whole-object id an ObservableField sends when its value is set, so only
        // that marks the slot dirty; returning true lets the framework schedule a rebind. Slot 0
        // is time, bit 0x1, which drives the time text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag1Changed(int fieldId) {
        // Slot 1, useCoupon, bit 0x2: feeds the content visibility and the right panel.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag2Changed(int fieldId) {
        // Slot 2, isNeedVipBuyService, bit 0x4: count text visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag3Changed(int fieldId) {
        // Slot 3, title, bit 0x8: title text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag4Changed(int fieldId) {
        // Slot 4, content, bit 0x10: content text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag5Changed(int fieldId) {
        // Slot 5, resConf, bit 0x20: time text visibility and the right panel.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag6Changed(int fieldId) {
        // Slot 6, count, bit 0x40: count text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFlag7Changed(int fieldId) {
        // Slot 7, enable, bit 0x80: title text visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step, so a field change that arrives
        // while views are being written sets a fresh bit and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindingCallback homeViewModel = this.homeViewModel;
        CouponViewModel historyViewModel = this.historyViewModel;
        ConfirmClickListener homeViewModelConfirmListener = null;
        CancelClickListener homeViewModelCancelListener = null;
        boolean useCoupon = false;
        String historyViewModelTime = null;
        String historyViewModelTitle = null;
        String historyViewModelContent = null;
        String historyViewModelCount = null;
        Boolean historyViewModelResConf = null;
        ObservableField<Boolean> historyViewModelResConf1 = null;
        // Each visibility local defaults to 0, which equals View.VISIBLE, but each is written to a
        // view only under the same mask that computed it.
        int historyViewModelEnableGetValueViewVisibleHistoryViewModelEnableGetValueViewGone = 0;
        int historyViewModelUseCouponViewVisibleViewGone = 0;
        int historyViewModelUseVipBuyServiceVisibleHistoryViewModelUseVipBuyServiceGetValueBooleanViewGone = 0;
        int historyViewModelResConfGetValueViewVisibleHistoryViewModelResConfGetValueViewGone = 0;
        int historyViewModelUseCouponUseCouponBooleanViewVisibleViewGone = 0;

        // Runs for a new callback (0x100) or a full refresh (0x400); with a null callback the
        // listener locals stay null and the views below are given null.
        if ((dirtyFlags & 0x500L) != 0 && homeViewModel != null) {
            // read confirmListener
            if (confirmListener == null) {
                confirmListener = new CouponBinding.ConfirmClickListener();
            }
            // Only the target changes, so the views keep the same listener instances across
            // rebinds.
            confirmListener.value = homeViewModel;
            homeViewModelConfirmListener = confirmListener;
            // read cancelListener
            if (cancelListener == null) {
                cancelListener = new CouponBinding.CancelClickListener();
            }
            cancelListener.value = homeViewModel;
            homeViewModelCancelListener = cancelListener;
        }
        // 0x6ff covers every field bit plus the view-model and full-refresh bits but not 0x100, so
        // swapping only the callback skips all view-model reads.
        if ((dirtyFlags & 0x6ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> historyViewModelTime1 = null;
                if (historyViewModel != null) {
                    // read historyViewModel.time
                    historyViewModelTime1 = historyViewModel.time;
                }
                // Moves slot 0 to the current time field, or clears it when there is no view
                // model, so a replaced model stops notifying this binding; the other sections do
                // the same for their slots.
                updateRegistration(0, historyViewModelTime1);

                if (historyViewModelTime1 != null) {
                    // read historyViewModel.time.get()
                    historyViewModelTime = historyViewModelTime1.get();
                }
            }
            // The mask includes resConf's bit 0x20 as well as useCoupon's 0x2 because the right
            // panel needs both values; for example, a lone resConf change (0x20) still enters here
            // to reread useCoupon.
            if ((dirtyFlags & 0x622L) != 0) {
                ObservableField<Boolean> historyViewModelUseCoupon1 = null;
                if (historyViewModel != null) {
                    // read historyViewModel.useCoupon
                    historyViewModelUseCoupon1 = historyViewModel.useCoupon;
                }
                updateRegistration(1, historyViewModelUseCoupon1);

                // safeUnbox turns a null Boolean into false, so a null model or null value counts
                // as false and the dependent views become GONE.
                useCoupon = ViewDataBinding.safeUnbox(historyViewModelUseCoupon1 != null ? historyViewModelUseCoupon1.get() : null);
                if(useCoupon) {
                        // The local branch bits record which way useCoupon went; 0x1000 (true)
                        // triggers the extra resConf read further down.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                // Content visibility depends on useCoupon alone, so it is recomputed for 0x2,
                // view-model or full-refresh changes but not for a resConf-only change (0x20 &
                // 0x602 is 0).
                if((dirtyFlags & 0x602L) != 0) {
                    if(useCoupon) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    historyViewModelUseCouponViewVisibleViewGone = useCoupon ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Boolean> historyViewModelUseVipBuyService1 = null;
                if (historyViewModel != null) {
                    // read historyViewModel.isNeedVipBuyService
                    historyViewModelUseVipBuyService1 = historyViewModel.isNeedVipBuyService;
                }
                updateRegistration(2, historyViewModelUseVipBuyService1);

                boolean historyViewModelUseVipBuyServiceGetValue = ViewDataBinding.safeUnbox(historyViewModelUseVipBuyService1 != null ? historyViewModelUseVipBuyService1.get() : null);
                if(historyViewModelUseVipBuyServiceGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                historyViewModelUseVipBuyServiceVisibleHistoryViewModelUseVipBuyServiceGetValueBooleanViewGone = historyViewModelUseVipBuyServiceGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> historyViewModelTitle1 = null;
                if (historyViewModel != null) {
                    // read historyViewModel.title
                    historyViewModelTitle1 = historyViewModel.title;
                }
                updateRegistration(3, historyViewModelTitle1);

                if (historyViewModelTitle1 != null) {
                    // read historyViewModel.title.get()
                    historyViewModelTitle = historyViewModelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> historyViewModelContent1 = null;
                if (historyViewModel != null) {
                    // read historyViewModel.content
                    historyViewModelContent1 = historyViewModel.content;
                }
                updateRegistration(4, historyViewModelContent1);

                if (historyViewModelContent1 != null) {
                    // read historyViewModel.content.get()
                    historyViewModelContent = historyViewModelContent1.get();
                }
            }
            // The value read here stays in the outer variables so the right-panel test below can
            // reuse it.
            if ((dirtyFlags & 0x620L) != 0) {
                if (historyViewModel != null) {
                    // read historyViewModel.resConf
                    historyViewModelResConf1 = historyViewModel.resConf;
                }
                updateRegistration(5, historyViewModelResConf1);

                if (historyViewModelResConf1 != null) {
                    // read historyViewModel.resConf.get()
                    historyViewModelResConf = historyViewModelResConf1.get();
                }
                boolean historyViewModelResConfGetValue = ViewDataBinding.safeUnbox(historyViewModelResConf);
                if(historyViewModelResConfGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                historyViewModelResConfGetValueViewVisibleHistoryViewModelResConfGetValueViewGone = historyViewModelResConfGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> historyViewModelCount1 = null;
                if (historyViewModel != null) {
                    // read historyViewModel.count
                    historyViewModelCount1 = historyViewModel.count;
                }
                updateRegistration(6, historyViewModelCount1);

                if (historyViewModelCount1 != null) {
                    // read historyViewModel.count.get()
                    historyViewModelCount = historyViewModelCount1.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Boolean> historyViewModelEnable = null;
                if (historyViewModel != null) {
                    // read historyViewModel.enable
                    historyViewModelEnable = historyViewModel.enable;
                }
                updateRegistration(7, historyViewModelEnable);

                boolean historyViewModelEnable1 = ViewDataBinding.safeUnbox(historyViewModelEnable != null ? historyViewModelEnable.get() : null);
                historyViewModelEnableGetValueViewVisibleHistoryViewModelEnableGetValueViewGone = historyViewModelEnable1 ? View.VISIBLE : View.GONE;
                if(historyViewModelEnable1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // resConf is also needed for the right panel when useCoupon is set
        if ((dirtyFlags & 0x1000L) != 0) {
            // If only useCoupon changed (bit 0x2), the 0x620 section above was skipped, so without
            // this read historyViewModelResConf would still be null and the panel would hide even
            // with resConf true; when both sections run, the same field is simply registered and
            // read again.
            if (historyViewModel != null) {
                // read historyViewModel.resConf
                historyViewModelResConf1 = historyViewModel.resConf;
            }
            updateRegistration(5, historyViewModelResConf1);

            if (historyViewModelResConf1 != null) {
                // read historyViewModel.resConf.get()
                historyViewModelResConf = historyViewModelResConf1.get();
            }
        }
        if ((dirtyFlags & 0x622L) != 0) {
            // Visible only when useCoupon and resConf are both true: useCoupon false gives false
            // without looking at resConf, and useCoupon true with resConf null still unboxes to
            // false, giving GONE.
            boolean historyViewModelUseCouponAndHistoryViewModelResConf = ViewDataBinding.safeUnbox(Boolean.valueOf(useCoupon ? ViewDataBinding.safeUnbox(historyViewModelResConf) : false));
            if(historyViewModelUseCouponAndHistoryViewModelResConf) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            historyViewModelUseCouponUseCouponBooleanViewVisibleViewGone = historyViewModelUseCouponAndHistoryViewModelResConf ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x680L) != 0) {
            // Writes happen only for sections whose bits are set; titleText shows enable's
            // visibility and the title string.
            this.titleText.setVisibility(historyViewModelEnableGetValueViewVisibleHistoryViewModelEnableGetValueViewGone);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, historyViewModelTitle);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // contentText takes useCoupon's visibility, the confirm click and the content string.
            this.contentText.setVisibility(historyViewModelUseCouponViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // contentText is wired to the confirm listener and timeText to the cancel listener
            // through AppUtils.setOnClick.
            common.utils.AppUtils.setOnClick(this.contentText, homeViewModelConfirmListener);
            common.utils.AppUtils.setOnClick(this.timeText, homeViewModelCancelListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, historyViewModelContent);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // countText takes isNeedVipBuyService's visibility and the count string.
            this.countText.setVisibility(historyViewModelUseVipBuyServiceVisibleHistoryViewModelUseVipBuyServiceGetValueBooleanViewGone);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, historyViewModelCount);
        }
        if ((dirtyFlags & 0x622L) != 0) {
            this.rightPanel.setVisibility(historyViewModelUseCouponUseCouponBooleanViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // timeText's visibility follows resConf alone, independent of useCoupon.
            this.timeText.setVisibility(historyViewModelResConfGetValueViewVisibleHistoryViewModelResConfGetValueViewGone);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, historyViewModelTime);
        }
    }
    // Listener Stub Implementations
    public static class ConfirmClickListener implements View.OnClickListener{
        /**
         * Set in executeBindings; onClick casts it to ConfirmDialog, so the callback given to
         * setHomeViewModel must be a ConfirmDialog or a click throws ClassCastException.
         */
        public BindingCallback value;
        @Override
        public void onClick(View arg0) {
            ((ConfirmDialog) this.value).onConfirmClicked(arg0);
        }
    }
    public static class CancelClickListener implements View.OnClickListener{
        /**
         * Same pattern as above, forwarding to onCancelClicked with the same ConfirmDialog
         * requirement.
         */
        public BindingCallback value;
        @Override
        public void onClick(View arg0) {
            ((ConfirmDialog) this.value).onCancelClicked(arg0);
        }
    }
    @Override
    public void setHomeViewModel(BindingCallback homeViewModel) {
        this.homeViewModel = homeViewModel;
        synchronized(this) {
            // Bit 0x100 only: the next pass refreshes the click listeners without rereading any
            // view-model field.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setHistoryViewModel(CouponViewModel historyViewModel) {
        this.historyViewModel = historyViewModel;
        synchronized(this) {
            // Bit 0x200 is in every view-model section mask, so the next pass rereads all eight
            // fields and moves each registration to the new model's fields.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
