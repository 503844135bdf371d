/*
 * Wraps a store of the bottom sheet so callers can use it as GarvoZoBottomSheetStore. The states,
 * labels, accept, init, isDisposed and getState calls pass straight to the wrapped store. Only
 * dispose adds a step: after the wrapped store is disposed, it unregisters the state keeper of the
 * component given at construction.
 */
package live.sollevel.chat.domain.garvozo;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class GarvoZoBottomSheetStoreImpl implements GarvoZoBottomSheetStore, Store<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect> {
    /**
     * store and delegate always refer to the same object; dispose goes through store, and every
     * other call goes through delegate.
     */
    public final Store<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect> store;
    public final GarvoZoBottomSheetComponent garvoZoCleanup;
    public final Store<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect> delegate;

    public GarvoZoBottomSheetStoreImpl(Store<? super GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, ? extends GarvoZoBottomSheetStore.Effect> store, GarvoZoBottomSheetComponent garvoZoComponent) {
        // Unchecked cast from the wildcard type; under erasure nothing is checked at runtime here.
        this.store = (Store<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect>) store;
        this.garvoZoCleanup = garvoZoComponent;
        this.delegate = (Store<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect>) store;
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public void accept(GarvoZoBottomSheetStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    // Disposes the wrapped store and releases its kept state.
    @Override
    public void dispose() {
        this.store.dispose();
        // Runs only after store.dispose() returns; if that call throws, the state keeper stays
        // registered.
        this.garvoZoCleanup.stateKeeper.unregister();
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.labels(observer);
    }

    @Override
    public boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public void init() {
        this.delegate.init();
    }

    @Override
    public GarvoZoBottomSheetStore.State getState() {
        return (GarvoZoBottomSheetStore.State) this.delegate.getState();
    }
}
