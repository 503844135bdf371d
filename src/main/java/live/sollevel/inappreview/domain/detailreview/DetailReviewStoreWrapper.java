/*
 * Adapts an inner MVI store to the DetailReviewStore interface. Every call except dispose goes
 * straight to the inner store, after a null check on observers and intents. Disposal also
 * unregisters the holder's state keeper, tying the holder's registration to the store's lifetime.
 */
package live.sollevel.inappreview.domain.detailreview;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.rx.Disposable;

import com.arkivanov.mvikotlin.core.rx.Observer;

import com.arkivanov.mvikotlin.core.store.Store;

public final class DetailReviewStoreWrapper implements DetailReviewStore {
    public final Store<DetailReviewStore.Intent2, DetailReviewStore.State, DetailReviewStore.Effect> innerStore;
    public final DetailReviewStoreHolder holder;
    /**
     * Refers to the same object as innerStore; forwarding goes through this field while dispose
     * uses innerStore.
     */
    public final Store<DetailReviewStore.Intent2, DetailReviewStore.State, DetailReviewStore.Effect> delegate;

    public DetailReviewStoreWrapper(
            Store<? super DetailReviewStore.Intent2, DetailReviewStore.State, ? extends DetailReviewStore.Effect> innerStore,
            DetailReviewStoreHolder holder) {
        // The wildcard store type is narrowed by an unchecked cast, so no type check happens here.
        this.innerStore = (Store<DetailReviewStore.Intent2, DetailReviewStore.State, DetailReviewStore.Effect>) innerStore;
        this.holder = holder;
        delegate = (Store<DetailReviewStore.Intent2, DetailReviewStore.State, DetailReviewStore.Effect>) innerStore;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return delegate.states(observer);
    }

    @Override
    public final void accept(DetailReviewStore.Intent2 intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        delegate.accept(intent);
    }

    @Override
    public final void dispose() {
        // The inner store is disposed first and the holder's state keeper unregistered second; if
        // dispose throws, the keeper stays registered.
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
    public final DetailReviewStore.State getState() {
        return (DetailReviewStore.State) delegate.getState();
    }
}
