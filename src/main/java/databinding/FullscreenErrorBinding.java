/*
 * Inflates the full-screen error layout and wraps its FrameLayout root; the two-argument inflate
 * never attaches, and the three-argument one attaches through addView only when asked.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class FullscreenErrorBinding implements ViewBinding {
    public final FrameLayout rootView;

    public FullscreenErrorBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FullscreenErrorBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FullscreenErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params; bind then casts the root, throwing
        // ClassCastException if it is not a FrameLayout.
        View root = inflater.inflate(R.layout.fullscreen_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static FullscreenErrorBinding bind(View rootView) {
        return new FullscreenErrorBinding((FrameLayout) rootView);
    }
}
