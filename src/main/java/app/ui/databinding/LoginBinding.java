/*
 * Connects a login screen to a LoginViewModel and a LoginActions presenter. The observable fields
 * account, password and agreedToTerms drive the text of tvPhone and tvCode and the visibility of
 * the phone and wechat panels, and five small listener classes forward clicks to presenter
 * methods. Dirty bits are 0x1 account, 0x2 password, 0x4 agreement, 0x8 presenter, 0x10 view model
 * and 0x20 full rebind. Setters and onFieldChange(int, Object, int) OR bits in under the instance
 * lock, and executeBindings() takes and clears them, then updates only the views whose mask
 * matches.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.yxxinglin.xzid156099.R;

import d.f.view.feature.login.LoginActions;
import app.login.ui.LoginViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import common.utils.AppUtils;

public class LoginBinding extends LoginFormBinding {

    /**
     * Gives ids to the six views at slots 11 to 16 so mapBindings can place them; slots 0 to 10
     * are not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 11);
        sViewsWithIds.put(R.id.iv_logo_1, 12);
        sViewsWithIds.put(R.id.iv_logo_2, 13);
        sViewsWithIds.put(R.id.et_phone, 14);
        sViewsWithIds.put(R.id.et_code, 15);
        sViewsWithIds.put(R.id.cb_agreement, 16);
    }

    public final LinearLayout rootLayout;
    public final ImageView ivBack;
    public final ImageView wechatIcon;
    public final LinearLayout llWechat;
    public final ImageView phoneIcon;
    public final TextView tvPhone;
    public final TextView tvCode;
    /**
     * Each listener field caches one instance across rebinds; executeBindings() creates it on the
     * first pass that has a non-null presenter.
     */
    public LoginListener loginListener;
    public ExitListener exitListener;
    public SendCodeListener sendCodeListener;
    public PhoneLoginListener phoneLoginListener;
    public WxLoginListener wxLoginListener;
    public long dirtyFlags;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 17 binding slots, one for each index from 0 through 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17
                , null, sViewsWithIds));
    }

    // bindings holds the layout's views, indexed by their binding position
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observed fields, slots 0 to 2 in the switch of onFieldChange(int, Object, int).
        super(bindingComponent, root, 3
                , (Button) bindings[7], (Button) bindings[9], (CheckBox) bindings[16], (EditText) bindings[14]
                , (EditText) bindings[15], (ImageView) bindings[12], (ImageView) bindings[13]
                , (LinearLayout) bindings[5], (LinearLayout) bindings[2], (View) bindings[11]);
        // Starts with every bit set. invalidateAll() then narrows this to 0x20, which lies in every mask executeBindings()
        // tests, so the first pass binds everything.
        this.dirtyFlags = -1L;
        // sendCodeButton, loginButton, phonePanel and wechatPanel are base-class fields set by the
        // super call, and their tags are cleared together with the views stored below.
        this.sendCodeButton.setTag(null);
        this.loginButton.setTag(null);
        this.phonePanel.setTag(null);
        this.wechatPanel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.wechatIcon = (ImageView) bindings[10];
        this.wechatIcon.setTag(null);
        this.llWechat = (LinearLayout) bindings[3];
        this.llWechat.setTag(null);
        this.phoneIcon = (ImageView) bindings[4];
        this.phoneIcon.setTag(null);
        this.tvPhone = (TextView) bindings[6];
        this.tvPhone.setTag(null);
        this.tvCode = (TextView) bindings[8];
        this.tvCode.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs. 0x20 alone enters every branch of executeBindings(), so any other
        // pending bits add nothing.
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot ids match the updateRegistration(n, field) calls in executeBindings(): 0 is account, 1 is password, 2 is
        // agreedToTerms. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return this.onPhoneChanged(fieldId);
            case 1:
                return this.onCodeChanged(fieldId);
            case 2:
                return this.onAgreementChanged(fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true only for fieldId 0, after marking bit 0x1, so the next executeBindings()
     * re-reads account and resets tvPhone's text; any other property id is ignored.
     */
    public final boolean onPhoneChanged(final int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for password with bit 0x2, which selects the tvCode branch.
     */
    public final boolean onCodeChanged(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for agreedToTerms with bit 0x4, which selects the panel-visibility branch.
     */
    public final boolean onAgreementChanged(final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (LoginBinding.this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The pass reads presenter and viewModel once into locals and uses only those copies; a
        // setter that runs meanwhile marks its bit, which the flags cleared above keep for a later
        // pass.
        LoginActions presenter = this.presenter;
        LoginViewModel viewModel = this.viewModel;
        WxLoginListener wxLoginListener = null;
        LoginListener loginListener = null;
        PhoneLoginListener phoneLoginListener = null;
        SendCodeListener sendCodeListener = null;
        ExitListener exitListener = null;
        // Example: setPresenter alone leaves 0x8, and 0x8 & 0x28 is non-zero, so this block runs;
        // each listener is created once and then reused, with only its presenter replaced. When
        // presenter is null the locals stay null, and the click calls below receive null.
        if ((dirtyFlags & 0x28L) != 0L && presenter != null) {
            if (this.wxLoginListener == null) {
                this.wxLoginListener = new WxLoginListener();
            }
            wxLoginListener = this.wxLoginListener;
            wxLoginListener.presenter = presenter;
            if (this.loginListener == null) {
                this.loginListener = new LoginListener();
            }
            loginListener = this.loginListener;
            loginListener.presenter = presenter;
            if (this.phoneLoginListener == null) {
                this.phoneLoginListener = new PhoneLoginListener();
            }
            phoneLoginListener = this.phoneLoginListener;
            phoneLoginListener.presenter = presenter;
            if (this.sendCodeListener == null) {
                this.sendCodeListener = new SendCodeListener();
            }
            sendCodeListener = this.sendCodeListener;
            sendCodeListener.presenter = presenter;
            if (this.exitListener == null) {
                this.exitListener = new ExitListener();
            }
            exitListener = this.exitListener;
            exitListener.presenter = presenter;
        }
        String accountStr = null;
        String passwordStr = null;
        int wechatVisibility = 0;
        int phoneVisibility = 0;
        // 0x37 is the union of the three field masks 0x31, 0x32 and 0x34, so this outer check
        // skips all field work when only 0x8 is set.
        if ((dirtyFlags & 0x37L) != 0L) {
            ObservableField<String> account = null;
            ObservableField<String> password = null;
            ObservableBoolean agreedToTerms = null;
            boolean isAgreed = false;
            // Mask 0x31 is account, view model or full rebind. A null view model registers null in
            // slot 0 and leaves accountStr null, so tvPhone is given null text.
            if ((dirtyFlags & 0x31L) != 0L) {
                if (viewModel != null) {
                    account = viewModel.account;
                }
                // Re-registering moves slot 0's observer to the current field, so after a view
                // model swap onPhoneChanged hears the new account field.
                this.updateRegistration(0, account);
                if (account != null) {
                    accountStr = account.get();
                }
            }
            // Mask 0x32 is password, view model or full rebind, handled like account but in slot 1
            // and feeding tvCode.
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    password = viewModel.password;
                }
                this.updateRegistration(1, password);
                if (password != null) {
                    passwordStr = password.get();
                }
            }
            // Mask 0x34 is agreement, view model or full rebind; a null view model or null field
            // leaves isAgreed false, so the wechat panel shows and the phone panel hides.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (viewModel != null) {
                    agreedToTerms = viewModel.agreedToTerms;
                }
                this.updateRegistration(2, agreedToTerms);
                if (agreedToTerms != null) {
                    isAgreed = agreedToTerms.get();
                }
                if ((dirtyFlags & 0x34L) != 0L) {
                    if (isAgreed) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // When agreed, phoneVisibility is 0 (VISIBLE) and wechatVisibility is 8 (GONE).
                // When not agreed, the two are swapped.
                wechatVisibility = (isAgreed ? View.GONE : View.VISIBLE);
                phoneVisibility = (isAgreed ? View.VISIBLE : View.GONE);
            }
        }
        // Six views get listeners; wechatIcon and llWechat share wxLoginListener, so both start
        // the same login.
        if ((dirtyFlags & 0x28L) != 0L) {
            AppUtils.setOnClick(this.sendCodeButton, sendCodeListener);
            AppUtils.setOnClick(this.loginButton, loginListener);
            AppUtils.setOnClick(this.ivBack, exitListener);
            AppUtils.setOnClick(this.wechatIcon, wxLoginListener);
            AppUtils.setOnClick(this.llWechat, wxLoginListener);
            AppUtils.setOnClick(this.phoneIcon, phoneLoginListener);
        }
        // Visibility is applied only when its inputs may have changed; otherwise both locals keep
        // their default 0 and must not be written.
        if ((dirtyFlags & 0x34L) != 0L) {
            this.phonePanel.setVisibility(phoneVisibility);
            this.wechatPanel.setVisibility(wechatVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.tvPhone, accountStr);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.tvCode, passwordStr);
        }
    }

    /**
     * Bit 0x8 falls only in mask 0x28, so the next executeBindings() rewires all click listeners and nothing
     * else.
     */
    @Override
    public void setPresenter(final LoginActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x10 falls in the three field masks but not in 0x28, so a new view model refreshes
     * texts, visibility and registrations without touching click listeners.
     */
    @Override
    public void setViewModel(final LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Each listener forwards clicks to presenter. executeBindings() assigns presenter before attaching the
     * listener to a view.
     */
    public static class SendCodeListener
            implements View.OnClickListener {
        public LoginActions presenter;

        @Override
        public void onClick(final View arg0) {
            this.presenter.sendCode(arg0);
        }
    }

    /**
     * Attached to phoneIcon; forwards the click to presenter.phoneLogin.
     */
    public static class PhoneLoginListener
            implements View.OnClickListener {
        public LoginActions presenter;

        @Override
        public void onClick(final View arg0) {
            this.presenter.phoneLogin(arg0);
        }
    }

    /**
     * Attached to ivBack; forwards the click to presenter.outAct.
     */
    public static class ExitListener
            implements View.OnClickListener {
        public LoginActions presenter;

        @Override
        public void onClick(final View arg0) {
            this.presenter.outAct(arg0);
        }
    }

    /**
     * Attached to both wechatIcon and llWechat, so one instance serves two views.
     */
    public static class WxLoginListener
            implements View.OnClickListener {
        public LoginActions presenter;

        @Override
        public void onClick(final View arg0) {
            this.presenter.wxLogin(arg0);
        }
    }

    /**
     * Attached to loginButton; forwards the click to presenter.login.
     */
    public static class LoginListener
            implements View.OnClickListener {
        public LoginActions presenter;

        @Override
        public void onClick(final View arg0) {
            this.presenter.login(arg0);
        }
    }
}
