package live.boosty.domain.search.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped store; store and rawStore are the same instance.
 */
public final class SearchStoreImpl implements SearchStore, i7.e_2 {

    public final SearchStoreDependencies dependencies;

    public final i7.e_2<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel> rawStore;

    public final i7.e_2<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel> store;

    public SearchStoreImpl(i7.e_2<? super SearchStore.SearchIntent, SearchStore.State, ? extends SearchStore.SearchLabel> store,
                           SearchStoreDependencies dependencies) {
        this.rawStore = (i7.e_2<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel>) store;
        this.dependencies = dependencies;
        this.store = (i7.e_2<SearchStore.SearchIntent, SearchStore.State, SearchStore.SearchLabel>) store;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final void b(Object obj) {
        SearchStore.SearchIntent searchIntent = (SearchStore.SearchIntent) obj;
        Intrinsics.checkNotNullParameter(searchIntent, "intent");
        this.store.b(searchIntent);
    }

    @Override
    public final void c() {
        // The wrapped store is handled first, then the state keeper.
        this.rawStore.c();
        this.dependencies.stateKeeper.a();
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
        // The cast fails if the wrapped store holds a state of another type.
        return (SearchStore.State) this.store.getState();
    }
}
