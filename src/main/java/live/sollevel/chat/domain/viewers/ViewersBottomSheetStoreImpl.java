package live.sollevel.chat.domain.viewers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every store call to the wrapped store; disposal also releases the factory's state
 * keeper.
 */
public final class ViewersBottomSheetStoreImpl implements ViewersBottomSheetStore, i7.e_2<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News> {
    public final i7.e_2<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News> store;
    public final ViewersBottomSheetStoreFactory factory;
    /**
     * Same object as store, so both fields reach one instance.
     */
    public final i7.e_2<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News> delegate;

    public ViewersBottomSheetStoreImpl(i7.e_2<? super ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ? extends ViewersBottomSheetStore.News> store, ViewersBottomSheetStoreFactory factory) {
        this.store = (i7.e_2<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News>) store;
        this.factory = factory;
        this.delegate = (i7.e_2<ViewersBottomSheetStore.Intent, ViewersBottomSheetStore.State, ViewersBottomSheetStore.News>) store;
    }

    @Override
    public m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public void b(ViewersBottomSheetStore.Intent storeIntent) {
        ViewersBottomSheetStore.Intent intent = storeIntent;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.b(intent);
    }

    // Disposes the wrapped store and releases its kept state.
    @Override
    public void c() {
        this.store.c();
        this.factory.stateKeeper.release();
    }

    @Override
    public m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.d(observer);
    }

    @Override
    public boolean e() {
        return this.delegate.e();
    }

    @Override
    public ViewersBottomSheetStore.State getState() {
        // Reads the wrapped store's state on each call; nothing is cached here.
        return (ViewersBottomSheetStore.State) this.delegate.getState();
    }

}
