/*
 * Holds a recycler list inside a FrameLayout root; bind builds the binding from an already
 * inflated view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout root;

    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(
            FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Fails with ClassCastException when the root isn't a FrameLayout. A missing recycler_view
     * makes findChildViewById return null, and that null is stored without a check.
     */
    public static FrameRecyclerBinding bind(View rootView) {
        return new FrameRecyclerBinding((FrameLayout) rootView, androidx.viewbinding.ViewBindings.findChildViewById(rootView, live.vkplay.app.R.id.recycler_view));
    }

}
