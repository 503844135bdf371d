/*
 * Inflates R.layout.divider_viewers and wraps its FrameLayout root, with no child views to look
 * up.
 */
package p3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class DividerViewersBinding implements ViewBinding {
    public final FrameLayout rootView;

    public DividerViewersBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DividerViewersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added by hand only when asked, so the binding always wraps the new view
        // rather than the parent.
        View root = inflater.inflate(R.layout.divider_viewers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static DividerViewersBinding bind(View rootView) {
        // A layout whose root is not a FrameLayout fails here with ClassCastException.
        return new DividerViewersBinding((FrameLayout) rootView);
    }
}
