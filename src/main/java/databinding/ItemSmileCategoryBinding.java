/*
 * Wraps an inflated smile-category item and keeps only its FrameLayout root. inflate creates the
 * view without attaching it, adds it to parent when asked, and bind casts the root. Children such
 * as the shimmer, image and title come from getters that search the tree on every call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

public final class ItemSmileCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ItemSmileCategoryBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSmileCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_smile_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemSmileCategoryBinding bind(View rootView) {
        return new ItemSmileCategoryBinding((FrameLayout) rootView);
    }

    // The row's views, as its delegate reads them.
    public live.vkplay.commonui.shimmer.ShimmerLayout getShimmer() {
        // No lookup is cached, so repeated calls repeat the tree search, and each getter returns
        // null if its id is absent.
        return rootView.findViewById(R.id.shimmer);
    }
    public android.view.View getSmileCategory() {
        return rootView.findViewById(R.id.smile_category);
    }
    public android.widget.ImageView getSmileCategoryImage() {
        return rootView.findViewById(R.id.smile_category_image);
    }
    public android.widget.TextView getTitle() {
        return rootView.findViewById(R.id.title);
    }
}
