/*
 * Decorates a store by forwarding every call to it, null-checking observers and intents first.
 * Disposal is tied to the owning component, whose state keeper is unregistered as part of
 * dispose(). storeDelegate and store hold the same object, so it makes no difference which field a
 * method reads.
 */
package auth.sezam;

import kotlin.jvm.internal.Intrinsics;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import com.arkivanov.mvikotlin.core.store.Store;

/**
 * SezamAuthStoreWrapper class
 */
public final class SezamAuthStoreWrapper implements SezamAuthStore, Store<SezamAuthStore.Intent, SezamAuthStore.State, SezamAuthStore.Label> {

    /**
     * Store Delegate
     */
    public final Store<SezamAuthStore.Intent, SezamAuthStore.State, SezamAuthStore.Label> storeDelegate;

    /**
     * Owning component
     */
    public final SezamAuthComponent holder;

    /**
     * Store
     */
    public final Store<SezamAuthStore.Intent, SezamAuthStore.State, SezamAuthStore.Label> store;

    /**
     * Constructor of SezamAuthStoreWrapper class
     */
    public SezamAuthStoreWrapper(Store<? super SezamAuthStore.Intent, SezamAuthStore.State, ? extends SezamAuthStore.Label> storeDelegate, SezamAuthComponent holder) {
        // This unchecked cast only widens the wildcard types. Generics are erased, so nothing is
        // checked at run time.
        this.storeDelegate = (Store<SezamAuthStore.Intent, SezamAuthStore.State, SezamAuthStore.Label>) storeDelegate;
        this.holder = holder;
        // The same reference as storeDelegate, cast the same way.
        this.store = (Store<SezamAuthStore.Intent, SezamAuthStore.State, SezamAuthStore.Label>) storeDelegate;
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");

        // The caller receives the delegate's own Disposable for the label subscription.
        return this.store.labels(observer);
    }

    @Override
    public final void accept(SezamAuthStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        this.store.accept(intent);
    }

    @Override
    public final void dispose() {
        // The delegate's dispose() runs before the state keeper is released. If dispose() throws, the release
        // is skipped.
        this.storeDelegate.dispose();
        // holder is not null-checked in the constructor. A null holder makes this throw after the
        // delegate is already disposed.
        this.holder.stateKeeper.unregister();
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");

        // As with labels, the delegate's Disposable for the state subscription is returned
        // unchanged.
        return this.store.states(observer);
    }

    @Override
    public final boolean isDisposed() {
        // Reports only the delegate's disposal. It says nothing about whether the state keeper was
        // unregistered.
        return this.store.isDisposed();
    }

    @Override
    public final SezamAuthStore.State getState() {
        return (SezamAuthStore.State) this.store.getState();
    }

    @Override
    public final void init() {
        // Forwarded without any checks or extra setup.
        this.storeDelegate.init();
    }
}
