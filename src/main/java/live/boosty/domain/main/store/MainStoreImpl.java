/*
 * Presents an existing library store as a MainStore. It forwards intents, subscriptions,
 * initialisation, state reads and the disposed check to that store. On dispose the wrapped store
 * is disposed first, and then the factory's state keeper is unregistered.
 */
package live.boosty.domain.main.store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;

public final class MainStoreImpl implements MainStore {
    /**
     * Both fields point to the same passed-in store; dispose uses baseStore and every other method
     * uses store.
     */
    public final Store<Event, State, Effect> baseStore;
    public final Store<Event, State, Effect> store;

    public MainStoreImpl(
            final Store<? super Event, State, ? extends Effect> baseStore,
            final MainStoreFactory factory
    ) {

        this.baseStore = (Store<Event, State, Effect>) baseStore;
        this.factory = factory;
        this.store = (Store<Event, State, Effect>) baseStore;
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.labels(observer);
    }

    @Override
    public void accept(final Event intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.accept(intent);
    }

    @Override
    public void dispose() {
        baseStore.dispose();
        factory.stateKeeper.unregister();
    }

    @Override
    public Disposable states(final Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.states(observer);
    }

    @Override
    public boolean isDisposed() {
        return store.isDisposed();
    }

    @Override
    public void init() {
        store.init();
    }

    @Override
    public State getState() {
        return (State) store.getState();
    }

    /**
     * Set in the constructor and used only by dispose to reach the state keeper.
     */
    public final MainStoreFactory factory;
}
