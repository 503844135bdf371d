/*
 * Inflates R.layout.alta_via_record and wraps its root, which must be a FrameLayout; the binding
 * exposes no child views.
 */
package p3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class AltaViaRecordBinding implements ViewBinding {
    public final FrameLayout rootView;

    public AltaViaRecordBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AltaViaRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lends the root the parent's layout params while returning the
        // root itself; parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.alta_via_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static AltaViaRecordBinding bind(View rootView) {
        return new AltaViaRecordBinding((FrameLayout) rootView);
    }
}
