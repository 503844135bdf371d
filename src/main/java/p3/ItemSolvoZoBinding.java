/*
 * Inflates R.layout.item_solvo_zo and wraps its FrameLayout root, with no child views held.
 */
package p3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemSolvoZoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemSolvoZoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSolvoZoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent unattached borrows its layout params; the view is added
        // afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_solvo_zo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemSolvoZoBinding bind(View rootView) {
        // Throws ClassCastException if the layout root is another kind of view.
        return new ItemSolvoZoBinding((FrameLayout) rootView);
    }
}
