package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Only holds the divider and pager views handed in by the subclass constructor. It declares no
 * variables to bind.
 */
public abstract class BaseViewPagerBinding extends ViewDataBinding {
   public final View divider;
   public final ViewPager pager;

   public BaseViewPagerBinding(Object bindingComponent, View root, int localFieldCount, View divider, ViewPager pager) {
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.pager = pager;
   }
}
