package live.boosty.domain.tab.store;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped store; store and rawStore are the same instance.
 */
public final class TabStoreImpl implements TabStore, i7.e_2 {
    public final TabStoreDependencies dependencies;

    public final i7.e_2<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> rawStore;

    public final i7.e_2<TabStore.TabIntent, TabStore.State, TabStore.TabLabel> store;

    public TabStoreImpl(i7.e_2<? super TabStore.TabIntent, TabStore.State, ? extends TabStore.TabLabel> store, TabStoreDependencies tabStoreDependencies) {
        this.rawStore = (i7.e_2<TabStore.TabIntent, TabStore.State, TabStore.TabLabel>) store;
        this.dependencies = tabStoreDependencies;
        this.store = (i7.e_2<TabStore.TabIntent, TabStore.State, TabStore.TabLabel>) store;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final void b(Object obj) {
        TabStore.TabIntent tabIntent = (TabStore.TabIntent) obj;
        Intrinsics.checkNotNullParameter(tabIntent, "intent");
        this.store.b(tabIntent);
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
        return (TabStore.State) this.store.getState();
    }
}
