package live.sollevel.reward.domain.reward;

import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.rx.Disposable;
import com.arkivanov.mvikotlin.core.rx.Observer;

import kotlin.jvm.internal.Intrinsics;
import live.vkplay.reward.domain.reward.RewardStore;

/**
 * Forwards every call to the wrapped store. Only c() does extra work.
 */
public final class RewardStoreImpl implements Store<RewardStore.Intent2, RewardStore.State, RewardStore.Effect>, RewardStore {
    public final RewardStoreProvider provider;
    public final Store<RewardStore.Intent2, RewardStore.State, RewardStore.Effect> store;

    public RewardStoreImpl(Store<? super RewardStore.Intent2, RewardStore.State, ? extends RewardStore.Effect> store, RewardStoreProvider rewardStoreProvider) {
        this.provider = rewardStoreProvider;
        // The cast only narrows the wildcard types and adds no runtime check.
        this.store = (Store<RewardStore.Intent2, RewardStore.State, RewardStore.Effect>) store;
    }

    @Override
    public Disposable a(Observer<? super RewardStore.State> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.a(observer);
    }

    @Override
    public void c() {
        // The provider's state keeper is cleared after the wrapped store is disposed.
        this.store.c();
        this.provider.stateKeeper.clear();
    }

    @Override
    public Disposable d(Observer<? super RewardStore.Effect> observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        return this.store.d(observer);
    }

    @Override
    public boolean isDisposed() {
        return this.store.isDisposed();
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
