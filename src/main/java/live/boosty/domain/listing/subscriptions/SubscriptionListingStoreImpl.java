/*
 * Wraps an existing library store as a SubscriptionListingStore. It forwards intents, state and
 * label subscriptions, initialisation, state reads and the disposed check to that store. Disposing
 * is the one step that adds work: after the wrapped store is disposed, the factory's state keeper
 * is cleared as well.
 */
package live.boosty.domain.listing.subscriptions;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionListingStoreImpl implements SubscriptionListingStore, Store<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation> {

    /**
     * baseStore and store are both set to the same passed-in object; disposal goes through
     * baseStore and every other call goes through store.
     */
    public final Store<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation> baseStore;
    public final SubscriptionListingStoreFactory factory;
    public final Store<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation> store;

    public SubscriptionListingStoreImpl(Store<? super SubscriptionListingStore.Action, SubscriptionListingStore.State, ? extends SubscriptionListingStore.Navigation> baseStore, SubscriptionListingStoreFactory factory) {
        // The cast narrows the wildcard generic types to exact ones; it is unchecked and changes
        // nothing at runtime.
        this.baseStore = (Store<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation>) baseStore;
        this.factory = factory;
        this.store = (Store<SubscriptionListingStore.Action, SubscriptionListingStore.State, SubscriptionListingStore.Navigation>) baseStore;
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public void accept(SubscriptionListingStore.Action intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public void dispose() {
        this.baseStore.dispose();
        this.factory.stateKeeper.clear();
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public void init() {
        this.store.init();
    }

    @Override
    public SubscriptionListingStore.State getState() {
        // The cast fixes the return type to the listing state; a state of any other type would
        // throw ClassCastException here.
        return (SubscriptionListingStore.State) this.store.getState();
    }
}
