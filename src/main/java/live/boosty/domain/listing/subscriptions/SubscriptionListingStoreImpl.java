package live.boosty.domain.listing.subscriptions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps the base store and forwards every call to it. Only c() adds behaviour.
 */
public final class SubscriptionListingStoreImpl implements SubscriptionListingStore, i7.e_2<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation> {

    public final i7.e_2<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation> baseStore;
    public final SubscriptionListingStoreFactory factory;
    public final i7.e_2<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation> store;

    public SubscriptionListingStoreImpl(i7.e_2<? super SubscriptionListingStore.Action, SubscriptionListingStore.State, ? extends SubscriptionListingStore.Navigation> baseStore, SubscriptionListingStoreFactory factory) {
        // baseStore and store are the same object. The cast drops the wildcard bounds so intents
        // and observers pass through as exact types.
        this.baseStore = (i7.e_2<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation>) baseStore;
        this.factory = factory;
        this.store = (i7.e_2<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation>) baseStore;
    }

    @Override
    public m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public void b(SubscriptionListingStore.Action intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.b(intent);
    }

    @Override
    public void c() {
        // The base store is called first, and the factory's state keeper is cleared after it.
        this.baseStore.c();
        this.factory.stateKeeper.clear();
    }

    @Override
    public m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public boolean e() {
        return this.store.e();
    }

    @Override
    public SubscriptionListingStore.State getState() {
        // The cast only narrows the type. The object comes straight from the base store.
        return (SubscriptionListingStore.State) this.store.getState();
    }
}
