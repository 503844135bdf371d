package live.sollevel.chat.domain.chat.quavilia;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

/**
 * Forwards every store call to the wrapped store and adds one extra step in c().
 */
public final class QuaviLiaBottomSheetStoreWrapper implements QuaviLiaBottomSheetStore, Store {
    public final Store<QuaviLiaBottomSheetStore.QuaviLiaState, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.QuaviLiaEvent> delegate;
    public final QuaviLiaStoreFactory factory;
    public final Store<QuaviLiaBottomSheetStore.QuaviLiaState, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.QuaviLiaEvent> store;

    public QuaviLiaBottomSheetStoreWrapper(Store<? super QuaviLiaBottomSheetStore.QuaviLiaState, QuaviLiaBottomSheetStore.State, ? extends QuaviLiaBottomSheetStore.QuaviLiaEvent> store, QuaviLiaStoreFactory quaviLiaStoreFactory) {
        this.store = (Store<QuaviLiaBottomSheetStore.QuaviLiaState, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.QuaviLiaEvent>) store;
        this.factory = quaviLiaStoreFactory;
        // delegate and store are the same object, so calls through either field reach one store.
        this.delegate = (Store<QuaviLiaBottomSheetStore.QuaviLiaState, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.QuaviLiaEvent>) store;
    }

    @Override
    public final Disposable a(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.a(observer);
    }

    @Override
    public final void b(Object obj) {
        QuaviLiaBottomSheetStore.QuaviLiaState quaviLiaState = (QuaviLiaBottomSheetStore.QuaviLiaState) obj;
        Intrinsics.checkNotNullParameter(quaviLiaState, "intent");
        this.delegate.b(quaviLiaState);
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
        // The wrapped store's c() runs before the state keeper saves. If it throws, save is
        // skipped.
        this.store.c();
        this.factory.stateKeeper.save();
    }
}
