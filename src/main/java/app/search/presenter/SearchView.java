/*
 * Callbacks the presenter uses to report that there are no more pages, to show a result with its
 * status and paging flags, or to start a new search.
 */
package app.search.presenter;

import d.f.view.feature.base.LoadingView;

public interface SearchView extends LoadingView {
    void showNoMore();

    void showResult(int status, boolean canLoadMore, boolean hasData);

    void startSearch(int searchType, int cateId, String input);
}
