/*
 * Wraps the offline_blogs layout, whose root must be a FrameLayout. inflate builds and optionally
 * attaches the tree, then bind casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class OfflineBlogsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public OfflineBlogsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OfflineBlogsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.offline_blogs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static OfflineBlogsBinding bind(View rootView) {
        // The only check on the layout is this cast: a root of another type throws
        // ClassCastException, and there are no child lookups that could fail.
        return new OfflineBlogsBinding((FrameLayout) rootView);
    }
}
