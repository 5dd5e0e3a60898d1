/*
 * Abstract base for a binding over three text views. It holds them next to a BindingCallback
 * variable and a CouponViewModel variable, which subclasses store through the two abstract
 * setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavozo.verbaltrick.app.ui.dialog.model.BindingCallback;
import com.quavozo.verbaltrick.app.ui.dialog.model.CouponViewModel;

public abstract class TextBaseBinding extends ViewDataBinding {

    public final TextView titleText;

    public final TextView contentText;

    public final TextView countText;

    public BindingCallback homeViewModel;

    public CouponViewModel historyViewModel;

    public TextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView contentText
        , TextView countText
    ) {
        // The three views are only stored here; observation and dirty tracking are left to the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.countText = countText;
    }

    public abstract void setHomeViewModel(BindingCallback homeViewModel);

    public abstract void setHistoryViewModel(CouponViewModel historyViewModel);

}
