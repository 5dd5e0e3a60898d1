/*
 * Holds a tab's icon, label and two side indicators, along with the badge count, selected index,
 * normalColor and click presenter. NavBinding turns these values into colors, visibility and click
 * handling.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.OnItemClickListener;

public abstract class TabBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView labelView;
    public final View leftIndicator;
    public final View rightIndicator;
    public Integer badgeCount;
    public OnItemClickListener presenter;
    /**
     * NavBinding compares this value with selectedIndex as a position instead of using it as a
     * color.
     */
    public Integer normalColor;
    public Integer selectedIndex;


    /**
     * Positional: icon, label, left indicator, right indicator. NavBinding passes slots 4, 3, 1
     * and 2.
     */
    public TabBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , ImageView ivNavLogo
        , TextView tvName
        , View viewLeft
        , View viewRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = ivNavLogo;
        this.labelView = tvName;
        this.leftIndicator = viewLeft;
        this.rightIndicator = viewRight;
    }
    
    public abstract void setNormalColor(Integer normalColor);

    public abstract void setSelectedIndex(Integer selectedIndex);


    public abstract void setBadgeCount(Integer badgeCount);

    public abstract void setPresenter(OnItemClickListener presenter);

}
