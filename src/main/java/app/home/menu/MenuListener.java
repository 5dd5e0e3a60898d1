/*
 * Click callbacks for a menu item: one for its main action and one named rightClick.
 */
package app.home.menu;

import android.view.View;

public interface MenuListener {
    void outAct(View view);
    void rightClick(View view);
}
