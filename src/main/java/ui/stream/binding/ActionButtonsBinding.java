/*
 * Holds a constraint-layout root with a UiButton and an ActionButton, and getRoot passes that root
 * to the ViewBinding contract. The constructor stores each view as given, without inflating
 * anything or checking for null.
 */
package ui.stream.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiButton;

public final class ActionButtonsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final UiButton uiButton;
    public final ActionButton actionButton;

    public ActionButtonsBinding(ConstraintLayout rootView, UiButton uiButton,
                         ActionButton actionButton) {
        this.rootView = rootView;
        this.uiButton = uiButton;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
