package live.vkplay.chat.presentation.chat.points;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.ui.DiffItemCallback;

/**
 * List adapter for RewardsItem; item identity during diffing comes from the callback passed in.
 */
public final class RewardsItemAdapterDelegate extends AsyncListDifferDelegationAdapter<RewardsItem> {
    public RewardsItemAdapterDelegate(DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
