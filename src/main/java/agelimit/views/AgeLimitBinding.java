/*
 * Holds the root frame and three button views of the age-limit screen for direct access; it is
 * built only through its constructor, so the caller looks up each view.
 */
package agelimit.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class AgeLimitBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View adultButton;

    public final View button;

    public final View declineButton;

    public AgeLimitBinding(FrameLayout rootView, View adultButton, View button, View declineButton) {
        this.rootView = rootView;
        this.adultButton = adultButton;
        this.button = button;
        this.declineButton = declineButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
