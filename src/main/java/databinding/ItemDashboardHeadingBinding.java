/*
 * Inflates a dashboard heading item and binds its title and show-all text views, failing fast with
 * the missing view's resource name when the layout lacks either.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class ItemDashboardHeadingBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView showAll;

    public final TextView title;

    public ItemDashboardHeadingBinding(LinearLayout rootView, TextView showAll, TextView title) {
        this.rootView = rootView;
        this.showAll = showAll;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemDashboardHeadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dashboard_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemDashboardHeadingBinding bind(View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out of the labelled block
        // leaves it naming the view that was not found.
        missingId: {
            id = R.id.show_all;
            TextView showAll = ViewBindings.findChildViewById(rootView, id);
            if (showAll == null) {
                break missingId;
            }

            // Lookups run in order and stop at the first miss: if show_all exists but title does
            // not, id is R.id.title when the block ends and the exception names that resource.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemDashboardHeadingBinding((LinearLayout) rootView, showAll, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
