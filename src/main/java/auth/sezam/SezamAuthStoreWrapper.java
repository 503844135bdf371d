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
        // storeDelegate and store always hold the same object. The casts narrow the wildcard type
        // parameters and do no check at runtime.
        this.storeDelegate = (Store<SezamAuthStore.Intent, SezamAuthStore.State, SezamAuthStore.Label>) storeDelegate;
        this.holder = holder;
        this.store = (Store<SezamAuthStore.Intent, SezamAuthStore.State, SezamAuthStore.Label>) storeDelegate;
    }

    @Override
    public final Disposable a(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");

        return this.store.a(observer);
    }

    @Override
    public final void accept(SezamAuthStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");

        this.store.accept(intent);
    }

    @Override
    public final void c() {
        // The delegate's c() runs before the state keeper is released. If c() throws, the release
        // is skipped.
        this.storeDelegate.c();
        this.holder.stateKeeper.release();
    }

    @Override
    public final Disposable d(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");

        return this.store.d(observer);
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final SezamAuthStore.State getState() {
        // The cast repeats the declared type of store and adds no runtime check.
        return (SezamAuthStore.State) this.store.getState();
    }
}
