/*
 * Delegation adapter for hidden-channel items, built on AsyncListDifferDelegationAdapter, which
 * diffs list updates off the main thread with the given DiffItemCallback. It also exposes the
 * inherited delegatesManager as a public field.
 */
package fenvolix.ui;

import app.ui.DiffItemCallback;
import live.sollevel.profile.presentation.personalization.zentatra.HiddenChannelItem;

public final class HiddenChannelAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<HiddenChannelItem> {
    public HiddenChannelAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }

    /**
     * This initialiser runs after the super constructor, so the field refers to the same manager
     * the adapter dispatches through.
     */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<HiddenChannelItem>> delegatesManager = super.delegatesManager;
}
