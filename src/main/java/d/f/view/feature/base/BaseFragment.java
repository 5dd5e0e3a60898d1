/*
 * Base for fragments built on a data-binding layout: onAttach stores the host, and onCreateView
 * inflates getLayoutId() into binding, then calls initData before returning the root view.
 */
package d.f.view.feature.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import common.utils.AppUtils;

import com.quavozo.appbase.activity.base.BaseActivity;

public abstract class BaseFragment extends Fragment {
    public BaseActivity activity;
    public Context context;
    public ViewDataBinding binding;

    public BaseFragment() {
        getClass().getSimpleName();
    }

    public abstract int getLayoutId();

    /**
     * 设置该fragment 距离顶部的距离
     */
    public void setTopMargin(View view) {
        // The view's layout params must be LinearLayout params or the cast throws; the top margin
        // becomes the status bar height, the others 0.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        lp.setMargins(0, AppUtils.getStatusBarHeight(), 0, 0);
        view.setLayoutParams(lp);
    }

    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be a BaseActivity, or this cast throws.
        activity = (BaseActivity) context;
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the root itself; binding is set before
        // initData so subclasses can use it there.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initData(savedInstanceState);
        return binding.getRoot();
    }

}
