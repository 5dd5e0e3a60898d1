/*
 * Keeps a logo image and a top view for subclasses that bind a screen with a logo, such as
 * LaunchBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView logoView;
    public final View topView;


    /**
     * The logo comes first and the top view second; LaunchBinding passes slot 2 and then slot 1.
     */
    public ImageBaseBinding(Object  _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLogo
        , View topView
        , TextView tvLaunchVersion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = ivLogo;
        this.topView = topView;
    }
    
}
