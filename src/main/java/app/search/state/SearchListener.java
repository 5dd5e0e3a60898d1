/*
 * Search bar callbacks for tapping the input and for the search action.
 */
package app.search.state;

import android.view.View;

public interface SearchListener {
    void inputContent(View view);
    void search(View view);
}
