/*
 * Turns the boxed useCoupon flag into the look of two mutually exclusive options. When it is true,
 * the use icon gets coupon_select_pressed and tvTitle gets color_A67DFF, while the other icon and
 * tvSubtitle get the normal drawable and color_666666; when it is false or null, the roles swap.
 * setUseCoupon() stores the value, sets bit 0x1 and requests a rebind, and executeBindings()
 * writes all four views together.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

public class CouponDialogBindingImpl extends CouponDialogBindingBase  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Tagged views fill slots 5 to 11 of the twelve-slot array. Slots 0 to 4 hold the root and
        // the four views this class restyles.
        viewIds.put(R.id.imageView, 5);
        viewIds.put(R.id.view, 6);
        viewIds.put(R.id.linearLayout, 7);
        viewIds.put(R.id.ll_use_coupon, 8);
        viewIds.put(R.id.ll_not_use_coupon, 9);
        viewIds.put(R.id.btn_no, 10);
        viewIds.put(R.id.btn_yes, 11);
    }
    // views
    public final LinearLayout llRoot;
    public final android.widget.ImageView ivUseCouponSelect;
    public final android.widget.TextView tvTitle;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.ImageView ivNotUseCouponSelect;

    public CouponDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null is passed for includes because this layout has none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }
    private CouponDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why onFieldChange(int, Object, int) always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.ivUseCouponSelect = (android.widget.ImageView) bindings[2];
        this.ivUseCouponSelect.setTag(null);
        this.tvSubtitle = (android.widget.TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.ivNotUseCouponSelect = (android.widget.ImageView) bindings[4];
        this.ivNotUseCouponSelect.setTag(null);
        // Registers this binding on the root so it can be looked up from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets only flag 1 (0x2). The 0x3 mask in executeBindings() includes it, so the next pass applies both rows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no includes, the only pending work is a non-zero dirtyFlags.
            if (dirtyFlags != 0) {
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
    public void setUseCoupon(Boolean UseCoupon) {
        // The value is stored before the bit is set, and executeBindings() reads this.useCoupon
        // only after taking the bits.
        this.useCoupon = UseCoupon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces property id 3 to observers of this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // A setUseCoupon() that runs during the pass sets a fresh bit, which is applied on the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean useCoupon = this.useCoupon;
        Drawable ivUseCouponSelectDrawable = null;
        int tvTitleTextColor = 0;
        // 0x3 covers useCoupon (0x1) and the invalidate bit (0x2); any other bit leaves the views
        // untouched.
        long changedFlags = dirtyFlags & 0x3L;
        int tvSubtitleTextColor;
        Drawable ivNotUseCouponSelectDrawable;

        // safeUnbox turns a null Boolean into false. For example, setUseCoupon(true) leaves
        // dirtyFlags at 0x1, so changedFlags is 0x1 and useCouponValue is true: ivUseCouponSelect
        // gets coupon_select_pressed and tvTitle gets color_A67DFF, while ivNotUseCouponSelect
        // gets coupon_select_normal and tvSubtitle gets color_666666.
        if (changedFlags != 0) {
            // read Boolean.valueOf(useCoupon)
            boolean useCouponValue = ViewDataBinding.safeUnbox(useCoupon);
            if (changedFlags != 0) {
                if (useCouponValue) {
                        // These branch bits go only into the local copy and do not affect the 0x3
                        // tests, which alone decide whether views are written.
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }

            // read !Boolean.valueOf(useCoupon)
            boolean notUseCoupon = !useCouponValue;
            // read Boolean.valueOf(useCoupon) ? @drawable/coupon_select_pressed : @drawable/coupon_select_normal
            ivUseCouponSelectDrawable = useCouponValue
                    ? ViewDataBinding.getDrawableFromResource(ivUseCouponSelect, R.drawable.coupon_select_pressed)
                    : ViewDataBinding.getDrawableFromResource(ivUseCouponSelect, R.drawable.coupon_select_normal);
            // read Boolean.valueOf(useCoupon) ? @color/color_A67DFF : @color/color_666666
            tvTitleTextColor = useCouponValue
                    ? ViewDataBinding.getColorFromResource(tvTitle, R.color.color_A67DFF)
                    : ViewDataBinding.getColorFromResource(tvTitle, R.color.color_666666);

            // The negated value styles the second row with the same resources, so exactly one icon
            // shows coupon_select_pressed at a time.
            if ((dirtyFlags & 0x3L) != 0) {
                if (notUseCoupon) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

            // read !Boolean.valueOf(useCoupon) ? @drawable/coupon_select_pressed : @drawable/coupon_select_normal
            ivNotUseCouponSelectDrawable = notUseCoupon
                    ? ViewDataBinding.getDrawableFromResource(ivNotUseCouponSelect, R.drawable.coupon_select_pressed)
                    : ViewDataBinding.getDrawableFromResource(ivNotUseCouponSelect, R.drawable.coupon_select_normal);
            // read !Boolean.valueOf(useCoupon) ? @color/color_A67DFF : @color/color_666666
            tvSubtitleTextColor = notUseCoupon
                    ? ViewDataBinding.getColorFromResource(tvSubtitle, R.color.color_A67DFF)
                    : ViewDataBinding.getColorFromResource(tvSubtitle, R.color.color_666666);
        } else {
            // These defaults exist only for definite assignment; the write below uses the same 0x3
            // test, so they never reach the views.
            ivNotUseCouponSelectDrawable = null;
            tvSubtitleTextColor = 0;
        }
        // All four views are written together, so the two options never show a mixed state.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvTitle.setTextColor(tvTitleTextColor);
            this.ivUseCouponSelect.setImageDrawable(ivUseCouponSelectDrawable);
            this.tvSubtitle.setTextColor(tvSubtitleTextColor);
            this.ivNotUseCouponSelect.setImageDrawable(ivNotUseCouponSelectDrawable);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): useCoupon
        flag 1 (0x2L): null
    flag mapping end*/
}
