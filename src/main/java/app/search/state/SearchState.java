/*
 * Observable search text for a data-bound search field.
 */
package app.search.state;

import androidx.databinding.ObservableField;

public class SearchState {
    public ObservableField<String> text = new ObservableField<>();
}
