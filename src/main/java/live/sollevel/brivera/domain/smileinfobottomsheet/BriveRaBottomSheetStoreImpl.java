/*
 * Wraps a Store as a BriveRaBottomSheetStore, forwarding subscriptions, actions, init and state
 * reads to it, and releases the component's state keeper on disposal.
 */
package live.sollevel.brivera.domain.smileinfobottomsheet;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class BriveRaBottomSheetStoreImpl implements live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore {
    public final BriveRaBottomSheetStoreComponent component;
    /**
     * Assigned from the same argument as store, so both fields name one object. The unchecked
     * casts only drop the wildcard bounds.
     */
    public final Store<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect> initialStore;
    public final Store<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect> store;

    public BriveRaBottomSheetStoreImpl(Store<? super BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, ? extends BriveRaBottomSheetStore.Effect> store, BriveRaBottomSheetStoreComponent briveRaBottomSheetStoreComponent) {
        this.initialStore = (Store<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect>) store;
        this.component = briveRaBottomSheetStoreComponent;
        this.store = (Store<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect>) store;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void accept(BriveRaBottomSheetStore.Action o) {
        // The cast does nothing, since the parameter already has this type. A null action then
        // fails with the name intent.
        BriveRaBottomSheetStore.Action action = (BriveRaBottomSheetStore.Action) o;
        Intrinsics.checkNotNullParameter(action, "intent");
        this.store.accept(action);
    }

    @Override
    public final void dispose() {
        // Disposes the store through initialStore, which is the same object as store, and then
        // unregisters the component's state keeper.
        this.initialStore.dispose();
        this.component.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        // Reads the wrapped store's flag, so it reflects a dispose made here or made directly on
        // that store.
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final BriveRaBottomSheetStore.State getState() {
        // The cast narrows the type without copying the state.
        return (BriveRaBottomSheetStore.State) this.store.getState();
    }
}
