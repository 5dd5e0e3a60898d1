/*
 * Abstract data-binding base that holds six views of a panel layout plus two model fields, a
 * MenuListener and an AddItemState, which a subclass fills through the two abstract setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.menu.AddItemState;
import app.home.menu.MenuListener;

public abstract class CouponPanelBinding extends ViewDataBinding {

    public final FrameLayout flRoot;
    public final ImageView ivBack;
    public final ImageView ivRight;
    public final LinearLayout llContent;
    public final TextView tvLeft;
    public final TextView tvTitle;
    public MenuListener leftModel;
    public AddItemState rightPresenter;

    /**
     * The ivLeft argument is kept as ivBack and tvRight as tvTitle, while llMenu is accepted but
     * not stored, so no field of this class gives access to it.
     */
    public CouponPanelBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final FrameLayout flRoot, final ImageView ivLeft, final ImageView ivRight, final LinearLayout llContent
            , final RelativeLayout llMenu, final TextView tvLeft, final TextView tvRight) {
        super(bindingComponent, root, localFieldCount);
        this.flRoot = flRoot;
        this.ivBack = ivLeft;
        this.ivRight = ivRight;
        this.llContent = llContent;
        this.tvLeft = tvLeft;
        this.tvTitle = tvRight;
    }

    public abstract void setLeftModel(final MenuListener leftModel);

    public abstract void setRightModel(final AddItemState rightPresenter);

}
