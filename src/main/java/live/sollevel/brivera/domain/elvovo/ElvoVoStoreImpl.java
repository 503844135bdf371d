package live.sollevel.brivera.domain.elvovo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every store call to the wrapped store. It adds null checks on arguments and unregisters
 * the state keeper in c.
 */
public final class ElvoVoStoreImpl implements live.sollevel.brivera.domain.elvovo.ElvoVoStore, i7.e_2 {
    public final ElvoVoStoreComponent component;
    public final i7.e_2<ElvoVoStore.Action, ElvoVoStore.State, ElvoVoStore.Effect> initialStore;
    public final i7.e_2<ElvoVoStore.Action, ElvoVoStore.State, ElvoVoStore.Effect> store;

    public ElvoVoStoreImpl(i7.e_2<? super ElvoVoStore.Action, ElvoVoStore.State, ? extends ElvoVoStore.Effect> store, ElvoVoStoreComponent elvoVoStoreComponent) {
        // initialStore and store both hold the store passed to the constructor. c releases it
        // through initialStore.
        this.initialStore = (i7.e_2<ElvoVoStore.Action, ElvoVoStore.State, ElvoVoStore.Effect>) store;
        this.component = elvoVoStoreComponent;
        this.store = (i7.e_2<ElvoVoStore.Action, ElvoVoStore.State, ElvoVoStore.Effect>) store;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final void b(Object o) {
        ElvoVoStore.Action action = (ElvoVoStore.Action) o;
        Intrinsics.checkNotNullParameter(action, "intent");
        this.store.b(action);
    }

    /**
     * Releases the wrapped store first, then unregisters from the component's state keeper.
     */
    @Override
    public final void c() {
        this.initialStore.c();
        this.component.stateKeeper.unregister();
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
    public final Object getState() {
        return (ElvoVoStore.State) this.store.getState();
    }
}
