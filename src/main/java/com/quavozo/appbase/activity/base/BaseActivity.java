/*
 * Base for screens whose onCreate runs a fixed setup: the launch Intent goes to handleIntent, then
 * the window, layout, status bar and orientation flags are applied, then the subclass's initData
 * and initView run. The public flags are read during that sequence, so a subclass sets them in
 * field initializers or in handleIntent. releaseActivity runs on a finishing onPause or else in
 * onDestroy, and the back key is routed to finishActivity.
 */
package com.quavozo.appbase.activity.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import common.utils.AppUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public abstract class BaseActivity extends RxAppCompatActivity {
    public ViewDataBinding binding;
    public boolean immersionEnabled = true; //是否使用沉浸式状态栏 默认是true
    public boolean statusBarDarkFont = true; //状态栏黑色文字 默认是true
    public boolean noTitle = true;
    /**
     * getClass() resolves at run time, so this is the concrete subclass's simple name.
     */
    public final String tag = getClass().getSimpleName();
    public boolean landscape = false;
    /**
     * Set once onPause has run releaseActivity, so onDestroy skips a second call.
     */
    public boolean released = false;

    public void openActivity(Class<?> c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    public void logMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.i(tag, message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen finished before it was created (a duplicate launch) is not set up.
        if (isFinishing()) {
            return;
        }
        // Runs before any flag below is read, so a subclass may change them from the Intent here.
        handleIntent(getIntent());
        if (noTitle) {
            // Must precede setContentView below; Android rejects window features requested after
            // content is added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        int layoutId = getLayoutId();
        binding = DataBindingUtil.setContentView(this, layoutId);
        if (immersionEnabled) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(statusBarDarkFont)
                    .fullScreen(false)
                    .transparentStatusBar()
                    .init();
        }
        if (!landscape)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        initData(savedInstanceState);
        initView();
    }


    @Override

    public void onDestroy() {
        super.onDestroy();
        // Covers a destroy without a finishing pause, such as a configuration change, where
        // onPause saw isFinishing() false.
        if (!released) {
            releaseActivity();
        }
        Log.d(tag, "onDestroy()");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the press so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        logMessage("onPause");
        if (isFinishing()) {
            released = true;
            releaseActivity();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        logMessage("onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        logMessage("onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        logMessage("onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        logMessage("onStop");
    }

    public abstract void handleIntent(Intent intent);
    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView();

    public void finishActivity() {
        finish();
    }

    public void releaseActivity() {
        logMessage("releaseAct");
    }

    public void applyStatusBarMargin(View view) {
        // The cast needs the view's parent to be a LinearLayout; the top margin becomes the status
        // bar height and the other three margins are reset to 0.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.setMargins(0, AppUtils.getStatusBarHeight(), 0, 0);
        view.setLayoutParams(params);
    }
}
