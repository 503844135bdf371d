package live.boosty.domain.listing.subscriptions;

import rh.j_2;
import rh.l_2;

/**
 * Function created with arity 1 that reads the current state from a subscription listing store.
 */
public final class SubscriptionListingStateSelector extends l_2 implements qh.l_2 {
    public static final SubscriptionListingStateSelector INSTANCE = new SubscriptionListingStateSelector(1);

    public SubscriptionListingStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object f(Object obj) {
        // Any argument that is not a SubscriptionListingStore throws ClassCastException.
        SubscriptionListingStore subscriptionListingStore = (SubscriptionListingStore) obj;
        j_2.f(subscriptionListingStore, "$this$register");
        return (SubscriptionListingStore.State) subscriptionListingStore.getState();
    }
}
