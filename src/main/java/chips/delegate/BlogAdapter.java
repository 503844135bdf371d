package chips.delegate;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

import live.sollevel.models.domain.dashboard.Blog;

/**
 * Adapter of Blog items, with diffing taken from the supplied callback.
 */
public final class BlogAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<Blog> {

    public BlogAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /** The base's delegates, open to the row that registers the preview delegate. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<Blog>> delegatesManager = super.delegatesManager;
}
