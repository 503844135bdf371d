/*
 * Pairs an icon and a label under a LinearLayout root, stored as passed into final fields; getRoot
 * returns that root. It has no static factory, so the caller finds the views itself.
 */
package ui.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final TextView label;

    public IconTextBinding(LinearLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
