/*
 * Holds an image and a recycler list inside a ConstraintLayout root, all set once by the
 * constructor.
 */
package binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    /**
     * Takes the ImageView first and the root second, an order different from the fields; the types
     * differ, so swapped arguments do not compile.
     */
    public ConstraintImageRecyclerBinding(
            ImageView imageView,
            ConstraintLayout root,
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
