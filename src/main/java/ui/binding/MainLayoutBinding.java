/*
 * View binding that holds a layout's root ConstraintLayout, an ImageView and a RecyclerView;
 * getRoot returns the ConstraintLayout.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class MainLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final RecyclerView recyclerView;

    /**
     * The parameters come in the order image, root, recyclerView, which is not the field order.
     */
    public MainLayoutBinding(ImageView image, ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.image = image;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
