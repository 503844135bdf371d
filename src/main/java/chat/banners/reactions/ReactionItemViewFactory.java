/*
 * Inflates the reaction item layout and wraps it in a LinearTextImageBinding. It fails fast,
 * naming the first required child, count or image, that the layout lacks.
 */
package chat.banners.reactions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.LinearTextImageBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

/**
 * ReactionItemViewFactory Lambda
 */
public final class ReactionItemViewFactory extends Lambda<LinearTextImageBinding> implements Function2<LayoutInflater, ViewGroup, LinearTextImageBinding> {

    /**
     * Static instance of ReactionItemViewFactory
     */
    public static final ReactionItemViewFactory instance = new ReactionItemViewFactory(2);

    /**
     * Constructor of ReactionItemViewFactory class
     */
    public ReactionItemViewFactory(int i) {
        // An arity of 2 matches the two parameters of Function2.
        super(i);
    }

    @Override
    public final LinearTextImageBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup root2 = root;
        Intrinsics.checkNotNullParameter(layoutInflater2, "layoutInflater");
        Intrinsics.checkNotNullParameter(root2, "parent");

        // With attachToRoot false, the parent only supplies layout params.
        View inflate = layoutInflater2.inflate(R.layout.item_reaction, root2, false);
        int i = R.id.count;
        // count is looked up first, so when both views are missing the exception names count.
        TextView count = (TextView) ViewBindings.findChildViewById(inflate, R.id.count);
        if (count != null) {

            int i2 = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
            if (image != null) {
                // The binding constructor takes the image, then the root, then count. The root
                // must be a LinearLayout, or the cast throws.
                return new LinearTextImageBinding(image, (LinearLayout) inflate, count);
            }

            // i now holds the image ID, so a layout with count but no image reports image as
            // missing.
            i = i2;
        }

        // Reached when either child view is null. The message shows the resource name for the ID
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
