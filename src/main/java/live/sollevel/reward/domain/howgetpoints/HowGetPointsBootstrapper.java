/*
 * Names the Bootstrapper type for the how-get-points store, binding its Intent, State, Result and
 * Effect types.
 */
package live.sollevel.reward.domain.howgetpoints;

import mvi.Bootstrapper;
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore;

public interface HowGetPointsBootstrapper extends Bootstrapper<HowGetPointsStore.Intent, HowGetPointsStore.State, HowGetPointsStoreProvider.Result, HowGetPointsStore.Effect> {
}
