/*
 * RecyclerView adapter for Blog items that computes list differences with the given item callback
 * through AsyncListDiffer, off the main thread, as its base class does.
 */
package app.dashboard.blogs;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

import live.sollevel.models.domain.dashboard.Blog;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class BlogsAdapter extends AsyncListDifferDelegationAdapter<Blog> {
    public BlogsAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** The base's delegates, open to the row that registers them. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<Blog>> delegatesManager = super.delegatesManager;
}
