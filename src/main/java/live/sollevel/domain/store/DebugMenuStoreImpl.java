/*
 * Wraps a store built elsewhere and exposes it as DebugMenuStore. Intents, state reads, and state
 * and label subscriptions pass through to the wrapped store unchanged. Disposal also reaches the
 * factory's state keeper.
 */
package live.sollevel.domain.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

/**
 * Passes every store call through to the wrapped store. The only addition is that dispose() also calls
 * the factory's state keeper.
 */
public final class DebugMenuStoreImpl implements DebugMenuStore, Store<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStore.Label> {

    public final DebugMenuStoreFactory factory;

    public final Store<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStore.Label> wrappedStore;

    /**
     * Same object as wrappedStore; every method except dispose goes through this field.
     */
    public final Store<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStore.Label> delegate;

    public DebugMenuStoreImpl(Store<? super DebugMenuStore.Intent, DebugMenuStore.State, ? extends DebugMenuStore.Label> wrappedStore, DebugMenuStoreFactory debugMenuStoreFactory) {
        // Both fields receive the constructor argument after an unchecked cast that narrows its
        // wildcard intent and label types.
        this.wrappedStore = (Store<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStore.Label>) wrappedStore;
        this.factory = debugMenuStoreFactory;
        this.delegate = (Store<DebugMenuStore.Intent, DebugMenuStore.State, DebugMenuStore.Label>) wrappedStore;
    }

    @Override
    public final Disposable states(Observer observer) {
        // A null observer is rejected here before it reaches the delegate; labels does the same.
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public final void accept(DebugMenuStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    @Override
    public final void dispose() {
        // The wrapped store's dispose() runs before stateKeeper.unregister(). If it throws, the state keeper is
        // not called.
        this.wrappedStore.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public final void init() {
        this.delegate.init();
    }

    @Override
    public final DebugMenuStore.State getState() {
        // The cast narrows the delegate's state to DebugMenuStore.State.
        return (DebugMenuStore.State) this.delegate.getState();
    }
}
