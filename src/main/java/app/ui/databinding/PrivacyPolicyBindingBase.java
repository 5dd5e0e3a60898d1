/*
 * Declares the views that a concrete binding passes in through the constructor, namely a button, a
 * top view and a text view, plus a GuideListener field that subclasses set through setViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.main.guide.GuideListener;

/**
 * Base of the guide VIP page: the buy button, the status-bar spacer and the agreement text.
 */
public abstract class PrivacyPolicyBindingBase extends ViewDataBinding {
    public final Button btnAgree;
    public final View topView;
    public final TextView agreementText;
    public GuideListener viewModel;

    public PrivacyPolicyBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAgree, View topView, TextView tvPrivacy
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.topView = topView;
        // The tvPrivacy argument is stored under the name agreementText.
        this.agreementText = tvPrivacy;
    }

    public abstract void setViewModel(GuideListener viewModel);
}
