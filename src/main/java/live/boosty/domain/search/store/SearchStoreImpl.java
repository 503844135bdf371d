/*
 * Wraps a built search store together with its dependencies and forwards the store contract to it:
 * intents, state and label subscriptions, init and state reads. Disposal is the one method that
 * does more than forward, because it also unregisters the state keeper held in the dependencies.
 */
package live.boosty.domain.search.store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;

public final class SearchStoreImpl implements SearchStore {

    public final SearchStoreDependencies dependencies;

    public final Store<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel> rawStore;

    public final Store<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel> store;

    public SearchStoreImpl(Store<? super SearchStore.SearchIntent, SearchStore.State, ? extends SearchStore.SearchLabel> store,
                           SearchStoreDependencies dependencies) {
        // rawStore and store are both set from the same argument, so they refer to one object; the
        // unchecked casts only fix the generic types.
        this.rawStore = (Store<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel>) store;
        this.dependencies = dependencies;
        this.store = (Store<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel>) store;
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final void accept(SearchStore.SearchIntent obj) {
        SearchStore.SearchIntent searchIntent = (SearchStore.SearchIntent) obj;
        // A null intent fails here with an exception before it reaches the store.
        Intrinsics.checkNotNullParameter(searchIntent, "intent");
        this.store.accept(searchIntent);
    }

    @Override
    public final void dispose() {
        // The store is disposed first and the state keeper is unregistered afterwards; if dispose
        // throws, the unregister call is never reached.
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
    public final SearchStore.State getState() {
        return (SearchStore.State) this.store.getState();
    }
}
