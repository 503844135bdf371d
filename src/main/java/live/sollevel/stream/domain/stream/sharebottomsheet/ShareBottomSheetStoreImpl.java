package live.sollevel.stream.domain.stream.sharebottomsheet;

import i7.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Thin wrapper that forwards every call to the wrapped store. Only c() also touches components: it
 * stops the wrapped store first, then calls the state keeper's a().
 */
public final class ShareBottomSheetStoreImpl implements ShareBottomSheetStore,
        e_2<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> {

    public final e_2<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> store;

    public final e_2<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect> baseStore;

    public final ShareBottomSheetStoreComponents components;

    public ShareBottomSheetStoreImpl(
        e_2<? super ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ? extends ShareBottomSheetStore.Effect> baseStore,
        ShareBottomSheetStoreComponents components
    ) {
        // Both fields are assigned the same instance, so store and baseStore always refer to one
        // object.
        this.baseStore = (e_2<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect>) baseStore;
        this.components = components;
        this.store = (e_2<ShareBottomSheetStore.Action, ShareBottomSheetStore.State, ShareBottomSheetStore.Effect>) baseStore;
    }

    @Override
    public void c() {
        // The wrapped store's c() runs before the state keeper's a().
        baseStore.c();
        components.stateKeeper.a();
    }

    @Override
    public boolean e() {
        return store.e();
    }

    @Override
    public void b(ShareBottomSheetStore.Action intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        store.b(intent);
    }

    @Override
    public m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.a(observer);
    }

    @Override
    public m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return store.d(observer);
    }

    @Override
    public ShareBottomSheetStore.State getState() {
        return store.getState();
    }
}
