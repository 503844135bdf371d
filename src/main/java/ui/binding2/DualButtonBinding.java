/*
 * Holds a LinearLayout root with a primary and a secondary UiButton, and getRoot returns that
 * root. The constructor only stores the views it is given and does not look them up or check them
 * for null.
 */
package ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.UiButton;

public final class DualButtonBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final UiButton primaryButton;
    public final UiButton secondaryButton;

    public DualButtonBinding(LinearLayout rootView, UiButton primaryButton, UiButton secondaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
