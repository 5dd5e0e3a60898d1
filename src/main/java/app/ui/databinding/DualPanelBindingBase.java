package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.OnItemClickListener;

/**
 * Base with four icons, two rows, two labels and a divider. count and presenter are bound through
 * the abstract setters.
 */
public abstract class DualPanelBindingBase extends ViewDataBinding {

    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final LinearLayout leftRow;
    public final LinearLayout rightRow;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final View divider;
    public Integer count;
    public OnItemClickListener presenter;


    public DualPanelBindingBase(Object  _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMyBook
        , ImageView ivDownload
        , ImageView ivGift
        , ImageView ivMessage
        , LinearLayout llMyBook
        , LinearLayout llDownload
        , TextView tvMyBook
        , TextView tvDownload
        , View viewTopBorder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment follows argument order only. A subclass passing views in a different order
        // would silently swap these fields.
        this.imageOne = ivMyBook;
        this.imageTwo = ivDownload;
        this.imageThree = ivGift;
        this.imageFour = ivMessage;
        this.leftRow = llMyBook;
        this.rightRow = llDownload;
        this.labelOne = tvMyBook;
        this.labelTwo = tvDownload;
        this.divider = viewTopBorder;
    }
    
    public abstract void setCount(Integer count);

    public abstract void setPresenter(OnItemClickListener Listener);

}
