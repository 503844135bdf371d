/*
 * Holds an action row: a linear root with an icon and a text label, all fixed at construction.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActionBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * root is the same LinearLayout as rootView under a second name; both fields always point to
     * one object.
     */
    public final LinearLayout root;

    public final ImageView icon;

    public final TextView text;

    public ActionBinding(LinearLayout rootView, ImageView icon, TextView text) {
        this.rootView = rootView;
        this.root = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
