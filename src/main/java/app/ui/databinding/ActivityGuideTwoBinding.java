package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of guide page two, which has the views of page one.
 */
public class ActivityGuideTwoBinding extends ActivityGuideOneBinding {

    public ActivityGuideTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
