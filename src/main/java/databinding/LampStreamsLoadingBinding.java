/*
 * Binds a lamp streams loading view: a FrameLayout root holding two RecyclerViews, found by the
 * ids recycler_view and recycler. The two-argument inflate forwards with attachToParent false. The
 * three-argument form builds the view detached, attaches it on request and calls bind. bind looks
 * up both required children in order and throws with the name of the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class LampStreamsLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public final RecyclerView recycler;

    public LampStreamsLoadingBinding(FrameLayout rootView, RecyclerView recyclerView, RecyclerView recycler) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.recycler = recycler;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LampStreamsLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static LampStreamsLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lamp_streams_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static LampStreamsLoadingBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so after a break id names the view that failed.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Checked only once recycler_view has been found; if both are absent, the message
            // names recycler_view.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new LampStreamsLoadingBinding((FrameLayout) rootView, recyclerView, recycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
