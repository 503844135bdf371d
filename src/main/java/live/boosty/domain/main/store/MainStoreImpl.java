package live.boosty.domain.main.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * A forwarding wrapper like the subscription listing store, over Event, State and Effect.
 */
public final class MainStoreImpl implements MainStore {
    public final i7.e_2<Event, State, Effect> baseStore;
    public final i7.e_2<Event, State, Effect> store;

    public MainStoreImpl(
            final i7.e_2<? super Event, State, ? extends Effect> baseStore,
            final MainStoreFactory factory
    ) {

        // store and baseStore are one object. The cast drops the wildcard bounds.
        this.baseStore = (i7.e_2<Event, State, Effect>) baseStore;
        this.factory = factory;
        this.store = (i7.e_2<Event, State, Effect>) baseStore;
    }

    @Override
    public m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.a(observer);
    }

    @Override
    public void b(final Event intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.b(intent);
    }

    @Override
    public void c() {
        // The base store is called first, then the factory's state keeper is cleared.
        baseStore.c();
        factory.stateKeeper.clear();
    }

    @Override
    public m7.a_2 d(final m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.d(observer);
    }

    @Override
    public boolean e() {
        return store.e();
    }

    @Override
    public State getState() {
        return (State) store.getState();
    }

    /**
     * Declared after the methods, but always assigned in the constructor.
     */
    public final MainStoreFactory factory;
}
