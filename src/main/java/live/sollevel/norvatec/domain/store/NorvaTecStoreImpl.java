/*
 * Wraps an already built Store and forwards states, labels, intents, init, isDisposed and getState
 * to it unchanged. The only added behaviour is in dispose, which also unregisters the state keeper
 * held in the deps.
 */
package live.sollevel.norvatec.domain.store;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class NorvaTecStoreImpl implements NorvaTecStore, Store<NorvaTecStore.Event, NorvaTecStore.State, NorvaTecStore.Effect> {

    public final NorvaTecStoreDeps deps;
    public final Store<NorvaTecStore.Event, NorvaTecStore.State, NorvaTecStore.Effect> store;
    /**
     * Holds the same object as store. dispose goes through this field, every other call through
     * store.
     */
    public final Store<NorvaTecStore.Event, NorvaTecStore.State, NorvaTecStore.Effect> delegate;

    public NorvaTecStoreImpl(Store<? super NorvaTecStore.Event, NorvaTecStore.State, ? extends NorvaTecStore.Effect> delegate, NorvaTecStoreDeps deps) {
        // Unchecked casts narrow the wildcard types so one reference can fill both fields.
        this.delegate = (Store<NorvaTecStore.Event, NorvaTecStore.State, NorvaTecStore.Effect>) delegate;
        this.deps = deps;
        this.store = (Store<NorvaTecStore.Event, NorvaTecStore.State, NorvaTecStore.Effect>) delegate;
    }

    @Override
    public final Disposable labels(Observer<? super NorvaTecStore.Effect> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final void accept(NorvaTecStore.Event event) {
        NorvaTecStore.Event intent = event;
        // Null events are rejected here before they reach the wrapped store.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final void dispose() {
        this.delegate.dispose();
        // Runs only after the wrapped store's dispose returns; if that call throws, the keeper
        // stays registered.
        this.deps.stateKeeper.unregister();
    }

    @Override
    public final Disposable states(Observer<? super NorvaTecStore.State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final NorvaTecStore.State getState() {
        return (NorvaTecStore.State) this.store.getState();
    }
}
