package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import j5.a_2;

/**
 * Pairs a linear layout root with a recycler view; only the root is returned as the view.
 */
public final class RecyclerContainerBinding implements a_2 {
    public final LinearLayout root;

    public final RecyclerView recyclerView;

    public RecyclerContainerBinding(
            LinearLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View c() {
        return root;
    }

}
