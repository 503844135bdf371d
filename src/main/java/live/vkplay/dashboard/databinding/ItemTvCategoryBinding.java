/*
 * Binds a TV category card. bind requires the cover image and the viewers counter, while the
 * constructor looks up the title itself. bind uses a labeled block, and each failed lookup breaks
 * out with id still set to the missing view. That view is then named in a NullPointerException.
 */
package live.vkplay.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.commonui.views.ViewersCounter;
import live.vkplay.app.R;

public final class ItemTvCategoryBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView cover;

    public final ViewersCounter viewers;

    /** The card's title; the layout holds it beside the cover (TvCategoryBinding reads the same view). */
    public final TextView title;

    public ItemTvCategoryBinding(FrameLayout rootView, ImageView cover, ViewersCounter viewers) {
        this.rootView = rootView;
        this.cover = cover;
        this.viewers = viewers;
        // Unlike cover and viewers, this lookup is not checked, so title is null if the layout has
        // no R.id.title view.
        this.title = rootView.findViewById(R.id.title);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTvCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This shorthand never attaches the new view to parent.
        return inflate(inflater, parent, false);
    }

    public static ItemTvCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tv_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemTvCategoryBinding bind(View rootView) {
        int id;
        // Breaking out of this block skips the return, so the code after it runs only when a
        // required view is missing.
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

            return new ItemTvCategoryBinding((FrameLayout) rootView, cover, viewers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
