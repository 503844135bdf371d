/*
 * Exposes a generic MVIKotlin store as the quavilia bottom sheet store. Every Store method except
 * dispose forwards to the wrapped store, and dispose also unregisters the state keeper held by the
 * factory. Inputs are Action values, so accept takes an Action even though its check message names
 * intent.
 */
package live.sollevel.chat.domain.chat.quavilia;

import com.arkivanov.mvikotlin.core.store.Store;

import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

/**
 * Forwards every store call to the wrapped store and adds one extra step in dispose().
 */
public final class QuaviLiaBottomSheetStoreWrapper implements QuaviLiaBottomSheetStore {
    /**
     * Same object as store, since the constructor assigns both from one argument.
     */
    public final Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> delegate;
    public final QuaviLiaStoreFactory factory;
    public final Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect> store;

    /**
     * The casts change only erased generic parameters and perform no runtime check.
     */
    public QuaviLiaBottomSheetStoreWrapper(Store<? super QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, ? extends QuaviLiaBottomSheetStore.Effect> store, QuaviLiaStoreFactory quaviLiaStoreFactory) {
        this.store = (Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect>) store;
        this.factory = quaviLiaStoreFactory;
        this.delegate = (Store<QuaviLiaBottomSheetStore.Action, QuaviLiaBottomSheetStore.State, QuaviLiaBottomSheetStore.Effect>) store;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.states(observer);
    }

    @Override
    public final void accept(QuaviLiaBottomSheetStore.Action intent) {
        // A null action fails here with a message naming intent, before the wrapped store sees it.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.delegate.accept(intent);
    }

    @Override
    public final QuaviLiaBottomSheetStore.State getState() {
        return this.delegate.getState();
    }

    @Override
    public final boolean isDisposed() {
        return this.delegate.isDisposed();
    }

    @Override
    public final void init() {
        this.delegate.init();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.delegate.labels(observer);
    }

    @Override
    public final void dispose() {
        // The wrapped store's dispose() runs before the state keeper saves. If it throws, save is
        // skipped.
        this.store.dispose();
        // Reached only after the wrapped store's dispose returns; the keeper is found through the
        // factory rather than stored on the wrapper.
        this.factory.stateKeeper.unregister();
    }
}
