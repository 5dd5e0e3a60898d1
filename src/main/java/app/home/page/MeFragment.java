/*
 * Profile page fragment backed by a VipPresenter. onInit binds a fresh VipDisplayState and this
 * fragment as the layout's handler, then creates the presenter. Each resume and each refresh asks
 * the presenter to bind the profile binding again. Both calls are skipped while the presenter is
 * still null before onInit.
 */
package app.home.page;

import android.os.Bundle;

import com.quavozo.verbaltrick.app.main.MainActivity;
import com.yxxinglin.xzid156099.R;

import app.ui.databinding.BaseProfileBinding;
import app.talk.client.ui.base.BaseFragment;
import app.user.vip.VipCallback;
import app.user.vip.VipDisplayState;
import app.user.vip.VipPresenter;
import app.user.vip.VipView;

public class MeFragment extends BaseFragment<VipPresenter> implements VipView, VipCallback {

    public BaseProfileBinding binding;

    public MeFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onInit(Bundle savedInstance) {
        BaseProfileBinding me = this.binding = (BaseProfileBinding) dataBinding;
        this.applyStatusBarMargin(me.topView);
        me.setProfile(new VipDisplayState());
        me.setPresenter(this);

        // Created after the binding is set up, so every later bindView call gets a binding that
        // already holds its state.
        this.presenter = new VipPresenter(this, (MainActivity) context);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.presenter != null) {
            this.presenter.bindView(this.binding);
        }
    }

    @Override
    public void refresh() {
        if (this.presenter != null) {
            this.presenter.bindView(this.binding);
        }
    }

}
