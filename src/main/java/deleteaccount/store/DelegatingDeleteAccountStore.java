package deleteaccount.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a built store and forwards every call to it. c() additionally reaches into the factory's
 * stateKeeper.
 */
public final class DelegatingDeleteAccountStore implements DeleteAccountStore, i7.e_2<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label> {

    public final i7.e_2<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label> delegate;

    public final i7.e_2<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label> store;

    public final DeleteAccountStoreFactory factory;

    /**
     * The wildcard-typed store is cast to exact type arguments. Both fields refer to the same
     * object.
     */
    public DelegatingDeleteAccountStore(i7.e_2<? super DeleteAccountStore.Intent, DeleteAccountStore.State, ? extends DeleteAccountStore.Label> store, DeleteAccountStoreFactory deleteAccountStoreFactory) {
        this.store = (i7.e_2<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label>) store;
        this.factory = deleteAccountStoreFactory;
        this.delegate = (i7.e_2<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label>) store;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public final Object getState() {
        // Throws ClassCastException if the wrapped store holds a state other than
        // DeleteAccountStore.State.
        return (DeleteAccountStore.State) this.delegate.getState();
    }

    @Override
    public final void b(Object obj) {
        DeleteAccountStore.Intent intent = (DeleteAccountStore.Intent) obj;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.b(intent);
    }

    /**
     * Runs the wrapped store's c() first and only then touches the factory's stateKeeper. Keep the
     * factory passed in tied to this store.
     */
    @Override
    public final void c() {
        this.store.c();
        this.factory.stateKeeper.a();
    }

    @Override
    public final m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.d(observer);
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }
}
