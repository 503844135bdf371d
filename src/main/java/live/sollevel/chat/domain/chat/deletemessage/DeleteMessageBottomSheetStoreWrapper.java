package live.sollevel.chat.domain.chat.deletemessage;

import i7.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every store call to the wrapped store and adds one extra step in c().
 */
public final class DeleteMessageBottomSheetStoreWrapper implements DeleteMessageBottomSheetStore, e_2 {
    public final e_2<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> delegate;
    public final DeleteMessageStoreFactory factory;
    public final e_2<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> store;

    public DeleteMessageBottomSheetStoreWrapper(e_2<? super DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, ? extends DeleteMessageBottomSheetStore.Effect> store, DeleteMessageStoreFactory deleteMessageStoreFactory) {
        this.store = (e_2<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect>) store;
        this.factory = deleteMessageStoreFactory;
        // delegate and store hold the same object.
        this.delegate = (e_2<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect>) store;
    }

    @Override
    public final m7.a_2 a(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public final void b(Object obj) {
        DeleteMessageBottomSheetStore.Intent2 intent2 = (DeleteMessageBottomSheetStore.Intent2) obj;
        Intrinsics.checkNotNullParameter(intent2, "intent");
        this.delegate.b(intent2);
    }

    @Override
    public final Object getState() {
        return this.delegate.getState();
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final m7.a_2 d(m7.b_2 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.d(observer);
    }

    @Override
    public final void c() {
        // The wrapped store's c() runs first, then the state keeper saves. If the first call
        // throws, no save happens.
        this.store.c();
        this.factory.stateKeeper.save();
    }
}
