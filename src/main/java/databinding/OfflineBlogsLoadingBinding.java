/*
 * Binds offline_blogs_loading to its FrameLayout root with no child views. inflate creates the
 * tree, attaches it if asked, and hands it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class OfflineBlogsLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public OfflineBlogsLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OfflineBlogsLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root, not the parent. That is
        // what bind needs to cast to FrameLayout.
        View root = inflater.inflate(R.layout.offline_blogs_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static OfflineBlogsLoadingBinding bind(View rootView) {
        return new OfflineBlogsLoadingBinding((FrameLayout) rootView);
    }
}
