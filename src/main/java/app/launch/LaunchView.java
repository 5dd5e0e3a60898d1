/*
 * Navigation targets the launch presenter calls to leave the splash screen.
 */
package app.launch;

import d.f.view.feature.base.LoadingView;

/**
 * 启动界面
 */
public interface LaunchView extends LoadingView {

    void navigateToMain();

    void navigateToGuide();
}
