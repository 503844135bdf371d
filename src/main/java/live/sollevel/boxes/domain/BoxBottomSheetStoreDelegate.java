package live.sollevel.boxes.domain;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import com.arkivanov.essenty.statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.Store;

/**
 * Passes every Store call through to the wrapped store. Its only addition is in dispose.
 */
public final class BoxBottomSheetStoreDelegate implements BoxBottomSheetStore, Store {
    public final BoxBottomSheetStoreFactory factory;
    public final Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect> sourceStore;
    public final Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect> store;

    /**
     * Both fields hold the same store, narrowed by unchecked casts, so a wrong type only fails
     * later when it is used.
     */
    public BoxBottomSheetStoreDelegate(Store<? super BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, ? extends BoxBottomSheetStore.BoxBottomSheetEffect> store, BoxBottomSheetStoreFactory factory) {
        this.sourceStore = (Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect>) store;
        this.factory = factory;
        this.store = (Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect>) store;
    }

    @Override
    public final Disposable subscribe(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.subscribe(observer);
    }

    @Override
    public final void accept(Object obj) {
        BoxBottomSheetStore.BoxBottomSheetEvent intent = (BoxBottomSheetStore.BoxBottomSheetEvent) obj;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    /**
     * Disposes the store first, then unregisters the factory's state keeper so that saved state is
     * no longer supplied. isDisposed reports only the store.
     */
    @Override
    public final void dispose() {
        Store sourceStore;
        BoxBottomSheetStoreFactory boxBottomSheetStoreFactory;
        StateKeeper stateKeeper;
        sourceStore = this.sourceStore;
        sourceStore.dispose();
        boxBottomSheetStoreFactory = this.factory;
        stateKeeper = boxBottomSheetStoreFactory.stateKeeper;
        stateKeeper.unregister();
    }

    @Override
    public final Disposable observe(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.observe(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final Object getState() {
        return (BoxBottomSheetStore.State) this.store.getState();
    }
}
