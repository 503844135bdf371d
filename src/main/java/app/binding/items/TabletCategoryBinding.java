/*
 * Inflates the tablet category item and binds its close icon, cover image, title and viewer
 * counter to public final fields. inflate looks up the four children in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing. Only when all four are
 * present does it build the binding around the ConstraintLayout root.
 */
package app.binding.items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;
import com.dravotra.commonui.views.ViewersCounter;
import androidx.viewbinding.ViewBindings;

public final class TabletCategoryBinding implements ViewBinding {

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView title;

    @NonNull
    public final ViewersCounter viewers;

    @NonNull
    public static TabletCategoryBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent) {
         int id;
        // Not attached to parent; the caller is responsible for adding the returned root to a
        // container.
        final View root = inflater.inflate(R.layout.item_tablet_common_category, parent, false);
         // Leaves the block with the id of the first required view that is missing.
         missingId: {
                // The order of these checks decides which id is reported: with cover and viewers
                // both absent, the message names cover.
                final ImageView close = (ImageView) ViewBindings.findChildViewById(root, R.id.close);
                if (close == null) {
                                    id = R.id.close;
                                break missingId;
                }
                final ImageView cover = (ImageView) ViewBindings.findChildViewById(root, R.id.cover);
                if (cover == null) {
                                    id = R.id.cover;
                                break missingId;
                }
                final TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.title);
                if (title == null) {
                                    id = R.id.title;
                                break missingId;
                }
                // ViewersCounter is a custom view, so the layout must declare that class under
                // this id or the cast fails.
                final ViewersCounter viewers = (ViewersCounter) ViewBindings.findChildViewById(root, R.id.viewers);
                if (viewers == null) {
                                    id = R.id.viewers;
                                break missingId;
                }
                // The root is cast only here, so a root that is not a ConstraintLayout passes
                // every child check and then throws ClassCastException.
                return new TabletCategoryBinding((ConstraintLayout)root, close, cover, title, viewers);
            }
        final String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public TabletCategoryBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView close0, @NonNull final ImageView cover0, @NonNull final TextView title0, @NonNull final ViewersCounter viewers0) {
        this.root = rootView; 
        this.close = close0; 
        this.cover = cover0; 
        this.title = title0; 
        this.viewers = viewers0; 
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public final ConstraintLayout root;
}
