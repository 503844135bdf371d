/*
 * Holds a ConstraintLayout root with an image and a RecyclerView, and getRoot returns the root.
 * The constructor takes the image first and the root second, unlike the field order, so callers
 * must pass the arguments in that order.
 */
package ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageAndListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final RecyclerView list;

    public ImageAndListBinding(ImageView image, ConstraintLayout rootView, RecyclerView list) {
        this.rootView = rootView;
        this.image = image;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
