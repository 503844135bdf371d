/*
 * Wraps a main-news sheet store and forwards state reads, intents, and state and label
 * subscriptions to it unchanged. Disposal also unregisters the factory's state keeper, which ties
 * the saved state's lifetime to this store.
 */
package live.boosty.domain.mainnews;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import com.arkivanov.mvikotlin.core.store.Store;

public final class MainNewsStore implements MainNewsBottomSheetStore {

    public final Store<Navigation, State, Label> store;

    public final MainNewsBottomSheetStoreFactory factory;
    public final Store<Navigation, State, Label> delegate;

    public MainNewsStore(Store<? super Navigation, State, ? extends Label> storeInterface, MainNewsBottomSheetStoreFactory factory) {
        // store and delegate hold the same instance, so disposing through store ends the store
        // that every other method reads through delegate.
        this.store = (Store<Navigation, State, Label>) storeInterface;
        this.factory = factory;
        this.delegate = (Store<Navigation, State, Label>) storeInterface;
    }

    @Override
    public State getState() {
        return delegate.getState();
    }

    @Override
    public boolean isDisposed() { return delegate.isDisposed(); }

    @Override
    public void init() { delegate.init(); }

    @Override
    public Disposable states(Observer observer) {
        // The observer is null-checked, and the Disposable returned is the wrapped store's own.
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.states(observer);
    }

    @Override
    public void accept(Navigation navigation) {
        // A null intent fails this check before it reaches the wrapped store.
        Navigation logIntent2 = (Navigation) navigation;
        Intrinsics.checkNotNullParameter(logIntent2, "intent");
        delegate.accept(logIntent2);
    }

    @Override
    public void dispose() {
        store.dispose();
        // The saved state is no longer needed once the store is gone
        factory.stateKeeper.unregister();
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.labels(observer);
    }
}
