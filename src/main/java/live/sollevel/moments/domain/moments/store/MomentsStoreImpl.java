/*
 * MomentsStore that forwards states, labels, intents, init, state reads and disposal to a wrapped
 * MVIKotlin store. Its only extra step is on dispose: after the wrapped store is disposed, the
 * state keeper held by the given factory is unregistered.
 */
package live.sollevel.moments.domain.moments.store;

import com.arkivanov.mvikotlin.core.store.Store;

import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class MomentsStoreImpl implements MomentsStore {
    public final Store<MomentsStore.ScreenEvent, MomentsStore.State, MomentsStore.Effect> rawStore;
    public final MomentsStoreFactory factory;
    public final Store<MomentsStore.ScreenEvent, MomentsStore.State, MomentsStore.Effect> store;

    public MomentsStoreImpl(Store<? super MomentsStore.ScreenEvent, MomentsStore.State, ? extends MomentsStore.Effect> rawStore, MomentsStoreFactory factory) {
        // rawStore and store are the same object; dispose goes through rawStore, and every other
        // call goes through store.
        this.rawStore = (Store<MomentsStore.ScreenEvent, MomentsStore.State, MomentsStore.Effect>) rawStore;
        this.factory = factory;
        this.store = (Store<MomentsStore.ScreenEvent, MomentsStore.State, MomentsStore.Effect>) rawStore;
    }

    @Override
    public final Disposable states(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public final void accept(MomentsStore.ScreenEvent obj) {
        MomentsStore.ScreenEvent intent = (MomentsStore.ScreenEvent) obj;
        Intrinsics.checkNotNullParameter(intent, "intent");
        this.store.accept(intent);
    }

    @Override
    public final void dispose() {
        // The wrapped store is disposed before the state keeper is unregistered.
        this.rawStore.dispose();
        this.factory.stateKeeper.unregister();
    }

    @Override
    public final Disposable labels(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.labels(observer);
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
    public final MomentsStore.State getState() {
        return (MomentsStore.State) this.store.getState();
    }
}
