package viewbindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds two RecyclerViews passed in by the caller and returns the first as the root view. Both
 * fields are final and set only in the constructor, so the pair cannot change after construction.
 */
public final class TwoRecyclerLayoutBinding implements ViewBinding {
    @NonNull
    public final RecyclerView primaryRecycler;
    @NonNull
    public final RecyclerView secondaryRecycler;

    public TwoRecyclerLayoutBinding(@NonNull RecyclerView primaryRecycler,@NonNull RecyclerView secondaryRecycler) {
        this.primaryRecycler = primaryRecycler;
        this.secondaryRecycler = secondaryRecycler;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.primaryRecycler;
    }


}
