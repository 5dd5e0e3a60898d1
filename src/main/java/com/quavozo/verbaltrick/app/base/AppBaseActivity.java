package com.quavozo.verbaltrick.app.base;

import android.content.Intent;

import com.quavozo.appbase.activity.base.BaseActivity;
import com.quavozo.appbase.application.AppBaseApplication;
import com.quavozo.verbaltrick.app.main.MainActivity;
import com.quavozo.verbaltrick.app.main.login.LoginActivity;
import com.quavozo.verbaltrick.app.search.SearchDetailsActivity;
import com.quavozo.verbaltrick.app.vip.BuyVipActivity;

import d.f.view.feature.base.LoadingView;

/**
 * Base of the app's screens. The success and fail tags say where a login or purchase screen
 * leads when it ends: TAG_FINISH back to the screen below, TAG_VIP on to the purchase screen,
 * TAG_MAIN on to the main screen.
 */
public abstract class AppBaseActivity<P extends BasePresenter> extends BaseActivity implements LoadingView {
    public static final int TAG_FINISH = 0;
    public static final int TAG_VIP = 1;
    public static final int TAG_MAIN = 2;

    public P presenter;

    @Override
    public void initView() {
    }

    public void showLogin(int successTag, int failTag) {
        startActivity(new Intent(this, LoginActivity.class)
                .putExtra("intent_success_tag", successTag).putExtra("intent_fail_tag", failTag));
    }

    public void openVip(int successTag, int failTag) {
        startActivity(new Intent(this, BuyVipActivity.class)
                .putExtra("intent_success_tag", successTag).putExtra("intent_fail_tag", failTag));
    }

    public void navigateTo(int successTag, int failTag) {
        if (AppBaseApplication.instance.getUserInfor() == null) {
            showLogin(successTag, failTag);
        } else {
            handleNextStep(successTag);
        }
    }

    public void handleNextStep(int tag) {
        if (tag == TAG_VIP) {
            // The purchase screen ends where this screen would have ended on failure.
            int next = getIntent().getIntExtra("intent_fail_tag", TAG_MAIN);
            openVip(next, next);
        } else if (tag == TAG_MAIN) {
            openActivity(MainActivity.class);
        }
        finish();
    }

    @Override
    public void releaseActivity() {
        super.releaseActivity();
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Opens the search results of a category or keyword.
     */
    @Override
    public void openSearchResults(String name, int type, int id) {
        startActivity(new Intent(this, SearchDetailsActivity.class).putExtra("intent_search_content", name)
                .putExtra("intent_search_type", type).putExtra("intent_search_cate_id", id));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setProgress(int progress, int key) {
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public void showError(int code) {
    }

    @Override
    public void setSize(int total, int size) {
    }

    @Override
    public void openPrivacyPolicy() {
    }

    @Override
    public void openUserAgreement() {
    }

    @Override
    public void hideKeyboard() {
    }

    @Override
    public void onRetry() {
    }
}
