/*
 * Inflates the live streams swipe-refresh list item and wraps its FrameLayout root, exposing no
 * child views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemLiveStreamsSwipeRefreshListBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemLiveStreamsSwipeRefreshListBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemLiveStreamsSwipeRefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent true adds the root with addView, so parent
        // must then be non-null.
        View root = inflater.inflate(R.layout.item_live_streams_swipe_refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemLiveStreamsSwipeRefreshListBinding bind(View rootView) {
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new ItemLiveStreamsSwipeRefreshListBinding((FrameLayout) rootView);
    }
}
