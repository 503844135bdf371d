package live.sollevel.brivera.domain.smileinfobottomsheet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every store call to the wrapped store. It adds null checks on arguments and unregisters
 * the state keeper in c.
 */
public final class BriveRaBottomSheetStoreImpl implements live.sollevel.brivera.domain.smileinfobottomsheet.BriveRaBottomSheetStore, i7.e_2 {
    public final BriveRaBottomSheetStoreComponent component;
    public final i7.e_2<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect> initialStore;
    public final i7.e_2<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect> store;

    public BriveRaBottomSheetStoreImpl(i7.e_2<? super BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, ? extends BriveRaBottomSheetStore.Effect> store, BriveRaBottomSheetStoreComponent briveRaBottomSheetStoreComponent) {
        // initialStore and store both hold the store passed to the constructor. c releases it
        // through initialStore.
        this.initialStore = (i7.e_2<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect>) store;
        this.component = briveRaBottomSheetStoreComponent;
        this.store = (i7.e_2<BriveRaBottomSheetStore.Action, BriveRaBottomSheetStore.State, BriveRaBottomSheetStore.Effect>) store;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final void b(Object o) {
        BriveRaBottomSheetStore.Action action = (BriveRaBottomSheetStore.Action) o;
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
        return (BriveRaBottomSheetStore.State) this.store.getState();
    }
}
