/*
 * Holds a name TextView plus a count and a presenter. A subclass such as NameItemBinding sets them
 * and hands count to the presenter when the row is clicked.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.OnItemClickListener;

public abstract class LabelBaseBinding extends ViewDataBinding {

    public final TextView nameView;
    public Integer count;
    public OnItemClickListener presenter;


    public LabelBaseBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , TextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = tvName;
    }
    
    public abstract void setCount(Integer count);

    public abstract void setPresenter(OnItemClickListener presenter);

}
