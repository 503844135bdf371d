package live.sollevel.records.domain;

/**
 * Forwards every call to the wrapped store. store and rawStore always hold the same object, so c()
 * through rawStore acts on the same store as the other calls.
 */
public final class RecordsStoreImpl implements RecordsStore, i7.e_2 {

    public final i7.e_2<RecordsStore.Intent, RecordsStore.State, RecordsStore.Effect> store;

    public final i7.e_2<RecordsStore.Intent, RecordsStore.State, RecordsStore.Effect> rawStore;

    public RecordsStoreImpl(i7.e_2<? super RecordsStore.Intent, RecordsStore.State, ? extends RecordsStore.Effect> store) {
        this.rawStore = (i7.e_2<RecordsStore.Intent, RecordsStore.State, RecordsStore.Effect>) store;
        this.store = (i7.e_2<RecordsStore.Intent, RecordsStore.State, RecordsStore.Effect>) store;
    }


    @Override
    public final Object getState() {
        // The cast to State holds because the wrapped store is typed with State.
        return (RecordsStore.State) this.store.getState();
    }

    @Override
    public final boolean e() {
        return this.store.e();
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        rh.j_2.f(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final m7.a_2 d(m7.b_2 observer) {
        rh.j_2.f(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public final void b(Object intentObject) {
        RecordsStore.Intent intent = (RecordsStore.Intent) intentObject;
        // The intent is checked before it is passed on, not inside the wrapped store.
        rh.j_2.f(intent, "intent");
        this.store.b(intent);
    }

    @Override
    public final void c() {
        this.rawStore.c();
    }
}
