/*
 * Holds the views of a page with a title bar, a progress bar and a frame container, plus an
 * ActionListener page model set through setPageModel. ToolbarProgressBinding maps these views and
 * wires the model's outAct to an image.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.action.ActionListener;

public abstract class ProgressPageBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public ActionListener pageModel;

    public final ProgressBar progressBar;
    public final View topView;
    public final TextView titleView;


    /**
     * Arguments are positional: frame, root linear layout, title bar, progress bar, top view, then
     * title text.
     */
    public ProgressPageBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , LinearLayout linearLayout
        , RelativeLayout llTitle
        , ProgressBar progressBar
        , View topView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.topView = topView;
        this.titleView = titleView;
    }
    
    public abstract void setPageModel(ActionListener pageModel);

}
