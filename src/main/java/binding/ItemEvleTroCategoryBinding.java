/*
 * Inflates a navigation category item whose root is a ShimmerLayout and binds its image and
 * underline views. It fails fast with a NullPointerException naming the first missing child id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemEvleTroCategoryBinding implements ViewBinding {
    public final ShimmerLayout root;

    public final ShimmerLayout shimmerRoot;

    public final ImageView navigationItem;

    public final View navigationUnderline;

    public ItemEvleTroCategoryBinding(
            ShimmerLayout root,
            ShimmerLayout shimmerRoot,
            ImageView navigationItem,
            View navigationUnderline) {
        this.root = root;
        this.shimmerRoot = shimmerRoot;
        this.navigationItem = navigationItem;
        this.navigationUnderline = navigationUnderline;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemEvleTroCategoryBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add the
        // view itself.
        View rootView = inflater.inflate(R.layout.item_smile_navigation_category, parent, false);
        // id holds the last id tried, so the labeled break leaves the failing id for the message
        // below.
        int id;
        missingId: {
            // The root cast happens before any lookup, so a root of another type fails with
            // ClassCastException first.
            ShimmerLayout shimmerRoot = (ShimmerLayout) rootView;
            id = R.id.smile_navigation_item;
            ImageView navigationItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (navigationItem == null) {
                break missingId;
            }

            id = R.id.smile_navigation_item_underline;
            View navigationUnderline = ViewBindings.findChildViewById(rootView, id);
            if (navigationUnderline == null) {
                break missingId;
            }

            // root and shimmerRoot receive the same instance.
            return new ItemEvleTroCategoryBinding((ShimmerLayout) rootView, shimmerRoot,
                    navigationItem, navigationUnderline);
        }
        // getResourceName turns the numeric id into its full resource name. For example, the name
        // ends in smile_navigation_item_underline when only the underline is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
