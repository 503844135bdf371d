/*
 * Presents a wrapped store as ViewingSettingsBottomSheetStore, forwarding states, labels, accept,
 * init, isDisposed and getState without change. dispose also unregisters the state keeper of the
 * factory it was built with, so disposing through this wrapper is what ends that registration.
 */
package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;

public final class ViewingSettingsBottomSheetStoreImpl implements ViewingSettingsBottomSheetStore, Store<ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> {
    /**
     * Same object as delegate; the two names separate dispose from the forwarded calls.
     */
    public final Store<ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> store;
    /**
     * Used only for its stateKeeper in dispose.
     */
    public final ViewingSettingsBottomSheetStoreFactory factory;
    public final Store<ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> delegate;

    public ViewingSettingsBottomSheetStoreImpl(Store<? super ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.State, ? extends ViewingSettingsBottomSheetStore.Effect> store, ViewingSettingsBottomSheetStoreFactory factory) {
        // Unchecked casts from the wildcard types; under erasure, a wrongly typed store fails only
        // later, where its values are used.
        this.store = (Store<ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect>) store;
        this.factory = factory;
        this.delegate = (Store<ViewingSettingsBottomSheetStore.Intent2, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect>) store;
    }

    @Override
    public Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public void accept(ViewingSettingsBottomSheetStore.Intent2 intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    // Disposes the wrapped store and releases its kept state.
    @Override
    public void dispose() {
        this.store.dispose();
        // Reached only if store.dispose() returns normally.
        this.factory.stateKeeper.unregister();
    }

    @Override
    public Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Labels are the store's Effect values; the returned Disposable ends this one
        // subscription, not the store.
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
    public ViewingSettingsBottomSheetStore.State getState() {
        // The cast is unchecked under erasure; the value is whatever the wrapped store holds at
        // this moment.
        return (ViewingSettingsBottomSheetStore.State) this.delegate.getState();
    }
}
