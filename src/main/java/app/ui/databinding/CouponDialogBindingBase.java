/*
 * Abstract binding for a two-choice view: it keeps two buttons and two option rows as fields. The
 * single value useCoupon is set through the abstract setter a subclass implements.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CouponDialogBindingBase extends ViewDataBinding {
  public final Button btnNo;
  public final Button btnYes;
  public final LinearLayout llNotUseCoupon;
  public final LinearLayout llUseCoupon;
  /**
   * Boxed, so it can be null; the subclass shown unboxes null as false.
   */
  public Boolean useCoupon;

  public CouponDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, ImageView imageView, LinearLayout linearLayout,
      LinearLayout llNotUseCoupon, LinearLayout llUseCoupon, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llNotUseCoupon = llNotUseCoupon;
    this.llUseCoupon = llUseCoupon;
  }
  public abstract void setUseCoupon(Boolean useCoupon);
}
