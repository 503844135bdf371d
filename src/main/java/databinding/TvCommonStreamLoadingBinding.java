/*
 * Wraps the tv_common_stream_loading layout, whose root must be a FrameLayout and which has no
 * child fields. inflate builds it, and getRoot returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class TvCommonStreamLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public TvCommonStreamLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent without attaching, so the parent's layout params apply, then adds
     * the view only if asked. parent may be null only when attachToParent is false, or addView
     * throws.
     */
    public static TvCommonStreamLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tv_common_stream_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static TvCommonStreamLoadingBinding bind(View rootView) {
        return new TvCommonStreamLoadingBinding((FrameLayout) rootView);
    }
}
