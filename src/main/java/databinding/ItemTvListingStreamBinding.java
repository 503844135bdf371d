/*
 * Wraps the FrameLayout root of an inflated TV listing stream item. inflate builds the view
 * detached, attaches it on request, and bind casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemTvListingStreamBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemTvListingStreamBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTvListingStreamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tv_listing_stream, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is returned whether or not the view was attached, so when attachToParent is
        // false the caller must place the view itself.
        return bind(root);
    }

    private static ItemTvListingStreamBinding bind(View rootView) {
        return new ItemTvListingStreamBinding((FrameLayout) rootView);
    }
}
