/*
 * Wraps the LinearLayout root of an inflated viewers header. inflate creates the view detached,
 * attaches it to parent if asked, and bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemViewersHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemViewersHeaderBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemViewersHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_viewers_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is returned in both cases; getRoot gives the same view, which may now sit
        // inside parent.
        return bind(root);
    }

    private static ItemViewersHeaderBinding bind(View rootView) {
        return new ItemViewersHeaderBinding((LinearLayout) rootView);
    }
}
