/*
 * Observable loading flag for data binding; it starts false.
 */
package app.home.presenter;

import androidx.databinding.ObservableBoolean;

public class ProgressState {
    public ObservableBoolean loading = new ObservableBoolean(false);
}
