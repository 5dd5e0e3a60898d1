/*
 * Abstract data-binding base for a tab-host layout that keeps the FragmentTabHost view and two
 * model fields, a CouponListener and a ProgressState, which a subclass assigns in its abstract
 * setters.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TabWidget;

import androidx.databinding.ViewDataBinding;

import com.quavozo.appbase.ui.FragmentTabHost;

import app.home.presenter.CouponListener;
import app.home.presenter.ProgressState;

public abstract class TabHostBinding extends ViewDataBinding {

    public final FragmentTabHost tabHost;
    public CouponListener hostModel;
    public ProgressState tabModel;

    /**
     * Of the four views passed in, only tabhost is stored.
     */
    public TabHostBinding(final Object bindingComponent, final View root, final int localFieldCount
            , final FrameLayout tabcontent, final FragmentTabHost tabhost, final FrameLayout tabostContent
            , final TabWidget tabs) {
        super(bindingComponent, root, localFieldCount);
        this.tabHost = tabhost;
    }

    public abstract void setTabModel(final ProgressState tabModel);

    public abstract void setHostModel(final CouponListener hostModel);

}
