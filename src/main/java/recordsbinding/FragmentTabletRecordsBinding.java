/*
 * Holds the tablet records screen's root FrameLayout and its RecyclerView. bind looks the list up
 * by R.id.recycler_view under the given root.
 */
package recordsbinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class FragmentTabletRecordsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public FragmentTabletRecordsBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTabletRecordsBinding bind(View rootView) {
        // The cast requires the layout's top view to be a FrameLayout; any other view throws
        // ClassCastException.
        return new FragmentTabletRecordsBinding((FrameLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.recycler_view));
    }
}
