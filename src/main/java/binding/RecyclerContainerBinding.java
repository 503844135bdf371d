/*
 * Holds a recycler list together with its LinearLayout root, both set in the constructor. getRoot
 * returns the layout, and the list is reached through its field.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerContainerBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(
            LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
