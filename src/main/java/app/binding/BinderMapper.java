/*
 * Resolves a data-binding object for an inflated view. A static table turns each known layout
 * resource id into a case number from 1 to 30, and getDataBinder switches on that number. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching binding class. Layouts absent from the table yield null, and collectDependencies
 * supplies the further mappers used for them. To add a layout you need a new put, a case with the
 * same number, and its tag string.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.yxxinglin.xzid156099.R;

import d.f.view.AppBinderMapper;

import app.ui.databinding.ActivityGuideBinding;
import app.ui.databinding.ActivityGuideOneBinding;
import app.ui.databinding.ActivityGuideThreeBinding;
import app.ui.databinding.ActivityGuideTwoBinding;
import app.ui.databinding.AboutBindingImpl;
import app.ui.databinding.AdapterDialogItemBinding;
import app.ui.databinding.AdapterHistorySearchItemBinding;
import app.ui.databinding.AdapterHotItemBinding;
import app.ui.databinding.BackgroundItemBinding;
import app.ui.databinding.BookItemBinding;
import app.ui.databinding.CardBinding;
import app.ui.databinding.CouponBinding;
import app.ui.databinding.CouponDialogBindingImpl;
import app.ui.databinding.DualPanelBinding;
import app.ui.databinding.FragmentTypeBinding;
import app.ui.databinding.LaunchBinding;
import app.ui.databinding.LoginBinding;
import app.ui.databinding.NameItemBinding;
import app.ui.databinding.NavBinding;
import app.ui.databinding.PayPageBinding;
import app.ui.databinding.PrivacyPolicyBinding;
import app.ui.databinding.ProfileBinding;
import app.ui.databinding.SearchBarBinding;
import app.ui.databinding.SearchBinding;
import app.ui.databinding.ActivitySearchBinding;
import app.ui.databinding.SearchBindingImpl;
import app.ui.databinding.SearchHomeBinding;
import app.ui.databinding.SettingsBinding;
import app.ui.databinding.TabContentBinding;
import app.ui.databinding.ToolbarProgressBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes for the layouts listed here. Any other layout is
 * left to the mappers returned by collectDependencies().
 */
public class BinderMapper extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by the case number used in getDataBinder's switch.
   * SparseIntArray.get returns 0 for an absent key, so case numbers must stay positive for the ">
   * 0" test to tell known layouts apart. The initial capacity of 30 equals the number of entries
   * put below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(30);

  static {
    // Numbers run from 1 to 30 without gaps, in alphabetical layout order. Each must match exactly
    // one case label below; a number reused for two layouts would send both to the same binding
    // constructor.
    layoutIds.put(R.layout.activity_about, 1);
    layoutIds.put(R.layout.activity_buy_vip, 2);
    layoutIds.put(R.layout.activity_guide, 3);
    layoutIds.put(R.layout.activity_guide_one, 4);
    layoutIds.put(R.layout.activity_guide_three, 5);
    layoutIds.put(R.layout.activity_guide_two, 6);
    layoutIds.put(R.layout.activity_guide_vip, 7);
    layoutIds.put(R.layout.activity_h5, 8);
    layoutIds.put(R.layout.activity_launch, 9);
    layoutIds.put(R.layout.activity_login, 10);
    layoutIds.put(R.layout.activity_main, 11);
    layoutIds.put(R.layout.activity_search, 12);
    layoutIds.put(R.layout.activity_search_details, 13);
    layoutIds.put(R.layout.activity_search_details_new, 14);
    layoutIds.put(R.layout.activity_setting, 15);
    layoutIds.put(R.layout.adapter_book_item, 16);
    layoutIds.put(R.layout.adapter_dialog_item, 17);
    layoutIds.put(R.layout.adapter_history_search_item, 18);
    layoutIds.put(R.layout.adapter_hot_item, 19);
    layoutIds.put(R.layout.adapter_hot_search_item, 20);
    layoutIds.put(R.layout.adapter_navigation_item, 21);
    layoutIds.put(R.layout.adapter_sub_book_item, 22);
    layoutIds.put(R.layout.adapter_sub_dialog_item, 23);
    layoutIds.put(R.layout.common_search_bar_layout, 24);
    layoutIds.put(R.layout.common_white_title_bar_layout, 25);
    layoutIds.put(R.layout.dialog_common_confirm_canel, 26);
    layoutIds.put(R.layout.dialog_coupon_select, 27);
    layoutIds.put(R.layout.fragment_main, 28);
    layoutIds.put(R.layout.fragment_me, 29);
    layoutIds.put(R.layout.fragment_type, 30);
  }

  /**
   * Example: a view inflated from activity_login gives case 10, and with the tag
   * "layout/activity_login_0" a LoginBinding is returned. With any other tag, an
   * IllegalArgumentException names the layout and the tag received. A layout not in the table
   * returns null without its tag ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, and a missing tag throws a RuntimeException
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals on a string literal, so a tag that is not a
      // matching String always falls to the IllegalArgumentException branch.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // activity_buy_vip is bound by PayPageBinding. Several layouts below likewise use binding
        // classes whose names differ from the layout name, so this switch, not the class name,
        // decides which class a layout gets.
        case  2: {
          if ("layout/activity_buy_vip_0".equals(tag)) {
            return new PayPageBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_vip is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_guide_one_0".equals(tag)) {
            return new ActivityGuideOneBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_one is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_guide_three_0".equals(tag)) {
            return new ActivityGuideThreeBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_three is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_guide_two_0".equals(tag)) {
            return new ActivityGuideTwoBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_two is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_guide_vip_0".equals(tag)) {
            return new PrivacyPolicyBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_vip is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ToolbarProgressBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new LaunchBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_main_0".equals(tag)) {
            return new TabContentBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_search_details_0".equals(tag)) {
            return new SearchHomeBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_details is invalid. Received: " + tag);
        }
        // activity_search_details and activity_search_details_new are separate layouts with
        // separate classes, SearchHomeBinding and SearchBindingImpl, so editing one case leaves
        // the other untouched.
        case  14: {
          if ("layout/activity_search_details_new_0".equals(tag)) {
            return new SearchBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_details_new is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/adapter_book_item_0".equals(tag)) {
            return new BookItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_book_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/adapter_dialog_item_0".equals(tag)) {
            return new AdapterDialogItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dialog_item is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/adapter_history_search_item_0".equals(tag)) {
            return new AdapterHistorySearchItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_history_search_item is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/adapter_hot_item_0".equals(tag)) {
            return new AdapterHotItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hot_item is invalid. Received: " + tag);
        }
        // adapter_hot_search_item gets BackgroundItemBinding, while adapter_hot_item at case 19
        // gets AdapterHotItemBinding; the two hot item layouts do not share a class.
        case  20: {
          if ("layout/adapter_hot_search_item_0".equals(tag)) {
            return new BackgroundItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_hot_search_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/adapter_navigation_item_0".equals(tag)) {
            return new NavBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_navigation_item is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/adapter_sub_book_item_0".equals(tag)) {
            return new NameItemBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sub_book_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/adapter_sub_dialog_item_0".equals(tag)) {
            return new DualPanelBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for adapter_sub_dialog_item is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/common_search_bar_layout_0".equals(tag)) {
            return new SearchBarBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for common_search_bar_layout is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/common_white_title_bar_layout_0".equals(tag)) {
            return new CardBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for common_white_title_bar_layout is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/dialog_common_confirm_canel_0".equals(tag)) {
            return new CouponBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_confirm_canel is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/dialog_coupon_select_0".equals(tag)) {
            return new CouponDialogBindingImpl(mapper, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_select is invalid. Received: " + tag);
        }
        // fragment_main binds to SearchBinding, which is distinct from ActivitySearchBinding used
        // for activity_search.
        case  28: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new SearchBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new ProfileBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_type_0".equals(tag)) {
            return new FragmentTypeBinding(mapper, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, since every case from 1 to 30 either
    // returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It always returns null unless it throws:
   * for a known layout it requires a tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // never read out of bounds.
        if(views == null || views.length == 0) {
          return null;
        }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Supplies the mappers consulted for layouts this class returns null for: the androidx
   * base-adapters mapper first, then AppBinderMapper. The list is sized 2 for those two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppBinderMapper());
    return result;
  }
}
