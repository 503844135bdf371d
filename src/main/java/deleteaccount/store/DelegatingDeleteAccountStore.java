/*
 * Adapts an MVIKotlin store built elsewhere to the DeleteAccountStore interface by forwarding
 * intents, state reads, subscriptions and lifecycle calls to it. The same store object is held in
 * two fields. dispose goes through one field and every other method goes through the other.
 * Disposing also unregisters the state keeper of the factory given at construction.
 */
package deleteaccount.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a built store and forwards every call to it. dispose() additionally reaches into the factory's
 * stateKeeper.
 */
public final class DelegatingDeleteAccountStore implements DeleteAccountStore, com.arkivanov.mvikotlin.core.store.Store<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label> {

    /**
     * Receives every forwarded call except dispose; the constructor assigns it the same object as
     * store.
     */
    public final com.arkivanov.mvikotlin.core.store.Store<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label> delegate;

    /**
     * Same reference as delegate; only dispose reads it.
     */
    public final com.arkivanov.mvikotlin.core.store.Store<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label> store;

    /**
     * Only its stateKeeper is used, by dispose.
     */
    public final DeleteAccountStoreFactory factory;

    public DelegatingDeleteAccountStore(com.arkivanov.mvikotlin.core.store.Store<? super DeleteAccountStore.Intent, DeleteAccountStore.State, ? extends DeleteAccountStore.Label> store, DeleteAccountStoreFactory deleteAccountStoreFactory) {
        // Generics are erased, so this cast to the exact type is not checked at runtime.
        this.store = (com.arkivanov.mvikotlin.core.store.Store<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label>) store;
        this.factory = deleteAccountStoreFactory;
        this.delegate = (com.arkivanov.mvikotlin.core.store.Store<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label>) store;
    }

    @Override
    public final com.arkivanov.mvikotlin.core.rx.Disposable labels(com.arkivanov.mvikotlin.core.rx.Observer observer) {
        // A null observer throws here, before the delegate is reached.
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.labels(observer);
    }

    @Override
    public final DeleteAccountStore.State getState() {
        return (DeleteAccountStore.State) this.delegate.getState();
    }

    @Override
    public final void accept(DeleteAccountStore.Intent intent) {
        // A null intent throws here instead of being forwarded.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    /**
     * Runs the wrapped store's dispose() first and only then touches the factory's stateKeeper. Keep the
     * factory passed in tied to this store.
     */
    @Override
    public final void dispose() {
        this.store.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final com.arkivanov.mvikotlin.core.rx.Disposable states(com.arkivanov.mvikotlin.core.rx.Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The Disposable comes straight from the delegate, so disposing it ends only this
        // subscription.
        return this.delegate.states(observer);
    }

    @Override
    public final boolean isDisposed() {
        // Reports the wrapped store's flag, which is the same store that dispose disposes.
        return this.delegate.isDisposed();
    }

    @Override
    public final void init() {
        this.delegate.init();
    }
}
