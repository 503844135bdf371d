/*
 * A list adapter for subscription blocks that computes differences between lists off the main
 * thread using the given item callback. Each block is routed to whichever registered delegate
 * accepts it. The delegates field exposes the base class's manager so the screen can register
 * them.
 */
package app.ui.delegates;

import app.ui.DiffItemCallback;
import live.sollevel.subscriptions.domain.SubscriptionsBlock;

public final class SubscriptionsAdapter extends com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter<SubscriptionsBlock> {
    public SubscriptionsAdapter(DiffItemCallback diffItemCallback) {
        super(diffItemCallback);
    }

    /** The base's delegates, open to the screen that registers them. */
    public final com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager<java.util.List<SubscriptionsBlock>> delegatesManager = super.delegatesManager;
}
