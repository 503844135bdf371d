package subscription.listing;

import java.util.Iterator;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStore;

public final class CompositeStateConsumer extends j7.a_2<SubscriptionListingStore.State> implements k7.c_2 {
    @Override
    public final void e(Object model) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
        // Every registered consumer gets the same state, in the order it was added.
        Iterator<k7.c_2<SubscriptionListingStore.State>> it = this.a.iterator();
        while (it.hasNext()) {
            ((k7.c_2) it.next()).e(model);
        }
    }
}
