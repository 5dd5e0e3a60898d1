/*
 * Adds two observable flags to the search state, for the loading and empty views. Both start true.
 */
package app.search.presenter;

import androidx.databinding.ObservableBoolean;

import app.search.state.SearchState;

public class SearchViewModel extends SearchState {
    public ObservableBoolean showLoading = new ObservableBoolean(true);
    public ObservableBoolean showEmpty = new ObservableBoolean(true);
}
