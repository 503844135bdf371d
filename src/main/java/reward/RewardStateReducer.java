package reward;

import kotlin.NoWhenBranchMatchedException;

import live.vkplay.reward.domain.reward.RewardStore;
import live.sollevel.reward.domain.reward.RewardStoreProvider;

/**
 * Builds the next state from each action. Each branch passes new values, but the mask decides
 * which of them are used. Editing an argument without the matching mask bit has no effect.
 */
public final class RewardStateReducer implements com.arkivanov.mvikotlin.core.store.Reducer {
    // The last argument of copy$default marks the fields that keep their current value.
    @Override
    public final Object reduce(Object obj, Object obj2) {
        RewardStore.State state = (RewardStore.State) obj;
        RewardStoreProvider.Action action = (RewardStoreProvider.Action) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "result");
        if (action instanceof RewardStoreProvider.Action.UpdateReward) {
            return RewardStore.State.copy$default(state, false, ((RewardStoreProvider.Action.UpdateReward) action).reward, false, 0L, 28);
        }
        if (action instanceof RewardStoreProvider.Action.Start) {
            return RewardStore.State.copy$default(state, true, null, false, 0L, 20);
        } else if (action instanceof RewardStoreProvider.Action.Stop) {
            return RewardStore.State.copy$default(state, false, null, true, 0L, 22);
        } else if (action instanceof RewardStoreProvider.Action.UpdateTimerReward) {
            return RewardStore.State.copy$default(state, false, null, false, ((RewardStoreProvider.Action.UpdateTimerReward) action).time, 15);
        } else {
            // Any other Action subtype throws, so a new action needs its own branch here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
