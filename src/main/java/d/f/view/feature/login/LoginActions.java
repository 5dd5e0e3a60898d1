/*
 * Declares five login screen click handlers, each given the clicked View.
 */
package d.f.view.feature.login;

import android.view.View;

public interface LoginActions {

    void phoneLogin(View view);
    void sendCode(View view);

    void login(View view);

    void wxLogin(View view);

    void outAct(View view);
}
