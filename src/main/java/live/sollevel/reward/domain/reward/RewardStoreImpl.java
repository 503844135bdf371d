/*
 * Adapts a store built elsewhere to the RewardStore type, so callers can use it under that type.
 * The provider is held only so dispose can reach its state keeper.
 */
package live.sollevel.reward.domain.reward;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.reward.domain.reward.RewardStore;

/**
 * Forwards every call to the wrapped store. Only dispose() does extra work.
 */
public final class RewardStoreImpl implements Store<RewardStore.Intent2, RewardStore.State, RewardStore.Effect>, RewardStore {
    public final RewardStoreProvider provider;
    public final Store<RewardStore.Intent2, RewardStore.State, RewardStore.Effect> store;

    public RewardStoreImpl(Store<? super RewardStore.Intent2, RewardStore.State, ? extends RewardStore.Effect> store, RewardStoreProvider rewardStoreProvider) {
        this.provider = rewardStoreProvider;
        // This unchecked cast only drops the wildcards and is not checked at run time, so the
        // wrapped store must accept RewardStore.Intent2 values.
        this.store = (Store<RewardStore.Intent2, RewardStore.State, RewardStore.Effect>) store;
    }

    @Override
    public Disposable states(Observer<? super RewardStore.State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.states(observer);
    }

    @Override
    public void dispose() {
        this.store.dispose();
        // Unregistering runs after the wrapped store is disposed, so if that dispose throws, the
        // state keeper stays registered.
        this.provider.stateKeeper.unregister();
    }

    @Override
    public Disposable labels(Observer<? super RewardStore.Effect> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Hands back the wrapped store's Disposable unchanged.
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
    public void accept(RewardStore.Intent2 intent2) {
        Intrinsics.checkNotNullParameter(intent2, "intent");
        this.store.accept(intent2);
    }

    @Override
    public RewardStore.State getState() {
        return (RewardStore.State) this.store.getState();
    }
}
