package app.listing.tv;

import java.util.Iterator;

import listener.ModelListener;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

import model.ListenerGroup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each state to every registered listener, in the list's iteration order.
 */
public final class ListingStateDispatcher extends ListenerGroup<SubscriptionListingStore.State> implements ModelListener<SubscriptionListingStore.State> {
    @Override
    public final void onChanged(Object model) {
        // A null model throws before any listener is called.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<ModelListener<SubscriptionListingStore.State>> iterator = this.listeners.iterator();
        while (iterator.hasNext())
            ((ModelListener)iterator.next()).onChanged(model);
    }
}
