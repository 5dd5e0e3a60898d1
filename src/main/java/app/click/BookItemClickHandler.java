package app.click;

import android.view.View;

/**
 * Click listener of a binding: hands each click to the binding, with the id of the view it came
 * from, so one binding method serves all its clickable views.
 */
public final class BookItemClickHandler implements View.OnClickListener {
    public final ClickHandlerListener listener;
    public final int sourceId;

    public BookItemClickHandler(ClickHandlerListener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(sourceId, view);
    }

    public interface ClickHandlerListener {
        void handleClick(int sourceId, View view);
    }
}
