/*
 * Property reference that reads the subscriptions field of its receiver. The receiver must be a
 * SubscriptionListingStoreFactory, or the cast fails.
 */
package app.subscriptions;

import live.boosty.domain.listing.subscriptions.SubscriptionListingStoreFactory;
import kotlin.jvm.internal.PropertyReference0Impl;

public final class SubscriptionsProperty extends PropertyReference0Impl {
    @Override
    public final Object get() {
        return ((SubscriptionListingStoreFactory) this.receiver).subscriptions;
    }

    public SubscriptionsProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
