/*
 * Holds a constraint-layout root and the single IconButton in it. getRoot returns the root for the
 * ViewBinding contract, and the constructor stores both views exactly as passed.
 */
package ui.stream.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.IconButton;

public final class IconButtonBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IconButton iconButton;

    public IconButtonBinding(ConstraintLayout rootView, IconButton iconButton) {
        this.rootView = rootView;
        this.iconButton = iconButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
