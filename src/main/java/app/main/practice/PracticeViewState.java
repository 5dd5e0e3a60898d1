/*
 * Data-binding holder with an observable loading flag that starts false.
 */
package app.main.practice;

import androidx.databinding.ObservableBoolean;

public class PracticeViewState {

    public ObservableBoolean loading = new ObservableBoolean(false);
}
