/*
 * Turns the launch permission result into navigation. Whether permissions are granted, partly
 * granted or denied, routeNext is called, so missing permissions never stop the launch; a quick
 * denial also shows a toast first.
 */
package app.launch;

import common.utils.AppUtils;

import com.hjq.permissions.OnPermission;
import com.quavozo.appbase.application.AppBaseApplication;

import java.util.List;

/**
 * 获取启动权限回调事件
 */
public class PermissionCallback implements OnPermission {

    public final LaunchPresenter presenter;

    public PermissionCallback(LaunchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void hasPermission(List<String> granted, boolean all) {
        this.presenter.routeNext();
    }

    @Override
    public void noPermission(List<String> denied, boolean quick) {
        if (quick) {
            AppUtils.showToast(AppBaseApplication.instance, "");
        }
        this.presenter.routeNext();
    }
}
