/*
 * Adapts a store built elsewhere to the HowGetPointsStore type, so callers can use it under that
 * type. The provider is kept only to reach its state keeper on dispose.
 */
package live.sollevel.reward.domain.howgetpoints;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore;

/**
 * Forwards every call to the wrapped store. Only dispose() does extra work.
 */
public final class HowGetPointsStoreImpl implements Store<HowGetPointsStore.Intent, HowGetPointsStore.State, HowGetPointsStore.Effect>, HowGetPointsStore {
    public final HowGetPointsStoreProvider provider;
    public final Store<HowGetPointsStore.Intent, HowGetPointsStore.State, HowGetPointsStore.Effect> store;

    public HowGetPointsStoreImpl(Store<? super HowGetPointsStore.Intent, HowGetPointsStore.State, ? extends HowGetPointsStore.Effect> store, HowGetPointsStoreProvider howGetPointsStoreProvider) {
        this.provider = howGetPointsStoreProvider;
        // This unchecked cast only drops the wildcards and is not checked at run time, so the
        // wrapped store must accept HowGetPointsStore intents.
        this.store = (Store<HowGetPointsStore.Intent, HowGetPointsStore.State, HowGetPointsStore.Effect>) store;
    }

    @Override
    public Disposable labels(Observer<? super HowGetPointsStore.Effect> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Returns the wrapped store's Disposable unchanged; the wrapper keeps no subscriptions of
        // its own.
        return this.store.labels(observer);
    }

    @Override
    public boolean isDisposed() {
        return this.store.isDisposed();
    }

    @Override
    public void init() {
        this.store.init();
    }

    @Override
    public void accept(HowGetPointsStore.Intent intent2) {
        Intrinsics.checkNotNullParameter(intent2, "intent");
        this.store.accept(intent2);
    }

    @Override
    public Disposable states(Observer<? super HowGetPointsStore.State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public void dispose() {
        this.store.dispose();
        // The state keeper is unregistered after the wrapped store is disposed, so if dispose
        // throws, the keeper stays registered.
        this.provider.stateKeeper.unregister();
    }

    @Override
    public HowGetPointsStore.State getState() {
        return (HowGetPointsStore.State) this.store.getState();
    }
}
