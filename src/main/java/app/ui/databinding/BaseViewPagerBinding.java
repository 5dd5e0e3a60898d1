package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Only holds the top view and the pager handed in by the subclass constructor. It declares no
 * variables to bind.
 */
public abstract class BaseViewPagerBinding extends ViewDataBinding {
   public final View topView;
   public final ViewPager pager;

   public BaseViewPagerBinding(Object bindingComponent, View root, int localFieldCount, View topView, ViewPager pager) {
      super(bindingComponent, root, localFieldCount);
      this.topView = topView;
      this.pager = pager;
   }
}
