/*
 * Binding for the listing_stream layout: a FrameLayout root with preview and viewers children,
 * held as plain Views. Both inflate overloads end in bind, which finds the two children by id and
 * throws if either is absent.
 */
package g3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class ListingStreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final View preview;

    public final View viewers;

    public ListingStreamBinding(FrameLayout rootView, View preview, View viewers) {
        this.rootView = rootView;
        this.preview = preview;
        this.viewers = viewers;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing false: the root is inflated without being added to the parent.
     */
    public static ListingStreamBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ListingStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.listing_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ListingStreamBinding bind(View rootView) {
        int id;
        // id holds the id being searched, so a break leaves it on the missing view. For example,
        // if preview is found but viewers is absent, the exception names viewers.
        missingId: {
            id = R.id.preview;
            View preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.viewers;
            View viewers = ViewBindings.findChildViewById(rootView, id);
            if (viewers == null) {
                break missingId;
            }

            return new ListingStreamBinding((FrameLayout) rootView, preview, viewers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
