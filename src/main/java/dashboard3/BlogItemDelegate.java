/*
 * A list adapter for Blog items, whose DiffItemCallback drives the base class's asynchronous list
 * diffing.
 */
package dashboard3;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;
import live.sollevel.models.domain.dashboard.Blog;

public final class BlogItemDelegate extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Blog> {
    public BlogItemDelegate(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** The base's delegates, open to the row that registers them. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<Blog>> delegatesManager = super.delegatesManager;
}
