/*
 * Wraps an existing store and forwards every call to it unchanged. The one addition is in dispose,
 * which also unregisters the provider's state keeper. Both store fields hold the same object;
 * constructing this class casts its wildcard generic type to the exact Action, State and Effect
 * types.
 */
package live.sollevel.domain;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RalvoVikBottomSheetStoreImpl implements RalvoVikBottomSheetStore, Store<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStore.Effect> {
    private final RalvoVikBottomSheetStoreProvider provider;
    private final Store<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStore.Effect> store;
    /**
     * This field is the same instance as store. dispose uses this field, and every other method
     * uses store.
     */
    private final Store<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStore.Effect> storeDelegate;

    public RalvoVikBottomSheetStoreImpl(Store<? super RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, ? extends RalvoVikBottomSheetStore.Effect> store, RalvoVikBottomSheetStoreProvider ralvoVikBottomSheetStoreProvider) {
        // The unchecked cast assumes the wrapped store accepts plain Action values and emits only
        // Effect values.
        this.storeDelegate = (Store<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStore.Effect>) store;
        this.provider = ralvoVikBottomSheetStoreProvider;
        this.store = (Store<RalvoVikBottomSheetStore.Action, RalvoVikBottomSheetStore.State, RalvoVikBottomSheetStore.Effect>) store;
    }

    @Override
    public final Disposable labels(Observer<? super Effect> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final void accept(Action action) {
        Action action2 = action;
        // A null intent is rejected here before it reaches the wrapped store.
        Intrinsics.checkNotNullParameter(action2, "intent");
        this.store.accept(action2);
    }

    @Override
    public final void dispose() {
        // The store is disposed first, and then the state keeper entry is unregistered. After
        // that, nothing can still ask this store for state to save.
        this.storeDelegate.dispose();
        this.provider.stateKeeper.unregister();
    }

    @Override
    public final Disposable states(Observer<? super State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final State getState() {
        // The cast relies on the wrapped store's state being a
        // RalvoVikBottomSheetStore.State.
        return (State) this.store.getState();
    }
}
