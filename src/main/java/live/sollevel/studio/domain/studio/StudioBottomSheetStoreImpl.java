/*
 * Adapts a generic MVIKotlin store to the StudioBottomSheetStore type and ties its end of life to
 * the dependencies it was built with. Intents, state and label observers, init and state reads go
 * to the wrapped store. Disposing also releases the state keeper held by
 * StudioBottomSheetDependencies.
 */
package live.sollevel.studio.domain.studio;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

/**
 * Every call goes straight to the wrapped store. Only dispose() adds extra work.
 */
public final class StudioBottomSheetStoreImpl implements StudioBottomSheetStore, Store<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetStore.Effect> {
    public final Store<ViewEvent, State, Effect> store;
    public final StudioBottomSheetDependencies dependencies;
    /**
     * The same object as store, since both fields are assigned from one cast, so calls through
     * either field reach the same store.
     */
    public final Store<ViewEvent, State, Effect> delegate;

    public StudioBottomSheetStoreImpl(Store<? super ViewEvent, State, ? extends Effect> store, StudioBottomSheetDependencies deps) {
        // An unchecked cast that only fixes the generic types. The object is used as it was passed
        // in.
        Store<ViewEvent, State, Effect> store2 = (Store<ViewEvent, State, Effect>) store;
        this.store = store2;
        this.dependencies = deps;
        this.delegate = store2;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public final void accept(ViewEvent viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "intent");
        this.delegate.accept(viewEvent);
    }

    @Override
    public final void dispose() {
        this.store.dispose();
        // stateKeeper.unregister() runs after the store's own dispose(), in that order.
        this.dependencies.stateKeeper.unregister();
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
    public final State getState() {
        // A plain cast of the wrapped store's state; no conversion happens.
        return (State) this.delegate.getState();
    }
}
