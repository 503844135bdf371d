/*
 * Holds a constraint-layout root with one IconButton and two MaterialButtons named primary and
 * secondary. getRoot returns the root for the ViewBinding contract, and the constructor only
 * stores the references it receives, with no inflation or null checks.
 */
package ui.stream.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import live.vkplay.commonui.views.IconButton;

public final class ChannelSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final IconButton iconButton;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    public ChannelSettingsBinding(ConstraintLayout rootView, IconButton iconButton,
                           MaterialButton primaryButton, MaterialButton secondaryButton) {
        this.rootView = rootView;
        this.iconButton = iconButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
