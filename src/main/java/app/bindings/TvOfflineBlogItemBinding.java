/*
 * Holds the root, avatar and owner name views of one TV blog item. inflate builds
 * item_tv_offline_blog under a parent and then requires the avatar and owner_name children,
 * throwing a NullPointerException that names the first missing id if either lookup fails.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import live.vkplay.app.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View-bindings для `item_tv_offline_blog.xml` — минимальная надстройка над generic `View`-ами.
 */
public final class TvOfflineBlogItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView avatar;
    public final TextView ownerName;

    public TvOfflineBlogItemBinding(
            ConstraintLayout root,
            ImageView avatar,
            TextView ownerName) {
        this.root = root;
        this.avatar = avatar;
        this.ownerName = ownerName;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The layout is inflated with attachToRoot false, so parent only provides layout parameters
     * and adding the root to a container is left to the caller; its root must be a
     * ConstraintLayout for the final cast.
     */
    public static TvOfflineBlogItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_tv_offline_blog, parent, false);
        // Because i is updated before each lookup, it names the id that failed: avatar if that one
        // is absent, otherwise owner_name.
        int i = R.id.avatar;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (imageView != null) {
            i = R.id.owner_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.owner_name);
            if (textView != null) {
                return new TvOfflineBlogItemBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
