/*
 * Reduces RewardStoreProvider actions into a new RewardStore.State by copying the current state
 * with some fields replaced; no branch changes rewardArgs.
 */
package reward;

import kotlin.NoWhenBranchMatchedException;

import live.vkplay.reward.domain.reward.RewardStore;
import live.sollevel.reward.domain.reward.RewardStoreProvider;

public final class RewardStateReducer implements com.arkivanov.mvikotlin.core.store.Reducer {
    // The last argument of copy$default marks the fields that keep their current value.
    @Override
    public final Object reduce(Object obj, Object obj2) {
        RewardStore.State state = (RewardStore.State) obj;
        RewardStoreProvider.Action action = (RewardStoreProvider.Action) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "result");
        if (action instanceof RewardStoreProvider.Action.UpdateReward) {
            // A new reward ends loading but leaves the error flag as it was, so an error set by an
            // earlier Stop stays set.
            return state.copy(false, ((RewardStoreProvider.Action.UpdateReward) action).reward, state.getRewardArgs(), state.isError(), state.getTimeoutAccessReward());
        }
        if (action instanceof RewardStoreProvider.Action.Start) {
            // Start marks loading, clears the reward and resets the error, so only the loading
            // views show until UpdateReward arrives.
            return state.copy(true, null, state.getRewardArgs(), false, state.getTimeoutAccessReward());
        } else if (action instanceof RewardStoreProvider.Action.Stop) {
            // Stop ends loading and sets the error but keeps the last reward, so bind can show the
            // error layout alongside the old reward.
            return state.copy(false, state.getReward(), state.getRewardArgs(), true, state.getTimeoutAccessReward());
        } else if (action instanceof RewardStoreProvider.Action.UpdateTimerReward) {
            // Timer updates replace only timeoutAccessReward.
            return state.copy(state.isLoading(), state.getReward(), state.getRewardArgs(), state.isError(), ((RewardStoreProvider.Action.UpdateTimerReward) action).time);
        } else {
            // Any other action type throws instead of returning the state unchanged.
            throw new NoWhenBranchMatchedException();
        }
    }
}
