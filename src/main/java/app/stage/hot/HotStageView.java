/*
 * View type for the hot-stage presenter; its methods are inherited from LoadingView.
 */
package app.stage.hot;

import d.f.view.feature.base.LoadingView;

public interface HotStageView extends LoadingView {
}
