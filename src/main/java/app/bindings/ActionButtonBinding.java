/*
 * Holds a LinearLayout root and the ActionButton inside it; getRoot returns that root, and both
 * references are fixed once the constructor assigns them.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import live.vkplay.commonui.views.ActionButton;

import androidx.viewbinding.ViewBinding;

public final class ActionButtonBinding implements ViewBinding {
    public final LinearLayout root;
    public final ActionButton actionButton;

    public ActionButtonBinding(LinearLayout root, ActionButton actionButton) {
        this.root = root;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
