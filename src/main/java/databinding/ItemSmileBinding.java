/*
 * Holds typed references into an inflated smile item: a FrameLayout root and the required smile
 * image. inflate creates the view detached and attaches it only on request. bind then resolves the
 * image by id and throws if it is absent. The two extra getters search the root on every call
 * instead of caching.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.vkplay.app.R;

public final class ItemSmileBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageView smileImage;

    public ItemSmileBinding(FrameLayout rootView, ImageView smileImage) {
        this.rootView = rootView;
        this.smileImage = smileImage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemSmileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_smile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemSmileBinding bind(View rootView) {
        int id;
        // The labelled block sends every failed lookup to one throw, with id still holding the id
        // that was not found.
        missingId: {
            id = R.id.smile_image;
            ImageView smileImage = ViewBindings.findChildViewById(rootView, id);
            if (smileImage == null) {
                break missingId;
            }

            return new ItemSmileBinding((FrameLayout) rootView, smileImage);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The row's views, as its delegate reads them.
    public live.vkplay.commonui.shimmer.ShimmerLayout getLoader() {
        // findViewById searches the root's tree on each call and returns null when no descendant
        // has that id.
        return rootView.findViewById(R.id.loader);
    }
    public android.widget.ImageView getStatusIcon() {
        return rootView.findViewById(R.id.status_icon);
    }
}
