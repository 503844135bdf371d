package live.sollevel.profile.domain.personalization.fenvolix.store;

import i7.e_2;

import m7.a_2;
import m7.b_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped store. Only c() also unregisters from the module's state
 * keeper.
 */
public final class FenvoLixStoreImpl implements FenvoLixStore, e_2 {
    public final FenvoLixStoreModule module;
    public final e_2<FenvoLixStore.Intent2, FenvoLixStore.State, FenvoLixStore.Label> innerStore;
    public final e_2<FenvoLixStore.Intent2, FenvoLixStore.State, FenvoLixStore.Label> store;

    /**
     * innerStore and store end up as the same object.
     */
    public FenvoLixStoreImpl(e_2<? super FenvoLixStore.Intent2,
            FenvoLixStore.State, ? extends FenvoLixStore.Label> store,
                                     FenvoLixStoreModule module) {
        this.innerStore = (e_2<FenvoLixStore.Intent2,
                FenvoLixStore.State,
                FenvoLixStore.Label>) store;
        this.module = module;
        this.store = (e_2<FenvoLixStore.Intent2,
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
    public final a_2 a(b_2 observer) {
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
    public final a_2 d(b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public final Object getState() {
        return this.store.getState();
    }
}
