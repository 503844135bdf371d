package live.sollevel.chat.domain.garvozo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps one store and forwards every call to it; only disposal adds work, releasing the
 * component's state keeper after the store is disposed.
 */
public final class GarvoZoBottomSheetStoreImpl implements GarvoZoBottomSheetStore, i7.e_2<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect> {
    public final i7.e_2<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect> store;
    public final GarvoZoBottomSheetComponent garvoZoCleanup;
    /**
     * Holds the same object as store, so calls through either field act on one instance.
     */
    public final i7.e_2<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect> delegate;

    public GarvoZoBottomSheetStoreImpl(i7.e_2<? super GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, ? extends GarvoZoBottomSheetStore.Effect> store, GarvoZoBottomSheetComponent garvoZoComponent) {
        this.store = (i7.e_2<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect>) store;
        this.garvoZoCleanup = garvoZoComponent;
        this.delegate = (i7.e_2<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect>) store;
    }

    @Override
    public m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public void b(GarvoZoBottomSheetStore.Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.b(intent);
    }

    // Disposes the wrapped store and releases its kept state.
    @Override
    public void c() {
        this.store.c();
        this.garvoZoCleanup.stateKeeper.release();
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
    public GarvoZoBottomSheetStore.State getState() {
        // Reads the wrapped store's state on every call; nothing is cached here.
        return (GarvoZoBottomSheetStore.State) this.delegate.getState();
    }
}
