/*
 * Fans each new listing store state out to every listener held in the inherited loaders
 * collection, in iteration order.
 */
package app.listing3;

import java.util.Iterator;
import listener.StateListener;
import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;
import model.loader.ModelLoaderRegistry;
import kotlin.jvm.internal.Intrinsics;

public final class ListingStateDispatcher extends ModelLoaderRegistry<SubscriptionListingStore.State> implements StateListener {
    @Override // app.state.StateListener
    public final void onStateChanged(Object model) {
        // A null model throws before any listener is called. A listener that throws stops delivery
        // to the listeners after it.
        Intrinsics.checkNotNullParameter(model, "model");
        Iterator<StateListener<SubscriptionListingStore.State>> it = this.loaders.iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onStateChanged(model);
        }
    }
}
