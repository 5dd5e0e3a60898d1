/*
 * Practice screen contract for the loading state, app bar expansion and the selected position.
 */
package app.main.practice;

import d.f.view.feature.base.LoadingView;

public interface PracticeView extends LoadingView {

    void setLoading(boolean loading);

    void setAppBarExpanded(boolean expanded);


    void setCurrentPosition(int currentPosition);
}
