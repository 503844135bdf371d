/*
 * A one-argument function that returns the current state of a reward store. INSTANCE is the shared
 * copy, built with arity 1 for Function1.
 */
package live.sollevel.reward.domain.reward;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.reward.domain.reward.RewardStore;

public final class RewardStateSelector extends Lambda<RewardStore.State> implements Function1<RewardStore, RewardStore.State> {
    public static final RewardStateSelector INSTANCE = new RewardStateSelector(1);

    public RewardStateSelector(int arity) {
        super(arity);
    }

    @Override
    public final RewardStore.State invoke(RewardStore rewardStore) {
        // "$this$register" is the name a null store is reported under.
        Intrinsics.checkNotNullParameter(rewardStore, "$this$register");
        return (RewardStore.State) rewardStore.getState();
    }
}
