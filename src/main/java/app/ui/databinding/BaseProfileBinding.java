/*
 * Holds the views of a profile header with an avatar and a VIP panel, plus the presenter and
 * profile variables that a subclass binds onto them. The subclass maps the views and passes them
 * to the constructor. Its setPresenter and setProfile store the values that drive click handling
 * and the displayed text.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.user.vip.VipCallback;
import app.user.vip.VipDisplayState;

import com.quavozo.verbaltrick.ui.CircleImageView;

public abstract class BaseProfileBinding extends ViewDataBinding {
   public final CircleImageView avatar;
   /**
    * ProfileBinding casts this to MeFragment in every click listener it builds.
    */
   public VipCallback presenter;
   public VipDisplayState profile;
   public final ImageView vipBackground;
   public final TextView vipAllText;
   public final TextView vipBtnText;
   public final TextView vipDescribeText;
   public final RelativeLayout vipLayout;
   public final TextView vipNameText;
   public final View topView;

   public BaseProfileBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatar, ImageView vipBackground, RelativeLayout vipLayout, View topView, TextView vipAllText, TextView vipBtnText, TextView vipDescribeText, TextView vipNameText) {
      super(bindingComponent, root, localFieldCount);
      this.avatar = avatar;
      this.vipBackground = vipBackground;
      this.vipLayout = vipLayout;
      this.topView = topView;
      this.vipAllText = vipAllText;
      this.vipBtnText = vipBtnText;
      this.vipDescribeText = vipDescribeText;
      this.vipNameText = vipNameText;
   }

   public abstract void setPresenter(VipCallback presenter);

   public abstract void setProfile(VipDisplayState profile);
}
