package live.sollevel.reward.domain.reward;

import app.config2.ConfigProvider;

import java.util.Set;

import com.dravotra.mvi.common.SuspendDelegationExecutor;
import live.vkplay.reward.domain.reward.RewardStore;

/**
 * Adds no behaviour of its own. All handling comes from SuspendDelegationExecutor and the sets passed to it.
 */
public final class RewardExecutorImpl extends SuspendDelegationExecutor<RewardStore.Intent2, RewardStore.Bootstrap, RewardStore.State, RewardStoreProvider.Action, RewardStore.Effect> {
    public RewardExecutorImpl(ConfigProvider configProvider, Set set, Set set2) {
        super(configProvider, set, set2);
    }
}
