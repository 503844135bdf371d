/*
 * Wraps a layout whose root is a single TextView. inflate builds the tree, attaches it to the
 * parent if asked, and passes the root to bind, which casts it and stores it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ListingLoadingBinding implements ViewBinding {
    public final TextView rootView;

    public ListingLoadingBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ListingLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root itself rather than
        // the parent. The parent is used only for layout params, so the manual addView below is
        // the single place the view gets attached.
        View root = inflater.inflate(R.layout.item_records_empty_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ListingLoadingBinding bind(View rootView) {
        return new ListingLoadingBinding((TextView) rootView);
    }
}
