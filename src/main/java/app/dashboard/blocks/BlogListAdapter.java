/*
 * RecyclerView adapter for Blog items that diffs list updates in the background and draws rows
 * through the delegates registered on it.
 */
package app.dashboard.blocks;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

import live.sollevel.models.domain.dashboard.Blog;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class BlogListAdapter extends AsyncListDifferDelegationAdapter<Blog> {
    /**
     * The callback must also be a DiffUtil.ItemCallback, or the cast throws.
     */
    public BlogListAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** The base's delegates, open to the row that registers them. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<Blog>> delegatesManager = super.delegatesManager;
}
