package live.sollevel.chat.domain.prediction.enterbet;

import mvi.ActionExecutor;
import live.vkplay.chat.domain.prediction.enterbet.EnterBetStore;

/**
 * Binds the action executor to this store's Action, State, EnterBetResult and Effect types.
 */
public interface EnterBetStoreApi
        extends ActionExecutor<EnterBetStore.Action, EnterBetStore.State, EnterBetStoreComponent.EnterBetResult, EnterBetStore.Effect> {
}
