/*
 * Marks the login terms as agreed as soon as an animation starts, by setting the flag in the login
 * activity's bound view model. The end and repeat events do nothing.
 */
package app.login.ui;

import android.view.animation.Animation;

import com.quavozo.verbaltrick.app.main.login.LoginActivity;

public class LoginAnimationListener implements Animation.AnimationListener {

    public final LoginActivity activity;

    public LoginAnimationListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.loginBinding.viewModel.agreedToTerms.set(true);
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
