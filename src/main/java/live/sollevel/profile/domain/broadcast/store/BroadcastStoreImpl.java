/*
 * Wraps an already built store and forwards states, labels, intents, init, getState and isDisposed
 * to it. Both store fields hold the handle passed to the constructor. dispose does one thing more:
 * after disposing the handle, it unregisters the factory's state keeper.
 */
package live.sollevel.profile.domain.broadcast.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class BroadcastStoreImpl implements BroadcastStore, Store<BroadcastStore.Intent, BroadcastStore.State, BroadcastStore.Label> {
    public final BroadcastStoreFactory factory;
    public final Store<BroadcastStore.Intent, BroadcastStore.State, BroadcastStore.Label> store;
    public final Store<BroadcastStore.Intent, BroadcastStore.State, BroadcastStore.Label> storeHandle;

    public BroadcastStoreImpl(Store<? super BroadcastStore.Intent, BroadcastStore.State, ? extends BroadcastStore.Label> storeHandle, BroadcastStoreFactory factory) {
        // The wildcard type is cast unchecked to the exact Store type. It relies on the caller
        // passing a store built for these intent, state and label types.
        this.storeHandle = (Store<BroadcastStore.Intent, BroadcastStore.State, BroadcastStore.Label>) storeHandle;
        this.factory = factory;
        this.store = (Store<BroadcastStore.Intent, BroadcastStore.State, BroadcastStore.Label>) storeHandle;
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public void accept(BroadcastStore.Intent broadcastIntent) {
        // A null intent fails here, before it reaches the wrapped store.
        Intrinsics.checkNotNullParameter(broadcastIntent, "intent");
        this.store.accept(broadcastIntent);
    }

    @Override
    public void dispose() {
        // The store is stopped first, and only then is the state keeper registration removed.
        this.storeHandle.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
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
    public BroadcastStore.State getState() {
        // The cast assumes the wrapped store's state is a BroadcastStore.State.
        return (BroadcastStore.State) this.store.getState();
    }
}
