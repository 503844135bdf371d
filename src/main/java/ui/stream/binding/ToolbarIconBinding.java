/*
 * Holds a constraint-layout root and one IconButton, in the same shape as IconButtonBinding.
 * getRoot returns the root for the ViewBinding contract, and the constructor stores the views as
 * passed.
 */
package ui.stream.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.IconButton;

public final class ToolbarIconBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IconButton iconButton;

    public ToolbarIconBinding(ConstraintLayout rootView, IconButton iconButton) {
        this.rootView = rootView;
        this.iconButton = iconButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
