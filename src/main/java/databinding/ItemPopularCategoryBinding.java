/*
 * Inflates a popular category item and binds its cover image and viewers counter, both required;
 * the two-argument inflate is the three-argument one with attaching off.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.app.R;

public final class ItemPopularCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView cover;

    public final ViewersCounter viewers;

    public ItemPopularCategoryBinding(FrameLayout rootView, ImageView cover, ViewersCounter viewers) {
        this.rootView = rootView;
        this.cover = cover;
        this.viewers = viewers;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemPopularCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemPopularCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_popular_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemPopularCategoryBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that the break leaves it on the missing view; cover is
        // checked before viewers, so a layout lacking both reports cover.
        missingId: {
            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.viewers;
            ViewersCounter viewers = ViewBindings.findChildViewById(rootView, id);
            if (viewers == null) {
                break missingId;
            }

            // Reached only when both views were found; the root cast still throws
            // ClassCastException if the root is not a FrameLayout.
            return new ItemPopularCategoryBinding((FrameLayout) rootView, cover, viewers);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
