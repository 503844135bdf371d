/*
 * Wraps the FrameLayout root of recommended_streams with no child fields. inflate creates the
 * tree, attaches it if the flag is true, and passes the root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class RecommendedStreamsBinding implements ViewBinding {
    public final FrameLayout rootView;

    public RecommendedStreamsBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static RecommendedStreamsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommended_streams, parent, false);
        // addView is reached only with attachToParent true, and a null parent then throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static RecommendedStreamsBinding bind(View rootView) {
        return new RecommendedStreamsBinding((FrameLayout) rootView);
    }
}
