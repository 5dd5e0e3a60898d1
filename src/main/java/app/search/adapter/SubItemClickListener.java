/*
 * Forwards a view click to the adapter's onClick, using the row position fixed when the listener
 * was created, so the adapter can look up the item.
 */
package app.search.adapter;

import android.view.View;

public class SubItemClickListener implements View.OnClickListener {
    public final SubDialogAdapter adapter;
    public final int position;

    public SubItemClickListener(SubDialogAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.onClick(position);
    }
}
