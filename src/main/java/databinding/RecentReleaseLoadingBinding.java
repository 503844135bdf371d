/*
 * Binds recent_release_loading to its FrameLayout root. A two-argument inflate defaults attaching
 * to false and forwards to the three-argument form, which inflates, optionally adds the root to
 * the parent, and casts it in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class RecentReleaseLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public RecentReleaseLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecentReleaseLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Equivalent to passing false: the root comes back detached, and parent may be null since
        // it only feeds layout params.
        return inflate(inflater, parent, false);
    }

    public static RecentReleaseLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Each call inflates a fresh tree; nothing is cached, so two calls yield two independent
        // bindings.
        View root = inflater.inflate(R.layout.recent_release_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RecentReleaseLoadingBinding bind(View rootView) {
        return new RecentReleaseLoadingBinding((FrameLayout) rootView);
    }
}
