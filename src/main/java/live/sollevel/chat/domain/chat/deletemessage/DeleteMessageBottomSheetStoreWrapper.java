package live.sollevel.chat.domain.chat.deletemessage;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

/**
 * Forwards every store call to the wrapped store and adds one extra step in c().
 */
public final class DeleteMessageBottomSheetStoreWrapper implements DeleteMessageBottomSheetStore, Store {
    public final Store<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> delegate;
    public final DeleteMessageStoreFactory factory;
    public final Store<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> store;

    public DeleteMessageBottomSheetStoreWrapper(Store<? super DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, ? extends DeleteMessageBottomSheetStore.Effect> store, DeleteMessageStoreFactory deleteMessageStoreFactory) {
        this.store = (Store<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect>) store;
        this.factory = deleteMessageStoreFactory;
        // delegate and store hold the same object.
        this.delegate = (Store<DeleteMessageBottomSheetStore.Intent2, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect>) store;
    }

    @Override
    public final Disposable a(Observer observer) {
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
    public final Disposable d(Observer observer) {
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
