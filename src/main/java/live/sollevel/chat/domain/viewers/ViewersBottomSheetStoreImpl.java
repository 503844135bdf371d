/*
 * Presents a wrapped store as ViewersBottomSheetStore, passing states, labels, accept, init,
 * isDisposed and getState straight through. dispose also unregisters the state keeper held by the
 * factory given at construction.
 */
package live.sollevel.chat.domain.viewers;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class ViewersBottomSheetStoreImpl implements ViewersBottomSheetStore, Store<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News> {
    /**
     * store and delegate hold the same object; only dispose uses store.
     */
    public final Store<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News> store;
    /**
     * Kept only so that dispose can reach its stateKeeper.
     */
    public final ViewersBottomSheetStoreFactory factory;
    public final Store<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News> delegate;

    public ViewersBottomSheetStoreImpl(Store<? super ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ? extends ViewersBottomSheetStore.News> store, ViewersBottomSheetStoreFactory factory) {
        // Unchecked cast from the wildcard types; under erasure there is no runtime check here.
        this.store = (Store<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News>) store;
        this.factory = factory;
        this.delegate = (Store<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News>) store;
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public void accept(ViewersBottomSheetStore.Intent storeIntent) {
        ViewersBottomSheetStore.Intent intent = storeIntent;
        Intrinsics.checkNotNullParameter(intent, "intent");
        // After the null check the intent goes to the wrapped store unchanged; this class adds no
        // filtering.
        this.delegate.accept(intent);
    }

    // Disposes the wrapped store and releases its kept state.
    @Override
    public void dispose() {
        this.store.dispose();
        // Runs only after store.dispose() returns normally; an exception there leaves the state
        // keeper registered.
        this.factory.stateKeeper.unregister();
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.labels(observer);
    }

    @Override
    public boolean isDisposed() {
        // Reports the wrapped store's flag, so it turns true after dispose here or after that
        // store is disposed directly.
        return this.delegate.isDisposed();
    }

    @Override
    public void init() {
        this.delegate.init();
    }

    @Override
    public ViewersBottomSheetStore.State getState() {
        return (ViewersBottomSheetStore.State) this.delegate.getState();
    }

}
