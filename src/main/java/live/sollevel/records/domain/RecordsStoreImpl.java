package live.sollevel.records.domain;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every call to the wrapped store. store and rawStore always hold the same object, so c()
 * through rawStore acts on the same store as the other calls.
 */
public final class RecordsStoreImpl implements RecordsStore, Store {

    public final Store<RecordsStore.Intent, RecordsStore.State, RecordsStore.Effect> store;

    public final Store<RecordsStore.Intent, RecordsStore.State, RecordsStore.Effect> rawStore;

    public RecordsStoreImpl(Store<? super RecordsStore.Intent, RecordsStore.State, ? extends RecordsStore.Effect> store) {
        this.rawStore = (Store<RecordsStore.Intent, RecordsStore.State, RecordsStore.Effect>) store;
        this.store = (Store<RecordsStore.Intent, RecordsStore.State, RecordsStore.Effect>) store;
    }


    @Override
    public final Object getState() {
        // The cast to State holds because the wrapped store is typed with State.
        return (RecordsStore.State) this.store.getState();
    }

    @Override
    public final boolean e() {
        return this.store.e();
    }

    @Override
    public final Disposable a(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public final Disposable d(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public final void b(Object intentObject) {
        RecordsStore.Intent intent = (RecordsStore.Intent) intentObject;
        // The intent is checked before it is passed on, not inside the wrapped store.
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.b(intent);
    }

    @Override
    public final void c() {
        this.rawStore.c();
    }
}
