/*
 * Names the Executor2 type for the reward store, with Bootstrap in the event position.
 */
package live.sollevel.reward.domain.reward;

import mvi.Executor2;
import live.vkplay.reward.domain.reward.RewardStore;

public interface RewardExecutor extends Executor2<RewardStore.Bootstrap, RewardStore.State, RewardStoreProvider.Action, RewardStore.Effect> {
}
