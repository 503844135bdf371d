/*
 * Binds recommended_streams_loading to its FrameLayout root. inflate builds the tree, optionally
 * attaches it to the parent, and bind casts the root into the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class RecommendedStreamsLoadingBinding implements ViewBinding {
    public final FrameLayout rootView;

    public RecommendedStreamsLoadingBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecommendedStreamsLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommended_streams_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RecommendedStreamsLoadingBinding bind(View rootView) {
        // A root of any other type throws ClassCastException here, since the layout is checked at
        // run time only.
        return new RecommendedStreamsLoadingBinding((FrameLayout) rootView);
    }
}
