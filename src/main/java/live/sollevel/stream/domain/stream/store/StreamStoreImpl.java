/*
 * Wraps a store as a StreamStore by forwarding getState, isDisposed, init, states, labels and
 * accept to it unchanged. The constructor stores the same store object in both of its store
 * fields. dispose is the one call that adds work: after disposing the store, it unregisters from
 * the factory's state keeper.
 */
package live.sollevel.stream.domain.stream.store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class StreamStoreImpl implements StreamStore {
    /**
     * Same object as store; only dispose goes through this field.
     */
    public final Store<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand> delegateStore;
    public final Store<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand> store;
    public final StreamStoreFactory owner;

    /**
     * The casts narrow the wildcard types without any runtime check of the type arguments, since
     * generic types are erased.
     */
    public StreamStoreImpl(Store<? super StreamStore.ViewEvent, StreamStore.State, ? extends StreamStore.StoreCommand> store, StreamStoreFactory streamStoreFactory) {
        this.delegateStore = (Store<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand>) store;
        this.owner = streamStoreFactory;
        this.store = (Store<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand>) store;
    }

    @Override
    public final StreamStore.State getState() {
        return (StreamStore.State) this.store.getState();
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
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final void accept(StreamStore.ViewEvent o) {
        // A null intent fails here with the name intent, before it reaches the wrapped store.
        StreamStore.ViewEvent viewEvent = (StreamStore.ViewEvent) o;
        Intrinsics.checkNotNullParameter(viewEvent, "intent");
        this.store.accept(viewEvent);
    }

    // Disposes the wrapped store, then notifies the factory's state keeper.
    @Override
    public final void dispose() {
        this.delegateStore.dispose();
        // If the store's dispose throws, this unregister call is skipped; it still runs when the
        // store was already disposed.
        this.owner.stateKeeper.unregister();
    }
}
