/*
 * Names the Bootstrapper type for the reward store, binding its Intent2, State, Action and Effect
 * types.
 */
package live.sollevel.reward.domain.reward;

import mvi.Bootstrapper;
import live.vkplay.reward.domain.reward.RewardStore;

public interface RewardBootstrapper extends Bootstrapper<RewardStore.Intent2, RewardStore.State, RewardStoreProvider.Action, RewardStore.Effect> {
}
