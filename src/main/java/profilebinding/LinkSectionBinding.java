/*
 * Holds a LinearLayout root with a UiButton, an ActionButton and title and subtitle TextViews, all
 * passed in already found; getRoot returns the root.
 */
package profilebinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.commonui.views.ActionButton;
import live.vkplay.commonui.views.UiButton;

public final class LinkSectionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final UiButton button;

    public final ActionButton actionButton;

    public final TextView title;

    public final TextView subtitle;

    /**
     * The constructor stores its views in the order given and checks none for null, so callers
     * must supply each one.
     */
    public LinkSectionBinding(LinearLayout rootView, UiButton button, ActionButton actionButton, TextView title, TextView subtitle) {
        this.rootView = rootView;
        this.button = button;
        this.actionButton = actionButton;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
