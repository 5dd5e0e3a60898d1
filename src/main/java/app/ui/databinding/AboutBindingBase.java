/*
 * Abstract binding that holds a logo image, app name and version texts, a top view and an included
 * title-bar binding. The two model fields are filled only through the abstract setters that a
 * concrete subclass implements.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.menu.AddItemState;
import app.home.menu.MenuListener;

public abstract class AboutBindingBase extends ViewDataBinding {
  public final CouponPanelBinding titleBarBinding;
  public final ImageView ivLogo;
  public final View topView;
  public final TextView tvAppName;
  public final TextView tvAppVersion;
  public MenuListener pageModel;
  public AddItemState itemModel;

  /**
   * The argument order differs from the field order: the version TextView comes before the name,
   * and the View parameter named textView is stored as topView.
   */
  public AboutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CouponPanelBinding titleBarBinding, ImageView ivLogo, View textView, TextView tvAppVersion,
      TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBarBinding = titleBarBinding;
    // link the included binding back to this one
    if (titleBarBinding != null) {
      setContainedBinding(titleBarBinding);
    }
    this.ivLogo = ivLogo;
    this.topView = textView;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }
  public abstract void setItemModel(AddItemState itemModel);
  public abstract void setPageModel(MenuListener pageModel);
}
