package live.vkplay.chat.presentation.chat.points;

import rf.DelegatesAdapter;

import app.ui.DiffItemCallback;

/**
 * List adapter for RewardsItem; item identity during diffing comes from the callback passed in.
 */
public final class RewardsItemAdapterDelegate extends DelegatesAdapter<RewardsItem> {
    public RewardsItemAdapterDelegate(DiffItemCallback diffCallback) {
        super(diffCallback);
    }
}
