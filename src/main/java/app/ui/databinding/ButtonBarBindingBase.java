/*
 * Abstract binding that keeps a confirm button, a top view and four TextViews (title, subtitle,
 * count, price), all passed once to the constructor. It also has two model fields that subclasses
 * fill through the abstract setters, and it registers no included layouts.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.vip.PayViewModel;
import app.vip.VipClickListener;

public abstract class ButtonBarBindingBase extends ViewDataBinding {
  public final Button btnConfirm;
  public final View topView;
  public final TextView tvTitle;
  public final TextView tvSubtitle;
  public final TextView tvCount;
  public final TextView tvPrice;
  public VipClickListener chipModel;
  public PayViewModel tagModel;

  /**
   * Views must arrive in the order shown, and each is stored exactly as passed.
   */
  public ButtonBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, View topView, TextView tvTitle, TextView tvSubtitle, TextView tvCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.topView = topView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
  }
  public abstract void setChipModel(VipClickListener chipModel);
  public abstract void setTagModel(PayViewModel tagModel);
}
