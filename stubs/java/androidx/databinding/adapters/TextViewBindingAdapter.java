// Stand-in for the androidx.databinding runtime, which no registry serves.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs from the shown one, so a rebind keeps the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        boolean same = text == null ? old.length() == 0 : !(text instanceof Spanned) && TextUtils.equals(text, old);
        if (!same) {
            view.setText(text);
        }
    }
}
