/*
 * Settings click handlers for terms, privacy and logout, on top of MenuListener.
 */
package app.setting;

import android.view.View;

import app.home.menu.MenuListener;

public interface SettingClickListener extends MenuListener {
    void terms(View view);
    void privacy(View view);
    void logout(View view);
}
