/*
 * Binds the profile screen: it maps seventeen views and fills nickname, user number and status
 * text from the observable fields of a VipDisplayState. It hides two text views when VIP is
 * inactive and wires six rows to click listeners that reach the presenter. Setters and observable
 * changes each set a dirty bit; executeBindings takes and clears the bits under the lock and
 * redoes only the work their masks select. The listeners are created once, cached in fields and
 * rebound to the current presenter, which every listener casts to MeFragment, so the presenter
 * must be one.
 */
package app.ui.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavozo.verbaltrick.app.base.BasePresenter;
import app.home.page.MeFragment;
import app.user.vip.VipCallback;
import app.user.vip.VipDisplayState;
import app.user.vip.VipPresenter;
import app.user.vip.VipView;
import d.f.view.feature.base.LoadingView;
import app.chat.sdk.helper.MoorHelper;
import ui.drawable.options.MoorOptions;

import com.quavozo.appbase.activity.base.BaseActivity;
import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.UserInfor;
import com.quavozo.verbaltrick.app.h5.H5Activity;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.staticAct.AboutActivity;
import com.quavozo.verbaltrick.app.staticAct.SettingActivity;
import com.quavozo.verbaltrick.ui.CircleImageView;
import com.service.moor.launch.PermissionActivity;
import com.yxxinglin.xzid156099.R;

public class ProfileBinding extends BaseProfileBinding {
   /**
    * Slots 10 to 16 are found by id; slots 0 to 9 are not listed, and the constructor uses them
    * for the layouts and text views it keeps, including the VIP layout at slot 5.
    */
   public static final SparseIntArray sViewsWithIds;
   public ProfileBinding.AboutClickListener aboutListener;
   public final LinearLayout aboutLayout;
   public final LinearLayout avatarLayout;
   public ProfileBinding.CountClickListener countListener;
   /**
    * Bits: 1 vipActive, 2 nickname, 4 userNo, 8 vipStatusText, 16 presenter, 32 profile, 64 full
    * invalidation. The first four come from onFieldChange, the rest from the setters and
    * invalidateAll.
    */
   public long dirtyFlags;
   public ProfileBinding.HelpClickListener helpListener;
   public final LinearLayout helpLayout;
   public final TextView levelText;
   public ProfileBinding.LoginClickListener loginListener;
   public final LinearLayout loginLayout;
   public final TextView nameText;
   public ProfileBinding.RefreshClickListener refreshListener;
   public ProfileBinding.SettingClickListener settingListener;
   public final LinearLayout settingLayout;
   public final TextView tipText;
   public final LinearLayout topLayout;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.top_view, 10);
      sViewsWithIds.put(R.id.iv_user_header, 11);
      sViewsWithIds.put(R.id.iv_vip_bg, 12);
      sViewsWithIds.put(R.id.tv_vip_name, 13);
      sViewsWithIds.put(R.id.tv_vip_describe, 14);
      sViewsWithIds.put(R.id.tv_vip_btn, 15);
      sViewsWithIds.put(R.id.tv_vip_all, 16);
   }

   public ProfileBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
   }

   // Views are mapped once and shared by the super call and the field setup.
   private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 4 matches the four observable slots registered in executeBindings.
      super(bindingComponent, root, 4, (CircleImageView) bindings[11], (ImageView) bindings[12], (RelativeLayout) bindings[5], (View) bindings[10], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[13]);
      this.dirtyFlags = -1L;
      this.vipLayout.setTag(null);
      LinearLayout layout = (LinearLayout) bindings[0];
      this.topLayout = layout;
      layout.setTag(null);
      layout = (LinearLayout) bindings[1];
      this.avatarLayout = layout;
      layout.setTag(null);
      TextView text = (TextView) bindings[2];
      this.nameText = text;
      text.setTag(null);
      text = (TextView) bindings[3];
      this.tipText = text;
      text.setTag(null);
      text = (TextView) bindings[4];
      this.levelText = text;
      text.setTag(null);
      LinearLayout item = (LinearLayout) bindings[6];
      this.loginLayout = item;
      item.setTag(null);
      item = (LinearLayout) bindings[7];
      this.settingLayout = item;
      item.setTag(null);
      item = (LinearLayout) bindings[8];
      this.helpLayout = item;
      item.setTag(null);
      item = (LinearLayout) bindings[9];
      this.aboutLayout = item;
      item.setTag(null);
      // Lets the library find this binding from the root view; invalidateAll then schedules the
      // first full bind.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirty;
      // Takes a snapshot and clears the bits under the lock, so changes made during binding mark a
      // later pass instead of being lost.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      VipCallback presenter = this.presenter;
      VipDisplayState profile = this.profile;
      ProfileBinding.SettingClickListener settingClick;
      ProfileBinding.AboutClickListener aboutClick;
      ProfileBinding.RefreshClickListener refreshClick;
      ProfileBinding.CountClickListener countClick;
      ProfileBinding.LoginClickListener loginClick;
      ProfileBinding.HelpClickListener helpClick;
      // 0x50 is presenter (16) or full invalidation (64). With a null presenter every listener
      // stays null and the six rows are handed null.
      if ((dirty & 0x50L) != 0L && presenter != null) {
         // Reuses the cached listener and only swaps its callback, so repeated presenter changes
         // allocate nothing.
         settingClick = this.settingListener;
         if (settingClick == null) {
            settingClick = new ProfileBinding.SettingClickListener();
            this.settingListener = settingClick;
         }
         settingClick.callback = presenter;
         aboutClick = this.aboutListener;
         if (aboutClick == null) {
            aboutClick = new ProfileBinding.AboutClickListener();
            this.aboutListener = aboutClick;
         }
         aboutClick.callback = presenter;
         refreshClick = this.refreshListener;
         if (refreshClick == null) {
            refreshClick = new ProfileBinding.RefreshClickListener();
            this.refreshListener = refreshClick;
         }
         refreshClick.callback = presenter;
         countClick = this.countListener;
         if (countClick == null) {
            countClick = new ProfileBinding.CountClickListener();
            this.countListener = countClick;
         }
         countClick.callback = presenter;
         loginClick = this.loginListener;
         if (loginClick == null) {
            loginClick = new ProfileBinding.LoginClickListener();
            this.loginListener = loginClick;
         }
         loginClick.callback = presenter;
         helpClick = this.helpListener;
         if (helpClick == null) {
            helpClick = new ProfileBinding.HelpClickListener();
            this.helpListener = helpClick;
         }
         helpClick.callback = presenter;
      } else {
         settingClick = null;
         aboutClick = null;
         refreshClick = null;
         countClick = null;
         loginClick = null;
         helpClick = null;
      }

      int visibility = 0;
      String phone;
      String tip;
      String nickname;
      // 0x6f covers the four observable bits plus profile (32) and full invalidation (64); a
      // presenter change alone (16) skips this block.
      if ((dirty & 0x6fL) != 0L) {
         // 0x61 selects vipActive, profile or full invalidation. Example: setProfile with
         // vipActive false gives dirty 32; 32 & 0x61 is nonzero, isVip is false and visibility
         // becomes 8, so the tip and level text are hidden.
         long vipDirty = dirty & 0x61L;
         if (vipDirty != 0L) {
            ObservableBoolean vipState;
            if (profile != null) {
               vipState = profile.vipActive;
            } else {
               vipState = null;
            }
            // Registers slot 0 to watch the new ObservableBoolean, or drops the watch when it is
            // null, so later changes reach onChangeVipState.
            updateRegistration(0, vipState);
            boolean isVip;
            if (vipState != null) {
               isVip = vipState.get();
            } else {
               // A null profile or field counts as not VIP, which hides the two text views.
               isVip = false;
            }
            if (vipDirty != 0L) {
               dirty |= isVip ? 256L : 128L;
            }
            // visibility stays 0 (VISIBLE) for a VIP and becomes 8 (GONE) otherwise.
            if (!isVip) {
               visibility = 8;
            }
         }

         if ((dirty & 0x62L) != 0L) {
            ObservableField<String> nicknameField;
            if (profile != null) {
               nicknameField = profile.nickname;
            } else {
               nicknameField = null;
            }
            // Slot 1 tracks the nickname field; a null profile or field yields null text.
            updateRegistration(1, nicknameField);
            if (nicknameField != null) {
               nickname = nicknameField.get();
            } else {
               nickname = null;
            }
         } else {
            nickname = null;
         }

         if ((dirty & 0x64L) != 0L) {
            ObservableField<String> phoneField;
            if (profile != null) {
               phoneField = profile.userNo;
            } else {
               phoneField = null;
            }
            // Slot 2 tracks userNo, which is shown in levelText.
            updateRegistration(2, phoneField);
            if (phoneField != null) {
               phone = phoneField.get();
            } else {
               phone = null;
            }
         } else {
            phone = null;
         }

         if ((dirty & 0x68L) != 0L) {
            ObservableField<String> tipField;
            if (profile != null) {
               tipField = profile.vipStatusText;
            } else {
               tipField = null;
            }
            // Slot 3 tracks vipStatusText, shown in tipText.
            updateRegistration(3, tipField);
            if (tipField != null) {
               tip = tipField.get();
            } else {
               tip = null;
            }
         } else {
            tip = null;
         }
      } else {
         tip = null;
         phone = null;
         nickname = null;
      }

      // Same mask as the listener setup, so the views receive either the rebound listeners or null
      // together.
      if ((dirty & 0x50L) != 0L) {
         common.utils.AppUtils.setOnClick(this.vipLayout, refreshClick);
         common.utils.AppUtils.setOnClick(this.avatarLayout, countClick);
         common.utils.AppUtils.setOnClick(this.loginLayout, loginClick);
         common.utils.AppUtils.setOnClick(this.settingLayout, settingClick);
         common.utils.AppUtils.setOnClick(this.helpLayout, helpClick);
         common.utils.AppUtils.setOnClick(this.aboutLayout, aboutClick);
      }

      if ((dirty & 0x62L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nickname);
      }

      // Applied only when the VIP value was recomputed; otherwise visibility keeps its default 0
      // but is not used.
      if ((dirty & 0x61L) != 0L) {
         this.tipText.setVisibility(visibility);
         this.levelText.setVisibility(visibility);
      }

      if ((dirty & 0x68L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tip);
      }

      // levelText shows the userNo value, while its visibility follows vipActive.
      if ((dirty & 0x64L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, phone);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // True while any bit, including a pending observable change, is still unbound.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Sets only bit 64, which every mask in executeBindings includes, so one pass rebinds
         // everything.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldId is the slot given to updateRegistration in executeBindings: 0 vipActive, 1
      // nickname, 2 userNo, 3 vipStatusText. Returning true marks the binding for a rebind.
      switch (localFieldId) {
      case 0:
         ObservableBoolean vipState = (ObservableBoolean) object;
         return this.onChangeVipState(fieldId);
      case 1:
         ObservableField nicknameField = (ObservableField) object;
         return this.onChangeNicknameField(fieldId);
      case 2:
         ObservableField phoneField = (ObservableField) object;
         return this.onChangePhoneField(fieldId);
      case 3:
         ObservableField tipField = (ObservableField) object;
         return this.onChangeTipField(fieldId);
      default:
         return false;
      }
   }

   public final boolean onChangeNicknameField(int fieldId) {
      // fieldId 0 is the whole-value change an ObservableField reports on set; other ids are
      // ignored.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Marks bit 4 so the next pass re-reads userNo into levelText.
    */
   public final boolean onChangePhoneField(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Marks bit 8 so tipText is refreshed from vipStatusText.
    */
   public final boolean onChangeTipField(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      } else {
         return false;
      }
   }

   /**
    * Marks bit 1 so the visibility of tipText and levelText is recomputed.
    */
   public final boolean onChangeVipState(int fieldId) {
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
   public void setPresenter(VipCallback presenter) {
      // Stored before the bit is set so the scheduled pass sees the new presenter; bit 16 rebinds
      // only the click listeners.
      this.presenter = presenter;
      synchronized (this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(5);
      super.requestRebind();
   }

   @Override
   public void setProfile(VipDisplayState profile) {
      // Bit 32 makes the next pass re-register all four observables of the new profile and refresh
      // every text and visibility.
      this.profile = profile;
      synchronized (this) {
         this.dirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public static class AboutClickListener implements View.OnClickListener {
      /**
       * Set by executeBindings before the listener is attached, and must be a MeFragment.
       */
      public VipCallback callback;

      @Override
      public void onClick(View view) {
         // The Intent uses the fragment's activity field as context, and the fragment then starts
         // it.
         MeFragment fragment = (MeFragment) this.callback;
         fragment.startActivity(new Intent(fragment.activity, AboutActivity.class));
      }
   }

   public static class CountClickListener implements View.OnClickListener {
      public VipCallback callback;

      @Override
      public void onClick(View view) {
         // The fragment's presenter must be a VipPresenter; its status and view are read at click
         // time, not at bind time.
         BasePresenter presenter = ((MeFragment) this.callback).presenter;
         if (presenter != null) {
            VipPresenter vipPresenter = (VipPresenter) presenter;
            // The login prompt appears only when status is zero or below. Otherwise the click does
            // nothing, and it also does nothing without a presenter or view.
            if (vipPresenter.status <= 0) {
               // When non-null, this view must be a VipView, or the cast below throws.
               LoadingView baseView = vipPresenter.view;
               if (baseView != null) {
                  ((VipView) baseView).showLogin(0, 0);
               }
            }
         }
      }
   }

   public static class HelpClickListener implements View.OnClickListener {
      public VipCallback callback;

      @Override
      public void onClick(View view) {
         // Starts H5Activity with the fragment's context and the fixed value 2.
         H5Activity.start(((MeFragment) this.callback).context, 2);
      }
   }

   public static class LoginClickListener implements View.OnClickListener {
      public VipCallback callback;

      // Asks a logged-out user to log in, otherwise opens the customer-service chat.
      @Override
      public void onClick(View view) {
         // Only a MainActivity host is handled; any other activity, or none, makes the click do
         // nothing.
         BaseActivity activity = ((MeFragment) this.callback).activity;
         if (activity != null && activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // No stored user info means logged out, so the login prompt is shown instead.
            if (AppBaseApplication.instance.getUserInfor() == null) {
               mainActivity.showLogin(0, 0);
            } else {
               // The helper is built once per MainActivity from the user's nickname and user
               // number, then reused; later user changes do not rebuild it.
               if (mainActivity.moorHelper == null) {
                  UserInfor userInfo = AppBaseApplication.instance.getUserInfor();
                  MoorOptions options = new MoorOptions();
                  options.enabled = false;
                  MoorHelper.Builder builder = new MoorHelper.Builder();
                  builder.accessId = "YOUR_ACCESS_ID";
                  builder.userName = userInfo.getNickname();
                  builder.userId = userInfo.getUser_no();
                  builder.options = options;
                  mainActivity.moorHelper = new MoorHelper(builder, null);
               }
               // activity and packageName are reassigned on every click.
               mainActivity.moorHelper.activity = mainActivity;
               MoorHelper.packageName = mainActivity.getPackageName();
               // The result comes back to MainActivity's onActivityResult with request code 201.
               mainActivity.startActivityForResult(new Intent(mainActivity, PermissionActivity.class), 201);
            }
         }
      }
   }

   public static class RefreshClickListener implements View.OnClickListener {
      public VipCallback callback;

      @Override
      public void onClick(View view) {
         // Does nothing while the fragment has no presenter; otherwise the presenter must be a
         // VipPresenter.
         BasePresenter presenter = ((MeFragment) this.callback).presenter;
         if (presenter != null) {
            ((VipPresenter) presenter).trackVipPage();
         }
      }
   }

   public static class SettingClickListener implements View.OnClickListener {
      public VipCallback callback;

      @Override
      public void onClick(View view) {
         // Opens the settings screen through the fragment, like the about listener.
         MeFragment fragment = (MeFragment) this.callback;
         fragment.startActivity(new Intent(fragment.activity, SettingActivity.class));
      }
   }
}
