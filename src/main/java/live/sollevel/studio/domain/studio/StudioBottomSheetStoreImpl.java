package live.sollevel.studio.domain.studio;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every call goes straight to the wrapped store. Only c() adds extra work.
 */
public final class StudioBottomSheetStoreImpl implements StudioBottomSheetStore, i7.e_2<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetStore.Effect> {
    public final i7.e_2<ViewEvent, State, Effect> store;
    public final StudioBottomSheetDependencies dependencies;
    public final i7.e_2<ViewEvent, State, Effect> delegate;

    public StudioBottomSheetStoreImpl(i7.e_2<? super ViewEvent, State, ? extends Effect> store, StudioBottomSheetDependencies deps) {
        // The cast is unchecked. store and delegate end up as the same object.
        i7.e_2<ViewEvent, State, Effect> store2 = (i7.e_2<ViewEvent, State, Effect>) store;
        this.store = store2;
        this.dependencies = deps;
        this.delegate = store2;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public final void b(ViewEvent viewEvent) {
        Intrinsics.checkNotNullParameter(viewEvent, "intent");
        this.delegate.b(viewEvent);
    }

    @Override
    public final void c() {
        this.store.c();
        // stateKeeper.a() runs after the store's own c(), in that order.
        this.dependencies.stateKeeper.a();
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

    @Override
    public final State getState() {
        return (State) this.delegate.getState();
    }
}
