/*
 * Holds the LoginView that all three request callbacks read when they succeed.
 */
package d.f.view.feature.login;

import d.f.view.feature.base.BaseModel;

public class LoginPresenter extends BaseModel {
    public LoginView view;

    public LoginPresenter(LoginView view) {
        this.view = view;
    }
}
