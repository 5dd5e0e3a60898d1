package app.common.main.widget;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.quavozo.verbaltrick.ui.MyTextView;

/**
 * Once the text view is laid out, narrows it to the width of its measured sample line
 * (MyTextView.textWidth) plus its padding; a view without a sample width keeps its size.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MyTextView textView;

    public GlobalLayoutListener(MyTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onGlobalLayout() {
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (textView.textWidth <= 0 || params == null) {
            return;
        }
        params.width = textView.textWidth + textView.getPaddingLeft() + textView.getPaddingRight();
        textView.setLayoutParams(params);
    }
}
