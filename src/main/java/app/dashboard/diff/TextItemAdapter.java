/*
 * RecyclerView adapter for FeedItem lists that diffs updates in the background and renders each
 * item through registered delegates.
 */
package app.dashboard.diff;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

import feed.FeedItem;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public final class TextItemAdapter extends AsyncListDifferDelegationAdapter<FeedItem> {
    /**
     * The callback must also be a DiffUtil.ItemCallback, or the cast throws.
     */
    public TextItemAdapter(DiffItemCallback diffItemCallback) {
        super((DiffUtil.ItemCallback) diffItemCallback);
    }

    /**
     * The manager that the screen adds its item delegates to.
     */
    public AdapterDelegatesManager<List<FeedItem>> getDelegatesManager() {
        return delegatesManager;
    }
}
