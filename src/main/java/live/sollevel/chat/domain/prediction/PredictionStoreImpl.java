package live.sollevel.chat.domain.prediction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped store.
 */
public final class PredictionStoreImpl implements PredictionStore, i7.e_2<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect> {
    public final PredictionStoreComponent component;
    public final i7.e_2<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect> initialStore;
    public final i7.e_2<PredictionStore.Action, PredictionStore.State, PredictionStore.Effect> store;

    /**
     * Both fields hold the same store instance. The wildcard type is cast away unchecked.
     */
    public PredictionStoreImpl(i7.e_2<? super PredictionStore.Action, PredictionStore.State, ? extends PredictionStore.Effect> store, PredictionStoreComponent predictionStoreComponent) {
        this.initialStore = (i7.e_2) store;
        this.component = predictionStoreComponent;
        this.store = (i7.e_2) store;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final void b(PredictionStore.Action action) {
        Intrinsics.checkNotNullParameter(action, "intent");
        this.store.b(action);
    }

    @Override
    public final void c() {
        // c() reaches the wrapped store first, and only then is the state keeper's a() called.
        this.initialStore.c();
        this.component.stateKeeper.a();
    }

    @Override
    public final m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public final boolean e() {
        return this.store.e();
    }

    @Override
    public final PredictionStore.State getState() {
        return (PredictionStore.State) this.store.getState();
    }
}
