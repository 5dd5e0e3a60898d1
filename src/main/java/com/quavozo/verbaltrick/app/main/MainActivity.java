/*
 * Hosts the main tab screen: initData binds the tab host and creates the CouponPresenter, and
 * initView then builds one tab per MainTab constant, so initView needs mainBinding from initData
 * to have run first. onResume reloads cached data when all of it is empty and fetches user info
 * through the presenter. setCountdown shows a CouponDialog whose confirm path runs getCoupon and
 * whose cancel path sets the tab model's loading flag through setEnabled. A back press needs a
 * second press within 2000 ms to finish, and onActivityResult starts a MoorSession only when
 * moorHelper is set.
 */
package com.quavozo.verbaltrick.app.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.chat.sdk.MoorInitTask;
import app.chat.sdk.MoorSession;
import app.chat.sdk.MoorStrings;
import app.chat.sdk.helper.MoorHelper;
import app.api.RetrofitClient;
import app.util.DeviceInfo;
import app.ui.databinding.TabHostBinding;
import app.ui.dialog.CouponDialog;
import com.quavozo.verbaltrick.app.ui.dialog.listener.CouponActionListener;
import app.home.presenter.CountdownView;
import app.home.presenter.CouponListener;
import app.home.presenter.CouponPresenter;
import app.home.presenter.ProgressState;
import app.home.presenter.UserInfoCallback;
import app.analytics.Analytics;

import common.utils.AppUtils;

import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.appbase.bean.StageBean;
import com.quavozo.appbase.ui.FragmentTabHost;
import com.quavozo.verbaltrick.IApplication;
import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.bean.HotStageBean;
import com.moor.imkf.utils.LogUtils;
import com.moor.imkf.utils.MoorUtils;
import com.yxxinglin.xzid156099.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面
 */
public class MainActivity extends AppBaseActivity<CouponPresenter> implements CountdownView , CouponListener {
    /**
     * Cast from the base class binding in initData and null until then, which is why setEnabled
     * checks it.
     */
    public TabHostBinding mainBinding;
    /**
     * Replaced on each setCountdown, then dismissed and cleared in releaseActivity.
     */
    public CouponDialog couponDialog;
    /**
     * Epoch milliseconds of the last back press that showed the exit toast; it starts at zero, so
     * the first press always only shows the toast.
     */
    public long lastBackTime;

    /**
     * Supplies the session's activity, credentials and log flag in onActivityResult; while null,
     * results are ignored apart from the superclass call.
     */
    public MoorHelper moorHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mainBinding = (TabHostBinding) this.binding;
        // Binds the host to the support fragment manager with R.id.tabost_content as the fragment
        // container; this must happen before initView adds tabs.
        mainBinding.tabHost.setup(this.getApplicationContext(), getSupportFragmentManager(), R.id.tabost_content);
        // A null divider drawable removes the line between tab indicators.
        mainBinding.tabHost.getTabWidget().setDividerDrawable(null);
        mainBinding.setHostModel(this);

        mainBinding.setTabModel(new ProgressState());
        // The presenter gets this activity in both roles it implements, CountdownView and
        // CouponListener.
        presenter = new CouponPresenter(this, this);
    }

    @Override
    public void initView() {
        // Tabs are added in enum declaration order, so MainTab's order is the on-screen order.
        for (MainTab mainTab : MainTab.values()) {
            // The tab text doubles as the tag, so each tabTx must be unique or findFragmentByTag
            // below would match another tab's fragment.
            TabHost.TabSpec tabSpec = mainBinding.tabHost.newTabSpec(mainTab.getTabTx());
            // 设置Tab按钮的图标
            View tabView = LayoutInflater.from(getApplicationContext()).inflate( R.layout.layout_main_tab, null);
            TextView tabTxtView = tabView.findViewById(R.id.tv_tab_tx);
            ImageView tabImgView = tabView.findViewById(R.id.iv_tab_icon);
            tabImgView.setImageDrawable(DeviceInfo.getDrawable(mainTab.getTabImgId()));
            tabTxtView.setText(mainTab.getTabTx());
            tabSpec.setIndicator(tabView);
            Bundle args = new Bundle();
            // Each fragment receives its own tab text as an argument under "key".
            args.putString("key", mainTab.getTabTx());
            FragmentTabHost tabHost = mainBinding.tabHost;
            // Only the class of the enum's fragment instance is used; TabInfo gets the class and
            // args.
            Class fragmentClass = mainTab.getFragment().getClass();
            // The dummy factory gives the TabHost a content view; the visible content comes from
            // the fragment.
            tabSpec.setContent(new FragmentTabHost.DummyTabFactory(tabHost.context));
            String tag = tabSpec.getTag();
            FragmentTabHost.TabInfo tabInfo = new FragmentTabHost.TabInfo(tag, fragmentClass, args);
            // 已附加时，先分离同标签的已有 Fragment
            if (tabHost.attached) {
                // findFragmentByTag returns null when no fragment has this tag, and the null check
                // keeps detach from being called then.
                Fragment fragment = tabHost.fragmentManager.findFragmentByTag(tag);
                tabInfo.fragment = fragment;
                if (fragment != null && !fragment.isDetached()) {
                    FragmentTransaction transaction = tabHost.fragmentManager.beginTransaction();
                    transaction.detach(tabInfo.fragment);
                    transaction.commit();
                }
            }
            // The TabInfo goes into tabs before addTab, so the list already holds this tab's info
            // when the spec is registered.
            tabHost.tabs.add(tabInfo);
            tabHost.addTab(tabSpec);
        }
    }

    @Override
    public void releaseActivity() {
        super.releaseActivity();
        // Only a showing dialog is dismissed, but the reference is cleared either way.
        if(couponDialog != null && couponDialog.isShowing()) {
            couponDialog.dismiss();
        }
        couponDialog = null;
    }

    @Override
    public void setCountdown(long second) {
        // Each call builds a new dialog for the given second count and replaces the field.
        couponDialog = new CouponDialog(this, second);
        couponDialog.listener = new CouponActionListener() {
            @Override
            public void onConfirm(Object o) {
                // The dialog must pass a View here and a Boolean to onCancel, or the casts
                // throw ClassCastException.
                getCoupon((View) o);
            }

            @Override
            public void onCancel(Object o) {
                // A null argument would throw NullPointerException when unboxed.
                setEnabled((boolean) o);
            }
        };
        couponDialog.show();
    }

    @Override
    public void setEnabled(boolean b) {
        if(mainBinding != null) {
            mainBinding.tabModel.loading.set(b);
        }
    }

    @Override
    public void getCoupon(View view) {
        AppUtils.putString("get_coupon_time", String.valueOf(System.currentTimeMillis()));
        Analytics.getInstance().onEvent("首页弹框或浮标领取优惠券", "coupon_event");
        // Clears the loading flag before the toast and the purchase request.
        setEnabled(false);
        AppUtils.showToast(this, "领取成功！");
        if(presenter != null) {
            // The stored time, event and toast above happen even when presenter is null.
            presenter.purchaseVip(0, 0, false);
        }
    }

    //在线客服
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MoorHelper helper = moorHelper;
        if(helper != null) {
            // Only request code 201 with result code 200 and a non-null intent is handled; any
            // other result does nothing beyond the superclass call.
            if(requestCode == 201 && resultCode == 200 && data != null) {
                // A missing result extra defaults to 0 and counts as success; any other value
                // shows the insufficient-permission toast.
                if(data.getIntExtra("result", 0) == 0) {
                    Log.d("TAG", "initMoorSdk");
                    MoorSession session = new MoorSession(helper.activity);
                    // LogUtils.sLogSwitch is static, so this flag affects every later LogUtils
                    // call, not only this session.
                    if(helper.logEnabled) {
                        LogUtils.sLogSwitch = true;
                    } else {
                        LogUtils.sLogSwitch = false;
                    }
                    // The credentials must be on the session before MoorInitTask is given it
                    // below.
                    session.accessKey = helper.accessKey;
                    session.userName = helper.userName;
                    session.userId = helper.userId;
                    // Without a network only a toast is shown and no task starts.
                    if(!MoorUtils.isNetWorkConnected(session.context)) {
                        Toast.makeText(session.context, MoorStrings.notnetwork, Toast.LENGTH_SHORT).show();
                    } else {
                        session.loadingDialog.show(session.activity.getFragmentManager(), "");
                        new MoorInitTask(session).start();
                    }
                } else {
                    Toast.makeText(helper.activity, "权限不足！", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is consumed here; other keys go to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With lastBackTime 10000, a press at 11500 (gap 1500) finishes, while one at 12500
            // (gap 2500) shows the toast and sets lastBackTime to 12500.
            if(System.currentTimeMillis() - lastBackTime > 2000) {
                AppUtils.showToast(this, "再按一次退出应用");
                lastBackTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returns true in both branches, so default back handling never runs for this key.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(presenter != null) {
            CouponPresenter couponPresenter = presenter;
            // The cast throws ClassCastException if the application object is not an IApplication.
            IApplication application = (IApplication) AppBaseApplication.instance;
            // 本地数据都为空时重新加载
            List<HotStageBean> hotStages = application.hotStages;
            // A null list is treated as empty through the new ArrayList fallback.
            if((hotStages == null ? new ArrayList<>() : hotStages).size() < 1) {
                List<StageBean> stages = application.stages;
                // refreshData runs only when hotStages, stages and getDataList() are all empty;
                // any cached entry skips the reload.
                if((stages == null ? new ArrayList<>() : stages).size() < 1 && application.getDataList().size() < 1) {
                    couponPresenter.refreshData();
                }
            }
            Context context = couponPresenter.context;
            // User info is fetched on every resume, whether or not the reload above ran.
            UserInfoCallback observer = new UserInfoCallback(couponPresenter, context, false);
            // The request passes through AppUtils.applySchedulers with the presenter's context
            // before UserInfoCallback subscribes.
            RetrofitClient.getInstance().getUserInfo().compose(upstream -> AppUtils.applySchedulers(context, upstream)).subscribe(observer);
        }
    }
}
