/*
 * Inflates a smile category chat item with a FrameLayout root and binds six children: a
 * ShimmerLayout, two shimmer views, and the category layout, image and title. inflate looks them
 * up in that order and throws a NullPointerException naming the first id it can't find.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import live.vkplay.app.R;
import live.vkplay.commonui.shimmer.ShimmerLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSmileCategoryChatBinding implements ViewBinding {
    public final FrameLayout root;

    public final ShimmerLayout shimmer;

    public final View shimmerLarge;

    public final View shimmerSmall;

    public final LinearLayout categoryLayout;

    public final ImageView categoryImage;

    public final TextView categoryTitle;

    public ItemSmileCategoryChatBinding(
            FrameLayout root,
            ShimmerLayout shimmer,
            View shimmerLarge,
            View shimmerSmall,
            LinearLayout categoryLayout,
            ImageView categoryImage,
            TextView categoryTitle) {
        this.root = root;
        this.shimmer = shimmer;
        this.shimmerLarge = shimmerLarge;
        this.shimmerSmall = shimmerSmall;
        this.categoryLayout = categoryLayout;
        this.categoryImage = categoryImage;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ItemSmileCategoryChatBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // Passing false leaves the view unattached, so the caller adds it to parent; parent still
        // shapes its layout params.
        View rootView = inflater.inflate(R.layout.item_smile_category_chat, parent, false);
        // id holds the id of the lookup in progress, which is how the failure path learns which
        // view was missing.
        int id;
        missingId: {
            id = R.id.shimmer;
            ShimmerLayout shimmer = (ShimmerLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.shimmer_view_large;
            View shimmerLarge = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLarge == null) {
                break missingId;
            }

            // Example: if shimmer_view_small is absent, the break fires here with id set to
            // R.id.shimmer_view_small, and the shimmer and shimmerLarge already found are dropped.
            id = R.id.shimmer_view_small;
            View shimmerSmall = ViewBindings.findChildViewById(rootView, id);
            if (shimmerSmall == null) {
                break missingId;
            }

            id = R.id.smile_category;
            LinearLayout categoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (categoryLayout == null) {
                break missingId;
            }

            id = R.id.smile_category_image;
            ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (categoryImage == null) {
                break missingId;
            }

            id = R.id.smile_category_title;
            TextView categoryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryTitle == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after every child is found, so a wrong root type
            // shows up as a ClassCastException at this point.
            return new ItemSmileCategoryChatBinding((FrameLayout) rootView, shimmer, shimmerLarge,
                    shimmerSmall, categoryLayout, categoryImage, categoryTitle);
        }
        // getResourceName builds the full package:type/name string for the message from the
        // numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
