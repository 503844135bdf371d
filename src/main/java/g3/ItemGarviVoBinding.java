/*
 * Binding for the item_garvi_vo layout, whose FrameLayout root has no bound children. inflate
 * creates the view and wraps it.
 */
package g3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemGarviVoBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemGarviVoBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemGarviVoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false so the root comes back. It is added to the parent
        // by hand only when asked.
        View root = inflater.inflate(R.layout.item_garvi_vo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemGarviVoBinding bind(View rootView) {
        return new ItemGarviVoBinding((FrameLayout) rootView);
    }
}
