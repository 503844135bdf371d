/*
 * Binds the action executor to the bet-entry Action, State, EnterBetResult and Effect types.
 */
package live.sollevel.chat.domain.prediction.enterbet;

import mvi.Executor2;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

public interface EnterBetStoreApi
        extends Executor2<EnterBetStore.Action, EnterBetStore.State, EnterBetStoreComponent.EnterBetResult, EnterBetStore.Effect> {
}
