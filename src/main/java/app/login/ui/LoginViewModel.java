/*
 * Holds the login form state for data binding: a terms-agreed flag that starts false, plus
 * observable account and password text.
 */
package app.login.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LoginViewModel {
    public ObservableBoolean agreedToTerms = new ObservableBoolean(false);
    public ObservableField<String> account = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
}
