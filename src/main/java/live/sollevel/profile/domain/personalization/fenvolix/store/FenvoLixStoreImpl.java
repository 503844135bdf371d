package live.sollevel.profile.domain.personalization.fenvolix.store;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped store. Only c() also unregisters from the module's state
 * keeper.
 */
public final class FenvoLixStoreImpl implements FenvoLixStore, Store {
    public final FenvoLixStoreModule module;
    public final Store<FenvoLixStore.Intent2, FenvoLixStore.State, FenvoLixStore.Label> innerStore;
    public final Store<FenvoLixStore.Intent2, FenvoLixStore.State, FenvoLixStore.Label> store;

    /**
     * innerStore and store end up as the same object.
     */
    public FenvoLixStoreImpl(Store<? super FenvoLixStore.Intent2,
            FenvoLixStore.State, ? extends FenvoLixStore.Label> store,
                                     FenvoLixStoreModule module) {
        this.innerStore = (Store<FenvoLixStore.Intent2,
                FenvoLixStore.State,
                FenvoLixStore.Label>) store;
        this.module = module;
        this.store = (Store<FenvoLixStore.Intent2,
                FenvoLixStore.State,
                FenvoLixStore.Label>) store;
    }

    /**
     * A value that is not an Intent2 fails the cast with ClassCastException.
     */
    @Override
    public final void b(Object value) {
        FenvoLixStore.Intent2 intent = (FenvoLixStore.Intent2) value;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.b(intent);
    }

    @Override
    public final Disposable a(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final boolean e() {
        return this.store.e();
    }

    /**
     * The wrapped store's c() runs before the state keeper is unregistered.
     */
    @Override
    public final void c() {
        this.innerStore.c();
        this.module.stateKeeper.unregister();
    }

    @Override
    public final Disposable d(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public final Object getState() {
        return this.store.getState();
    }
}
