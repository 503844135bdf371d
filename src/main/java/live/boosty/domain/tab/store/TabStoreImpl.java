/*
 * Wraps a built tab store with its dependencies and passes every store call through to it. Only
 * dispose adds work, because after disposing the store it also unregisters the state keeper held
 * in the dependencies.
 */
package live.boosty.domain.tab.store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;

public final class TabStoreImpl implements TabStore {
    public final TabStoreDependencies dependencies;

    public final Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> rawStore;

    public final Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> store;

    public TabStoreImpl(Store<? super TabStore.TabIntent, TabStore.State, ? extends TabStore.TabLabel> store, TabStoreDependencies tabStoreDependencies) {
        // Both store fields come from the one argument and so point to the same object; the casts
        // only change the generic types.
        this.rawStore = (Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel>) store;
        this.dependencies = tabStoreDependencies;
        this.store = (Store<TabStore.TabIntent, TabStore.State, TabStore.TabLabel>) store;
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final void accept(TabStore.TabIntent obj) {
        TabStore.TabIntent tabIntent = (TabStore.TabIntent) obj;
        // A null intent throws here rather than inside the wrapped store.
        Intrinsics.checkNotNullParameter(tabIntent, "intent");
        this.store.accept(tabIntent);
    }

    @Override
    public final void dispose() {
        // The store is disposed before the state keeper is unregistered; an exception from dispose
        // skips the unregister call.
        this.rawStore.dispose();
        this.dependencies.stateKeeper.unregister();
    }

    @Override
    public final Disposable states(Observer observer) {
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
    public final TabStore.State getState() {
        return (TabStore.State) this.store.getState();
    }
}
