/*
 * Inflates a reaction item, a LinearLayout holding a count text and an image, and binds both
 * children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemReactionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView count;

    public final ImageView image;

    public ItemReactionBinding(LinearLayout rootView, TextView count, ImageView image) {
        this.rootView = rootView;
        this.count = count;
        this.image = image;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemReactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_reaction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemReactionBinding bind(View rootView) {
        // Plain findViewById with no check: if either id is missing its field is simply null,
        // unlike the bindings that throw on a missing view; the cast still throws if the root is
        // not a LinearLayout.
        return new ItemReactionBinding((LinearLayout) rootView, rootView.findViewById(R.id.count), rootView.findViewById(R.id.image));
    }
}
