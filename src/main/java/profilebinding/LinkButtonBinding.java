/*
 * Holds a LinearLayout root and the UiButton inside it, both supplied by the constructor; getRoot
 * hands back the root.
 */
package profilebinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.UiButton;

public final class LinkButtonBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final UiButton button;

    public LinkButtonBinding(LinearLayout rootView, UiButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
