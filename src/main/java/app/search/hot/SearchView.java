/*
 * View for the search screen; it adds no methods of its own to LoadingView.
 */
package app.search.hot;

import d.f.view.feature.base.LoadingView;

public interface SearchView extends LoadingView {

}
