package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class RecentReleasesBinding implements ViewBinding {
    public final FrameLayout rootView;

    public RecentReleasesBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecentReleasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recent_releases, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RecentReleasesBinding bind(View rootView) {
        // No child lookups are made, so the only failure bind can raise is a ClassCastException
        // when the root is not a FrameLayout.
        return new RecentReleasesBinding((FrameLayout) rootView);
    }
}
