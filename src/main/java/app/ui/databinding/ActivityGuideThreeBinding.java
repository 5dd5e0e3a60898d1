package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of guide page three, which has the views of page one.
 */
public class ActivityGuideThreeBinding extends ActivityGuideOneBinding {

    public ActivityGuideThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
