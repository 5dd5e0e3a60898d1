/*
 * Holds the views of a two-row layout, where each row has an avatar, a dot and a label, plus a
 * divider. It also keeps a count and a click presenter, which subclasses set through the abstract
 * setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.OnItemClickListener;

public abstract class DualPanelBindingBase extends ViewDataBinding {

    public final ImageView rightDot;
    public final ImageView leftAvatar;
    public final ImageView leftDot;
    public final ImageView rightAvatar;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final View divider;
    public Integer count;
    public OnItemClickListener presenter;


    /**
     * Views are taken by position, so a subclass must pass them in exactly this order, starting
     * with rightDot. The last argument is stored as divider.
     */
    public DualPanelBindingBase(Object  _bindingComponent, View _root, int _localFieldCount
        , ImageView rightDot
        , ImageView leftAvatar
        , ImageView leftDot
        , ImageView rightAvatar
        , LinearLayout leftRow
        , LinearLayout rightRow
        , TextView leftLabel
        , TextView rightLabel
        , View viewTopBorder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightDot = rightDot;
        this.leftAvatar = leftAvatar;
        this.leftDot = leftDot;
        this.rightAvatar = rightAvatar;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.divider = viewTopBorder;
    }
    
    public abstract void setCount(Integer count);

    public abstract void setPresenter(OnItemClickListener Listener);

}
