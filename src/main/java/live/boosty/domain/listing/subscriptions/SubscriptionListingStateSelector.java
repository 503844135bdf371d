/*
 * A shared one-argument function that takes a listing store and returns its current state. The
 * argument is cast to the store type, so anything else fails with ClassCastException, and a null
 * fails the null check.
 */
package live.boosty.domain.listing.subscriptions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionListingStateSelector extends Lambda implements Function1 {
    public static final SubscriptionListingStateSelector INSTANCE = new SubscriptionListingStateSelector(1);

    public SubscriptionListingStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionListingStore subscriptionListingStore = (SubscriptionListingStore) obj;
        Intrinsics.checkNotNullParameter(subscriptionListingStore, "$this$register");
        return (SubscriptionListingStore.State) subscriptionListingStore.getState();
    }
}
