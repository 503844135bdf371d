/*
 * Inflates a reaction set item whose layout is a single ImageView and wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemReactionSetBinding implements ViewBinding {
    public final ImageView rootView;

    /**
     * Always the same object as rootView, since the constructor assigns the root to both fields;
     * there is no child to look up.
     */
    public final ImageView image;

    public ItemReactionSetBinding(ImageView rootView) {
        this.rootView = rootView;
        this.image = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ItemReactionSetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reaction_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemReactionSetBinding bind(View rootView) {
        // Throws ClassCastException if the layout's root is not an ImageView.
        return new ItemReactionSetBinding((ImageView) rootView);
    }
}
