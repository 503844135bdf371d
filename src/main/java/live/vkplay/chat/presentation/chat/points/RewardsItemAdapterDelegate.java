/*
 * RecyclerView adapter for RewardsItem lists. It diffs each new list off the main thread with
 * AsyncListDiffer, using the given callback, and hands each row to whichever registered delegate
 * accepts it.
 */
package live.vkplay.chat.presentation.chat.points;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import java.util.List;
import live.sollevel.chat.presentation.chat.points.RewardsItem;

public final class RewardsItemAdapterDelegate extends AsyncListDifferDelegationAdapter<RewardsItem> {
    public RewardsItemAdapterDelegate(DiffItemCallback diffCallback) {
        // The callback must be a DiffUtil.ItemCallback at runtime, or this cast throws.
        super((DiffUtil.ItemCallback) diffCallback);
    }

    /** The row delegates the points view registers. */
    public AdapterDelegatesManager<List<RewardsItem>> getDelegates() {
        return delegatesManager;
    }
}
