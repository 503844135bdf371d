/*
 * Wraps the FrameLayout root of an inflated viewer info error item. inflate builds it detached,
 * attaches it on request, and bind casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemViewerInfoErrorBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemViewerInfoErrorBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemViewerInfoErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_viewer_info_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemViewerInfoErrorBinding bind(View rootView) {
        // No child lookups happen, so bind fails only when the root is not a FrameLayout, with a
        // ClassCastException.
        return new ItemViewerInfoErrorBinding((FrameLayout) rootView);
    }
}
