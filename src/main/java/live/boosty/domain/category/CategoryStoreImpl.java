/*
 * Exposes a wrapped category store under the CategoryStore interface: accepting events, reading
 * state, observing states and labels, init and isDisposed all forward to it, and dispose also
 * reaches back into the factory that built it.
 */
package live.boosty.domain.category;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.store.Store;

/** Delegates to the wrapped store; disposing also clears the factory's state keeper. */
public final class CategoryStoreImpl implements CategoryStore {
    public final CategoryStoreFactory factory;
    public final Store<CategoryStore.ViewEvent, CategoryStore.State, CategoryStore.Effect> store;
    /**
     * Holds the same object as store; both fields are set from the one constructor argument
     * through unchecked casts that drop the wildcard bounds.
     */
    public final Store<CategoryStore.ViewEvent, CategoryStore.State, CategoryStore.Effect> storeForDispose;

    public CategoryStoreImpl(Store<? super CategoryStore.ViewEvent, CategoryStore.State, ? extends CategoryStore.Effect> store2, CategoryStoreFactory categoryStoreFactory) {
        this.storeForDispose = (Store<CategoryStore.ViewEvent, CategoryStore.State, CategoryStore.Effect>) store2;
        this.factory = categoryStoreFactory;
        this.store = (Store<CategoryStore.ViewEvent, CategoryStore.State, CategoryStore.Effect>) store2;
    }

    @Override
    public final void accept(CategoryStore.ViewEvent viewEvent) {
        // A null event is rejected before it reaches the store.
        Intrinsics.checkNotNullParameter(viewEvent, "intent");
        this.store.accept(viewEvent);
    }

    @Override
    public final void dispose() {
        // The store is disposed first, so if that throws, unregister is never called.
        this.storeForDispose.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final CategoryStore.State getState() {
        return (CategoryStore.State) this.store.getState();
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
        // The Disposable from the wrapped store is returned unchanged.
        return this.store.states(observer);
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }
}
