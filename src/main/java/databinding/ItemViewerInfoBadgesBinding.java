/*
 * Wraps the LinearLayout root of an inflated viewer info badges row. inflate creates it detached,
 * adds it to parent when asked, and bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemViewerInfoBadgesBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemViewerInfoBadgesBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemViewerInfoBadgesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_viewer_info_badges, parent, false);
        if (attachToParent) {
            // Attaching here rather than inside inflate means inflate still returns the layout's
            // own root, not parent.
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemViewerInfoBadgesBinding bind(View rootView) {
        return new ItemViewerInfoBadgesBinding((LinearLayout) rootView);
    }
}
