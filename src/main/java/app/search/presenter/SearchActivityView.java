/*
 * Declares no members beyond those it inherits from SearchListener.
 */
package app.search.presenter;

import app.search.state.SearchListener;

public interface SearchActivityView extends SearchListener {

}
