/*
 * Presents a generic MVIKotlin Store as a RecordsStore by delegating state reads, state and label
 * subscriptions, intents, init and disposal to it.
 */
package live.sollevel.records.domain;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped store. store and rawStore always hold the same object, so dispose()
 * through rawStore acts on the same store as the other calls.
 */
public final class RecordsStoreImpl implements RecordsStore {

    public final Store<RecordsStore.Action, RecordsStore.State, RecordsStore.Effect> store;

    public final Store<RecordsStore.Action, RecordsStore.State, RecordsStore.Effect> rawStore;

    public RecordsStoreImpl(Store<? super RecordsStore.Action, RecordsStore.State, ? extends RecordsStore.Effect> store) {
        // The incoming store is typed with wildcards. Both fields take it through an unchecked
        // cast, so nothing checks at construction that its action and effect types are exactly
        // these.
        this.rawStore = (Store<RecordsStore.Action, RecordsStore.State, RecordsStore.Effect>) store;
        this.store = (Store<RecordsStore.Action, RecordsStore.State, RecordsStore.Effect>) store;
    }


    @Override
    public final RecordsStore.State getState() {
        return (RecordsStore.State) this.store.getState();
    }

    @Override
    public final boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public final void init() {
        this.store.init();
    }

    @Override
    public final Disposable states(Observer observer) {
        // A null observer is rejected here, before the wrapped store sees it.
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
    }

    @Override
    public final void accept(RecordsStore.Action intent) {
        // A null intent fails here instead of reaching the wrapped store.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final void dispose() {
        this.rawStore.dispose();
    }
}
