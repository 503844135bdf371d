/*
 * Lets a store built from BoxBottomSheetStoreFactory be used as a BoxBottomSheetStore. State and
 * label subscriptions, intents, init and state reads go straight to the wrapped store. dispose
 * also unregisters the factory's StateKeeper, which ties the saved-state registration to this
 * store's lifetime. One store object sits in both sourceStore and store: disposal goes through
 * sourceStore and every other call goes through store.
 */
package live.sollevel.boxes.domain;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import statekeeper.StateKeeper;

import com.arkivanov.mvikotlin.core.store.Store;

public final class BoxBottomSheetStoreDelegate implements BoxBottomSheetStore {
    /**
     * Kept only so that dispose can reach the factory's StateKeeper.
     */
    public final BoxBottomSheetStoreFactory factory;
    public final Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect> sourceStore;
    public final Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect> store;

    public BoxBottomSheetStoreDelegate(Store<? super BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, ? extends BoxBottomSheetStore.BoxBottomSheetEffect> store, BoxBottomSheetStoreFactory factory) {
        // These unchecked casts narrow the wildcard-typed store to the exact event, State and
        // effect types; the generic arguments are not checked at runtime.
        this.sourceStore = (Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect>) store;
        this.factory = factory;
        this.store = (Store<BoxBottomSheetStore.BoxBottomSheetEvent, BoxBottomSheetStore.State, BoxBottomSheetStore.BoxBottomSheetEffect>) store;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void accept(BoxBottomSheetStore.BoxBottomSheetEvent obj) {
        BoxBottomSheetStore.BoxBottomSheetEvent intent = (BoxBottomSheetStore.BoxBottomSheetEvent) obj;
        // A null intent fails here, before the wrapped store sees it.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final void dispose() {
        Store sourceStore;
        BoxBottomSheetStoreFactory boxBottomSheetStoreFactory;
        StateKeeper stateKeeper;
        sourceStore = this.sourceStore;
        // The store is disposed first, and then the StateKeeper held by the factory is
        // unregistered.
        sourceStore.dispose();
        boxBottomSheetStoreFactory = this.factory;
        stateKeeper = boxBottomSheetStoreFactory.stateKeeper;
        stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        // Reflects the wrapped store, so disposing through this delegate also makes this return
        // true, since both fields hold the same object.
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final BoxBottomSheetStore.State getState() {
        return (BoxBottomSheetStore.State) this.store.getState();
    }
}
