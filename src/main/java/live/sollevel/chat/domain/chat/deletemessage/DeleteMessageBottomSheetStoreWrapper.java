/*
 * Adapts a generic MVIKotlin store to the delete-message bottom sheet store interface. The states,
 * labels, accept, getState, isDisposed and init calls pass straight through to the wrapped store,
 * while dispose also unregisters the state keeper held by the factory. The wrapper keeps no state
 * of its own beyond references to the store and the factory.
 */
package live.sollevel.chat.domain.chat.deletemessage;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

/**
 * Forwards every store call to the wrapped store and adds one extra step in dispose().
 */
public final class DeleteMessageBottomSheetStoreWrapper implements DeleteMessageBottomSheetStore {
    /**
     * Holds the same reference as store, because the constructor assigns both from one argument,
     * so calls through either field reach one object.
     */
    public final Store<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> delegate;
    public final DeleteMessageStoreFactory factory;
    public final Store<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> store;

    /**
     * The casts only narrow generic parameters, which Java erases, so they check nothing at
     * runtime.
     */
    public DeleteMessageBottomSheetStoreWrapper(Store<? super DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, ? extends DeleteMessageBottomSheetStore.Effect> store, DeleteMessageStoreFactory deleteMessageStoreFactory) {
        this.store = (Store<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect>) store;
        this.factory = deleteMessageStoreFactory;
        this.delegate = (Store<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect>) store;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public final void accept(DeleteMessageBottomSheetStore.Intent intent2) {
        Intrinsics.checkNotNullParameter(intent2, "intent");
        this.delegate.accept(intent2);
    }

    @Override
    public final DeleteMessageBottomSheetStore.State getState() {
        return this.delegate.getState();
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
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.labels(observer);
    }

    @Override
    public final void dispose() {
        // The wrapped store's dispose() runs first, then the state keeper saves. If the first call
        // throws, no save happens.
        this.store.dispose();
        // Runs after the wrapped store is disposed and reaches the state keeper through the
        // factory, so the factory passed in must be the one holding that keeper.
        this.factory.stateKeeper.unregister();
    }
}
