/*
 * Base dialog that keeps its context and defaults to the common_dialog style.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;

import com.yxxinglin.xzid156099.R;

public class BaseDialog extends Dialog {
    /**
     * getClass makes this the runtime subclass's name, not BaseDialog.
     */
    public final String simpleName = getClass().getSimpleName();
    public Context   context;

    public BaseDialog(Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }
}
