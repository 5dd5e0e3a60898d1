/*
 * Click handlers for leaving the screen and clearing history, added on top of SearchListener.
 */
package app.search.hot;

import android.view.View;

import app.search.state.SearchListener;

public interface SearchClickListener extends SearchListener {
    void outAct(View view);
    void clearHistory(View view);
}
