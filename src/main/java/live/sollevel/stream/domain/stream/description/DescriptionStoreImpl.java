/*
 * Wraps an existing description store and forwards states, labels, accept, init, isDisposed and
 * getState to it, with null checks on observers and on accepted actions. dispose also unregisters
 * the component's state keeper after disposing the wrapped store, so the registration ends
 * together with the store.
 */
package live.sollevel.stream.domain.stream.description;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

public final class DescriptionStoreImpl implements DescriptionStore, Store<DescriptionStore.Action, DescriptionStore.State, DescriptionStore.Effect> {
    public final DescriptionComponent component;
    public final Store<DescriptionStore.Action, DescriptionStore.State, DescriptionStore.Effect> rawStore;
    public final Store<DescriptionStore.Action, DescriptionStore.State, DescriptionStore.Effect> store;

    /**
     * The wildcard-typed store is narrowed by unchecked casts. rawStore and store hold the same
     * object, so either field reaches the same state and the same disposal.
     */
    public DescriptionStoreImpl(Store<? super DescriptionStore.Action, DescriptionStore.State, ? extends DescriptionStore.Effect> store, DescriptionComponent descriptionComponent) {
        this.rawStore = (Store<DescriptionStore.Action, DescriptionStore.State, DescriptionStore.Effect>) store;
        this.component = descriptionComponent;
        this.store = (Store<DescriptionStore.Action, DescriptionStore.State, DescriptionStore.Effect>) store;
    }

    @Override // mvicore.Store
    public final Disposable states(Observer<? super DescriptionStore.State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override // mvicore.Store
    public final void accept(DescriptionStore.Action action) {
        DescriptionStore.Action action2 = action;
        // The null check reports the argument under the name intent, because
        // DescriptionStore.Action is this store's intent type.
        Intrinsics.checkNotNullParameter(action2, "intent");
        this.store.accept(action2);
    }

    @Override
    public final void dispose() {
        // The wrapped store is disposed first, and only then is the component's state keeper
        // unregistered.
        this.rawStore.dispose();
        this.component.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer<? super DescriptionStore.Effect> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override // mvicore.Store
    public final DescriptionStore.State getState() {
        return (DescriptionStore.State) this.store.getState();
    }
}
