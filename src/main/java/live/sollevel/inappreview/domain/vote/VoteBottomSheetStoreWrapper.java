/*
 * Presents an inner MVI store as a VoteBottomSheetStore. The states, labels, accept, isDisposed,
 * init and getState methods forward to the inner store, with observers and intents null-checked
 * first. Dispose also unregisters the state keeper held by the holder, so disposing the store ends
 * that registration too.
 */
package live.sollevel.inappreview.domain.vote;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.rx.Disposable;

import com.arkivanov.mvikotlin.core.rx.Observer;

import com.arkivanov.mvikotlin.core.store.Store;

public final class VoteBottomSheetStoreWrapper implements VoteBottomSheetStore {
    public final Store<VoteBottomSheetStore.ClickEvent, VoteBottomSheetStore.State, VoteBottomSheetStore.Effect> innerStore;
    public final VoteBottomSheetStoreHolder holder;
    /**
     * Same object as innerStore; all forwarding except dispose reads this field.
     */
    public final Store<VoteBottomSheetStore.ClickEvent, VoteBottomSheetStore.State, VoteBottomSheetStore.Effect> delegate;

    public VoteBottomSheetStoreWrapper(
            Store<? super VoteBottomSheetStore.ClickEvent, VoteBottomSheetStore.State, ? extends VoteBottomSheetStore.Effect> innerStore,
            VoteBottomSheetStoreHolder holder) {
        this.innerStore = (Store<VoteBottomSheetStore.ClickEvent, VoteBottomSheetStore.State, VoteBottomSheetStore.Effect>) innerStore;
        this.holder = holder;
        delegate = (Store<VoteBottomSheetStore.ClickEvent, VoteBottomSheetStore.State, VoteBottomSheetStore.Effect>) innerStore;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.states(observer);
    }

    @Override
    public final void accept(VoteBottomSheetStore.ClickEvent o) {
        // The cast and the null check make a null or mistyped intent fail here rather than inside
        // the inner store.
        VoteBottomSheetStore.ClickEvent intent = (VoteBottomSheetStore.ClickEvent) o;
        Intrinsics.checkNotNullParameter(intent, "intent");
        delegate.accept(intent);
    }

    @Override
    public final void dispose() {
        // The inner store is disposed before the state keeper is unregistered; if dispose throws,
        // the keeper stays registered.
        innerStore.dispose();
        holder.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.labels(observer);
    }

    @Override
    public final boolean isDisposed() {
        return delegate.isDisposed();
    }

    @Override
    public final void init() {
        delegate.init();
    }

    @Override
    public final VoteBottomSheetStore.State getState() {
        return (VoteBottomSheetStore.State) delegate.getState();
    }
}
