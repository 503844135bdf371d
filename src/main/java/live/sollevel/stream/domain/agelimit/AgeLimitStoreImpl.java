/*
 * Wraps an existing age-limit store and forwards states, labels, accept, init, isDisposed and
 * getState to it, adding null checks on observers and intents. Disposal is the one extra step: it
 * disposes the wrapped store and then unregisters the component's state keeper, which ties the
 * store's lifetime to that registration.
 */
package live.sollevel.stream.domain.agelimit;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

public final class AgeLimitStoreImpl implements AgeLimitStore, Store<AgeLimitStore.Intent, AgeLimitStore.State, AgeLimitStore.Effect> {
    public final AgeLimitComponent component;
    public final Store<AgeLimitStore.Intent, AgeLimitStore.State, AgeLimitStore.Effect> rawStore;
    public final Store<AgeLimitStore.Intent, AgeLimitStore.State, AgeLimitStore.Effect> store3;

    /**
     * Accepts a store with wider wildcard types and narrows it by unchecked casts. rawStore and
     * store3 both refer to the same object.
     */
    public AgeLimitStoreImpl(Store<? super AgeLimitStore.Intent, AgeLimitStore.State, ? extends AgeLimitStore.Effect> store, AgeLimitComponent ageLimitComponent) {
        this.rawStore = (Store<AgeLimitStore.Intent, AgeLimitStore.State, AgeLimitStore.Effect>) store;
        this.component = ageLimitComponent;
        this.store3 = (Store<AgeLimitStore.Intent, AgeLimitStore.State, AgeLimitStore.Effect>) store;
    }

    @Override // mvicore.Store
    public final Disposable states(Observer<? super AgeLimitStore.State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store3.states(observer);
    }

    @Override // mvicore.Store
    public final void accept(AgeLimitStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store3.accept(intent);
    }

    @Override
    public final void dispose() {
        // The wrapped store is disposed before the state keeper is unregistered. Going through
        // rawStore or store3 reaches the same store.
        this.rawStore.dispose();
        this.component.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer<? super AgeLimitStore.Effect> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store3.labels(observer);
    }

    @Override
    public final void init() {
        this.store3.init();
    }

    @Override
    public final boolean isDisposed() {
        return this.store3.isDisposed();
    }

    @Override // mvicore.Store
    public final AgeLimitStore.State getState() {
        return (AgeLimitStore.State) this.store3.getState();
    }
}
