/*
 * Binds a pay page layout to a PayViewModel held in tagModel and a VipClickListener held in
 * chipModel. Texts, colors, backgrounds and visibilities come from observable fields on the model,
 * and nine small listener classes forward taps to the handler. The setters and the observable
 * callbacks record each change by ORing a bit into dirtyFlags under the object lock and then
 * asking for a rebind. executeBindings later snapshots and clears those bits, re-reads and
 * re-registers only the observables whose bits are set, and writes the results to the views. Bits
 * 0 to 20 stand for the observable slots, bit 21 (0x200000) for tagModel, bit 22 (0x400000) for
 * chipModel and bit 23 (0x800000) for a full invalidate, so every per-slot mask also carries
 * 0xa00000.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.vip.PayViewModel;
import app.vip.VipClickListener;

import com.quavozo.verbaltrick.ui.DrawTextView;
import com.yxxinglin.xzid156099.R;

/**
 * Binding for the pay page layout. It holds 33 views and watches 21 observable slots on the view
 * model. Six of the views are passed to the base class instead of being kept as fields here.
 */
public class PayPageBinding extends ButtonBarBindingBase {

    /**
     * Views that have an id but no binding expression: mapBindings places each one at the mapped
     * index of the objects array instead of finding it by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three land at objects[30], objects[31] and objects[32], which the private
        // constructor hands to the base class rather than storing here.
        sViewsWithIds.put(R.id.top_view, 30);
        sViewsWithIds.put(R.id.tv_coupon, 31);
        sViewsWithIds.put(R.id.tv_price, 32);
    }

    /**
     * Listener wrappers are created lazily in executeBindings the first time chipModel is bound,
     * then kept and reused on later passes, with only their handler field re-pointed.
     */
    public YearVipClickListener yearVipListener;
    public WxPayClickListener wxPayListener;
    public ZsVipClickListener zsVipListener;
    public CouponClickListener couponListener;
    public AliPayClickListener aliPayListener;
    public OutActClickListener outActListener;
    public GotoPayClickListener gotoPayListener;
    public PrivacyClickListener privacyListener;
    public TermsClickListener termsListener;
    // Bit flags marking which bound values still need to be rebound.
    public long dirtyFlags = -1L;
    /**
     * Second flag word, used only inside executeBindings for branch markers on its local copy;
     * invalidateAll resets the field to 0, and hasPendingBindings checks it together with
     * dirtyFlags.
     */
    public long dirtyFlagsExt = -1L;
    /**
     * Each view field is assigned once in the constructor from a fixed index of the objects array
     * and never reassigned.
     */
    public final LinearLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleText;
    public final ImageView arrowIcon;
    public final LinearLayout zsVipRow;
    public final TextView zsVipPriceText;
    public final TextView vipPriceText;
    public final TextView couponText;
    public final TextView originalPriceText;
    public final TextView discountText;
    public final DrawTextView tagView;
    public final TextView remarkText;
    public final LinearLayout couponRow;
    public final TextView hintText;
    public final ImageView checkIcon;
    public final LinearLayout aliPayRow;
    public final LinearLayout wxPayRow;
    public final TextView payButton;
    public final LinearLayout yearVipRow;
    public final TextView yearVipText;
    public final TextView aliPayText;
    public final TextView payAmountText;
    public final TextView wxPayText;
    public final TextView zsVipText;
    public final TextView termsText;
    public final DrawTextView couponTag;
    public final TextView privacyText;

    public PayPageBinding(DataBindingComponent bindingComponent, View root) {
        // 33 is the total number of views the layout binds, which is the size of the objects
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    /**
     * Each index into objects is fixed by the layout, so a cast to the wrong view type fails with
     * ClassCastException while the binding is being built.
     */
    private PayPageBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 21 is the number of observable slots, matching localFieldId 0 to 20 in onFieldChange.
        // Indexes 27 to 32 go to the base class.
        super(bindingComponent, root,
                21,
                (Button) objects[27],
                (View) objects[30],
                (TextView) objects[31],
                (TextView) objects[29],
                (TextView) objects[28],
                (TextView) objects[32]);

        // btnConfirm is a base class field assigned by the super call, so it can only be touched
        // after super returns; its tag is cleared like every view below.
        btnConfirm.setTag(null);

        // Index 0 is the root layout; clearing each tag drops the marker that mapBindings used to
        // locate the view during construction.
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);

        iconView = (ImageView) objects[1];
        iconView.setTag(null);

        titleText = (TextView) objects[10];
        titleText.setTag(null);

        arrowIcon = (ImageView) objects[11];
        arrowIcon.setTag(null);

        zsVipRow = (LinearLayout) objects[12];
        zsVipRow.setTag(null);

        zsVipPriceText = (TextView) objects[13];
        zsVipPriceText.setTag(null);

        vipPriceText = (TextView) objects[14];
        vipPriceText.setTag(null);

        couponText = (TextView) objects[15];
        couponText.setTag(null);

        originalPriceText = (TextView) objects[16];
        originalPriceText.setTag(null);

        discountText = (TextView) objects[17];
        discountText.setTag(null);

        tagView = (DrawTextView) objects[18];
        tagView.setTag(null);

        remarkText = (TextView) objects[19];
        remarkText.setTag(null);

        couponRow = (LinearLayout) objects[2];
        couponRow.setTag(null);

        hintText = (TextView) objects[20];
        hintText.setTag(null);

        checkIcon = (ImageView) objects[21];
        checkIcon.setTag(null);

        aliPayRow = (LinearLayout) objects[22];
        aliPayRow.setTag(null);

        wxPayRow = (LinearLayout) objects[23];
        wxPayRow.setTag(null);

        payButton = (TextView) objects[24];
        payButton.setTag(null);

        yearVipRow = (LinearLayout) objects[25];
        yearVipRow.setTag(null);

        yearVipText = (TextView) objects[26];
        yearVipText.setTag(null);

        aliPayText = (TextView) objects[3];
        aliPayText.setTag(null);

        payAmountText = (TextView) objects[4];
        payAmountText.setTag(null);

        wxPayText = (TextView) objects[5];
        wxPayText.setTag(null);

        zsVipText = (TextView) objects[6];
        zsVipText.setTag(null);

        termsText = (TextView) objects[7];
        termsText.setTag(null);

        couponTag = (DrawTextView) objects[8];
        couponTag.setTag(null);

        privacyText = (TextView) objects[9];
        privacyText.setTag(null);

        // tvSubtitle and tvCount are also base class fields filled by the super call; they receive
        // the privacy and terms click listeners in executeBindings.
        tvSubtitle.setTag(null);
        tvCount.setTag(null);

        // Storing the binding on the root view under the library's dataBinding id lets the library
        // find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills every view and registers every
        // observable slot.
        invalidateAll();
    }

    @Override
    public void setTagModel(PayViewModel model) {
        // Assigning the field before setting bit 21 means a pass that sees the bit also sees the
        // new model. Because every per-slot mask includes 0x200000, the next pass re-reads all
        // observables and updateRegistration moves each slot's listener to the new model's fields.
        this.tagModel = model;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setChipModel(VipClickListener model) {
        // Bit 22 (0x400000) appears only in the listener mask 0xc00000 and is left out of
        // 0xbfffff, so changing the handler re-wires clicks without re-reading any model value.
        this.chipModel = model;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that the setters and onChange methods use, so a bit set on
        // another thread is not missed.
        synchronized (this) {
            return dirtyFlags != 0 || dirtyFlagsExt != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough here, because bit 23 is included in every mask
        // executeBindings tests and therefore forces every compute and apply block to run.
        synchronized (this) {
            dirtyFlags = 0x800000L;
            dirtyFlagsExt = 0;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; each
        // slot n maps to dirty bit 1 << n, and returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSelectedFlag(fieldId);
            case 1:
                return onChangeTitle(fieldId);
            case 2:
                return onChangePrice(fieldId);
            case 3:
                return onChangeOrderNo(fieldId);
            case 4:
                return onChangeDescription(fieldId);
            case 5:
                return onChangeDiscount(fieldId);
            case 6:
                return onChangeVipFlag(fieldId);
            case 7:
                return onChangeTip(fieldId);
            case 8:
                return onChangeZsVipFlag(fieldId);
            case 9:
                return onChangeCouponText(fieldId);
            case 10:
                return onChangeAmount(fieldId);
            case 11:
                return onChangeAliEnabled(fieldId);
            case 12:
                return onChangeOriginalPrice(fieldId);
            case 13:
                return onChangeSubtitle(fieldId);
            case 14:
                return onChangeLabel(fieldId);
            case 15:
                return onChangeBadgeText(fieldId);
            case 16:
                return onChangeTotalPrice(fieldId);
            case 17:
                return onChangeWxEnabled(fieldId);
            case 18:
                return onChangeNote(fieldId);
            case 19:
                return onChangeStatus(fieldId);
            case 20:
                return onChangeHintText(fieldId);
        }
        // Slots outside 0 to 20 are never registered by this binding; they report no change and
        // cause no rebind.
        return false;
    }

    /**
     * Slot 0 watches tagModel.couponApplied, the offer mode flag that drives several visibilities;
     * it sets bit 0x1, and the same slot-to-bit pattern repeats in every onChange method below.
     */
    public final boolean onChangeSelectedFlag(int field) {
        // Only fieldId 0, the notification an observable sends when its whole value changes, marks
        // the slot dirty; any other id returns false and triggers no rebind.
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 watches tagModel.bottomPriceSecond, whose text goes to hintText; it sets bit 0x2.
     */
    public final boolean onChangeTitle(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 watches tagModel.timeUnitSecond, whose text goes to wxPayText; it sets bit 0x4.
     */
    public final boolean onChangePrice(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 watches tagModel.originalPriceSecond, whose text goes to tagView; it sets bit 0x8.
     */
    public final boolean onChangeOrderNo(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 watches tagModel.originalPriceFirst, whose text goes to couponTag; it sets bit 0x10.
     */
    public final boolean onChangeDescription(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 watches tagModel.nameSecond, whose text goes to zsVipText; it sets bit 0x20.
     */
    public final boolean onChangeDiscount(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 watches tagModel.isWxPay, which picks the backgrounds of payButton and yearVipText;
     * it sets bit 0x40.
     */
    public final boolean onChangeVipFlag(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 watches tagModel.cornerSecond, which sets both the text and the visibility of
     * remarkText; it sets bit 0x80.
     */
    public final boolean onChangeTip(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 watches tagModel.isYearVip, which drives most colors and backgrounds and, together
     * with slot 0, the visibility of titleText and hintText; it sets bit 0x100.
     */
    public final boolean onChangeZsVipFlag(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 watches tagModel.bottomCopyFirst, whose text goes to termsText; it sets bit 0x200.
     */
    public final boolean onChangeCouponText(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 watches tagModel.priceSecond, whose text goes to zsVipPriceText; it sets bit 0x400.
     */
    public final boolean onChangeAmount(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 watches tagModel.originalSecondVisible, which feeds tagView visibility and is read
     * only in passes where offer mode is on; it sets bit 0x800.
     */
    public final boolean onChangeAliEnabled(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 watches tagModel.unitFirst, whose text goes to vipPriceText; it sets bit 0x1000.
     */
    public final boolean onChangeOriginalPrice(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 watches tagModel.bottomCopySecond, whose text goes to discountText; it sets bit
     * 0x2000.
     */
    public final boolean onChangeSubtitle(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 watches tagModel.priceFirst, whose text goes to aliPayText; it sets bit 0x4000.
     */
    public final boolean onChangeLabel(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 watches tagModel.cornerFirst, which sets both the text and the visibility of
     * privacyText; it sets bit 0x8000.
     */
    public final boolean onChangeBadgeText(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 watches tagModel.bottomPriceFirst, whose text goes to titleText; it sets bit
     * 0x10000.
     */
    public final boolean onChangeTotalPrice(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 watches tagModel.originalFirstVisible, which feeds couponTag visibility and is read
     * only in passes where offer mode is on; it sets bit 0x20000.
     */
    public final boolean onChangeWxEnabled(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 watches tagModel.timeUnitFirst, whose text goes to couponText; it sets bit 0x40000.
     */
    public final boolean onChangeNote(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 watches tagModel.nameFirst, whose text goes to originalPriceText; it sets bit
     * 0x80000.
     */
    public final boolean onChangeStatus(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 watches tagModel.unitSecond, whose text goes to payAmountText; it sets bit 0x100000.
     */
    public final boolean onChangeHintText(int field) {
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The locals shadow the fields, so every marker bit ORed in below stays in this pass and
        // never leaks into the stored flags.
        long dirtyFlags;
        long dirtyFlagsExt;
        // Snapshot and clear happen in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            dirtyFlagsExt = this.dirtyFlagsExt;
            this.dirtyFlagsExt = 0L;
        }
        // Both variables are read once so that the whole pass works against one model and one
        // handler, even if a setter runs concurrently.
        PayViewModel tagModel = this.tagModel;
        VipClickListener chipModel = this.chipModel;

        // These defaults are never written to a view on their own, because each apply block at the
        // end tests the same mask as the block that computes its value.
        String hint = null;
        String wxPay = null;
        String couponTagText = null;
        String zsVipName = null;
        String terms = null;
        String zsVipPrice = null;
        String discount = null;
        String privacy = null;
        String coupon = null;
        String payAmount = null;
        String title = null;
        String aliPay = null;
        String vipPrice = null;
        String originalPrice = null;
        String remark = null;
        String tag = null;
        Drawable payButtonBackground = null;
        Drawable yearVipBackground = null;
        Drawable couponRowBackground = null;
        Drawable zsVipRowBackground = null;
        int privacyVisibility = 0;
        int remarkVisibility = 0;
        int checkIconVisibility = 0;
        int arrowVisibility = 0;
        int discountVisibility = 0;
        int termsColor = 0;
        int payAmountColor = 0;
        int wxPayColor = 0;
        int zsVipNameColor = 0;
        int aliPayColor = 0;
        int couponTagColor = 0;
        int originalPriceColor = 0;
        int tagColor = 0;
        int zsVipPriceColor = 0;
        int couponColor = 0;
        int discountColor = 0;
        int vipPriceColor = 0;
        boolean offerMode = false;
        boolean yearVipSelected = false;
        ObservableBoolean yearVipSelectedField = null;
        Boolean showCouponTagValue = null;

        // 0xbfffff covers slots 0 to 20 plus bits 21 and 23 but leaves out bit 22, so a pass
        // caused only by setChipModel skips all model reads.
        if ((dirtyFlags & 0xbfffffL) != 0L) {
            // 0xa20901 joins slots 0, 8, 11 and 17, every slot whose later result depends on offer
            // mode, so couponApplied is read whenever any of them changed.
            if ((dirtyFlags & 0xa20901L) != 0L) {
                ObservableField<Boolean> offerModeField = tagModel != null ? tagModel.couponApplied : null;
                updateRegistration(0, offerModeField);
                // safeUnbox turns a missing model, a missing field or a null value into false, so
                // offer mode is off by default.
                offerMode = ViewDataBinding.safeUnbox(offerModeField != null ? offerModeField.get() : null);
                // The high bits ORed in here are branch markers that record which side of a
                // condition applies; later blocks test them to decide whether a dependent
                // observable must be read.
                if ((dirtyFlags & 0xa20001L) != 0L) {
                    if (offerMode) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                // For hint and title visibility, the offer-mode markers 0x20000000000000 and
                // 0x2000000000000000 later open the block that re-reads isYearVip.
                if ((dirtyFlags & 0xa00101L) != 0L) {
                    if (offerMode) {
                        dirtyFlags |= 0x20000000000000L | 0x2000000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L | 0x1000000000000000L;
                    }
                }
                // The ext marker 0x2000, set only in offer mode, is what later causes
                // originalSecondVisible (slot 11) to be read and registered.
                if ((dirtyFlags & 0xa00801L) != 0L) {
                    if (offerMode) {
                        dirtyFlagsExt |= 0x2000L;
                    } else {
                        dirtyFlagsExt |= 0x1000L;
                    }
                }
                // Example: couponApplied true gives 8 (GONE), so discountText and termsText are
                // both hidden; false gives 0 (VISIBLE).
                if ((dirtyFlags & 0xa00001L) != 0L) {
                    if (offerMode) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                    discountVisibility = offerMode ? 8 : 0;
                }
            }

            // The pattern repeated for each text slot: the mask is the slot bit plus 0xa00000,
            // updateRegistration re-points that slot at the current model's field, and a null
            // model or field yields null text.
            if ((dirtyFlags & 0xa00002L) != 0L) {
                ObservableField<String> hintField = tagModel != null ? tagModel.bottomPriceSecond : null;
                updateRegistration(1, hintField);
                hint = hintField != null ? hintField.get() : null;
            }

            if ((dirtyFlags & 0xa00004L) != 0L) {
                ObservableField<String> wxPayField = tagModel != null ? tagModel.timeUnitSecond : null;
                updateRegistration(2, wxPayField);
                wxPay = wxPayField != null ? wxPayField.get() : null;
            }

            if ((dirtyFlags & 0xa00008L) != 0L) {
                ObservableField<String> tagField = tagModel != null ? tagModel.originalPriceSecond : null;
                updateRegistration(3, tagField);
                tag = tagField != null ? tagField.get() : null;
            }

            if ((dirtyFlags & 0xa00010L) != 0L) {
                ObservableField<String> couponTagField = tagModel != null ? tagModel.originalPriceFirst : null;
                updateRegistration(4, couponTagField);
                couponTagText = couponTagField != null ? couponTagField.get() : null;
            }

            if ((dirtyFlags & 0xa00020L) != 0L) {
                ObservableField<String> zsVipNameField = tagModel != null ? tagModel.nameSecond : null;
                updateRegistration(5, zsVipNameField);
                zsVipName = zsVipNameField != null ? zsVipNameField.get() : null;
            }

            if ((dirtyFlags & 0xa00040L) != 0L) {
                // A null field counts as not selected here, so the "else" branch and its drawables
                // apply.
                ObservableBoolean wxPaySelectedField = tagModel != null ? tagModel.isWxPay : null;
                updateRegistration(6, wxPaySelectedField);
                boolean wxPaySelected = wxPaySelectedField != null && wxPaySelectedField.get();
                if (wxPaySelected) {
                    dirtyFlags |= 0x200000000000000L;
                    dirtyFlagsExt |= 2L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                    dirtyFlagsExt |= 1L;
                }
                // Example: isWxPay true gives payButton radio_button_vip_pressed and yearVipText
                // radio_button_vip_normal; false swaps the two drawables.
                payButtonBackground = ViewDataBinding.getDrawableFromResource(payButton,
                        wxPaySelected ? R.drawable.radio_button_vip_pressed : R.drawable.radio_button_vip_normal);
                yearVipBackground = ViewDataBinding.getDrawableFromResource(yearVipText,
                        wxPaySelected ? R.drawable.radio_button_vip_normal : R.drawable.radio_button_vip_pressed);
            }

            // 4 is INVISIBLE rather than GONE, so an empty or null remark hides the text but keeps
            // its space in the layout.
            if ((dirtyFlags & 0xa00080L) != 0L) {
                ObservableField<String> remarkField = tagModel != null ? tagModel.cornerSecond : null;
                updateRegistration(7, remarkField);
                remark = remarkField != null ? remarkField.get() : null;
                boolean remarkEmpty = TextUtils.isEmpty(remark);
                dirtyFlags |= remarkEmpty ? 0x800000000L : 0x400000000L;
                remarkVisibility = remarkEmpty ? 4 : 0;
            }

            // The field reference is kept in the outer variable so the hint block below can reuse
            // it if tagModel is null.
            if ((dirtyFlags & 0xa00100L) != 0L) {
                yearVipSelectedField = tagModel != null ? tagModel.isYearVip : null;
                updateRegistration(8, yearVipSelectedField);
                yearVipSelected = yearVipSelectedField != null && yearVipSelectedField.get();
                if (yearVipSelected) {
                    dirtyFlags |= 0x8000000L | 0x80000000L | 0x200000000L | 0x2000000000L | 0x8000000000L
                            | 0x80000000000L | 0x200000000000L | 0x800000000000L | 0x8000000000000L
                            | 0x80000000000000L | 0x800000000000000L;
                    dirtyFlagsExt |= 8L | 0x20L | 0x80L | 0x800L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x40000000L | 0x100000000L | 0x1000000000L | 0x4000000000L
                            | 0x40000000000L | 0x100000000000L | 0x400000000000L | 0x4000000000000L
                            | 0x40000000000000L | 0x400000000000000L;
                    dirtyFlagsExt |= 4L | 0x10L | 0x40L | 0x400L | 0x10000L;
                }
                // isYearVip true gives couponRow the colore0cea6_fff1d2_5corner_shape drawable and
                // zsVipRow the white one; false reverses them, so exactly one row is highlighted.
                couponRowBackground = yearVipSelected
                        ? ViewDataBinding.getDrawableFromResource(couponRow, R.drawable.colore0cea6_fff1d2_5corner_shape)
                        : ViewDataBinding.getDrawableFromResource(couponRow, R.drawable.white_5corner_shape);
                discountColor = ViewDataBinding.getColorFromResource(discountText,
                        yearVipSelected ? R.color.color_666666 : R.color.color_FF3B3B);
                vipPriceColor = yearVipSelected ? ViewDataBinding.getColorFromResource(vipPriceText, R.color.color_FF3B3B) :
                        ViewDataBinding.getColorFromResource(vipPriceText, R.color.color_232323);
                wxPayColor = yearVipSelected ? ViewDataBinding.getColorFromResource(wxPayText, R.color.color_232323) :
                        ViewDataBinding.getColorFromResource(wxPayText, R.color.color_FF3B3B);
                zsVipRowBackground = ViewDataBinding.getDrawableFromResource(zsVipRow,
                        yearVipSelected ? R.drawable.white_5corner_shape : R.drawable.colore0cea6_fff1d2_5corner_shape);
                // checkIcon and arrowIcon take opposite states: with year VIP selected the check
                // icon is GONE and the arrow is VISIBLE, and the reverse otherwise.
                checkIconVisibility = yearVipSelected ? 8 : 0;
                zsVipNameColor = ViewDataBinding.getColorFromResource(zsVipText,
                        yearVipSelected ? R.color.color_232323 : R.color.color_FF3B3B);
                zsVipPriceColor = ViewDataBinding.getColorFromResource(zsVipPriceText,
                        yearVipSelected ? R.color.color_232323 : R.color.color_7F4D01);
                aliPayColor = ViewDataBinding.getColorFromResource(aliPayText,
                        yearVipSelected ? R.color.color_7F4D01 : R.color.color_232323);
                tagColor = yearVipSelected ? ViewDataBinding.getColorFromResource(tagView, R.color.color_666666) :
                        ViewDataBinding.getColorFromResource(tagView, R.color.color_FF3B3B);
                couponColor = ViewDataBinding.getColorFromResource(couponText,
                        yearVipSelected ? R.color.color_FF3B3B : R.color.color_232323);
                termsColor = ViewDataBinding.getColorFromResource(termsText,
                        yearVipSelected ? R.color.color_FF3B3B : R.color.color_666666);
                originalPriceColor = ViewDataBinding.getColorFromResource(originalPriceText,
                        yearVipSelected ? R.color.color_FF3B3B : R.color.color_232323);
                couponTagColor = ViewDataBinding.getColorFromResource(couponTag,
                        yearVipSelected ? R.color.color_FF3B3B : R.color.color_666666);
                arrowVisibility = yearVipSelected ? 0 : 8;
                payAmountColor = ViewDataBinding.getColorFromResource(payAmountText,
                        yearVipSelected ? R.color.color_232323 : R.color.color_FF3B3B);
            }

            if ((dirtyFlags & 0xa00200L) != 0L) {
                ObservableField<String> termsField = tagModel != null ? tagModel.bottomCopyFirst : null;
                updateRegistration(9, termsField);
                terms = termsField != null ? termsField.get() : null;
            }

            if ((dirtyFlags & 0xa00400L) != 0L) {
                ObservableField<String> zsVipPriceField = tagModel != null ? tagModel.priceSecond : null;
                updateRegistration(10, zsVipPriceField);
                zsVipPrice = zsVipPriceField != null ? zsVipPriceField.get() : null;
            }

            if ((dirtyFlags & 0xa01000L) != 0L) {
                ObservableField<String> vipPriceField = tagModel != null ? tagModel.unitFirst : null;
                updateRegistration(12, vipPriceField);
                vipPrice = vipPriceField != null ? vipPriceField.get() : null;
            }

            if ((dirtyFlags & 0xa02000L) != 0L) {
                ObservableField<String> discountField = tagModel != null ? tagModel.bottomCopySecond : null;
                updateRegistration(13, discountField);
                discount = discountField != null ? discountField.get() : null;
            }

            if ((dirtyFlags & 0xa04000L) != 0L) {
                ObservableField<String> aliPayField = tagModel != null ? tagModel.priceFirst : null;
                updateRegistration(14, aliPayField);
                aliPay = aliPayField != null ? aliPayField.get() : null;
            }

            // Long.MIN_VALUE is bit 63 used as a marker; as with the remark, empty privacy text
            // gives INVISIBLE (4) so the layout does not shift.
            if ((dirtyFlags & 0xa08000L) != 0L) {
                ObservableField<String> privacyField = tagModel != null ? tagModel.cornerFirst : null;
                updateRegistration(15, privacyField);
                privacy = privacyField != null ? privacyField.get() : null;
                boolean privacyEmpty = TextUtils.isEmpty(privacy);
                dirtyFlags |= privacyEmpty ? Long.MIN_VALUE : 0x4000000000000000L;
                privacyVisibility = privacyEmpty ? 4 : 0;
            }

            if ((dirtyFlags & 0xa10000L) != 0L) {
                ObservableField<String> titleField = tagModel != null ? tagModel.bottomPriceFirst : null;
                updateRegistration(16, titleField);
                title = titleField != null ? titleField.get() : null;
            }

            if ((dirtyFlags & 0xa40000L) != 0L) {
                ObservableField<String> couponField = tagModel != null ? tagModel.timeUnitFirst : null;
                updateRegistration(18, couponField);
                coupon = couponField != null ? couponField.get() : null;
            }

            if ((dirtyFlags & 0xa80000L) != 0L) {
                ObservableField<String> originalPriceField = tagModel != null ? tagModel.nameFirst : null;
                updateRegistration(19, originalPriceField);
                originalPrice = originalPriceField != null ? originalPriceField.get() : null;
            }

            // 0xb00000 is slot 20's bit 0x100000 plus 0xa00000, the same pattern as every other
            // slot mask.
            if ((dirtyFlags & 0xb00000L) != 0L) {
                ObservableField<String> payAmountField = tagModel != null ? tagModel.unitSecond : null;
                updateRegistration(20, payAmountField);
                payAmount = payAmountField != null ? payAmountField.get() : null;
            }
        }

        YearVipClickListener yearVipListener;
        WxPayClickListener wxPayListener;
        ZsVipClickListener zsVipListener;
        CouponClickListener couponListener;
        AliPayClickListener aliPayListener;
        OutActClickListener outActListener;
        GotoPayClickListener gotoPayListener;
        PrivacyClickListener privacyListener;
        TermsClickListener termsListener;
        // Listeners are rebuilt only when chipModel changed or everything was invalidated; with a
        // null chipModel all nine end up null.
        if ((dirtyFlags & 0xc00000L) != 0L && chipModel != null) {
            // Reusing the stored wrapper and re-pointing handler avoids creating new listener
            // objects on every pass.
            yearVipListener = this.yearVipListener;
            if (yearVipListener == null) {
                yearVipListener = new YearVipClickListener();
                this.yearVipListener = yearVipListener;
            }
            yearVipListener.handler = chipModel;
            wxPayListener = this.wxPayListener;
            if (wxPayListener == null) {
                wxPayListener = new WxPayClickListener();
                this.wxPayListener = wxPayListener;
            }
            wxPayListener.handler = chipModel;
            zsVipListener = this.zsVipListener;
            if (zsVipListener == null) {
                zsVipListener = new ZsVipClickListener();
                this.zsVipListener = zsVipListener;
            }
            zsVipListener.handler = chipModel;
            couponListener = this.couponListener;
            if (couponListener == null) {
                couponListener = new CouponClickListener();
                this.couponListener = couponListener;
            }
            couponListener.handler = chipModel;
            aliPayListener = this.aliPayListener;
            if (aliPayListener == null) {
                aliPayListener = new AliPayClickListener();
                this.aliPayListener = aliPayListener;
            }
            aliPayListener.handler = chipModel;
            outActListener = this.outActListener;
            if (outActListener == null) {
                outActListener = new OutActClickListener();
                this.outActListener = outActListener;
            }
            outActListener.handler = chipModel;
            gotoPayListener = this.gotoPayListener;
            if (gotoPayListener == null) {
                gotoPayListener = new GotoPayClickListener();
                this.gotoPayListener = gotoPayListener;
            }
            gotoPayListener.handler = chipModel;
            privacyListener = this.privacyListener;
            if (privacyListener == null) {
                privacyListener = new PrivacyClickListener();
                this.privacyListener = privacyListener;
            }
            privacyListener.handler = chipModel;
            termsListener = this.termsListener;
            if (termsListener == null) {
                termsListener = new TermsClickListener();
                this.termsListener = termsListener;
            }
            termsListener.handler = chipModel;
        } else {
            yearVipListener = null;
            wxPayListener = null;
            zsVipListener = null;
            couponListener = null;
            aliPayListener = null;
            outActListener = null;
            gotoPayListener = null;
            privacyListener = null;
            termsListener = null;
        }

        // The hint is shown only in offer mode while the year VIP is not selected.
        boolean showHint;
        // Both bits are set only by the offer-mode branch of the 0xa00101 block, so this block
        // runs only when offer mode is on and hint or title visibility is being recomputed.
        if ((dirtyFlags & 0x2020000000000000L) != 0L) {
            if (tagModel != null) {
                // isYearVip is re-read here because this block can run in a pass where the
                // 0xa00100 block did not.
                yearVipSelectedField = tagModel.isYearVip;
            }
            updateRegistration(8, yearVipSelectedField);
            if (yearVipSelectedField != null) {
                yearVipSelected = yearVipSelectedField.get();
            }
            // Sets the same year VIP branch markers as the earlier block, so both paths leave the
            // flags in the same state.
            if ((dirtyFlags & 0xa00100L) != 0L) {
                if (yearVipSelected) {
                    dirtyFlags |= 0x8000000L | 0x80000000L | 0x200000000L | 0x2000000000L | 0x8000000000L
                            | 0x80000000000L | 0x200000000000L | 0x800000000000L | 0x8000000000000L
                            | 0x80000000000000L | 0x800000000000000L;
                    dirtyFlagsExt |= 8L | 0x20L | 0x80L | 0x800L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4000000L | 0x40000000L | 0x100000000L | 0x1000000000L | 0x4000000000L
                            | 0x40000000000L | 0x100000000000L | 0x400000000000L | 0x4000000000000L
                            | 0x40000000000000L | 0x400000000000000L;
                    dirtyFlagsExt |= 4L | 0x10L | 0x40L | 0x400L | 0x10000L;
                }
            }
            // Both offer-mode markers are always set together, so inside this block showHint is
            // simply the negation of yearVipSelected.
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                showHint = !yearVipSelected;
            } else {
                showHint = false;
            }
        } else {
            showHint = false;
        }

        Boolean showTagValue = null;
        // Set only when offer mode is on, so originalSecondVisible is not read when it cannot
        // affect tagView.
        if ((dirtyFlagsExt & 0x2000L) != 0L) {
            ObservableField<Boolean> showTagField = tagModel != null ? tagModel.originalSecondVisible : null;
            updateRegistration(11, showTagField);
            showTagValue = showTagField != null ? showTagField.get() : null;
        }
        // Marker 0x20000000000 comes from the offer-mode branch at the 0xa20001 check, so
        // originalFirstVisible is likewise read only in offer mode.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            ObservableField<Boolean> showCouponTagField = tagModel != null ? tagModel.originalFirstVisible : null;
            updateRegistration(17, showCouponTagField);
            if (showCouponTagField != null) {
                showCouponTagValue = showCouponTagField.get();
            }
        }

        int couponTagVisibility;
        // Example: offer mode on and originalFirstVisible true gives 0 (VISIBLE); offer mode on
        // with a false or null value, or offer mode off, gives 8 (GONE).
        if ((dirtyFlags & 0xa20001L) != 0L
                && !ViewDataBinding.safeUnbox(Boolean.valueOf(offerMode ? ViewDataBinding.safeUnbox(showCouponTagValue) : false))) {
            couponTagVisibility = 8;
        } else {
            couponTagVisibility = 0;
        }

        int hintVisibility = 0;
        int titleVisibility = 0;
        // Trace: offer mode on and isYearVip false gives hintText VISIBLE and titleText GONE;
        // offer mode on and isYearVip true gives the reverse; offer mode off forces both to GONE.
        if ((dirtyFlags & 0xa00101L) != 0L) {
            if (!offerMode) {
                showHint = false;
            }
            if (!offerMode) {
                yearVipSelected = false;
            }
            dirtyFlags |= showHint ? 0x2000000000000L : 0x1000000000000L;
            hintVisibility = showHint ? 0 : 8;
            titleVisibility = yearVipSelected ? 0 : 8;
        }

        int tagVisibility = 0;
        // showTag is true only when offer mode is on and originalSecondVisible holds true; a null
        // value unboxes to false, so tagView becomes GONE (8).
        if ((dirtyFlags & 0xa00801L) != 0L) {
            boolean showTag = ViewDataBinding.safeUnbox(Boolean.valueOf(offerMode ? ViewDataBinding.safeUnbox(showTagValue) : false));
            dirtyFlags |= showTag ? 0x2000000L : 0x1000000L;
            tagVisibility = showTag ? 0 : 8;
        }

        // All nine click targets are re-wired together whenever the handler changes, each
        // receiving the listener instance built above or null.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            common.utils.AppUtils.setOnClick(this.btnConfirm, gotoPayListener);
            common.utils.AppUtils.setOnClick(iconView, outActListener);
            common.utils.AppUtils.setOnClick(zsVipRow, zsVipListener);
            common.utils.AppUtils.setOnClick(couponRow, yearVipListener);
            common.utils.AppUtils.setOnClick(aliPayRow, couponListener);
            common.utils.AppUtils.setOnClick(wxPayRow, wxPayListener);
            common.utils.AppUtils.setOnClick(yearVipRow, aliPayListener);
            common.utils.AppUtils.setOnClick(this.tvSubtitle, privacyListener);
            common.utils.AppUtils.setOnClick(this.tvCount, termsListener);
        }
        // From here on each apply block reuses the mask of the block that computed its value, so a
        // view is touched only when its inputs changed.
        if ((dirtyFlags & 0xa00101L) != 0L) {
            titleText.setVisibility(titleVisibility);
            hintText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0xa10000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
        }
        if ((dirtyFlags & 0xa00100L) != 0L) {
            arrowIcon.setVisibility(arrowVisibility);
            zsVipRow.setBackground(zsVipRowBackground);
            zsVipPriceText.setTextColor(zsVipPriceColor);
            vipPriceText.setTextColor(vipPriceColor);
            couponText.setTextColor(couponColor);
            originalPriceText.setTextColor(originalPriceColor);
            discountText.setTextColor(discountColor);
            tagView.setTextColor(tagColor);
            couponRow.setBackground(couponRowBackground);
            checkIcon.setVisibility(checkIconVisibility);
            aliPayText.setTextColor(aliPayColor);
            payAmountText.setTextColor(payAmountColor);
            wxPayText.setTextColor(wxPayColor);
            zsVipText.setTextColor(zsVipNameColor);
            termsText.setTextColor(termsColor);
            couponTag.setTextColor(couponTagColor);
        }
        if ((dirtyFlags & 0xa00400L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(zsVipPriceText, zsVipPrice);
        }
        if ((dirtyFlags & 0xa01000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(vipPriceText, vipPrice);
        }
        if ((dirtyFlags & 0xa40000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponText, coupon);
        }
        if ((dirtyFlags & 0xa80000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(originalPriceText, originalPrice);
        }
        // termsText shares discountText's visibility, so both disappear together in offer mode.
        if ((dirtyFlags & 0xa00001L) != 0L) {
            discountText.setVisibility(discountVisibility);
            termsText.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0xa02000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(discountText, discount);
        }
        if ((dirtyFlags & 0xa00801L) != 0L) {
            tagView.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0xa00008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tagView, tag);
        }
        // Visibility and text are applied together, since both were computed from the same
        // cornerSecond value.
        if ((dirtyFlags & 0xa00080L) != 0L) {
            remarkText.setVisibility(remarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(remarkText, remark);
        }
        if ((dirtyFlags & 0xa00002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintText, hint);
        }
        if ((dirtyFlags & 0xa00040L) != 0L) {
            payButton.setBackground(payButtonBackground);
            yearVipText.setBackground(yearVipBackground);
        }
        if ((dirtyFlags & 0xa04000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(aliPayText, aliPay);
        }
        if ((dirtyFlags & 0xb00000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(payAmountText, payAmount);
        }
        if ((dirtyFlags & 0xa00004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(wxPayText, wxPay);
        }
        if ((dirtyFlags & 0xa00020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(zsVipText, zsVipName);
        }
        if ((dirtyFlags & 0xa00200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(termsText, terms);
        }
        // couponTagVisibility is applied under the same 0xa20001 mask that governed its
        // calculation, so the default 0 is never used on its own.
        if ((dirtyFlags & 0xa20001L) != 0L) {
            couponTag.setVisibility(couponTagVisibility);
        }
        if ((dirtyFlags & 0xa00010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponTag, couponTagText);
        }
        // As with the remark, privacyText's visibility and text come from the same cornerFirst
        // value and are written together.
        if ((dirtyFlags & 0xa08000L) != 0L) {
            privacyText.setVisibility(privacyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(privacyText, privacy);
        }
    }

    /**
     * Attached to tvCount; handler is assigned before the listener is attached and only from a
     * non-null chipModel, and each click forwards to handler.terms.
     */
    public static class TermsClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.terms(view);
        }
    }

    /**
     * Attached to tvSubtitle; each click forwards to handler.privacy.
     */
    public static class PrivacyClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.privacy(view);
        }
    }

    /**
     * Attached to btnConfirm; each click forwards to handler.gotoPay.
     */
    public static class GotoPayClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.gotoPay(view);
        }
    }

    /**
     * Attached to iconView; each click forwards to handler.outAct.
     */
    public static class OutActClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.outAct(view);
        }
    }

    /**
     * Attached to yearVipRow in executeBindings; each click forwards to handler.selectAliPay.
     */
    public static class AliPayClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.selectAliPay(view);
        }
    }

    /**
     * Attached to aliPayRow in executeBindings; each click forwards to handler.selectCoupon.
     */
    public static class CouponClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.selectCoupon(view);
        }
    }

    /**
     * Attached to zsVipRow; each click forwards to handler.selectZsVip.
     */
    public static class ZsVipClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.selectZsVip(view);
        }
    }

    /**
     * Attached to wxPayRow; each click forwards to handler.selectWxPay.
     */
    public static class WxPayClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.selectWxPay(view);
        }
    }

    /**
     * Attached to couponRow in executeBindings; each click forwards to handler.selectYearVip.
     */
    public static class YearVipClickListener implements View.OnClickListener {
        public VipClickListener handler;

        @Override
        public void onClick(View view) {
            handler.selectYearVip(view);
        }
    }

}
