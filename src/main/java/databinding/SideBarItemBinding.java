/*
 * Binds side_bar_item: a FrameLayout root with a required icon ImageView and name TextView. bind
 * looks them up in order and throws on the first one missing, so a returned binding has both
 * fields non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class SideBarItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView icon;

    public final TextView name;

    public SideBarItemBinding(FrameLayout rootView, ImageView icon, TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.name = name;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SideBarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.side_bar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static SideBarItemBinding bind(View rootView) {
        int id;
        // Labeled block: a break jumps to the throw with id left on whichever view was being
        // searched, and success returns from inside.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // id is reassigned before each lookup so that a failed lookup reports the view just
            // searched, not an earlier one.
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new SideBarItemBinding((FrameLayout) rootView, icon, name);
        }
        // For example, with icon present but name absent, id is R.id.name and the message ends in
        // ":id/name". The icon check comes first, so with both missing only icon is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
