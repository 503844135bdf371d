/*
 * Wraps the LinearLayout root of an inflated viewer info action item. inflate builds the view
 * detached from parent, attaches it on request, and bind casts it without looking up children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemViewerInfoActionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemViewerInfoActionBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemViewerInfoActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind then casts.
        View root = inflater.inflate(R.layout.item_viewer_info_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemViewerInfoActionBinding bind(View rootView) {
        return new ItemViewerInfoActionBinding((LinearLayout) rootView);
    }
}
