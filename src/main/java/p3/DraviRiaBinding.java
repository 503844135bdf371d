/*
 * Inflates R.layout.dravi_ria and wraps its root as a FrameLayout, exposing nothing but that root.
 */
package p3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class DraviRiaBinding implements ViewBinding {
    public final FrameLayout rootView;

    public DraviRiaBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DraviRiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told false so that it returns the inflated root; the parent then only
        // supplies layout params unless attachToParent adds the view afterwards.
        View root = inflater.inflate(R.layout.dravi_ria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static DraviRiaBinding bind(View rootView) {
        return new DraviRiaBinding((FrameLayout) rootView);
    }
}
