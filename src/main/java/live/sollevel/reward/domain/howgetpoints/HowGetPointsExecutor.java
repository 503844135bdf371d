/*
 * Names the Executor2 type for the how-get-points store, binding its Event, State, Result and
 * Effect types.
 */
package live.sollevel.reward.domain.howgetpoints;

import mvi.Executor2;
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore;

public interface HowGetPointsExecutor extends Executor2<HowGetPointsStore.Event, HowGetPointsStore.State, HowGetPointsStoreProvider.Result, HowGetPointsStore.Effect> {
}
