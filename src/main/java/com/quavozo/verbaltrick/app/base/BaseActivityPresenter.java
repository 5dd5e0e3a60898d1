package com.quavozo.verbaltrick.app.base;

import d.f.view.feature.base.LoadingView;

/**
 * Presenter owned by its activity rather than by a fragment.
 */
public class BaseActivityPresenter<V extends LoadingView, A extends AppBaseActivity> extends BasePresenter<V, A> {

    public BaseActivityPresenter(V view, A activity) {
        super(view, activity);
    }
}
