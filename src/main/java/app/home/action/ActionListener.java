/*
 * Callback for one view-triggered action; it receives the tapped view.
 */
package app.home.action;

import android.view.View;

public interface ActionListener {
    void outAct(View view);
}
