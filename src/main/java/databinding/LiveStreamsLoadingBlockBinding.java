/*
 * Wraps the FrameLayout root of live_streams_loading_block with no child fields. inflate builds
 * the tree, attaches it on request, and bind casts the root into the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class LiveStreamsLoadingBlockBinding implements ViewBinding {
    public final FrameLayout rootView;

    public LiveStreamsLoadingBlockBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LiveStreamsLoadingBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater size the root with
        // parent-specific layout params without adding it yet; the attach step below stays
        // optional.
        View root = inflater.inflate(R.layout.live_streams_loading_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static LiveStreamsLoadingBlockBinding bind(View rootView) {
        return new LiveStreamsLoadingBlockBinding((FrameLayout) rootView);
    }
}
