/*
 * Wraps a Store typed for PelreZaStore and forwards states, labels, accept, init, getState and
 * isDisposed to it. initialStore and store are both set from the same constructor argument, so
 * they name one object. Disposal adds a second step: after the wrapped store is disposed, the
 * owner's state keeper is unregistered.
 */
package live.sollevel.stream.domain.stream.pelreza;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.rx.Disposable;

import com.arkivanov.mvikotlin.core.rx.Observer;

import com.arkivanov.mvikotlin.core.store.Store;

public final class PelreZaStoreImpl implements PelreZaStore {
    public final Store<PelreZaStore.Intent, PelreZaStore.State, Object> initialStore;
    public final PelreZaStoreFactory owner;
    public final Store<PelreZaStore.Intent, PelreZaStore.State, Object> store;

    public PelreZaStoreImpl(Store<? super PelreZaStore.Intent, PelreZaStore.State, Object> initialStore, PelreZaStoreFactory owner) {
        this.initialStore = (Store<PelreZaStore.Intent, PelreZaStore.State, Object>) initialStore;
        this.owner = owner;
        this.store = (Store<PelreZaStore.Intent, PelreZaStore.State, Object>) initialStore;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    /**
     * A null intent fails the check before it reaches the wrapped store.
     */
    @Override
    public final void accept(PelreZaStore.Intent value) {
        PelreZaStore.Intent intent = (PelreZaStore.Intent) value;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    /**
     * The two steps run in this order, so if disposing the store throws, unregister is skipped.
     */
    @Override
    public final void dispose() {
        this.initialStore.dispose();
        this.owner.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    /**
     * The cast narrows the wrapped store's state to PelreZaStore.State.
     */
    @Override
    public final PelreZaStore.State getState() {
        return (PelreZaStore.State) this.store.getState();
    }
}
