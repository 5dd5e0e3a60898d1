/*
 * Tab page base that gives its binding to subclasses and sends login and search-result navigation
 * to the hosting AppBaseActivity. initData copies the inherited binding into dataBinding before
 * calling onInit, so subclasses can use it there. Most LoadingView callbacks are left empty.
 * onDestroyView releases the presenter.
 */
package app.talk.client.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavozo.verbaltrick.app.base.AppBaseActivity;
import com.quavozo.verbaltrick.app.base.BasePresenter;

import d.f.view.feature.base.LoadingView;

/**
 * Tab page with a presenter; the screen actions go to the hosting activity.
 */
public abstract class BaseFragment<P extends BasePresenter> extends d.f.view.feature.base.BaseFragment implements LoadingView {
    public P presenter;
    public ViewDataBinding dataBinding;

    public abstract void onInit(Bundle savedInstance);

    @Override
    public void initData(Bundle savedInstanceState) {
        dataBinding = binding;
        onInit(savedInstanceState);
    }

    public void applyStatusBarMargin(View view) {
        setTopMargin(view);
    }

    /**
     * The cast throws a ClassCastException if the host activity is not an AppBaseActivity.
     */
    public void showLogin(int successTag, int failTag) {
        ((AppBaseActivity) activity).showLogin(successTag, failTag);
    }

    @Override
    public void openSearchResults(String name, int type, int id) {
        ((AppBaseActivity) activity).openSearchResults(name, type, id);
    }

    /**
     * These LoadingView callbacks do nothing here; a subclass overrides the ones it needs.
     */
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

    /**
     * A tab's page loses its view when another tab shows; the next view makes a new presenter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // presenter is null if onInit never set one; the field keeps the released presenter until
        // a later onInit assigns another.
        if (presenter != null) {
            presenter.release();
        }
    }
}
