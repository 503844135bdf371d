/*
 * Inflates a category tile with a cover image, a title and a viewer counter under a FrameLayout
 * root, and returns them as one binding. The three lookups run in order, and the first that fails
 * throws a NullPointerException naming its id.
 */
package ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;

public final class TvCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView cover;
    public final TextView title;
    public final ViewersCounter viewers;

    public TvCategoryBinding(FrameLayout rootView, ImageView cover, TextView title, ViewersCounter viewers) {
        this.rootView = rootView;
        this.cover = cover;
        this.title = title;
        this.viewers = viewers;
    }

    /**
     * attachToParent is false, so the tile is not added to group; the caller must attach it.
     */
    public static TvCategoryBinding inflate(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.item_tv_category, group, false);
        // missingId names the view being looked up; if cover and title are found but viewers is
        // not, the message names R.id.viewers.
        int missingId = R.id.cover;
        ImageView cover = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cover);
        if (cover != null) {
            missingId = R.id.title;
            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.title);
            if (title != null) {
                missingId = R.id.viewers;
                ViewersCounter viewers = (ViewersCounter) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewers);
                if (viewers != null) {
                    // The root is cast to FrameLayout after all three lookups succeed; a layout
                    // with any other root type throws a ClassCastException here.
                    return new TvCategoryBinding((FrameLayout) view, cover, title, viewers);
                }
            }
        }
        // The id is turned into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
