package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.OnItemClickListener;

/**
 * Base of a hot search item: the rank mark and the name. The subclass passes badgeCount to
 * presenter when the item is clicked.
 */
public abstract class BackgroundItemBindingBase extends ViewDataBinding {
    public final ImageView rankView;
    public final TextView hotNameText;
    /**
     * Change these only through the setters, because only the setters mark the binding dirty.
     */
    public Integer badgeCount;
    public OnItemClickListener presenter;

    public BackgroundItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg, TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankView = ivBg;
        this.hotNameText = tvName;
    }

    public abstract void setBadgeCount(Integer badgeCount);

    public abstract void setPresenter(OnItemClickListener presenter);
}
