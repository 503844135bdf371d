/*
 * Wraps the store built in SubscriptionsStoreFactory.create and forwards each call to it. dispose
 * also unregisters the factory's state keeper, the same keeper create() registered this wrapper
 * with, so that registration is undone when the store is disposed.
 */
package live.sollevel.subscriptions.domain.store;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionsStoreImpl implements SubscriptionsStore, Store<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStore.Effect> {

    /**
     * Kept for its stateKeeper, which dispose unregisters.
     */
    public final SubscriptionsStoreFactory factory;
    public final Store<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStore.Effect> store;
    /**
     * Same object as store; only dispose uses this reference.
     */
    public final Store<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStore.Effect> delegate;

    public SubscriptionsStoreImpl(Store<? super SubscriptionsStore.Action, SubscriptionsStore.State, ? extends SubscriptionsStore.Effect> delegate, SubscriptionsStoreFactory factory) {
        this.delegate = (Store<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStore.Effect>) delegate;
        this.factory = factory;
        this.store = (Store<SubscriptionsStore.Action, SubscriptionsStore.State, SubscriptionsStore.Effect>) delegate;
    }

    @Override
    public final Disposable labels(Observer<? super SubscriptionsStore.Effect> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final void accept(SubscriptionsStore.Action action) {
        SubscriptionsStore.Action intent = action;
        // Rejects a null action before forwarding it.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
        // Called after the wrapped store's dispose returns; if that call throws, the keeper stays
        // registered.
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final Disposable states(Observer<? super SubscriptionsStore.State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final SubscriptionsStore.State getState() {
        // The cast narrows the wrapped store's state to SubscriptionsStore.State.
        return (SubscriptionsStore.State) this.store.getState();
    }
}
