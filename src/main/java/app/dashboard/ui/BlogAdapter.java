package app.dashboard.ui;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import live.sollevel.models.domain.dashboard.Blog;
import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

/**
 * Blog list adapter; the diff callback goes unchanged to AsyncListDifferDelegationAdapter.
 */
public final class BlogAdapter extends AsyncListDifferDelegationAdapter<Blog> {
    public BlogAdapter(DiffItemCallback diffCallback) {
        super((DiffUtil.ItemCallback) diffCallback);
    }

    /** The base's delegates, open to the row that registers them. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<Blog>> delegatesManager = super.delegatesManager;
}
