package viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two RecyclerViews as a view binding and returns primaryRecycler from getRoot. This means
 * secondaryRecycler is reachable only through its own field.
 */
public final class TwoRecyclerBinding implements ViewBinding {
    @NonNull
    public final RecyclerView primaryRecycler;

    @NonNull
    public final RecyclerView secondaryRecycler;

    public TwoRecyclerBinding(@NonNull RecyclerView primaryRecycler, @NonNull RecyclerView secondaryRecycler) {
        this.primaryRecycler = primaryRecycler;
        this.secondaryRecycler = secondaryRecycler;
    }


    /**
     * There is no separate container field; the root is the first recycler itself.
     */
    @NonNull
    @Override
    public View getRoot() {
        return this.primaryRecycler;
    }
}
