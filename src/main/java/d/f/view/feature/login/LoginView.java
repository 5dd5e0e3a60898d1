/*
 * Receives successes: user info from LoginCallback and UserInfoCallback, and a code-sent notice
 * from SendCodeCallback.
 */
package d.f.view.feature.login;

import com.quavozo.appbase.bean.UserInfor;

public interface LoginView {

    void onLoginSuccess(UserInfor userInfor);

    void onCodeSent();
}
