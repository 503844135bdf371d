/*
 * Adapts a generic store to the StreamInfoStore type. Reading state, observing states and labels,
 * and accepting intents all go straight to the wrapped store, while disposal also ends the
 * context's state keeper registration.
 */
package live.sollevel.streaminfo.domain.store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every store call to the wrapped delegate, and on dispose also unregisters from the
 * context's state keeper.
 */
public final class StreamInfoStoreImpl implements StreamInfoStore {

    public final Store<StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, StreamInfoStore.StreamInfoLabel> storeDelegate;

    public final StreamInfoStoreContext context;

    /**
     * Assigned from the same delegate as storeDelegate, so both fields name one object; the casts
     * only narrow the wildcard types.
     */
    public final Store<StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, StreamInfoStore.StreamInfoLabel> store;


    public StreamInfoStoreImpl(Store<? super StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, ? extends StreamInfoStore.StreamInfoLabel> delegate, StreamInfoStoreContext context) {
        this.storeDelegate = (Store<StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, StreamInfoStore.StreamInfoLabel>) delegate;
        this.context = context;
        this.store = (Store<StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, StreamInfoStore.StreamInfoLabel>) delegate;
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
        // The returned Disposable comes from the delegate; disposing it is how the observer stops
        // receiving states.
        return store.states(observer);
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    @Override
    public final StreamInfoStore.State getState() {
        return (StreamInfoStore.State) this.store.getState();
    }

    @Override
    public final void accept(StreamInfoStore.StreamInfoIntent o) {
        StreamInfoStore.StreamInfoIntent intent = (StreamInfoStore.StreamInfoIntent) o;
        // A null intent throws here and never reaches the delegate.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    /**
     * On every dispose, unregistering always follows disposal of the delegate.
     */
    @Override
    public final void dispose() {
        this.storeDelegate.dispose();
        // If the delegate's dispose throws, this line is not reached and the keeper stays
        // registered.
        this.context.stateKeeper.unregister();
    }
}
