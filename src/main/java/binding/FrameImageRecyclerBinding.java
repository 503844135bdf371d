/*
 * Holds an image and a recycler list with their FrameLayout root. The constructor sets all three
 * in field order, and getRoot returns the frame.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameImageRecyclerBinding implements ViewBinding {
    public final FrameLayout root;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * Same views as the ConstraintLayout-rooted image and list binding, but here the root is
     * passed first.
     */
    public FrameImageRecyclerBinding(
            FrameLayout root,
            ImageView imageView,
            RecyclerView recyclerView) {
        this.root = root;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
