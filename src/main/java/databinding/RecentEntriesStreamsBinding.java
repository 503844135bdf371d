/*
 * Binds recent_entries_streams, exposing its FrameLayout root only. inflate creates the tree,
 * attaches it on request, and bind casts the root into a new binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class RecentEntriesStreamsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public RecentEntriesStreamsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecentEntriesStreamsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params. Attaching is decided by the
        // flag below, so the same call serves attached and detached use.
        View root = inflater.inflate(R.layout.recent_entries_streams, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RecentEntriesStreamsBinding bind(View rootView) {
        return new RecentEntriesStreamsBinding((FrameLayout) rootView);
    }
}
