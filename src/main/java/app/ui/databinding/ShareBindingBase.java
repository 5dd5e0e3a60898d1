/*
 * Abstract binding that holds an included title bar (CouponPanelBinding), a root LinearLayout and
 * a top view. Two model fields are filled through the abstract setters a concrete subclass
 * implements, and the include is linked as a contained binding when non-null.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.home.menu.AddItemState;
import app.setting.SettingClickListener;

public abstract class ShareBindingBase extends ViewDataBinding {
  public final CouponPanelBinding titleBarBinding;
  public final LinearLayout llRoot;
  public final View topView;
  public AddItemState itemModel;
  public SettingClickListener shareModel;

  /**
   * The View named view is stored as topView, and llRoot is kept exactly as passed.
   */
  public ShareBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CouponPanelBinding titleBarBinding, LinearLayout llRoot, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    // link the included binding back to this one
    if (titleBarBinding != null) {
      setContainedBinding(titleBarBinding);
    }
    this.llRoot = llRoot;
    this.topView = view;
  }
  public abstract void setItemModel(AddItemState itemModel);
  public abstract void setShareModel(SettingClickListener shareModel);
}
