package live.sollevel.chat.domain.viewingsettingsbottomsheet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every store call to the wrapped store; disposal also releases the factory's state
 * keeper, after the store itself is disposed.
 */
public final class ViewingSettingsBottomSheetStoreImpl implements ViewingSettingsBottomSheetStore, i7.e_2<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> {
    public final i7.e_2<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> store;
    public final ViewingSettingsBottomSheetStoreFactory factory;
    /**
     * Same object as store, so calls through either field act on one instance.
     */
    public final i7.e_2<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect> delegate;

    public ViewingSettingsBottomSheetStoreImpl(i7.e_2<? super ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ? extends ViewingSettingsBottomSheetStore.Effect> store, ViewingSettingsBottomSheetStoreFactory factory) {
        this.store = (i7.e_2<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect>) store;
        this.factory = factory;
        this.delegate = (i7.e_2<ViewingSettingsBottomSheetStore.Intent, ViewingSettingsBottomSheetStore.State, ViewingSettingsBottomSheetStore.Effect>) store;
    }

    @Override
    public m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public void b(ViewingSettingsBottomSheetStore.Intent storeIntent) {
        ViewingSettingsBottomSheetStore.Intent intent = storeIntent;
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
    public ViewingSettingsBottomSheetStore.State getState() {
        // Reads the wrapped store's state on each call; nothing is cached here.
        return (ViewingSettingsBottomSheetStore.State) this.delegate.getState();
    }
}
