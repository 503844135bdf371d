/*
 * Wraps a delegate store as a SearchCategoryStore. State and label subscriptions, intents, init,
 * the disposed check and state reads all pass to the delegate unchanged, after null checks where
 * they apply. Disposing also calls unregister on the factory's state keeper, so one dispose ends
 * both the store and its state registration.
 */
package live.sollevel.studio.domain.searchcategory;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryStoreImpl implements SearchCategoryStore, Store<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStore.Effect> {
    public final Store<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStore.Effect> store;
    /**
     * Holds the same object as store; dispose is the only method that uses this field.
     */
    public final Store<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStore.Effect> storeDelegate;
    public final SearchCategoryStoreFactory factory;

    public SearchCategoryStoreImpl(Store<? super SearchCategoryStore.Intent, SearchCategoryStore.State, ? extends SearchCategoryStore.Effect> delegate, SearchCategoryStoreFactory factory) {
        this.storeDelegate = (Store<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStore.Effect>) delegate;
        this.factory = factory;
        this.store = (Store<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStore.Effect>) delegate;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The returned Disposable comes from the delegate, so disposing it detaches the observer
        // from the delegate directly.
        return this.store.states(observer);
    }

    @Override
    public final void accept(SearchCategoryStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final void dispose() {
        // unregister runs only after the delegate's dispose returns normally; an exception there
        // skips it.
        this.storeDelegate.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        // Forwarded without any check, so whatever the delegate does on a repeated init happens
        // here too.
        this.store.init();
    }

    @Override
    public final SearchCategoryStore.State getState() {
        return (SearchCategoryStore.State) this.store.getState();
    }
}
