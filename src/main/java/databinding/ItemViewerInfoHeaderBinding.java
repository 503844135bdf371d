/*
 * Wraps the ConstraintLayout root of an inflated viewer info header. inflate creates it detached,
 * attaches it to parent only on request, and bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemViewerInfoHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public ItemViewerInfoHeaderBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemViewerInfoHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_viewer_info_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemViewerInfoHeaderBinding bind(View rootView) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException;
        // the binding exposes no children.
        return new ItemViewerInfoHeaderBinding((ConstraintLayout) rootView);
    }
}
