/*
 * Binds the settings screen: it maps six views, including an included title bar, and wires the
 * logout, terms and privacy rows to a SettingClickListener. It also forwards that listener and an
 * AddItemState to the title bar. Setters set dirty bits. executeBindings consumes them, reuses
 * cached click listeners rebound to the current shareModel, and then runs the title bar's own
 * pending bindings.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.menu.AddItemState;
import app.setting.SettingClickListener;

import com.yxxinglin.xzid156099.R;

public class SettingsBinding extends ShareBindingBase {
   /**
    * Slot 0 (the content layout) hosts the included white title bar, whose binding lands in slot
    * 4.
    */
   public static final ViewDataBinding.IncludedLayouts includes;
   /**
    * Only the top view, slot 5, is found by id; slots 0 to 3 are the layouts the constructor
    * keeps.
    */
   public static final SparseIntArray viewIds;
   public final LinearLayout contentLayout;
   /**
    * Bits: 1 title-bar change, 2 itemModel, 4 shareModel, 8 full invalidation.
    */
   public long dirtyFlags;
   public SettingsBinding.LogoutClickListener logoutListener;
   public SettingsBinding.PrivacyClickListener privacyListener;
   public final LinearLayout privacyLayout;
   public SettingsBinding.TermsClickListener termsListener;
   public final LinearLayout termsLayout;

   static {
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
      includes = layouts;
      layouts.setIncludes(0, new String[]{"common_white_title_bar_layout"}, new int[]{4}, new int[]{R.layout.common_white_title_bar_layout});
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(R.id.top_view, 5);
   }

   public SettingsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
   }

   // Views are mapped once and shared by the super call and the field setup.
   private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 is the included title bar; slot 3 becomes llRoot, which takes the
      // logout click.
      super(bindingComponent, root, 1, (CouponPanelBinding) bindings[4], (LinearLayout) bindings[3], (View) bindings[5]);
      this.dirtyFlags = -1L;
      this.llRoot.setTag(null);
      LinearLayout layout = (LinearLayout) bindings[0];
      this.contentLayout = layout;
      layout.setTag(null);
      layout = (LinearLayout) bindings[1];
      this.termsLayout = layout;
      layout.setTag(null);
      layout = (LinearLayout) bindings[2];
      this.privacyLayout = layout;
      layout.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      AddItemState itemModel = this.itemModel;
      SettingClickListener shareModel = this.shareModel;
      // 10 is itemModel (2) or full invalidation (8); 12 below is shareModel (4) or full
      // invalidation.
      long itemDirty = 10L & dirty;
      // Starts null here, while the other two are nulled in the else branch, so all three end up
      // null when shareModel is null or unchanged.
      SettingsBinding.LogoutClickListener logoutClick = null;
      long shareDirty = 12L & dirty;

      SettingsBinding.TermsClickListener termsClick;
      SettingsBinding.PrivacyClickListener privacyClick;
      // Each listener is created once and cached, then pointed at the current shareModel.
      if (shareDirty != 0L && shareModel != null) {
         logoutClick = this.logoutListener;
         if (logoutClick == null) {
            logoutClick = new SettingsBinding.LogoutClickListener();
            this.logoutListener = logoutClick;
         }

         logoutClick.listener = shareModel;
         termsClick = this.termsListener;
         if (termsClick == null) {
            termsClick = new SettingsBinding.TermsClickListener();
            this.termsListener = termsClick;
         }

         termsClick.listener = shareModel;
         privacyClick = this.privacyListener;
         if (privacyClick == null) {
            privacyClick = new SettingsBinding.PrivacyClickListener();
            this.privacyListener = privacyClick;
         }

         privacyClick.listener = shareModel;
      } else {
         termsClick = null;
         privacyClick = null;
      }

      // With a null shareModel the three rows are handed null listeners and the title bar's left
      // model becomes null.
      if (shareDirty != 0L) {
         this.titleBarBinding.setLeftModel(shareModel);
         common.utils.AppUtils.setOnClick(this.llRoot, logoutClick);
         common.utils.AppUtils.setOnClick(this.termsLayout, termsClick);
         common.utils.AppUtils.setOnClick(this.privacyLayout, privacyClick);
      }

      if (itemDirty != 0L) {
         this.titleBarBinding.setRightModel(itemModel);
      }

      // Runs the title bar's bindings now, on every pass, after its models are set.
      executeBindingsOn(this.titleBarBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included title bar also counts.
      if (this.titleBarBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 8 is in both masks, so one pass rebinds the rows and both title-bar models; the
         // title bar is invalidated as well.
         this.dirtyFlags = 8L;
      }

      this.titleBarBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         CouponPanelBinding titleBar = (CouponPanelBinding) object;
         return this.onChangeViewModel(fieldId);
      }
   }

   public final boolean onChangeViewModel(int fieldId) {
      // Bit 1 only schedules a pass; executeBindings runs the title bar's bindings regardless of
      // it.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void setItemModel(AddItemState itemModel) {
      // Stored before setting bit 2; the pass hands it on as the title bar's right model.
      this.itemModel = itemModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(10);
      super.requestRebind();
   }

   @Override
   public void setShareModel(SettingClickListener shareModel) {
      // Stored before setting bit 4; a null value clears the three row listeners on the next pass.
      this.shareModel = shareModel;
      synchronized (this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   /**
    * listener is set by executeBindings when a non-null shareModel is bound, before the view gets
    * this handler.
    */
   public static class LogoutClickListener implements View.OnClickListener {
      public SettingClickListener listener;

      @Override
      public void onClick(View view) {
         this.listener.logout(view);
      }
   }

   public static class PrivacyClickListener implements View.OnClickListener {
      public SettingClickListener listener;

      @Override
      public void onClick(View view) {
         this.listener.privacy(view);
      }
   }

   public static class TermsClickListener implements View.OnClickListener {
      public SettingClickListener listener;

      @Override
      public void onClick(View view) {
         this.listener.terms(view);
      }
   }
}
