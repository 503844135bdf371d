/*
 * List adapter for HowGetPointsItem entries that diffs through the given callback and exposes its
 * delegate manager publicly.
 */
package reward.howgetpoints.delegate;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.DiffItemCallback;

import live.vkplay.reward.presentation.howgetpoints.HowGetPointsItem;

public final class HowGetPointsAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<HowGetPointsItem> {
    public HowGetPointsAdapter(DiffItemCallback callback) {
        // The callback must also be a DiffUtil.ItemCallback, or this cast throws.
        super((DiffUtil.ItemCallback) callback);
    }

    /**
     * Public alias of the inherited manager, so code outside the adapter can register delegates.
     */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<HowGetPointsItem>> delegatesManager = super.delegatesManager;
}
