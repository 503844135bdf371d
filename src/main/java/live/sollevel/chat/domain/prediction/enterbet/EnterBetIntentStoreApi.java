/*
 * Binds the intent executor to the bet-entry Intent, State, EnterBetResult and Effect types.
 */
package live.sollevel.chat.domain.prediction.enterbet;

import mvi.Bootstrapper;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public interface EnterBetIntentStoreApi
        extends Bootstrapper<EnterBetStore.Intent, EnterBetStore.State, EnterBetStoreComponent.EnterBetResult, EnterBetStore.Effect> {
}
